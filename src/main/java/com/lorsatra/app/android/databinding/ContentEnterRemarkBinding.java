/*
 * Binds the content_enter_remark layout, whose root is a TextInputLayout holding one
 * TextInputEditText. With only one child to find, bind checks it and throws at once rather than
 * tracking the id through a labelled block. The tilRemark field is the root itself, so it and
 * getRoot() return the same object.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class ContentEnterRemarkBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText edtRemark;

  @NonNull
  public final TextInputLayout tilRemark;

  private ContentEnterRemarkBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText edtRemark, @NonNull TextInputLayout tilRemark) {
    this.rootView = rootView;
    this.edtRemark = edtRemark;
    this.tilRemark = tilRemark;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEnterRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEnterRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but left detached unless attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.content_enter_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEnterRemarkBinding bind(@NonNull View rootView) {
    // Only the root's descendants are searched; a view with this id that is not a
    // TextInputEditText throws ClassCastException on assignment.
    TextInputEditText edtRemark = ViewBindings.findChildViewById(rootView, R.id.edtRemark);
    if (edtRemark == null) {
      String missingId = rootView.getResources().getResourceName(R.id.edtRemark);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast rather than looked up, because the root is the TextInputLayout; a root of another class
    // throws ClassCastException here.
    TextInputLayout tilRemark = (TextInputLayout) rootView;

    return new ContentEnterRemarkBinding((TextInputLayout) rootView, edtRemark, tilRemark);
  }
}
