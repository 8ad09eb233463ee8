/*
 * Gives typed access to the four child views of the row_photo_resubmit layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and hand it to bind, which
 * looks up each child by id and passes the results to the private constructor, so every instance
 * holds non-null references.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowPhotoResubmitBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the inflated root to this type before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final CardView cardPhotoPlaceholder;

  @NonNull
  public final AppCompatImageButton imgBtnUpload;

  @NonNull
  public final AppCompatImageView imgViewUploaded;

  private RowPhotoResubmitBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRemove,
      @NonNull CardView cardPhotoPlaceholder, @NonNull AppCompatImageButton imgBtnUpload,
      @NonNull AppCompatImageView imgViewUploaded) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.cardPhotoPlaceholder = cardPhotoPlaceholder;
    this.imgBtnUpload = imgBtnUpload;
    this.imgViewUploaded = imgViewUploaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPhotoResubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPhotoResubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give root layout parameters from its layout_* attributes,
    // while false keeps it detached so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.row_photo_resubmit, parent, false);
    // Callers must supply a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPhotoResubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so id keeps the id of the
    // first missing view.
    missingId: {
      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.card_photo_placeholder;
      CardView cardPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.img_btn_upload;
      AppCompatImageButton imgBtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnUpload == null) {
        break missingId;
      }

      id = R.id.img_view_uploaded;
      AppCompatImageView imgViewUploaded = ViewBindings.findChildViewById(rootView, id);
      if (imgViewUploaded == null) {
        break missingId;
      }

      return new RowPhotoResubmitBinding((ConstraintLayout) rootView, btnRemove,
          cardPhotoPlaceholder, imgBtnUpload, imgViewUploaded);
    }
    // For example, with btn_remove found but card_photo_placeholder absent, id is
    // R.id.card_photo_placeholder and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
