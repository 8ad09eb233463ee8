/*
 * Binds the custom_dialog_form_favourite layout, a card with a title, a TextInputLayout, a
 * TextInputEditText, and cancel and save buttons, to typed fields. Both inflate overloads funnel
 * into bind. bind resolves the five children in a fixed order and creates the binding only when
 * all are present. The first absent id ends binding with an exception that names it.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class CustomDialogFormFavouriteBinding implements ViewBinding {
  /**
   * bind casts the supplied view to CardView, so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout etlReview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextInputEditText txtFavName;

  /**
   * Reached only from bind with all five children found; btnCancel and btnSave share a type, so
   * swapping them would compile unnoticed.
   */
  private CustomDialogFormFavouriteBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull TextInputLayout etlReview, @NonNull TextView tvTitle,
      @NonNull TextInputEditText txtFavName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etlReview = etlReview;
    this.tvTitle = tvTitle;
    this.txtFavName = txtFavName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFormFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFormFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; it is attached separately below so that inflate
    // returns the new root, not the parent.
    View root = inflater.inflate(R.layout.custom_dialog_form_favourite, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFormFavouriteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so id names the first missing child; e.g. with
    // etl_review absent, btn_cancel and btn_save pass and the message names etl_review.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etl_review;
      // A view with this id but of another class throws ClassCastException at this assignment
      // rather than giving null.
      TextInputLayout etlReview = ViewBindings.findChildViewById(rootView, id);
      if (etlReview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_fav_name;
      TextInputEditText txtFavName = ViewBindings.findChildViewById(rootView, id);
      if (txtFavName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a CardView, and only
      // after all children have been checked.
      return new CustomDialogFormFavouriteBinding((CardView) rootView, btnCancel, btnSave, etlReview,
          tvTitle, txtFavName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
