/*
 * Binds the activity_upload_user_image layout: inflate builds it from the layout resource and
 * passes the root to bind. bind looks up the crop view and the upload button and builds the
 * binding, or throws a NullPointerException naming whichever id is missing first. The root must be
 * a RelativeLayout for the final cast to succeed.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityUploadUserImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field reuses its type's name; Java tells them apart by context, so CropImageView in a type
   * position still means the library class.
   */
  @NonNull
  public final CropImageView CropImageView;

  @NonNull
  public final Button btnUpload;

  private ActivityUploadUserImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView CropImageView, @NonNull Button btnUpload) {
    this.rootView = rootView;
    this.CropImageView = CropImageView;
    this.btnUpload = btnUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_upload_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadUserImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.CropImageView;
      CropImageView CropImageView = ViewBindings.findChildViewById(rootView, id);
      if (CropImageView == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      return new ActivityUploadUserImageBinding((RelativeLayout) rootView, CropImageView,
          btnUpload);
    }
    // The id set just before the failed lookup is the one reported; with both views absent it
    // names CropImageView, since that is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
