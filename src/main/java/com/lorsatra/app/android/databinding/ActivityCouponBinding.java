/*
 * Gives typed, non-null access to the views of the activity_coupon layout, whose root is a
 * LinearLayout. The inflate methods build the tree and pass its root to bind. bind looks up ten
 * child views by R.id in declaration order and stops at the first one that is missing, throwing an
 * exception that names it. Only when all are found does it call the private constructor, which
 * fixes the references in final fields.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Found by id below the root, so it is a different LinearLayout from rootView even though both
   * share the type.
   */
  @NonNull
  public final LinearLayout lytFilter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtClaimed;

  @NonNull
  public final TextView txtExpired;

  @NonNull
  public final TextView txtRedeemed;

  @NonNull
  public final TextView txtValue;

  /**
   * Private so that bind, after its null checks, is the only way to create a binding. The five
   * TextView parameters must stay in the same order as the call in bind.
   */
  private ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnNavBack,
      @NonNull ImageView imgLogo, @NonNull LinearLayout lytFilter,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtAll, @NonNull TextView txtClaimed, @NonNull TextView txtExpired,
      @NonNull TextView txtRedeemed, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.imgLogo = imgLogo;
    this.lytFilter = lytFilter;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.txtAll = txtAll;
    this.txtClaimed = txtClaimed;
    this.txtExpired = txtExpired;
    this.txtRedeemed = txtRedeemed;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. The parent is still passed so suitable layout parameters can be created. Attaching
    // is done by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that returned null. For example, if
    // lytFilter is absent, id is R.id.lytFilter, the two lookups before it have succeeded, and
    // none after it run.
    missingId: {
      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lytFilter;
      LinearLayout lytFilter = ViewBindings.findChildViewById(rootView, id);
      if (lytFilter == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAll;
      TextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtClaimed;
      TextView txtClaimed = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimed == null) {
        break missingId;
      }

      id = R.id.txtExpired;
      TextView txtExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtExpired == null) {
        break missingId;
      }

      id = R.id.txtRedeemed;
      TextView txtRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemed == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's outer element
      // has another type.
      return new ActivityCouponBinding((LinearLayout) rootView, btnNavBack, imgLogo, lytFilter,
          nestedScrollView, recyclerView, txtAll, txtClaimed, txtExpired, txtRedeemed, txtValue);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
