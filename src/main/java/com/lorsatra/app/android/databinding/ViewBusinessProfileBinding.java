/*
 * Binds the business-profile layout to typed view references. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each required child by id and either
 * builds one immutable holder or throws. Both inflate overloads and bind end in the private
 * constructor, so every instance holds all seven children. Callers reach those children through
 * the public final fields and use getRoot to attach or display the tree.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ViewBusinessProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout, so a
   * root of any other type never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView imageViewQr;

  @NonNull
  public final AppCompatTextView textViewAccount;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPhone;

  /**
   * Looked up by R.id.textViewWebsite and held as an AppCompatImageView, so the view under that id
   * must be an image view or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView textViewWebsite;

  private ViewBusinessProfileBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView imageViewQr,
      @NonNull AppCompatTextView textViewAccount, @NonNull AppCompatTextView textViewName,
      @NonNull AppCompatTextView textViewPhone,
      @NonNull AppCompatImageView textViewWebsite) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.appCompatImageView2 = appCompatImageView2;
    this.imageViewQr = imageViewQr;
    this.textViewAccount = textViewAccount;
    this.textViewName = textViewName;
    this.textViewPhone = textViewPhone;
    this.textViewWebsite = textViewWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusinessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than parent and that
    // root can be passed to bind; parent only supplies layout params. Attaching happens by hand
    // afterwards, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_business_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a child is missing the break leaves
    // id naming exactly that child for the message below. Lookups run in field order and stop at
    // the first missing one.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewQr;
      AppCompatImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = R.id.textViewAccount;
      AppCompatTextView textViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccount == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      AppCompatTextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewWebsite;
      AppCompatImageView textViewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textViewWebsite == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ViewBusinessProfileBinding((ConstraintLayout) rootView, anchor,
          appCompatImageView2, imageViewQr, textViewAccount, textViewName, textViewPhone,
          textViewWebsite);
    }
    // Example: if anchor and appCompatImageView2 are found but imageViewQr is not, id still equals
    // R.id.imageViewQr here. getResourceName then yields its package:id/imageViewQr name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
