/*
 * Wraps the item_coupon_vertical layout, whose root is a MaterialCardView, and exposes its image,
 * price text and progress bar as final fields. Inflation always goes through bind. bind checks the
 * three children in turn and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class ItemCouponVerticalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialTextView materialTextViewPrice;

  @NonNull
  public final ProgressBar progressBar;

  private ItemCouponVerticalBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull MaterialTextView materialTextViewPrice, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.materialTextViewPrice = materialTextViewPrice;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; attaching is then done by addView
    // so bind never receives the parent.
    View root = inflater.inflate(R.layout.item_coupon_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block sends every failed lookup to the single error path below, with id still
    // holding the id that was being searched; the success path returns, so the code after the
    // block runs only after a break.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.materialTextViewPrice;
      MaterialTextView materialTextViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewPrice == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView.
      return new ItemCouponVerticalBinding((MaterialCardView) rootView, appCompatImageView,
          materialTextViewPrice, progressBar);
    }
    // Reached only by a break, so id names the missing child; for example, a layout lacking
    // progressBar reports that resource name even though the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
