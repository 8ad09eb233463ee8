/*
 * Holds direct references to the views of the fragment_setting_v3 layout, so calling code can
 * reach each view through a typed final field instead of repeated ID lookups. Creation runs from
 * inflate to bind to the private constructor. inflate builds the tree without attaching it,
 * optionally adds it to the given parent, and passes the root to bind. bind looks up every
 * required ID in a fixed order and throws a NullPointerException naming the first one it cannot
 * find; otherwise it hands all views to the constructor, which only stores them. The view under
 * lay_main_nav is wrapped in its own ContentCustomNavAccentBinding, and getRoot returns the root
 * ConstraintLayout.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/** A class that holds references to all layout views of a particular layout resource file, and statically binds them to it. */
public final class FragmentSettingV3Binding implements ViewBinding {
  /** Root of the layout.*/
  @NonNull
 private final ConstraintLayout rootView;

  /**
   * Bound from R.id.card_user_image, the first ID that bind checks, so a layout that lacks every
   * view reports this name in its error before any other lookup runs.
   */
  @NonNull
 public final CardView cardUserImage;

  /** Layout for Account PIN.*/
  @NonNull
 public final ConstraintLayout constLayAccPin;

  /** Layout for Account Security.*/
  @NonNull
 public final ConstraintLayout constLayAccSecurity;

  /** Layout for Account Type.*/
  @NonNull
 public final ConstraintLayout constLayAccType;

  /** Layout for Upgrade account.*/
  @NonNull
 public final ConstraintLayout constLayAccUpgrade;

  /** Layout for Upgrade account contact number.*/
  @NonNull
 public final ConstraintLayout constLayAccUpgradeContactNum;

  /**
   * Bound from R.id.const_lay_change_notif; this class never changes its visibility or listeners,
   * so any such behaviour lives in the code holding the binding.
   */
  @NonNull
 public final ConstraintLayout constLayChangeNotif;

  /** Layout for Classic Menu.*/
  @NonNull
 public final ConstraintLayout constLayClassicMenu;

  /** Layout for Close Account.*/
  @NonNull
 public final ConstraintLayout constLayCloseAccount;

  /** Layout for Contact Number.*/
  @NonNull
 public final ConstraintLayout constLayContactNumber;

  /** Layout for Default currency.*/
  @NonNull
 public final ConstraintLayout constLayDefCurrency;

  /**
   * Bound from R.id.const_lay_en_fingerprint. The switch, icon and label with fingerprint in their
   * names are separate fields found by their own IDs, and the binding keeps no record of which
   * container holds them.
   */
  @NonNull
 public final ConstraintLayout constLayEnFingerprint;

  /**
   * Bound from R.id.const_lay_en_pinless; like every field here it stays non-null for the
   * binding's life, because bind throws before construction if the lookup returns null.
   */
  @NonNull
 public final ConstraintLayout constLayEnPinless;

  /** Layout for F name.*/
  @NonNull
 public final ConstraintLayout constLayFName;

  /** Layout for L name.*/
  @NonNull
 public final ConstraintLayout constLayLName;

  /** Layout for Link your wallets.*/
  @NonNull
 public final ConstraintLayout constLayLinkWallet;

  /** Layout for nickname change item.*/
  @NonNull
 public final ConstraintLayout constLayNickName;

  /**
   * Bound from R.id.const_lay_qr_top. Lookups search the whole tree below the root, so this field
   * works at whatever depth the view sits in the layout.
   */
  @NonNull
 public final ConstraintLayout constLayQrTop;

  /** Layout for Referral Code.*/
  @NonNull
 public final ConstraintLayout constLayReferralCode;

  /** Layout for resubmit photo.*/
  @NonNull
 public final ConstraintLayout constLayResubmitPhoto;

  /** Icon for Account Fingerprint.*/
  @NonNull
 public final ImageView imgAccFingerprint;

  /** Icon for Account Messages.*/
  @NonNull
 public final ImageView imgAccMsg;

  /** Icon for Account Photo.*/
  @NonNull
 public final ImageView imgAccPhoto;

  /** Icon for Account PIN.*/
  @NonNull
 public final ImageView imgAccPin;

  /** Icon for Account Pinless.*/
  @NonNull
 public final ImageView imgAccPinless;

  /** Icon for Account Security.*/
  @NonNull
 public final ImageView imgAccSecurity;

  /** Icon for Account Type.*/
  @NonNull
 public final ImageView imgAccType;

  /** Arrow icon in account photo.*/
  @NonNull
 public final ImageView imgArrowAccPhoto;

  /** Arrow icon in PIN.*/
  @NonNull
 public final ImageView imgArrowAccPin;

  /** Arrow icon on account security.*/
  @NonNull
 public final ImageView imgArrowAccSecurity;

  /** Arrow icon on Close account.*/
  @NonNull
 public final ImageView imgArrowCloseAccount;

  /** Arrow icon on Default Currency.*/
  @NonNull
 public final ImageView imgArrowDefCurrency;

  /** Arrow icon in link wallet.*/
  @NonNull
 public final ImageView imgArrowLinkWallet;

  /** Arrow icon in nickname.*/
  @NonNull
 public final ImageView imgArrowNickname;

  /** Arrow icon in referral code.*/
  @NonNull
 public final ImageView imgArrowReferralCode;

  /** Change photo.*/
  @NonNull
 public final ImageButton imgBtnChangePhoto;

  /** Icon for Classic Menu.*/
  @NonNull
 public final ImageView imgClassicMenu;

  /** Icon for Close Account.*/
  @NonNull
 public final ImageView imgCloseAccount;

  /** Icon for Contact Number.*/
  @NonNull
 public final ImageView imgContactNum;

  /** Icon for Default Currency.*/
  @NonNull
 public final ImageView imgDefCurrency;

  /** Icon for F name.*/
  @NonNull
 public final ImageView imgFName;

  /** Icon for L name.*/
  @NonNull
 public final ImageView imgLName;

  /** Icon for Link your wallet.*/
  @NonNull
 public final ImageView imgLinkWallet;

  /** Icon for nickname.*/
  @NonNull
 public final ImageView imgNickName;

  /** Icon for Referral Code.*/
  @NonNull
 public final ImageView imgReferralCode;

  /**
   * Bound from R.id.img_user_image, the last ImageView lookup in bind; it is a field of its own
   * and is not reached through cardUserImage.
   */
  @NonNull
 public final ImageView imgUserImage;

  /**
   * Not a view but a nested binding: bind finds the view under R.id.lay_main_nav and wraps it with
   * ContentCustomNavAccentBinding.bind, so the views of the included layout are reached through
   * this object.
   */
  @NonNull
 public final ContentCustomNavAccentBinding layMainNav;

  /** ScrollView for Setting fragment.*/
  @NonNull
 public final ScrollView svMain;

  /**
   * SwitchCompat from R.id.swtch_acc_fingerprint. The binding only holds the widget; its checked
   * state and listeners are left to the code that uses this binding.
   */
  @NonNull
 public final SwitchCompat swtchAccFingerprint;

  /**
   * SwitchCompat from R.id.swtch_acc_pinless; the label and icon with pinless in their names are
   * the separate fields tvLabelAccPinless and imgAccPinless.
   */
  @NonNull
 public final SwitchCompat swtchAccPinless;

  /**
   * SwitchCompat from R.id.swtch_classic_menu, the last of the three switch lookups in bind, which
   * run in the order fingerprint, pinless, classic menu.
   */
  @NonNull
 public final SwitchCompat swtchClassicMenu;

  /** Description in Account.*/
  @NonNull
 public final TextView tvAccMsgDesc;

  /** Title on Account messages.*/
  @NonNull
 public final TextView tvAccMsgTitle;

  /** Type of account.*/
  @NonNull
 public final TextView tvAccType;

  /** Contact Number.*/
  @NonNull
 public final TextView tvContactNum;

  /** Default Currency.*/
  @NonNull
 public final TextView tvDefCurrency;

  /** F Name.*/
  @NonNull
 public final TextView tvFName;

  /** L name.*/
  @NonNull
 public final TextView tvLName;

  /** App Fingerprint Label.*/
  @NonNull
 public final TextView tvLabelAccFingerprint;

  /**
   * TextView from R.id.tv_label_acc_photo, looked up in bind after tvLabelAccFingerprint and
   * before tvLabelAccPin.
   */
  @NonNull
 public final TextView tvLabelAccPhoto;

  /**
   * TextView from R.id.tv_label_acc_pin; it is paired by name with imgAccPin and imgArrowAccPin,
   * which bind finds by their own IDs.
   */
  @NonNull
 public final TextView tvLabelAccPin;

  /** Pinless mode.*/
  @NonNull
 public final TextView tvLabelAccPinless;

  /**
   * TextView from R.id.tv_label_acc_security; like the other label fields it is only stored here,
   * and its text comes from the layout or from the calling code.
   */
  @NonNull
 public final TextView tvLabelAccSecurity;

  /**
   * TextView from R.id.tv_label_acc_type; it is separate from tvAccType, which bind finds under
   * R.id.tv_acc_type.
   */
  @NonNull
 public final TextView tvLabelAccType;

  /**
   * TextView from R.id.tv_label_account_info; its ID spells account in full, unlike the acc_ IDs,
   * which matters when matching fields to layout IDs.
   */
  @NonNull
 public final TextView tvLabelAccountInfo;

  /**
   * TextView from R.id.tv_label_classic_menu, looked up after tvLabelAccountInfo and before
   * tvLabelCloseAccount in the alphabetical order that bind follows.
   */
  @NonNull
 public final TextView tvLabelClassicMenu;

  /** Binding for Close Account.*/
  @NonNull
 public final TextView tvLabelCloseAccount;

  /** Binding for Contact Number.*/
  @NonNull
 public final TextView tvLabelContactNum;

  /** Binding for Default Currency.*/
  @NonNull
 public final TextView tvLabelDefCurrency;

  /** Binding for F Name.*/
  @NonNull
 public final TextView tvLabelFName;

  /** Binding for L Name.*/
  @NonNull
 public final TextView tvLabelLName;

  /** Binding for Link your wallets.*/
  @NonNull
 public final TextView tvLabelLinkWallet;

  /** Binding for Nickname.*/
  @NonNull
 public final TextView tvLabelNickName;

  /**
   * TextView from R.id.tv_label_personal_info, checked near the end of bind, so a layout missing
   * it has already passed every earlier lookup by the time the error is raised.
   */
  @NonNull
 public final TextView tvLabelPersonalInfo;

  /** Binding for Referral Code.*/
  @NonNull
 public final TextView tvLabelReferralCode;

  /** Value in nickname.*/
  @NonNull
 public final TextView tvNickName;

  /** Upgrade me help description.*/
  @NonNull
 public final TextView tvUpgradeMeInfo;

  /** Value in User Name.*/
  @NonNull
 public final TextView tvUserName;

  /** Value on user phone number.*/
  @NonNull
 public final TextView tvUserPhone;

  /**
   * Private, so instances come only from bind, which has already checked every view; this
   * constructor does no null or type checks of its own. Many parameters share a type, so swapping
   * two ImageView or TextView arguments in the call would still compile and silently bind the
   * wrong views. Keep the parameter order and the call in bind in step.
   */
  private FragmentSettingV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardUserImage, @NonNull ConstraintLayout constLayAccPin,
      @NonNull ConstraintLayout constLayAccSecurity, @NonNull ConstraintLayout constLayAccType,
      @NonNull ConstraintLayout constLayAccUpgrade,
      @NonNull ConstraintLayout constLayAccUpgradeContactNum,
      @NonNull ConstraintLayout constLayChangeNotif, @NonNull ConstraintLayout constLayClassicMenu,
      @NonNull ConstraintLayout constLayCloseAccount,
      @NonNull ConstraintLayout constLayContactNumber,
      @NonNull ConstraintLayout constLayDefCurrency,
      @NonNull ConstraintLayout constLayEnFingerprint,
      @NonNull ConstraintLayout constLayEnPinless, @NonNull ConstraintLayout constLayFName,
      @NonNull ConstraintLayout constLayLName, @NonNull ConstraintLayout constLayLinkWallet,
      @NonNull ConstraintLayout constLayNickName, @NonNull ConstraintLayout constLayQrTop,
      @NonNull ConstraintLayout constLayReferralCode,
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
    // Each assignment stores the reference as given, with no copying, so the fields point at the
    // live views of the inflated tree and changes made through them apply to that tree.
    this.rootView = rootView;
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
    // Stores the nested binding built in bind, not the raw lay_main_nav view.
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
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the layout's root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that bind received and cast, so it is the view returned by the
    // inflater and never the parent passed to inflate.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the layout_ attributes on the
   * root element are not turned into layout params, so use the three-argument form when a
   * container is known.
   */
  @NonNull
  public static FragmentSettingV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, so the attachToParent branch in the other overload never runs
    // on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its type decides the layout params of the inflated root. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentSettingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true,
    // LayoutInflater would return the parent itself, and bind would then search the parent and
    // cast it to ConstraintLayout. Attaching is done afterwards instead.
    View root = inflater.inflate(R.layout.fragment_setting_v3, parent, false);
    // When false, the root is returned detached, which suits callers that attach it themselves,
    // such as a fragment returning it from onCreateView.
    if (attachToParent) {
      // Adds the inflated root as the last child of parent, using the layout params the inflater
      // created from parent.
      parent.addView(root);
    }
    // bind runs after attaching, so when an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every ID below, not only one made by inflate, for
   * example a view inflated elsewhere. rootView itself must be a ConstraintLayout because of the
   * cast at the end.
   */
  @NonNull
  public static FragmentSettingV3Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed, which the error message needs.
    int id;
    // Labelled block used as a forward jump: each failed lookup breaks to the code after it, while
    // a full pass returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in alphabetical order of ID name and stop at the first null, so only one
      // missing ID is reported. If both img_acc_pin and tv_user_phone are absent, the message
      // names img_acc_pin because it is checked first.
      id = R.id.card_user_image;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when no view has the ID.
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so a break leaves id naming the view just tried.
      // Moving the assignment after the call would make the message report the previous ID.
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

      // Last ConstraintLayout lookup; all nineteen container lookups are done by this point.
      id = R.id.const_lay_resubmit_photo;
      ConstraintLayout constLayResubmitPhoto = ViewBindings.findChildViewById(rootView, id);
      if (constLayResubmitPhoto == null) {
        break missingId;
      }

      // From here the locals are ImageView. The generic result is cast at the assignment, so a
      // view of a different class under one of these IDs throws ClassCastException instead of
      // reaching the missingId path.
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

      // The only ImageButton lookup. If the layout declares this ID on a plain ImageView, the
      // assignment throws ClassCastException, since an ImageView is not an ImageButton.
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

      // Last ImageView lookup; the next entry differs from the rest because the included layout is
      // bound as a whole.
      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here; its typed children are
      // bound by the nested binding class.
      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Runs only after the null check passes. The id variable is not updated for lookups inside
      // this call, so the missingId message below only names IDs of this layout.
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      // The ScrollView is looked up like any other child; because lookups skip rootView itself, it
      // must sit below the root rather than be the root.
      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      // Switches are typed SwitchCompat. A framework Switch under these IDs would fail the cast,
      // because it is not a SwitchCompat subclass.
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

      // TextView lookups run from here to the end of the block; subclasses of TextView such as
      // AppCompatTextView pass the cast.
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

      // tv_user_name and tv_user_phone come last alphabetically, so a layout missing both reports
      // tv_user_name.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every ID of this layout was found.
      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast makes ConstraintLayout the required type of the root: any other root class throws
      // ClassCastException here, even though every child was found. The argument order must match
      // the constructor exactly.
      return new FragmentSettingV3Binding((ConstraintLayout) rootView, cardUserImage,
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
    // Resolves the failed ID to its full resource name in package:type/entry form, e.g.
    // "com.lorsatra.app.android:id/card_user_image" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull results of bind and both inflate overloads
    // always hold; callers get one exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
