/*
 * Wraps the custom_dialog_unverified_account layout in one object whose final fields point at its
 * CardView root, three buttons, a warning image and two text views. Callers either inflate the
 * layout through an inflate overload or pass an already inflated view to bind. Both paths end in
 * bind, which looks up each child by id and calls the private constructor only after all six are
 * found. The object keeps no other state, so each inflated view tree needs its own instance.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class CustomDialogUnverifiedAccountBinding implements ViewBinding {
  /**
   * Backs getRoot. Because bind casts the passed view to CardView, the layout root must be a card
   * for binding to succeed.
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
  public final ImageView imgWarning;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private CustomDialogUnverifiedAccountBinding(@NonNull CardView rootView,
      @NonNull Button btnCancel, @NonNull Button btnGotIt, @NonNull Button btnOkaySingle,
      @NonNull ImageView imgWarning, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGotIt = btnGotIt;
    this.btnOkaySingle = btnOkaySingle;
    this.imgWarning = imgWarning;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogUnverifiedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes have nothing to resolve
    // against and are ignored. The root comes back unattached for the caller to place, for example
    // as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogUnverifiedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // the inflater from attaching; attaching is done by hand below. If attachToParent is true and
    // parent is null, addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog_unverified_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogUnverifiedAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order. If btn_got_it and tv_title are both absent, id holds btn_got_it
    // when the block is left, and only that name is reported.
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

      id = R.id.img_warning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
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

      // Throws ClassCastException when the given view is not a CardView, even after all six
      // children were found.
      return new CustomDialogUnverifiedAccountBinding((CardView) rootView, btnCancel, btnGotIt,
          btnOkaySingle, imgWarning, tvMsg, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/btn_cancel with the package prefix before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
