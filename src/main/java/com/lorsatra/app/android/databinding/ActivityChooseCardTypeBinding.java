/*
 * Binds the views of the card-type choice layout to typed fields. inflate builds the view tree
 * from R.layout.activity_choose_card_type and hands its top view to bind, which finds the button,
 * the two cards and the toolbar by ID and stores them. bind can also be called on a tree that was
 * inflated elsewhere. Instances come only from bind, so each field is set once and is non-null.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public final class ActivityChooseCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView imgUnionPay;

  @NonNull
  public final MaterialCardView imgVisa;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityChooseCardTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialCardView imgUnionPay,
      @NonNull MaterialCardView imgVisa, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgUnionPay = imgUnionPay;
    this.imgVisa = imgVisa;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always left false here and done by hand below, so attachToParent true needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.activity_choose_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCardTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the fixed order btnNext, imgUnionPay, imgVisa, toolBar, so only the first
    // missing view is reported. For example, with imgUnionPay and toolBar both absent, id is
    // R.id.imgUnionPay when the block is left.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgUnionPay;
      MaterialCardView imgUnionPay = ViewBindings.findChildViewById(rootView, id);
      if (imgUnionPay == null) {
        break missingId;
      }

      id = R.id.imgVisa;
      MaterialCardView imgVisa = ViewBindings.findChildViewById(rootView, id);
      if (imgVisa == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every lookup has succeeded, so a root of another
      // type fails with a ClassCastException only when no view is missing.
      return new ActivityChooseCardTypeBinding((LinearLayout) rootView, btnNext, imgUnionPay,
          imgVisa, toolBar);
    }
    // getResourceName returns "package:type/entry", so the message reads like "Missing required
    // view with ID: com.lorsatra.app.android:id/imgVisa".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
