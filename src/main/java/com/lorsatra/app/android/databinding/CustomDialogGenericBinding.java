/*
 * Binds the custom_dialog_generic layout, a card with a title, a message and three buttons, to
 * typed fields. inflate creates the tree and hands it to bind. bind looks up each child by id in a
 * fixed order and builds the binding only if all five are present; otherwise it throws an
 * exception naming the first absent id.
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

import com.lorsatra.app.android.R;

public final class CustomDialogGenericBinding implements ViewBinding {
  /**
   * bind casts the supplied view to CardView, so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final Button btnOkaySingle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup succeeded. The three Button parameters and the two
   * TextView parameters are adjacent, so a reordered argument would compile and bind the wrong
   * view.
   */
  private CustomDialogGenericBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnGotIt, @NonNull Button btnOkaySingle, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGotIt = btnGotIt;
    this.btnOkaySingle = btnOkaySingle;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so inflate returns the new root; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.custom_dialog_generic, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogGenericBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the exception, with id left at that lookup; e.g. with
    // only tv_title absent, the four earlier views are found and the message names tv_title.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btn_okay_single;
      Button btnOkaySingle = ViewBindings.findChildViewById(rootView, id);
      if (btnOkaySingle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a CardView, and that
      // check comes after all the child checks.
      return new CustomDialogGenericBinding((CardView) rootView, btnCancel, btnGotIt, btnOkaySingle,
          tvMsg, tvTitle);
    }
    // Full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
