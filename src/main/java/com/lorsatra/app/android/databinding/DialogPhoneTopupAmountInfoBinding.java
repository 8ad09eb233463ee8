/*
 * Binds the dialog_phone_topup_amount_info layout, rooted at a ConstraintLayout, to its close
 * button and message text. The inflate overloads build the view tree and hand it to bind, which
 * can also be called directly on an existing tree. bind finds both children by id and fails with
 * the missing id's name if either is absent.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class DialogPhoneTopupAmountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final MaterialTextView textViewMessage;

  private DialogPhoneTopupAmountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imageButtonClose,
      @NonNull MaterialTextView textViewMessage) {
    this.rootView = rootView;
    this.imageButtonClose = imageButtonClose;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneTopupAmountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneTopupAmountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_phone_topup_amount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneTopupAmountInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.imageButtonClose;
      // The close button is looked up first, so if both views are missing the message names
      // imageButtonClose.
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      MaterialTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new DialogPhoneTopupAmountInfoBinding((ConstraintLayout) rootView, imageButtonClose,
          textViewMessage);
    }
    // The id left by the failed lookup becomes its resource name, so the message shows a readable
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
