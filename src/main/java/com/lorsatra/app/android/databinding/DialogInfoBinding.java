/*
 * Binds the dialog_info layout, a ConstraintLayout root with a close image button and a message
 * text view, into typed fields. inflate loads the layout and passes it to bind. bind finds both
 * children by id and throws, naming the id, when imgBtnClose or txtMessage is absent.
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

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imgBtnClose;

  @NonNull
  public final MaterialTextView txtMessage;

  private DialogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imgBtnClose, @NonNull MaterialTextView txtMessage) {
    this.rootView = rootView;
    this.imgBtnClose = imgBtnClose;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the ConstraintLayout's own layout_ attributes are ignored and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and calling with true
    // and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // imgBtnClose is checked first, so when both children are missing the error names imgBtnClose,
    // not txtMessage.
    missingId: {
      id = R.id.imgBtnClose;
      AppCompatImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      MaterialTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new DialogInfoBinding((ConstraintLayout) rootView, imgBtnClose, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
