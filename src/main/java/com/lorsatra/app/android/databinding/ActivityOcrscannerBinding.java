/*
 * Gives typed access to the activity_ocrscanner layout under a ConstraintLayout root: a CameraX
 * PreviewView, a preview frame image, camera and close buttons, a title and two FrameLayouts.
 * inflate builds the view tree and passes it to bind. bind finds the seven children one by one and
 * builds the binding only when none is missing, so each public field is non-null once an instance
 * exists.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityOcrscannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final AppCompatImageButton imgBtnCamera;

  @NonNull
  public final AppCompatImageButton imgBtnClose;

  @NonNull
  public final ImageView imgPreviewFrame;

  /**
   * This is the CameraX view that shows camera output. The binding only exposes it and sets up no
   * camera use case.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView txtScannerTitle;

  private ActivityOcrscannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout5, @NonNull FrameLayout frameLayout6,
      @NonNull AppCompatImageButton imgBtnCamera, @NonNull AppCompatImageButton imgBtnClose,
      @NonNull ImageView imgPreviewFrame, @NonNull PreviewView previewView,
      @NonNull TextView txtScannerTitle) {
    this.rootView = rootView;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.imgBtnCamera = imgBtnCamera;
    this.imgBtnClose = imgBtnClose;
    this.imgPreviewFrame = imgPreviewFrame;
    this.previewView = previewView;
    this.txtScannerTitle = txtScannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrscannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching by hand below sends
    // that same root to bind either way.
    View root = inflater.inflate(R.layout.activity_ocrscanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrscannerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // id is reassigned before each lookup so that, after a break, it names exactly the view that
    // failed.
    missingId: {
      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.frameLayout6;
      FrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = R.id.imgBtnCamera;
      AppCompatImageButton imgBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCamera == null) {
        break missingId;
      }

      id = R.id.imgBtnClose;
      AppCompatImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.imgPreviewFrame;
      ImageView imgPreviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewFrame == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, the six earlier views were all found, yet the
      // exception names only txtScannerTitle.
      id = R.id.txtScannerTitle;
      TextView txtScannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScannerTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityOcrscannerBinding((ConstraintLayout) rootView, frameLayout5, frameLayout6,
          imgBtnCamera, imgBtnClose, imgPreviewFrame, previewView, txtScannerTitle);
    }
    // getResourceName resolves the int id through the root's Resources, giving a name ending in
    // id/previewView, for example, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
