/*
 * Binds the rear-photo registration section: a LinearLayout root holding a camera icon, the rear
 * photo image, its FrameLayout container and the removeRearPhoto ImageButton. Each inflate
 * overload expands the layout and hands the root to bind. bind finds the four children by id and
 * builds the holder, or throws, naming the first id that was not found.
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

public final class LayoutRegistrationPictureRearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView rearPhoto;

  @NonNull
  public final FrameLayout rearPhotoContainer;

  @NonNull
  public final ImageButton removeRearPhoto;

  private LayoutRegistrationPictureRearBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraIcon, @NonNull ImageView rearPhoto,
      @NonNull FrameLayout rearPhotoContainer, @NonNull ImageButton removeRearPhoto) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.rearPhoto = rearPhoto;
    this.rearPhotoContainer = rearPhotoContainer;
    this.removeRearPhoto = removeRearPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegistrationPictureRearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegistrationPictureRearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, while attachment is a separate addView call that
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_registration_picture_rear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegistrationPictureRearBinding bind(@NonNull View rootView) {
    // The first child not found breaks out and is reported by its id.
    int id;
    // Lookups run cameraIcon, rearPhoto, rearPhotoContainer, removeRearPhoto; a layout missing
    // rearPhoto and removeRearPhoto reports rearPhoto, because the block exits at the first null.
    missingId: {
      id = R.id.cameraIcon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.rearPhoto;
      ImageView rearPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rearPhoto == null) {
        break missingId;
      }

      id = R.id.rearPhotoContainer;
      // The search covers the root's descendants but not the root itself, so a container nested at
      // any depth below the root is still found.
      FrameLayout rearPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rearPhotoContainer == null) {
        break missingId;
      }

      id = R.id.removeRearPhoto;
      ImageButton removeRearPhoto = ViewBindings.findChildViewById(rootView, id);
      if (removeRearPhoto == null) {
        break missingId;
      }

      // The root is cast only once every child is present, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new LayoutRegistrationPictureRearBinding((LinearLayout) rootView, cameraIcon, rearPhoto,
          rearPhotoContainer, removeRearPhoto);
    }
    // getResourceName turns the id left by the failed lookup into a readable name for the message,
    // e.g. one ending in removeRearPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
