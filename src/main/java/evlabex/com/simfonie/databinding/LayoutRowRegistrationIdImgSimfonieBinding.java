/*
 * Binds a registration ID-image row: a FrameLayout root holding two ImageViews, cameraIcon and
 * sclipsIcon. The inflate overloads expand the layout and pass its root to bind. bind requires
 * both icons and throws with the resource name of the first one it cannot find.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evlabex.com.simfonie.R;

public final class LayoutRowRegistrationIdImgSimfonieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView sclipsIcon;

  private LayoutRowRegistrationIdImgSimfonieBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cameraIcon, @NonNull ImageView sclipsIcon) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.sclipsIcon = sclipsIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowRegistrationIdImgSimfonieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowRegistrationIdImgSimfonieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; addView then attaches the row once, when
    // requested.
    View root = inflater.inflate(R.layout.layout_row_registration_id_img_simfonie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowRegistrationIdImgSimfonieBinding bind(@NonNull View rootView) {
    // The first child not found breaks out and is reported by its id.
    int id;
    // cameraIcon is looked up before sclipsIcon, so when both are absent the error names
    // cameraIcon.
    missingId: {
      id = R.id.cameraIcon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.sclipsIcon;
      ImageView sclipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (sclipsIcon == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both icons are found; a root of another type then
      // fails with ClassCastException.
      return new LayoutRowRegistrationIdImgSimfonieBinding((FrameLayout) rootView, cameraIcon,
          sclipsIcon);
    }
    // The id left by the failed lookup becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
