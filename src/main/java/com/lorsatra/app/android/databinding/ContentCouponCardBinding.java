/*
 * Binds content_coupon_card, a ConstraintLayout root holding an inner ConstraintLayout, an image,
 * a CardView, two text views, a plain View, and an included sub-layout. The sub-layout is bound in
 * turn as ContentCouponCardMoreBinding. bind walks the IDs in a fixed order, stops at the first
 * one missing and throws with its resource name. Otherwise it returns a binding whose sub field
 * exposes the nested views.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentCouponCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consLay;

  @NonNull
  public final ImageView img;

  /**
   * Held as a nested binding rather than a View. Callers reach the included layout's children
   * through sub, and sub.getRoot() is the view found under R.id.sub.
   */
  @NonNull
  public final ContentCouponCardMoreBinding sub;

  @NonNull
  public final CardView t1;

  @NonNull
  public final AppCompatTextView tvIsFree;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final View viewClickable;

  private ContentCouponCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLay, @NonNull ImageView img,
      @NonNull ContentCouponCardMoreBinding sub, @NonNull CardView t1,
      @NonNull AppCompatTextView tvIsFree, @NonNull TextView tvValidity,
      @NonNull View viewClickable) {
    this.rootView = rootView;
    this.consLay = consLay;
    this.img = img;
    this.sub = sub;
    this.t1 = t1;
    this.tvIsFree = tvIsFree;
    this.tvValidity = tvValidity;
    this.viewClickable = viewClickable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The root is added through addView
    // only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.content_coupon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCouponCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cons_lay;
      // consLay is searched for among the root's children, not taken from the root itself. The
      // layout therefore needs a separate child with this ID.
      ConstraintLayout consLay = ViewBindings.findChildViewById(rootView, id);
      if (consLay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sub;
      View sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }
      // The included view's own children are checked here, before t1. If one of them is missing,
      // ContentCouponCardMoreBinding.bind throws with that child's name, and this method never
      // reaches its own error path.
      ContentCouponCardMoreBinding subBinding = ContentCouponCardMoreBinding.bind(sub);

      id = R.id.t1;
      CardView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_is_free;
      AppCompatTextView tvIsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFree == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.view_clickable;
      // Typed as plain View, so any widget with this ID is accepted without a cast failure.
      View viewClickable = ViewBindings.findChildViewById(rootView, id);
      if (viewClickable == null) {
        break missingId;
      }

      return new ContentCouponCardBinding((ConstraintLayout) rootView, consLay, img, subBinding, t1,
          tvIsFree, tvValidity, viewClickable);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
