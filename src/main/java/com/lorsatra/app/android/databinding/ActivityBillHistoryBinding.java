/*
 * Inflates the activity_bill_history layout and binds its header, navigation, list and action
 * views to typed fields. inflate creates the view tree and passes its root to bind, which checks
 * nine required children by id in a fixed order and throws naming the first absent one. The
 * included navigation view is wrapped in its own nested binding before being stored. Fields are
 * set once in the private constructor, so a built instance holds every view non-null.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityBillHistoryBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final ConstraintLayout constLayBillTop;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameTopNav;

  /**
   * Typed as a nested binding for the included accent navigation layout; the raw included view is
   * not kept.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final RecyclerView recyclerBillHistory;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvBalanceBroughtForward;

  private ActivityBillHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDownload, @NonNull MaterialButton btnPrimary,
      @NonNull ConstraintLayout constLayBillTop, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout frameTopNav, @NonNull ContentCustomNavAccentBinding layMainNav,
      @NonNull RecyclerView recyclerBillHistory, @NonNull ScrollView svMain,
      @NonNull TextView tvBalanceBroughtForward) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnPrimary = btnPrimary;
    this.constLayBillTop = constLayBillTop;
    this.contentLayout = contentLayout;
    this.frameTopNav = frameTopNav;
    this.layMainNav = layMainNav;
    this.recyclerBillHistory = recyclerBillHistory;
    this.svMain = svMain;
    this.tvBalanceBroughtForward = tvBalanceBroughtForward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so the parent only supplies layout parameters and the
    // returned view is this layout's root; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.btn_download;
      ImageButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.const_lay_bill_top;
      ConstraintLayout constLayBillTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayBillTop == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frame_top_nav;
      FrameLayout frameTopNav = ViewBindings.findChildViewById(rootView, id);
      if (frameTopNav == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // The include is found as a plain View and null-checked first, so a missing include is
      // reported by its own id before ContentCustomNavAccentBinding.bind is called.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.recycler_bill_history;
      RecyclerView recyclerBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBillHistory == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_balance_brought_forward;
      TextView tvBalanceBroughtForward = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceBroughtForward == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all nine lookups succeed, so a wrong
      // root type shows as ClassCastException rather than the missing-view NullPointerException.
      return new ActivityBillHistoryBinding((ConstraintLayout) rootView, btnDownload, btnPrimary,
          constLayBillTop, contentLayout, frameTopNav, binding_layMainNav, recyclerBillHistory,
          svMain, tvBalanceBroughtForward);
    }
    // Worked case: if sv_main is absent, id was last set to R.id.sv_main, so the message reads
    // Missing required view with ID: followed by the package-qualified name ending in id/sv_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
