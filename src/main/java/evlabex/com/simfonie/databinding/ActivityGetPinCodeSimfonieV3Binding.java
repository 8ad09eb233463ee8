/*
 * Wraps the activity_get_pin_code_simfonie_v3 layout, whose only bound view is its root
 * FrameLayout. Because of that, bind does no child lookups and cannot fail on a missing id.
 * getRoot and the public rootView field return the same object.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evlabex.com.simfonie.R;

public final class ActivityGetPinCodeSimfonieV3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  private ActivityGetPinCodeSimfonieV3Binding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGetPinCodeSimfonieV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPinCodeSimfonieV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; it must be non-null when attachToParent is true,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_get_pin_code_simfonie_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPinCodeSimfonieV3Binding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FrameLayout rootView1 = (FrameLayout) rootView;

    return new ActivityGetPinCodeSimfonieV3Binding((FrameLayout) rootView, rootView1);
  }
}
