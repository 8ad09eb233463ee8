/*
 * Binds the activity_landing layout, whose DrawerLayout root has descendants that include a
 * ConstraintLayout, a NavigationView, a fragment container, a ViewPager with an overlay view,
 * several button views, a loading frame, a progress bar and an included navigation layout. The
 * inflate overloads build the tree and pass its root to bind. bind resolves nineteen children by
 * id in field order and takes drawerLayout from the root itself. It also wraps lay_navigation in
 * ContentLandingNavBinding. The first id not found ends the lookup with a NullPointerException
 * carrying that id's resource name. Otherwise the private constructor stores all twenty references
 * once.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.lorsatra.app.android.R;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnHomePay;

  @NonNull
  public final AppCompatImageButton btnHomeQr;

  /**
   * Typed as a FrameLayout, so only View and ViewGroup methods are available on it, not Button
   * ones.
   */
  @NonNull
  public final FrameLayout btnHomeReceive;

  @NonNull
  public final Button btnKhrBalance;

  @NonNull
  public final Button btnUsdBalance;

  @NonNull
  public final Button btnWallet;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final AppCompatImageView imageViewSmartVIP;

  @NonNull
  public final AppCompatImageButton imgBtnShowVal;

  /**
   * Holds the binding built from the view found at lay_navigation, not that view itself.
   */
  @NonNull
  public final ContentLandingNavBinding layNavigation;

  @NonNull
  public final LinearLayout linLayBottomAction;

  @NonNull
  public final LinearLayout linearLayoutSwitch;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtWalletBal;

  @NonNull
  public final ViewPager viewPagerCard;

  /**
   * Declared as a plain View, so any class placed at this id in the layout satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewPagerOverlay;

  /**
   * Several parameters share a type: four Buttons, two FrameLayouts, two AppCompatImageButtons and
   * two LinearLayouts. Swapping two of them still compiles, so the argument order in bind must
   * follow this parameter order exactly.
   */
  private ActivityLandingBinding(@NonNull DrawerLayout rootView, @NonNull Button btnHomePay,
      @NonNull AppCompatImageButton btnHomeQr, @NonNull FrameLayout btnHomeReceive,
      @NonNull Button btnKhrBalance, @NonNull Button btnUsdBalance, @NonNull Button btnWallet,
      @NonNull ConstraintLayout constraintLayoutRoot, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull FrameLayout frameLayoutLoading, @NonNull AppCompatImageView imageViewSmartVIP,
      @NonNull AppCompatImageButton imgBtnShowVal, @NonNull ContentLandingNavBinding layNavigation,
      @NonNull LinearLayout linLayBottomAction, @NonNull LinearLayout linearLayoutSwitch,
      @NonNull NavigationView navigationView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtWalletBal, @NonNull ViewPager viewPagerCard,
      @NonNull View viewPagerOverlay) {
    this.rootView = rootView;
    this.btnHomePay = btnHomePay;
    this.btnHomeQr = btnHomeQr;
    this.btnHomeReceive = btnHomeReceive;
    this.btnKhrBalance = btnKhrBalance;
    this.btnUsdBalance = btnUsdBalance;
    this.btnWallet = btnWallet;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.frameLayoutLoading = frameLayoutLoading;
    this.imageViewSmartVIP = imageViewSmartVIP;
    this.imgBtnShowVal = imgBtnShowVal;
    this.layNavigation = layNavigation;
    this.linLayBottomAction = linLayBottomAction;
    this.linearLayoutSwitch = linearLayoutSwitch;
    this.navigationView = navigationView;
    this.progressBar = progressBar;
    this.txtWalletBal = txtWalletBal;
    this.viewPagerCard = viewPagerCard;
    this.viewPagerOverlay = viewPagerOverlay;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done next, and a true flag with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each step sets id before its lookup, so id names the failed view when the block is left. For
    // example, with btn_home_pay, btn_home_qr and btn_home_receive present but btn_khr_balance
    // absent, the fourth lookup breaks out and the message names btn_khr_balance.
    missingId: {
      id = R.id.btn_home_pay;
      Button btnHomePay = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePay == null) {
        break missingId;
      }

      id = R.id.btn_home_qr;
      AppCompatImageButton btnHomeQr = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeQr == null) {
        break missingId;
      }

      id = R.id.btn_home_receive;
      FrameLayout btnHomeReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeReceive == null) {
        break missingId;
      }

      id = R.id.btn_khr_balance;
      Button btnKhrBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnKhrBalance == null) {
        break missingId;
      }

      id = R.id.btn_usd_balance;
      Button btnUsdBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnUsdBalance == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      Button btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRoot;
      ConstraintLayout constraintLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRoot == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id would not be found
      // there. This cast throws ClassCastException here if the root is not a DrawerLayout, before
      // the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.imageViewSmartVIP;
      AppCompatImageView imageViewSmartVIP = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSmartVIP == null) {
        break missingId;
      }

      id = R.id.img_btn_show_val;
      AppCompatImageButton imgBtnShowVal = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShowVal == null) {
        break missingId;
      }

      id = R.id.lay_navigation;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the binding built next.
      View layNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layNavigation == null) {
        break missingId;
      }
      // Built only after the include is found. If this call throws, the exception leaves this
      // method before the remaining ten lookups run.
      ContentLandingNavBinding binding_layNavigation = ContentLandingNavBinding.bind(layNavigation);

      id = R.id.lin_lay_bottom_action;
      LinearLayout linLayBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (linLayBottomAction == null) {
        break missingId;
      }

      id = R.id.linearLayoutSwitch;
      LinearLayout linearLayoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSwitch == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_wallet_bal;
      AppCompatTextView txtWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBal == null) {
        break missingId;
      }

      id = R.id.view_pager_card;
      ViewPager viewPagerCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCard == null) {
        break missingId;
      }

      id = R.id.view_pager_overlay;
      // Typed as View, so only the absence of the id can fail this step.
      View viewPagerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOverlay == null) {
        break missingId;
      }

      // The root cast and drawerLayout are the same object, passed once as the root and once as a
      // field.
      return new ActivityLandingBinding((DrawerLayout) rootView, btnHomePay, btnHomeQr,
          btnHomeReceive, btnKhrBalance, btnUsdBalance, btnWallet, constraintLayoutRoot, drawerLayout,
          fragmentContainerView, frameLayoutLoading, imageViewSmartVIP, imgBtnShowVal,
          binding_layNavigation, linLayBottomAction, linearLayoutSwitch, navigationView, progressBar,
          txtWalletBal, viewPagerCard, viewPagerOverlay);
    }
    // getResourceName turns the numeric id into its full "package:id/name" string for the message.
    // It throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
