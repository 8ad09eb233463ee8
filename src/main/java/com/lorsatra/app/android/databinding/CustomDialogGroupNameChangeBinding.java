/*
 * Binds the custom_dialog_group_name_change layout, a card with a title, a TextInputLayout, a
 * TextInputEditText, and cancel and save buttons, to typed fields. Both inflate overloads end in
 * bind. bind resolves the five children in a fixed order, stops at the first one missing and
 * throws with its id, and otherwise builds the binding.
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

public final class CustomDialogGroupNameChangeBinding implements ViewBinding {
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
  public final TextInputEditText etReview;

  @NonNull
  public final TextInputLayout etlReview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all five children are found; btnCancel and btnSave share a type, so
   * swapping their order would compile unnoticed.
   */
  private CustomDialogGroupNameChangeBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull TextInputEditText etReview,
      @NonNull TextInputLayout etlReview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etReview = etReview;
    this.etlReview = etlReview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogGroupNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogGroupNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the new root, not the parent; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.custom_dialog_group_name_change, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogGroupNameChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id at the first missing child; e.g.
    // with et_review absent, both buttons pass and the message names et_review, while etl_review
    // and tv_title are never looked up.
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

      id = R.id.et_review;
      // A view with this id but of another class throws ClassCastException at this assignment
      // rather than giving null.
      TextInputEditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.etl_review;
      TextInputLayout etlReview = ViewBindings.findChildViewById(rootView, id);
      if (etlReview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a CardView, after all
      // children have been checked.
      return new CustomDialogGroupNameChangeBinding((CardView) rootView, btnCancel, btnSave,
          etReview, etlReview, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
