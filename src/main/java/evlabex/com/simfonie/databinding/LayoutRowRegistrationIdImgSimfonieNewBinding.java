/*
 * Binds a newer registration ID-image row: a RelativeLayout root with a FrameLayout label, an
 * ImageView rowImg and a TextView textInput. Either inflate overload expands the layout and passes
 * its root to bind. bind resolves the three children in order and either builds the holder or
 * throws, naming the first missing id. Unlike the text-input row, textInput here is typed as a
 * plain TextView.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evlabex.com.simfonie.R;

public final class LayoutRowRegistrationIdImgSimfonieNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout label;

  @NonNull
  public final ImageView rowImg;

  @NonNull
  public final TextView textInput;

  private LayoutRowRegistrationIdImgSimfonieNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout label, @NonNull ImageView rowImg, @NonNull TextView textInput) {
    this.rootView = rootView;
    this.label = label;
    this.rowImg = rowImg;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowRegistrationIdImgSimfonieNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowRegistrationIdImgSimfonieNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the separate addView attaches the row at most
    // once.
    View root = inflater.inflate(R.layout.layout_row_registration_id_img_simfonie_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowRegistrationIdImgSimfonieNewBinding bind(@NonNull View rootView) {
    // The first child not found breaks out and is reported by its id.
    int id;
    // Lookups go label, rowImg, textInput; the first null stops the block, so a layout lacking
    // rowImg and textInput reports rowImg.
    missingId: {
      id = R.id.label;
      FrameLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rowImg;
      ImageView rowImg = ViewBindings.findChildViewById(rootView, id);
      if (rowImg == null) {
        break missingId;
      }

      id = R.id.textInput;
      // The view found under textInput is assigned as a TextView, so an incompatible view type
      // with that id fails with ClassCastException at this assignment.
      TextView textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three children are found, so a wrong root type
      // never produces the missing-id message.
      return new LayoutRowRegistrationIdImgSimfonieNewBinding((RelativeLayout) rootView, label,
          rowImg, textInput);
    }
    // The numeric id still set from the failed lookup is turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
