/*
 * Holds typed references to one password-digit cell: a FrameLayout root with a digit TextView and
 * an underline view. inflate expands the layout and hands its root to bind. bind looks each child
 * up by id and either builds the holder or throws, naming the first id it could not find. The
 * fields digitOne and rootView refer to the same FrameLayout.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evlabex.com.simfonie.R;

public final class LayoutPasswordDigitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout digitOne;

  @NonNull
  public final TextView passwordDigit;

  @NonNull
  public final View passwordUnderLine;

  private LayoutPasswordDigitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout digitOne, @NonNull TextView passwordDigit,
      @NonNull View passwordUnderLine) {
    this.rootView = rootView;
    this.digitOne = digitOne;
    this.passwordDigit = passwordDigit;
    this.passwordUnderLine = passwordUnderLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView attaches the cell once when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_password_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordDigitBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-id error.
    FrameLayout view = (FrameLayout) rootView;
    int id;
    // id is reassigned before each lookup, so a null result that breaks out leaves id naming that
    // child; passwordDigit is checked before passwordUnderLine.
    missingId: {
      id = R.id.passwordDigit;
      TextView passwordDigit = ViewBindings.findChildViewById(rootView, id);
      if (passwordDigit == null) {
        break missingId;
      }

      id = R.id.passwordUnderLine;
      View passwordUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordUnderLine == null) {
        break missingId;
      }

      return new LayoutPasswordDigitBinding((FrameLayout) rootView, view, passwordDigit,
          passwordUnderLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name; a layout without the
    // underline, for example, yields a message ending in passwordUnderLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
