/*
 * Wraps the view tree of the activity_ekyc_face_capture layout in an object whose public final
 * fields hold its eight child views, each typed as the layout declares it. Both inflate overloads
 * build the tree with the given LayoutInflater and pass the root to bind. bind looks each view up
 * by id under that root and hands them all to the private constructor, and it can also be called
 * directly on a tree that already exists. An instance therefore only ever holds non-null views,
 * and a layout that lacks one of the ids fails inside bind rather than at first use of the field.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.camera.CameraOverlayView;

public final class ActivityEkycFaceCaptureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * so callers need no cast.
   */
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

  @NonNull
  public final LinearLayout lytInstruction;

  /**
   * The found view is cast to CameraOverlayView on assignment, so the layout must declare this id
   * with that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CameraOverlayView overlayView;

  private ActivityEkycFaceCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCapture, @NonNull ImageButton btnNavBack,
      @NonNull MaterialButton btnNext, @NonNull FrameLayout fragmentContainerView,
      @NonNull ImageView imgCaptureDone, @NonNull ImageView imgPreviewFrame,
      @NonNull LinearLayout lytInstruction, @NonNull CameraOverlayView overlayView) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnNavBack = btnNavBack;
    this.btnNext = btnNext;
    this.fragmentContainerView = fragmentContainerView;
    this.imgCaptureDone = imgCaptureDone;
    this.imgPreviewFrame = imgPreviewFrame;
    this.lytInstruction = lytInstruction;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not resolved against any
   * container and the root comes back unattached.
   */
  @NonNull
  public static ActivityEkycFaceCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkycFaceCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only supplies layout parameters; the explicit addView below
    // does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ekyc_face_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkycFaceCaptureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      id = R.id.lytInstruction;
      LinearLayout lytInstruction = ViewBindings.findChildViewById(rootView, id);
      if (lytInstruction == null) {
        break missingId;
      }

      id = R.id.overlayView;
      CameraOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityEkycFaceCaptureBinding((ConstraintLayout) rootView, btnCapture, btnNavBack,
          btnNext, fragmentContainerView, imgCaptureDone, imgPreviewFrame, lytInstruction,
          overlayView);
    }
    // id still holds the id of the lookup that broke out: with btnCapture and btnNavBack present
    // but btnNext absent, the resource name read here is the one for btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
