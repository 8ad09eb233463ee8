/*
 * Wraps the views of one inflated layout in a single object, so callers reach them through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind resolves each required child by id, wraps the three included sub-layouts in their
 * own binding classes, and constructs the instance. bind can also be called directly on a tree
 * inflated elsewhere, and every reference stays fixed once built.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityReceivePayEnterAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView crdCurrencyKhr;

  @NonNull
  public final CardView crdCurrencyUsd;

  /**
   * Included sub-layouts are held as their own binding objects, so their children are reached
   * through a second level of fields.
   */
  @NonNull
  public final ContentEnterAmountBinding incAmount;

  @NonNull
  public final ContentCustomNavBgPinkBinding incNavBar;

  @NonNull
  public final ContentBottomPrimaryButtonBinding incPrimaryButton;

  @NonNull
  public final FrameLayout lytCurrencyKhr;

  @NonNull
  public final FrameLayout lytCurrencyUsd;

  @NonNull
  public final TextView txtCurrencyKhr;

  @NonNull
  public final TextView txtCurrencyUsd;

  private ActivityReceivePayEnterAmountBinding(@NonNull LinearLayout rootView,
      @NonNull CardView crdCurrencyKhr, @NonNull CardView crdCurrencyUsd,
      @NonNull ContentEnterAmountBinding incAmount, @NonNull ContentCustomNavBgPinkBinding incNavBar,
      @NonNull ContentBottomPrimaryButtonBinding incPrimaryButton,
      @NonNull FrameLayout lytCurrencyKhr, @NonNull FrameLayout lytCurrencyUsd,
      @NonNull TextView txtCurrencyKhr, @NonNull TextView txtCurrencyUsd) {
    this.rootView = rootView;
    this.crdCurrencyKhr = crdCurrencyKhr;
    this.crdCurrencyUsd = crdCurrencyUsd;
    this.incAmount = incAmount;
    this.incNavBar = incNavBar;
    this.incPrimaryButton = incPrimaryButton;
    this.lytCurrencyKhr = lytCurrencyKhr;
    this.lytCurrencyUsd = lytCurrencyUsd;
    this.txtCurrencyKhr = txtCurrencyKhr;
    this.txtCurrencyUsd = txtCurrencyUsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new root gets no layout parameters from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityReceivePayEnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivePayEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the new root, and bind would then search the wrong tree. The parent is
    // still passed so the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.activity_receive_pay_enter_amount, parent, false);
    // When attachToParent is true, parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivePayEnterAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that one is reported
    // even when several are missing.
    missingId: {
      id = R.id.crdCurrencyKhr;
      CardView crdCurrencyKhr = ViewBindings.findChildViewById(rootView, id);
      if (crdCurrencyKhr == null) {
        break missingId;
      }

      id = R.id.crdCurrencyUsd;
      CardView crdCurrencyUsd = ViewBindings.findChildViewById(rootView, id);
      if (crdCurrencyUsd == null) {
        break missingId;
      }

      id = R.id.incAmount;
      View incAmount = ViewBindings.findChildViewById(rootView, id);
      if (incAmount == null) {
        break missingId;
      }
      // The include's root is found as a plain View and handed to the nested binding's bind, which
      // resolves that sub-layout's own children.
      ContentEnterAmountBinding binding_incAmount = ContentEnterAmountBinding.bind(incAmount);

      id = R.id.incNavBar;
      View incNavBar = ViewBindings.findChildViewById(rootView, id);
      if (incNavBar == null) {
        break missingId;
      }
      ContentCustomNavBgPinkBinding binding_incNavBar = ContentCustomNavBgPinkBinding.bind(incNavBar);

      id = R.id.incPrimaryButton;
      View incPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (incPrimaryButton == null) {
        break missingId;
      }
      ContentBottomPrimaryButtonBinding binding_incPrimaryButton = ContentBottomPrimaryButtonBinding.bind(incPrimaryButton);

      id = R.id.lytCurrencyKhr;
      FrameLayout lytCurrencyKhr = ViewBindings.findChildViewById(rootView, id);
      if (lytCurrencyKhr == null) {
        break missingId;
      }

      id = R.id.lytCurrencyUsd;
      FrameLayout lytCurrencyUsd = ViewBindings.findChildViewById(rootView, id);
      if (lytCurrencyUsd == null) {
        break missingId;
      }

      id = R.id.txtCurrencyKhr;
      TextView txtCurrencyKhr = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyKhr == null) {
        break missingId;
      }

      id = R.id.txtCurrencyUsd;
      TextView txtCurrencyUsd = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyUsd == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast then requires the given root to be a
      // LinearLayout, or it fails with ClassCastException.
      return new ActivityReceivePayEnterAmountBinding((LinearLayout) rootView, crdCurrencyKhr,
          crdCurrencyUsd, binding_incAmount, binding_incNavBar, binding_incPrimaryButton,
          lytCurrencyKhr, lytCurrencyUsd, txtCurrencyKhr, txtCurrencyUsd);
    }
    // id still holds the last id assigned before the break. For example, if crdCurrencyKhr is
    // found but crdCurrencyUsd is not, this yields crdCurrencyUsd's resource name in Android's
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
