/*
 * Wraps a password layout whose LinearLayout root is the only view it exposes; no children are
 * looked up. Both inflate overloads end in bind, which rejects a null root and casts it to build
 * the holder.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evlabex.com.simfonie.R;

public final class LayoutPasswordSimfonieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPasswordSimfonieBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordSimfonieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordSimfonieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView attaches the root once, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_password_simfonie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordSimfonieBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException; there is no missing-id
    // path because nothing else is required.
    return new LayoutPasswordSimfonieBinding((LinearLayout) rootView);
  }
}
