/*
 * Binds the activity_inner_wallet layout, a CoordinatorLayout root, to ten typed descendant views.
 * These include an app bar, a toolbar, a title text, a button, a progress indicator, a loading
 * frame, a RecyclerView and two text views. inflate creates the view tree and passes it to bind.
 * bind looks up the ten children by id in a fixed order and keeps the current id in one local, so
 * a failure can report it. Only when all ten are found is the private constructor called, so every
 * public field of an instance refers to a found view and is set once.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class ActivityInnerWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnUpgradeStd;

  @NonNull
  public final ConstraintLayout constLayWalletInfo;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTxtSeeLimit;

  @NonNull
  public final AppCompatTextView tvUserType;

  /**
   * Private, so instances come only from bind, which passes views it has already found under
   * rootView.
   */
  private ActivityInnerWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnUpgradeStd,
      @NonNull ConstraintLayout constLayWalletInfo, @NonNull FrameLayout frameLayoutLoading,
      @NonNull MaterialTextView materialTextViewTitle,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvTxtSeeLimit,
      @NonNull AppCompatTextView tvUserType) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnUpgradeStd = btnUpgradeStd;
    this.constLayWalletInfo = constLayWalletInfo;
    this.frameLayoutLoading = frameLayoutLoading;
    this.materialTextViewTitle = materialTextViewTitle;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTxtSeeLimit = tvTxtSeeLimit;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInnerWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the LayoutInflater does not turn the root's layout_ attributes into
    // layout parameters. Callers that will place the view in a container should use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInnerWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. The view is attached on the next
    // line when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_inner_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInnerWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each step assigns id before its lookup, so break missingId leaves id at the lookup that just
    // failed. For example, if only tv_user_type is absent, all nine earlier lookups pass and id is
    // R.id.tv_user_type at the throw.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches rootView's descendants, and the assignment infers the target
      // type. A view with this id but of another class fails with ClassCastException rather than a
      // missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_std;
      Button btnUpgradeStd = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeStd == null) {
        break missingId;
      }

      id = R.id.const_lay_wallet_info;
      ConstraintLayout constLayWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (constLayWalletInfo == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.materialTextViewTitle;
      MaterialTextView materialTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewTitle == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_txt_see_limit;
      AppCompatTextView tvTxtSeeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtSeeLimit == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      AppCompatTextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after all ten lookups, so a missing child is reported
      // before a wrong root type.
      return new ActivityInnerWalletBinding((CoordinatorLayout) rootView, appBarLayout,
          btnUpgradeStd, constLayWalletInfo, frameLayoutLoading, materialTextViewTitle,
          progressIndicator, recyclerView, toolbar, tvTxtSeeLimit, tvUserType);
    }
    // getResourceName turns the numeric id into its full "package:id/name" string for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
