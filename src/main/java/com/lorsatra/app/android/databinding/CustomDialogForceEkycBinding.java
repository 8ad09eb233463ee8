/*
 * Binds the custom_dialog_force_ekyc layout, a LinearLayout root holding a MaterialButton and an
 * image view, to typed fields. inflate creates the tree and passes it to bind. bind checks for
 * btn_start_now and then imageView, and throws an exception naming the first one that is absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class CustomDialogForceEkycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnStartNow;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Only bind calls this, with both children already found, so neither field is null.
   */
  private CustomDialogForceEkycBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnStartNow, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.btnStartNow = btnStartNow;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogForceEkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogForceEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; it is added explicitly below so
    // that inflate returns the new root.
    View root = inflater.inflate(R.layout.custom_dialog_force_ekyc, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogForceEkycBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's id, which the
    // exception below reports.
    missingId: {
      id = R.id.btn_start_now;
      MaterialButton btnStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNow == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown after both children have been found.
      return new CustomDialogForceEkycBinding((LinearLayout) rootView, btnStartNow, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
