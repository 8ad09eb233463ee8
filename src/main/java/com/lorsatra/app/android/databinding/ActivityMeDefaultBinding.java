/*
 * Wires the views of the activity_me_default layout into typed fields so callers reach them
 * without their own id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required id under the root, wraps the included
 * navigation view in its own binding, and only then calls the private constructor, so every public
 * field is non-null once an instance exists. The first id that cannot be found stops binding and
 * raises a NullPointerException naming that id's resource. The root must be a RelativeLayout,
 * since bind casts it before construction.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lorsatra.app.android.R;

/**
 * Implementing ViewBinding lets generic code treat this like any other binding through getRoot,
 * while the fields give typed access. Instances come only from bind, directly or through inflate,
 * because the constructor is private.
 */
public final class ActivityMeDefaultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * RelativeLayout, so it is the top of the tree every other field was found under.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the RealtimeBlurView from the mmin18 blur library and found under R.id.blurBg, the
   * one id here in camel case rather than snake case, so renaming it in the layout means changing
   * the lookup in bind as well.
   */
  @NonNull
  public final RealtimeBlurView blurBg;

  @NonNull
  public final CardView cardUserImage;

  /**
   * Each ConstraintLayout field is filled from the id with the same words in snake case, for
   * example constLayFName from R.id.const_lay_f_name and constLayAccUpgradeContactNum from
   * R.id.const_lay_acc_upgrade_contact_num.
   */
  @NonNull
  public final ConstraintLayout constLayAccPin;

  @NonNull
  public final ConstraintLayout constLayAccSecurity;

  @NonNull
  public final ConstraintLayout constLayAccType;

  @NonNull
  public final ConstraintLayout constLayAccUpgrade;

  @NonNull
  public final ConstraintLayout constLayAccUpgradeContactNum;

  @NonNull
  public final ConstraintLayout constLayChangeNotif;

  @NonNull
  public final ConstraintLayout constLayClassicMenu;

  @NonNull
  public final ConstraintLayout constLayCloseAccount;

  @NonNull
  public final ConstraintLayout constLayContactNumber;

  @NonNull
  public final ConstraintLayout constLayDefCurrency;

  @NonNull
  public final ConstraintLayout constLayEnFingerprint;

  @NonNull
  public final ConstraintLayout constLayEnPinless;

  @NonNull
  public final ConstraintLayout constLayFName;

  @NonNull
  public final ConstraintLayout constLayLName;

  @NonNull
  public final ConstraintLayout constLayLinkWallet;

  @NonNull
  public final ConstraintLayout constLayNickName;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  @NonNull
  public final ConstraintLayout constLayReferralCode;

  @NonNull
  public final ConstraintLayout constLayResubmitPhoto;

  /**
   * The ImageView fields follow the same naming rule as the layouts above, for example
   * imgAccFingerprint from R.id.img_acc_fingerprint.
   */
  @NonNull
  public final ImageView imgAccFingerprint;

  @NonNull
  public final ImageView imgAccMsg;

  @NonNull
  public final ImageView imgAccPhoto;

  @NonNull
  public final ImageView imgAccPin;

  @NonNull
  public final ImageView imgAccPinless;

  @NonNull
  public final ImageView imgAccSecurity;

  @NonNull
  public final ImageView imgAccType;

  @NonNull
  public final ImageView imgArrowAccPhoto;

  @NonNull
  public final ImageView imgArrowAccPin;

  @NonNull
  public final ImageView imgArrowAccSecurity;

  @NonNull
  public final ImageView imgArrowCloseAccount;

  @NonNull
  public final ImageView imgArrowDefCurrency;

  @NonNull
  public final ImageView imgArrowLinkWallet;

  /**
   * Found under R.id.img_arrow_nickname, written without an underscore between nick and name,
   * unlike R.id.img_nick_name used for imgNickName; the two ids differ in that way.
   */
  @NonNull
  public final ImageView imgArrowNickname;

  @NonNull
  public final ImageView imgArrowReferralCode;

  /**
   * Declared as ImageButton, not ImageView, so bind looks it up with that type; if the layout used
   * another view class for this id, the cast in bind would fail with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final ImageButton imgBtnChangePhoto;

  @NonNull
  public final ImageView imgClassicMenu;

  @NonNull
  public final ImageView imgCloseAccount;

  @NonNull
  public final ImageView imgContactNum;

  @NonNull
  public final ImageView imgDefCurrency;

  @NonNull
  public final ImageView imgFName;

  @NonNull
  public final ImageView imgLName;

  @NonNull
  public final ImageView imgLinkWallet;

  @NonNull
  public final ImageView imgNickName;

  @NonNull
  public final ImageView imgReferralCode;

  @NonNull
  public final ImageView imgUserImage;

  /**
   * Holds a nested binding object rather than a view; bind finds the included view under
   * R.id.lay_main_nav and passes it to ContentCustomNavAccentBinding.bind, so the views inside the
   * include are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  /**
   * The ScrollView found under R.id.sv_main; like the other views it is a descendant of rootView,
   * not rootView itself.
   */
  @NonNull
  public final ScrollView svMain;

  /**
   * The SwitchCompat fields come from ids starting with swtch_, matching the field names'
   * spelling, for example swtchAccPinless from R.id.swtch_acc_pinless.
   */
  @NonNull
  public final SwitchCompat swtchAccFingerprint;

  @NonNull
  public final SwitchCompat swtchAccPinless;

  @NonNull
  public final SwitchCompat swtchClassicMenu;

  /**
   * The TextView fields map to tv_ ids the same way, for example tvLabelAccountInfo from
   * R.id.tv_label_account_info and tvUpgradeMeInfo from R.id.tv_upgrade_me_info.
   */
  @NonNull
  public final TextView tvAccMsgDesc;

  @NonNull
  public final TextView tvAccMsgTitle;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final TextView tvContactNum;

  @NonNull
  public final TextView tvDefCurrency;

  @NonNull
  public final TextView tvFName;

  @NonNull
  public final TextView tvLName;

  @NonNull
  public final TextView tvLabelAccFingerprint;

  @NonNull
  public final TextView tvLabelAccPhoto;

  @NonNull
  public final TextView tvLabelAccPin;

  @NonNull
  public final TextView tvLabelAccPinless;

  @NonNull
  public final TextView tvLabelAccSecurity;

  @NonNull
  public final TextView tvLabelAccType;

  @NonNull
  public final TextView tvLabelAccountInfo;

  @NonNull
  public final TextView tvLabelClassicMenu;

  @NonNull
  public final TextView tvLabelCloseAccount;

  @NonNull
  public final TextView tvLabelContactNum;

  @NonNull
  public final TextView tvLabelDefCurrency;

  @NonNull
  public final TextView tvLabelFName;

  @NonNull
  public final TextView tvLabelLName;

  @NonNull
  public final TextView tvLabelLinkWallet;

  @NonNull
  public final TextView tvLabelNickName;

  @NonNull
  public final TextView tvLabelPersonalInfo;

  @NonNull
  public final TextView tvLabelReferralCode;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUpgradeMeInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private ActivityMeDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView blurBg, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayAccPin, @NonNull ConstraintLayout constLayAccSecurity,
      @NonNull ConstraintLayout constLayAccType, @NonNull ConstraintLayout constLayAccUpgrade,
      @NonNull ConstraintLayout constLayAccUpgradeContactNum,
      @NonNull ConstraintLayout constLayChangeNotif, @NonNull ConstraintLayout constLayClassicMenu,
      @NonNull ConstraintLayout constLayCloseAccount,
      @NonNull ConstraintLayout constLayContactNumber,
      @NonNull ConstraintLayout constLayDefCurrency,
      @NonNull ConstraintLayout constLayEnFingerprint, @NonNull ConstraintLayout constLayEnPinless,
      @NonNull ConstraintLayout constLayFName, @NonNull ConstraintLayout constLayLName,
      @NonNull ConstraintLayout constLayLinkWallet, @NonNull ConstraintLayout constLayNickName,
      @NonNull ConstraintLayout constLayQrTop, @NonNull ConstraintLayout constLayReferralCode,
      @NonNull ConstraintLayout constLayResubmitPhoto, @NonNull ImageView imgAccFingerprint,
      @NonNull ImageView imgAccMsg, @NonNull ImageView imgAccPhoto, @NonNull ImageView imgAccPin,
      @NonNull ImageView imgAccPinless, @NonNull ImageView imgAccSecurity,
      @NonNull ImageView imgAccType, @NonNull ImageView imgArrowAccPhoto,
      @NonNull ImageView imgArrowAccPin, @NonNull ImageView imgArrowAccSecurity,
      @NonNull ImageView imgArrowCloseAccount, @NonNull ImageView imgArrowDefCurrency,
      @NonNull ImageView imgArrowLinkWallet, @NonNull ImageView imgArrowNickname,
      @NonNull ImageView imgArrowReferralCode, @NonNull ImageButton imgBtnChangePhoto,
      @NonNull ImageView imgClassicMenu, @NonNull ImageView imgCloseAccount,
      @NonNull ImageView imgContactNum, @NonNull ImageView imgDefCurrency,
      @NonNull ImageView imgFName, @NonNull ImageView imgLName, @NonNull ImageView imgLinkWallet,
      @NonNull ImageView imgNickName, @NonNull ImageView imgReferralCode,
      @NonNull ImageView imgUserImage, @NonNull ContentCustomNavAccentBinding layMainNav,
      @NonNull ScrollView svMain, @NonNull SwitchCompat swtchAccFingerprint,
      @NonNull SwitchCompat swtchAccPinless, @NonNull SwitchCompat swtchClassicMenu,
      @NonNull TextView tvAccMsgDesc, @NonNull TextView tvAccMsgTitle, @NonNull TextView tvAccType,
      @NonNull TextView tvContactNum, @NonNull TextView tvDefCurrency, @NonNull TextView tvFName,
      @NonNull TextView tvLName, @NonNull TextView tvLabelAccFingerprint,
      @NonNull TextView tvLabelAccPhoto, @NonNull TextView tvLabelAccPin,
      @NonNull TextView tvLabelAccPinless, @NonNull TextView tvLabelAccSecurity,
      @NonNull TextView tvLabelAccType, @NonNull TextView tvLabelAccountInfo,
      @NonNull TextView tvLabelClassicMenu, @NonNull TextView tvLabelCloseAccount,
      @NonNull TextView tvLabelContactNum, @NonNull TextView tvLabelDefCurrency,
      @NonNull TextView tvLabelFName, @NonNull TextView tvLabelLName,
      @NonNull TextView tvLabelLinkWallet, @NonNull TextView tvLabelNickName,
      @NonNull TextView tvLabelPersonalInfo, @NonNull TextView tvLabelReferralCode,
      @NonNull TextView tvNickName, @NonNull TextView tvUpgradeMeInfo,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    // Plain field assignments; no view is changed, measured or attached here, so building the
    // binding has no effect on the layout itself.
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.cardUserImage = cardUserImage;
    this.constLayAccPin = constLayAccPin;
    this.constLayAccSecurity = constLayAccSecurity;
    this.constLayAccType = constLayAccType;
    this.constLayAccUpgrade = constLayAccUpgrade;
    this.constLayAccUpgradeContactNum = constLayAccUpgradeContactNum;
    this.constLayChangeNotif = constLayChangeNotif;
    this.constLayClassicMenu = constLayClassicMenu;
    this.constLayCloseAccount = constLayCloseAccount;
    this.constLayContactNumber = constLayContactNumber;
    this.constLayDefCurrency = constLayDefCurrency;
    this.constLayEnFingerprint = constLayEnFingerprint;
    this.constLayEnPinless = constLayEnPinless;
    this.constLayFName = constLayFName;
    this.constLayLName = constLayLName;
    this.constLayLinkWallet = constLayLinkWallet;
    this.constLayNickName = constLayNickName;
    this.constLayQrTop = constLayQrTop;
    this.constLayReferralCode = constLayReferralCode;
    this.constLayResubmitPhoto = constLayResubmitPhoto;
    this.imgAccFingerprint = imgAccFingerprint;
    this.imgAccMsg = imgAccMsg;
    this.imgAccPhoto = imgAccPhoto;
    this.imgAccPin = imgAccPin;
    this.imgAccPinless = imgAccPinless;
    this.imgAccSecurity = imgAccSecurity;
    this.imgAccType = imgAccType;
    this.imgArrowAccPhoto = imgArrowAccPhoto;
    this.imgArrowAccPin = imgArrowAccPin;
    this.imgArrowAccSecurity = imgArrowAccSecurity;
    this.imgArrowCloseAccount = imgArrowCloseAccount;
    this.imgArrowDefCurrency = imgArrowDefCurrency;
    this.imgArrowLinkWallet = imgArrowLinkWallet;
    this.imgArrowNickname = imgArrowNickname;
    this.imgArrowReferralCode = imgArrowReferralCode;
    this.imgBtnChangePhoto = imgBtnChangePhoto;
    this.imgClassicMenu = imgClassicMenu;
    this.imgCloseAccount = imgCloseAccount;
    this.imgContactNum = imgContactNum;
    this.imgDefCurrency = imgDefCurrency;
    this.imgFName = imgFName;
    this.imgLName = imgLName;
    this.imgLinkWallet = imgLinkWallet;
    this.imgNickName = imgNickName;
    this.imgReferralCode = imgReferralCode;
    this.imgUserImage = imgUserImage;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.swtchAccFingerprint = swtchAccFingerprint;
    this.swtchAccPinless = swtchAccPinless;
    this.swtchClassicMenu = swtchClassicMenu;
    this.tvAccMsgDesc = tvAccMsgDesc;
    this.tvAccMsgTitle = tvAccMsgTitle;
    this.tvAccType = tvAccType;
    this.tvContactNum = tvContactNum;
    this.tvDefCurrency = tvDefCurrency;
    this.tvFName = tvFName;
    this.tvLName = tvLName;
    this.tvLabelAccFingerprint = tvLabelAccFingerprint;
    this.tvLabelAccPhoto = tvLabelAccPhoto;
    this.tvLabelAccPin = tvLabelAccPin;
    this.tvLabelAccPinless = tvLabelAccPinless;
    this.tvLabelAccSecurity = tvLabelAccSecurity;
    this.tvLabelAccType = tvLabelAccType;
    this.tvLabelAccountInfo = tvLabelAccountInfo;
    this.tvLabelClassicMenu = tvLabelClassicMenu;
    this.tvLabelCloseAccount = tvLabelCloseAccount;
    this.tvLabelContactNum = tvLabelContactNum;
    this.tvLabelDefCurrency = tvLabelDefCurrency;
    this.tvLabelFName = tvLabelFName;
    this.tvLabelLName = tvLabelLName;
    this.tvLabelLinkWallet = tvLabelLinkWallet;
    this.tvLabelNickName = tvLabelNickName;
    this.tvLabelPersonalInfo = tvLabelPersonalInfo;
    this.tvLabelReferralCode = tvLabelReferralCode;
    this.tvNickName = tvNickName;
    this.tvUpgradeMeInfo = tvUpgradeMeInfo;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Returns the RelativeLayout passed to bind, narrowing the View return type of ViewBinding so
   * callers can use it as a RelativeLayout without a cast, for example when setting it as an
   * activity's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the result's root has no layout
   * params from a parent container.
   */
  @NonNull
  public static ActivityMeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it;
   * when false, parent may be null or be used only for layout params.
   */
  @NonNull
  public static ActivityMeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent; passing parent still lets LayoutInflater create layout params suited to
    // that container.
    View root = inflater.inflate(R.layout.activity_me_default, parent, false);
    // Attaching is done by hand after inflating, so that root stays the layout's RelativeLayout
    // that bind then casts, whichever flag the caller passed.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so inflate and a direct bind on an
    // already inflated view behave the same way.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not just one from inflate; rootView must be a
   * RelativeLayout, or the cast before construction throws a ClassCastException after all lookups
   * have run.
   */
  @NonNull
  public static ActivityMeDefaultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set, for the error below.
    int id;
    // The labeled block lets any failed lookup skip straight to the error code after it with one
    // break, instead of a nested if for each view; the return inside means code after the block
    // runs only on failure.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the value left in id is exactly
      // the one that was not found.
      id = R.id.blurBg;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of the wrong class under this id gives a ClassCastException here, while a missing
      // view gives null.
      RealtimeBlurView blurBg = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView; the break leaves the
      // remaining lookups undone, so only the first missing id in this order is reported.
      if (blurBg == null) {
        break missingId;
      }

      // Lookups run in the same fixed order as the constructor parameters; if both card_user_image
      // and const_lay_acc_type were missing, the error would name card_user_image, since it is
      // checked first.
      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.const_lay_acc_pin;
      ConstraintLayout constLayAccPin = ViewBindings.findChildViewById(rootView, id);
      if (constLayAccPin == null) {
        break missingId;
      }

      id = R.id.const_lay_acc_security;
      ConstraintLayout constLayAccSecurity = ViewBindings.findChildViewById(rootView, id);
      if (constLayAccSecurity == null) {
        break missingId;
      }

      id = R.id.const_lay_acc_type;
      ConstraintLayout constLayAccType = ViewBindings.findChildViewById(rootView, id);
      if (constLayAccType == null) {
        break missingId;
      }

      id = R.id.const_lay_acc_upgrade;
      ConstraintLayout constLayAccUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (constLayAccUpgrade == null) {
        break missingId;
      }

      id = R.id.const_lay_acc_upgrade_contact_num;
      ConstraintLayout constLayAccUpgradeContactNum = ViewBindings.findChildViewById(rootView, id);
      if (constLayAccUpgradeContactNum == null) {
        break missingId;
      }

      id = R.id.const_lay_change_notif;
      ConstraintLayout constLayChangeNotif = ViewBindings.findChildViewById(rootView, id);
      if (constLayChangeNotif == null) {
        break missingId;
      }

      id = R.id.const_lay_classic_menu;
      ConstraintLayout constLayClassicMenu = ViewBindings.findChildViewById(rootView, id);
      if (constLayClassicMenu == null) {
        break missingId;
      }

      id = R.id.const_lay_close_account;
      ConstraintLayout constLayCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (constLayCloseAccount == null) {
        break missingId;
      }

      id = R.id.const_lay_contact_number;
      ConstraintLayout constLayContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (constLayContactNumber == null) {
        break missingId;
      }

      id = R.id.const_lay_def_currency;
      ConstraintLayout constLayDefCurrency = ViewBindings.findChildViewById(rootView, id);
      if (constLayDefCurrency == null) {
        break missingId;
      }

      id = R.id.const_lay_en_fingerprint;
      ConstraintLayout constLayEnFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (constLayEnFingerprint == null) {
        break missingId;
      }

      id = R.id.const_lay_en_pinless;
      ConstraintLayout constLayEnPinless = ViewBindings.findChildViewById(rootView, id);
      if (constLayEnPinless == null) {
        break missingId;
      }

      id = R.id.const_lay_f_name;
      ConstraintLayout constLayFName = ViewBindings.findChildViewById(rootView, id);
      if (constLayFName == null) {
        break missingId;
      }

      id = R.id.const_lay_l_name;
      ConstraintLayout constLayLName = ViewBindings.findChildViewById(rootView, id);
      if (constLayLName == null) {
        break missingId;
      }

      id = R.id.const_lay_link_wallet;
      ConstraintLayout constLayLinkWallet = ViewBindings.findChildViewById(rootView, id);
      if (constLayLinkWallet == null) {
        break missingId;
      }

      id = R.id.const_lay_nick_name;
      ConstraintLayout constLayNickName = ViewBindings.findChildViewById(rootView, id);
      if (constLayNickName == null) {
        break missingId;
      }

      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.const_lay_referral_code;
      ConstraintLayout constLayReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (constLayReferralCode == null) {
        break missingId;
      }

      id = R.id.const_lay_resubmit_photo;
      ConstraintLayout constLayResubmitPhoto = ViewBindings.findChildViewById(rootView, id);
      if (constLayResubmitPhoto == null) {
        break missingId;
      }

      // Example of a failure here: if img_acc_fingerprint is absent, every lookup above has
      // already passed, id holds R.id.img_acc_fingerprint, and the error message names that id.
      id = R.id.img_acc_fingerprint;
      ImageView imgAccFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (imgAccFingerprint == null) {
        break missingId;
      }

      id = R.id.img_acc_msg;
      ImageView imgAccMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgAccMsg == null) {
        break missingId;
      }

      id = R.id.img_acc_photo;
      ImageView imgAccPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgAccPhoto == null) {
        break missingId;
      }

      id = R.id.img_acc_pin;
      ImageView imgAccPin = ViewBindings.findChildViewById(rootView, id);
      if (imgAccPin == null) {
        break missingId;
      }

      id = R.id.img_acc_pinless;
      ImageView imgAccPinless = ViewBindings.findChildViewById(rootView, id);
      if (imgAccPinless == null) {
        break missingId;
      }

      id = R.id.img_acc_security;
      ImageView imgAccSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imgAccSecurity == null) {
        break missingId;
      }

      id = R.id.img_acc_type;
      ImageView imgAccType = ViewBindings.findChildViewById(rootView, id);
      if (imgAccType == null) {
        break missingId;
      }

      id = R.id.img_arrow_acc_photo;
      ImageView imgArrowAccPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAccPhoto == null) {
        break missingId;
      }

      id = R.id.img_arrow_acc_pin;
      ImageView imgArrowAccPin = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAccPin == null) {
        break missingId;
      }

      id = R.id.img_arrow_acc_security;
      ImageView imgArrowAccSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAccSecurity == null) {
        break missingId;
      }

      id = R.id.img_arrow_close_account;
      ImageView imgArrowCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowCloseAccount == null) {
        break missingId;
      }

      id = R.id.img_arrow_def_currency;
      ImageView imgArrowDefCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDefCurrency == null) {
        break missingId;
      }

      id = R.id.img_arrow_link_wallet;
      ImageView imgArrowLinkWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLinkWallet == null) {
        break missingId;
      }

      id = R.id.img_arrow_nickname;
      ImageView imgArrowNickname = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowNickname == null) {
        break missingId;
      }

      id = R.id.img_arrow_referral_code;
      ImageView imgArrowReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowReferralCode == null) {
        break missingId;
      }

      // The target type here is ImageButton, unlike the ImageView lookups around it, matching the
      // field's declared type.
      id = R.id.img_btn_change_photo;
      ImageButton imgBtnChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnChangePhoto == null) {
        break missingId;
      }

      id = R.id.img_classic_menu;
      ImageView imgClassicMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgClassicMenu == null) {
        break missingId;
      }

      id = R.id.img_close_account;
      ImageView imgCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseAccount == null) {
        break missingId;
      }

      id = R.id.img_contact_num;
      ImageView imgContactNum = ViewBindings.findChildViewById(rootView, id);
      if (imgContactNum == null) {
        break missingId;
      }

      id = R.id.img_def_currency;
      ImageView imgDefCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgDefCurrency == null) {
        break missingId;
      }

      id = R.id.img_f_name;
      ImageView imgFName = ViewBindings.findChildViewById(rootView, id);
      if (imgFName == null) {
        break missingId;
      }

      id = R.id.img_l_name;
      ImageView imgLName = ViewBindings.findChildViewById(rootView, id);
      if (imgLName == null) {
        break missingId;
      }

      id = R.id.img_link_wallet;
      ImageView imgLinkWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkWallet == null) {
        break missingId;
      }

      id = R.id.img_nick_name;
      ImageView imgNickName = ViewBindings.findChildViewById(rootView, id);
      if (imgNickName == null) {
        break missingId;
      }

      id = R.id.img_referral_code;
      ImageView imgReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralCode == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      // The included navigation view is fetched as a plain View, since only the nested binding
      // needs its exact class.
      id = R.id.lay_main_nav;
      // Only the presence of the included view is checked here; whether its own children exist is
      // up to the nested binding's bind.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the nested binding's bind runs even if a later view
      // in this method turns out to be missing.
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      // The ScrollView is looked up like the other views; its children can also be reached by
      // these lookups, because findChildViewById searches the whole subtree below rootView.
      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      // The three SwitchCompat lookups use the androidx appcompat class; a plain platform Switch
      // under these ids would fail the cast.
      id = R.id.swtch_acc_fingerprint;
      SwitchCompat swtchAccFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (swtchAccFingerprint == null) {
        break missingId;
      }

      id = R.id.swtch_acc_pinless;
      SwitchCompat swtchAccPinless = ViewBindings.findChildViewById(rootView, id);
      if (swtchAccPinless == null) {
        break missingId;
      }

      id = R.id.swtch_classic_menu;
      SwitchCompat swtchClassicMenu = ViewBindings.findChildViewById(rootView, id);
      if (swtchClassicMenu == null) {
        break missingId;
      }

      // The TextView lookups run last, so a missing TextView is reported only if every view before
      // it was found.
      id = R.id.tv_acc_msg_desc;
      TextView tvAccMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAccMsgDesc == null) {
        break missingId;
      }

      id = R.id.tv_acc_msg_title;
      TextView tvAccMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_acc_type;
      TextView tvAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType == null) {
        break missingId;
      }

      id = R.id.tv_contact_num;
      TextView tvContactNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNum == null) {
        break missingId;
      }

      id = R.id.tv_def_currency;
      TextView tvDefCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDefCurrency == null) {
        break missingId;
      }

      id = R.id.tv_f_name;
      TextView tvFName = ViewBindings.findChildViewById(rootView, id);
      if (tvFName == null) {
        break missingId;
      }

      id = R.id.tv_l_name;
      TextView tvLName = ViewBindings.findChildViewById(rootView, id);
      if (tvLName == null) {
        break missingId;
      }

      id = R.id.tv_label_acc_fingerprint;
      TextView tvLabelAccFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_label_acc_photo;
      TextView tvLabelAccPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccPhoto == null) {
        break missingId;
      }

      id = R.id.tv_label_acc_pin;
      TextView tvLabelAccPin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccPin == null) {
        break missingId;
      }

      id = R.id.tv_label_acc_pinless;
      TextView tvLabelAccPinless = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccPinless == null) {
        break missingId;
      }

      id = R.id.tv_label_acc_security;
      TextView tvLabelAccSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccSecurity == null) {
        break missingId;
      }

      id = R.id.tv_label_acc_type;
      TextView tvLabelAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccType == null) {
        break missingId;
      }

      id = R.id.tv_label_account_info;
      TextView tvLabelAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_classic_menu;
      TextView tvLabelClassicMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelClassicMenu == null) {
        break missingId;
      }

      id = R.id.tv_label_close_account;
      TextView tvLabelCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCloseAccount == null) {
        break missingId;
      }

      id = R.id.tv_label_contact_num;
      TextView tvLabelContactNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContactNum == null) {
        break missingId;
      }

      id = R.id.tv_label_def_currency;
      TextView tvLabelDefCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDefCurrency == null) {
        break missingId;
      }

      id = R.id.tv_label_f_name;
      TextView tvLabelFName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFName == null) {
        break missingId;
      }

      id = R.id.tv_label_l_name;
      TextView tvLabelLName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLName == null) {
        break missingId;
      }

      id = R.id.tv_label_link_wallet;
      TextView tvLabelLinkWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLinkWallet == null) {
        break missingId;
      }

      id = R.id.tv_label_nick_name;
      TextView tvLabelNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNickName == null) {
        break missingId;
      }

      id = R.id.tv_label_personal_info;
      TextView tvLabelPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_referral_code;
      TextView tvLabelReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_me_info;
      TextView tvUpgradeMeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeMeInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup; passing its null check means every required view was found.
      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens here, after all lookups, so a wrong root type is
      // reported only once every id has been found.
      return new ActivityMeDefaultBinding((RelativeLayout) rootView, blurBg, cardUserImage,
          constLayAccPin, constLayAccSecurity, constLayAccType, constLayAccUpgrade,
          constLayAccUpgradeContactNum, constLayChangeNotif, constLayClassicMenu,
          constLayCloseAccount, constLayContactNumber, constLayDefCurrency, constLayEnFingerprint,
          constLayEnPinless, constLayFName, constLayLName, constLayLinkWallet, constLayNickName,
          constLayQrTop, constLayReferralCode, constLayResubmitPhoto, imgAccFingerprint, imgAccMsg,
          imgAccPhoto, imgAccPin, imgAccPinless, imgAccSecurity, imgAccType, imgArrowAccPhoto,
          imgArrowAccPin, imgArrowAccSecurity, imgArrowCloseAccount, imgArrowDefCurrency,
          imgArrowLinkWallet, imgArrowNickname, imgArrowReferralCode, imgBtnChangePhoto,
          imgClassicMenu, imgCloseAccount, imgContactNum, imgDefCurrency, imgFName, imgLName,
          imgLinkWallet, imgNickName, imgReferralCode, imgUserImage, binding_layMainNav, svMain,
          swtchAccFingerprint, swtchAccPinless, swtchClassicMenu, tvAccMsgDesc, tvAccMsgTitle,
          tvAccType, tvContactNum, tvDefCurrency, tvFName, tvLName, tvLabelAccFingerprint,
          tvLabelAccPhoto, tvLabelAccPin, tvLabelAccPinless, tvLabelAccSecurity, tvLabelAccType,
          tvLabelAccountInfo, tvLabelClassicMenu, tvLabelCloseAccount, tvLabelContactNum,
          tvLabelDefCurrency, tvLabelFName, tvLabelLName, tvLabelLinkWallet, tvLabelNickName,
          tvLabelPersonalInfo, tvLabelReferralCode, tvNickName, tvUpgradeMeInfo, tvUserName,
          tvUserPhone);
    }
    // Reached only through a break, with id holding the first id that was not found;
    // getResourceName turns it into a readable name such as a string ending in
    // id/const_lay_acc_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the id name in the message, so the failing view is
    // named in the stack trace instead of a later null field access with no context.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
