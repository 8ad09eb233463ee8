/*
 * Binds content_coupon_horizontal_card using the same IDs as ContentCouponCardBinding and the same
 * nested ContentCouponCardMoreBinding for R.id.sub. Only the declared widget types differ: img is
 * an AppCompatImageView, tvIsFree a TextView and tvValidity an AppCompatTextView. bind checks each
 * ID in order and throws naming the first one missing; otherwise it returns the binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentCouponHorizontalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consLay;

  @NonNull
  public final AppCompatImageView img;

  /**
   * A nested binding over the included layout found under R.id.sub. Its children are reached as
   * sub's fields, and sub.getRoot() is that included view.
   */
  @NonNull
  public final ContentCouponCardMoreBinding sub;

  @NonNull
  public final CardView t1;

  @NonNull
  public final TextView tvIsFree;

  @NonNull
  public final AppCompatTextView tvValidity;

  @NonNull
  public final View viewClickable;

  private ContentCouponHorizontalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLay, @NonNull AppCompatImageView img,
      @NonNull ContentCouponCardMoreBinding sub, @NonNull CardView t1, @NonNull TextView tvIsFree,
      @NonNull AppCompatTextView tvValidity, @NonNull View viewClickable) {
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
  public static ContentCouponHorizontalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCouponHorizontalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView runs only when attachToParent is true, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.content_coupon_horizontal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCouponHorizontalCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cons_lay;
      ConstraintLayout consLay = ViewBindings.findChildViewById(rootView, id);
      if (consLay == null) {
        break missingId;
      }

      id = R.id.img;
      // The declared type sets the cast inside findChildViewById. The view under R.id.img must be
      // an AppCompatImageView or a subclass of it, or the assignment throws ClassCastException.
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sub;
      View sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }
      // The nested bind runs before t1 is looked up. A missing child inside the included layout
      // makes ContentCouponCardMoreBinding.bind throw with that child's name, so this method's own
      // message never appears.
      ContentCouponCardMoreBinding subBinding = ContentCouponCardMoreBinding.bind(sub);

      id = R.id.t1;
      CardView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_is_free;
      TextView tvIsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFree == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      AppCompatTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.view_clickable;
      View viewClickable = ViewBindings.findChildViewById(rootView, id);
      if (viewClickable == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type surfaces only when
      // all children are present.
      return new ContentCouponHorizontalCardBinding((ConstraintLayout) rootView, consLay, img,
          subBinding, t1, tvIsFree, tvValidity, viewClickable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
