/*
 * Binds the front-photo registration section: a LinearLayout root with a camera icon, the front
 * photo image, its FrameLayout container and the removeFrontPhoto ImageButton. The inflate
 * overloads expand the layout and pass its root to bind. bind resolves the four children by id in
 * order and throws, naming the first one that is absent. LayoutRegistrationPictureRearBinding
 * follows the same pattern with rear ids but looks up the same R.id.cameraIcon.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evlabex.com.simfonie.R;

public final class LayoutRegistrationPictureFrontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView frontPhoto;

  @NonNull
  public final FrameLayout frontPhotoContainer;

  @NonNull
  public final ImageButton removeFrontPhoto;

  private LayoutRegistrationPictureFrontBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraIcon, @NonNull ImageView frontPhoto,
      @NonNull FrameLayout frontPhotoContainer, @NonNull ImageButton removeFrontPhoto) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.frontPhoto = frontPhoto;
    this.frontPhotoContainer = frontPhotoContainer;
    this.removeFrontPhoto = removeFrontPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegistrationPictureFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegistrationPictureFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the explicit addView attaches the section once
    // and only when requested.
    View root = inflater.inflate(R.layout.layout_registration_picture_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegistrationPictureFrontBinding bind(@NonNull View rootView) {
    // The first child not found breaks out and is reported by its id.
    int id;
    // Order decides only which id is reported: cameraIcon is checked first, so a layout missing
    // both cameraIcon and frontPhoto reports cameraIcon.
    missingId: {
      id = R.id.cameraIcon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.frontPhoto;
      ImageView frontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (frontPhoto == null) {
        break missingId;
      }

      id = R.id.frontPhotoContainer;
      // findChildViewById searches below the root, not the root itself, so these views are found
      // even when nested, such as frontPhoto inside frontPhotoContainer.
      FrameLayout frontPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontPhotoContainer == null) {
        break missingId;
      }

      id = R.id.removeFrontPhoto;
      ImageButton removeFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (removeFrontPhoto == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root of the wrong type surfaces as
      // ClassCastException rather than a missing-id message.
      return new LayoutRegistrationPictureFrontBinding((LinearLayout) rootView, cameraIcon,
          frontPhoto, frontPhotoContainer, removeFrontPhoto);
    }
    // The id still holds the child whose lookup returned null and is turned into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
