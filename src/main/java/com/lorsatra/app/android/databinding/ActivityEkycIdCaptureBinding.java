/*
 * Ties the activity_ekyc_id_capture layout to an object with one public final field for each of
 * its seven child views. Either inflate overload inflates the layout and forwards the root to
 * bind. bind can also take a tree inflated elsewhere, finds every view by id beneath the root, and
 * builds the instance through the private constructor. No instance exists unless every lookup
 * succeeded, so callers can use the fields without null checks.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.camera.CameraOverlayView;

public final class ActivityEkycIdCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCapture;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final ImageView imgCaptureDone;

  @NonNull
  public final ImageView imgPreviewFrame;

  /**
   * Assigned from a lookup whose result is cast to CameraOverlayView, so a view of another class
   * under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final CameraOverlayView overlayView;

  private ActivityEkycIdCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCapture, @NonNull ImageButton btnNavBack,
      @NonNull MaterialButton btnNext, @NonNull FrameLayout fragmentContainerView,
      @NonNull ImageView imgCaptureDone, @NonNull ImageView imgPreviewFrame,
      @NonNull CameraOverlayView overlayView) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnNavBack = btnNavBack;
    this.btnNext = btnNext;
    this.fragmentContainerView = fragmentContainerView;
    this.imgCaptureDone = imgCaptureDone;
    this.imgPreviewFrame = imgPreviewFrame;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the returned root detached and without
   * parent-resolved layout parameters.
   */
  @NonNull
  public static ActivityEkycIdCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkycIdCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens through addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_ekyc_id_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkycIdCaptureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error path below,
    // skipping the return at its end.
    missingId: {
      id = R.id.btnCapture;
      ImageButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.imgCaptureDone;
      ImageView imgCaptureDone = ViewBindings.findChildViewById(rootView, id);
      if (imgCaptureDone == null) {
        break missingId;
      }

      id = R.id.imgPreviewFrame;
      ImageView imgPreviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewFrame == null) {
        break missingId;
      }

      id = R.id.overlayView;
      CameraOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Only runs after all seven views were found; casting the root fails with ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityEkycIdCaptureBinding((ConstraintLayout) rootView, btnCapture, btnNavBack,
          btnNext, fragmentContainerView, imgCaptureDone, imgPreviewFrame, overlayView);
    }
    // getResourceName turns the numeric id of the failed lookup into its full package:type/entry
    // name, ending in id/overlayView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
