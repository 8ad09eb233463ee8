/*
 * Binds the layout R.layout.content_main_menu to typed references for thirty-three child views
 * plus its ConstraintLayout root. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up each child by id in field order, then hands all of them to the private
 * constructor. Each field is final and set once, so a binding reflects exactly one inflated tree
 * and holds no other state. If any child is absent, bind throws a NullPointerException naming the
 * first missing id, so a binding that is returned has every reference set.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentMainMenuBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout. It is the top of the bound tree
   * and is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayMenuDeals;

  @NonNull
  public final ConstraintLayout constLayMenuMe;

  @NonNull
  public final ConstraintLayout constLayMenuOther;

  @NonNull
  public final ConstraintLayout constLayMenuPayments;

  @NonNull
  public final ConstraintLayout constLayMenuLorsatra;

  /**
   * This is one of five GridViews found by id beneath the root. A wrong widget type under this id
   * would fail at the assignment in bind, not later.
   */
  @NonNull
  public final GridView gridViewMe;

  @NonNull
  public final GridView gridViewOther;

  @NonNull
  public final GridView gridViewPayment;

  @NonNull
  public final GridView gridViewLorsatra;

  @NonNull
  public final GridView gridViewPlaceDeal;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final RelativeLayout rlyLayDealsMenu;

  @NonNull
  public final RelativeLayout rlyLayMeMenu;

  @NonNull
  public final RelativeLayout rlyLayOtherMenu;

  @NonNull
  public final RelativeLayout rlyLayPaymentMenu;

  @NonNull
  public final RelativeLayout rlyLayLorsatraMenu;

  @NonNull
  public final RelativeLayout rlyLayUpgradeStandard;

  /**
   * This is the single ScrollView under the root. It is found by id like the other children, so
   * nesting it deeper in the layout does not change the lookup.
   */
  @NonNull
  public final ScrollView svMain;

  /**
   * The five subtitle TextViews are required just like every other view here. Removing any of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvMenuSubTitle1;

  @NonNull
  public final TextView tvMenuSubTitle2;

  @NonNull
  public final TextView tvMenuSubTitle3;

  @NonNull
  public final TextView tvMenuSubTitle4;

  @NonNull
  public final TextView tvMenuSubTitle5;

  @NonNull
  public final TextView tvUpdateWalletType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * The dividers are typed only as View, so bind accepts any widget type under these ids. Callers
   * get no subclass methods without a cast.
   */
  @NonNull
  public final View vwDivider;

  @NonNull
  public final View vwDivider1;

  @NonNull
  public final View vwDivider2;

  @NonNull
  public final View vwDivider3;

  @NonNull
  public final View vwDivider4;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null. The constructor copies the views into fields without checks of its own.
   */
  private ContentMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayMenuDeals, @NonNull ConstraintLayout constLayMenuMe,
      @NonNull ConstraintLayout constLayMenuOther, @NonNull ConstraintLayout constLayMenuPayments,
      @NonNull ConstraintLayout constLayMenuLorsatra, @NonNull GridView gridViewMe,
      @NonNull GridView gridViewOther, @NonNull GridView gridViewPayment,
      @NonNull GridView gridViewLorsatra, @NonNull GridView gridViewPlaceDeal,
      @NonNull ImageButton imgBtnNavNotification, @NonNull ImageView imgUserImage,
      @NonNull RelativeLayout rlyLayDealsMenu, @NonNull RelativeLayout rlyLayMeMenu,
      @NonNull RelativeLayout rlyLayOtherMenu, @NonNull RelativeLayout rlyLayPaymentMenu,
      @NonNull RelativeLayout rlyLayLorsatraMenu, @NonNull RelativeLayout rlyLayUpgradeStandard,
      @NonNull ScrollView svMain, @NonNull TextView tvMenuSubTitle1,
      @NonNull TextView tvMenuSubTitle2, @NonNull TextView tvMenuSubTitle3,
      @NonNull TextView tvMenuSubTitle4, @NonNull TextView tvMenuSubTitle5,
      @NonNull TextView tvUpdateWalletType, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone, @NonNull View vwDivider, @NonNull View vwDivider1,
      @NonNull View vwDivider2, @NonNull View vwDivider3, @NonNull View vwDivider4) {
    this.rootView = rootView;
    this.cardUserImage = cardUserImage;
    this.constLayMenuDeals = constLayMenuDeals;
    this.constLayMenuMe = constLayMenuMe;
    this.constLayMenuOther = constLayMenuOther;
    this.constLayMenuPayments = constLayMenuPayments;
    this.constLayMenuLorsatra = constLayMenuLorsatra;
    this.gridViewMe = gridViewMe;
    this.gridViewOther = gridViewOther;
    this.gridViewPayment = gridViewPayment;
    this.gridViewLorsatra = gridViewLorsatra;
    this.gridViewPlaceDeal = gridViewPlaceDeal;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgUserImage = imgUserImage;
    this.rlyLayDealsMenu = rlyLayDealsMenu;
    this.rlyLayMeMenu = rlyLayMeMenu;
    this.rlyLayOtherMenu = rlyLayOtherMenu;
    this.rlyLayPaymentMenu = rlyLayPaymentMenu;
    this.rlyLayLorsatraMenu = rlyLayLorsatraMenu;
    this.rlyLayUpgradeStandard = rlyLayUpgradeStandard;
    this.svMain = svMain;
    this.tvMenuSubTitle1 = tvMenuSubTitle1;
    this.tvMenuSubTitle2 = tvMenuSubTitle2;
    this.tvMenuSubTitle3 = tvMenuSubTitle3;
    this.tvMenuSubTitle4 = tvMenuSubTitle4;
    this.tvMenuSubTitle5 = tvMenuSubTitle5;
    this.tvUpdateWalletType = tvUpdateWalletType;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.vwDivider = vwDivider;
    this.vwDivider1 = vwDivider1;
    this.vwDivider2 = vwDivider2;
    this.vwDivider3 = vwDivider3;
    this.vwDivider4 = vwDivider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for the root from parent
    // without adding it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.content_main_menu, parent, false);
    // The root is added as the last child of parent only when attachToParent is true. This path
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached, so the lookups in bind do not depend
    // on the parent.
    return bind(root);
  }

  @NonNull
  public static ContentMainMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields and constructor parameters. id is reassigned
      // before each lookup, so at any break it names the view being sought.
      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.const_lay_menu_deals;
      ConstraintLayout constLayMenuDeals = ViewBindings.findChildViewById(rootView, id);
      if (constLayMenuDeals == null) {
        break missingId;
      }

      id = R.id.const_lay_menu_me;
      ConstraintLayout constLayMenuMe = ViewBindings.findChildViewById(rootView, id);
      if (constLayMenuMe == null) {
        break missingId;
      }

      id = R.id.const_lay_menu_other;
      ConstraintLayout constLayMenuOther = ViewBindings.findChildViewById(rootView, id);
      if (constLayMenuOther == null) {
        break missingId;
      }

      id = R.id.const_lay_menu_payments;
      ConstraintLayout constLayMenuPayments = ViewBindings.findChildViewById(rootView, id);
      if (constLayMenuPayments == null) {
        break missingId;
      }

      id = R.id.const_lay_menu_lorsatra;
      ConstraintLayout constLayMenuLorsatra = ViewBindings.findChildViewById(rootView, id);
      if (constLayMenuLorsatra == null) {
        break missingId;
      }

      // Example: if grid_view_me is absent, the six lookups above succeed and id holds
      // R.id.grid_view_me. The break then skips the constructor, and the thrown message ends with
      // that id's resource name.
      id = R.id.grid_view_me;
      GridView gridViewMe = ViewBindings.findChildViewById(rootView, id);
      if (gridViewMe == null) {
        break missingId;
      }

      id = R.id.grid_view_other;
      GridView gridViewOther = ViewBindings.findChildViewById(rootView, id);
      if (gridViewOther == null) {
        break missingId;
      }

      id = R.id.grid_view_payment;
      GridView gridViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (gridViewPayment == null) {
        break missingId;
      }

      id = R.id.grid_view_lorsatra;
      GridView gridViewLorsatra = ViewBindings.findChildViewById(rootView, id);
      if (gridViewLorsatra == null) {
        break missingId;
      }

      id = R.id.grid_view_place_deal;
      GridView gridViewPlaceDeal = ViewBindings.findChildViewById(rootView, id);
      if (gridViewPlaceDeal == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.rly_lay_deals_menu;
      RelativeLayout rlyLayDealsMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlyLayDealsMenu == null) {
        break missingId;
      }

      id = R.id.rly_lay_me_menu;
      RelativeLayout rlyLayMeMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlyLayMeMenu == null) {
        break missingId;
      }

      id = R.id.rly_lay_other_menu;
      RelativeLayout rlyLayOtherMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlyLayOtherMenu == null) {
        break missingId;
      }

      id = R.id.rly_lay_payment_menu;
      RelativeLayout rlyLayPaymentMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlyLayPaymentMenu == null) {
        break missingId;
      }

      id = R.id.rly_lay_lorsatra_menu;
      RelativeLayout rlyLayLorsatraMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlyLayLorsatraMenu == null) {
        break missingId;
      }

      id = R.id.rly_lay_upgrade_standard;
      RelativeLayout rlyLayUpgradeStandard = ViewBindings.findChildViewById(rootView, id);
      if (rlyLayUpgradeStandard == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_menu_sub_title1;
      TextView tvMenuSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_menu_sub_title2;
      TextView tvMenuSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_menu_sub_title3;
      TextView tvMenuSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSubTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_menu_sub_title4;
      TextView tvMenuSubTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSubTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_menu_sub_title5;
      TextView tvMenuSubTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSubTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_update_wallet_type;
      TextView tvUpdateWalletType = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateWalletType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.vw_divider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      id = R.id.vw_divider1;
      View vwDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider1 == null) {
        break missingId;
      }

      id = R.id.vw_divider2;
      View vwDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider2 == null) {
        break missingId;
      }

      id = R.id.vw_divider3;
      View vwDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider3 == null) {
        break missingId;
      }

      // This resource id is spelled vw_divider_4 with an underscore, unlike vw_divider1 to
      // vw_divider3. The field vwDivider4 keeps the other spelling.
      id = R.id.vw_divider_4;
      View vwDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider4 == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned views. The cast throws
      // ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new ContentMainMenuBinding((ConstraintLayout) rootView, cardUserImage,
          constLayMenuDeals, constLayMenuMe, constLayMenuOther, constLayMenuPayments,
          constLayMenuLorsatra, gridViewMe, gridViewOther, gridViewPayment, gridViewLorsatra,
          gridViewPlaceDeal, imgBtnNavNotification, imgUserImage, rlyLayDealsMenu, rlyLayMeMenu,
          rlyLayOtherMenu, rlyLayPaymentMenu, rlyLayLorsatraMenu, rlyLayUpgradeStandard, svMain,
          tvMenuSubTitle1, tvMenuSubTitle2, tvMenuSubTitle3, tvMenuSubTitle4, tvMenuSubTitle5,
          tvUpdateWalletType, tvUserName, tvUserPhone, vwDivider, vwDivider1, vwDivider2,
          vwDivider3, vwDivider4);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
