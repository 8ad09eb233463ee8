/*
 * Typed access to the card limit screen: a button, a scroll view, a toolbar and three included
 * limit rows. The inflate overloads build the tree and call bind. Bind resolves each id in order
 * and throws on the first one missing. For each included row, bind finds the row's root view and
 * builds that row's binding from it, so the three nested bindings exist before this object does.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityCardLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * These three fields are nested bindings for included layouts rather than plain views; callers
   * reach the rows' inner views through them.
   */
  @NonNull
  public final ItemV3CardLimitBinding viewDailyTransLimit;

  @NonNull
  public final ItemV3CardLimitBinding viewLimitperTrans;

  @NonNull
  public final ItemV3CardLimitBinding viewNumOfTrans;

  private ActivityCardLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull ScrollView scrollView,
      @NonNull MaterialToolbar toolBar, @NonNull ItemV3CardLimitBinding viewDailyTransLimit,
      @NonNull ItemV3CardLimitBinding viewLimitperTrans,
      @NonNull ItemV3CardLimitBinding viewNumOfTrans) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.viewDailyTransLimit = viewDailyTransLimit;
    this.viewLimitperTrans = viewLimitperTrans;
    this.viewNumOfTrans = viewNumOfTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation so that the root passed to bind is always the inflated
    // view.
    View root = inflater.inflate(R.layout.activity_card_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardLimitBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id the exception reports when several are absent.
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewDailyTransLimit;
      // The lookup yields the included layout's root as a plain View. The nested binding is
      // created only after the null check, so bind never receives null.
      View viewDailyTransLimit = ViewBindings.findChildViewById(rootView, id);
      if (viewDailyTransLimit == null) {
        break missingId;
      }
      ItemV3CardLimitBinding binding_viewDailyTransLimit = ItemV3CardLimitBinding.bind(viewDailyTransLimit);

      id = R.id.viewLimitperTrans;
      View viewLimitperTrans = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitperTrans == null) {
        break missingId;
      }
      ItemV3CardLimitBinding binding_viewLimitperTrans = ItemV3CardLimitBinding.bind(viewLimitperTrans);

      id = R.id.viewNumOfTrans;
      View viewNumOfTrans = ViewBindings.findChildViewById(rootView, id);
      if (viewNumOfTrans == null) {
        break missingId;
      }
      ItemV3CardLimitBinding binding_viewNumOfTrans = ItemV3CardLimitBinding.bind(viewNumOfTrans);

      // The cast assumes a RelativeLayout root; any other type makes it throw.
      return new ActivityCardLimitBinding((RelativeLayout) rootView, btnPrimary, scrollView,
          toolBar, binding_viewDailyTransLimit, binding_viewLimitperTrans, binding_viewNumOfTrans);
    }
    // Reached only after a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
