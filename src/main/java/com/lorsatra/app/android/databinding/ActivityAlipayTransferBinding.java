/*
 * Wraps the activity_alipay_transfer layout so callers reach its views through typed, non-null
 * fields instead of repeated ID lookups. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated view straight to
 * bind. bind resolves every required ID under the root in a fixed order. On the first ID it cannot
 * find, it reports that ID's resource name in a NullPointerException; otherwise it hands all found
 * views to the private constructor, which keeps them for the binding's lifetime.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;
import com.lorsatra.app.android.v3.common.LorsaTraV3Spinner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required view of the layout. Every field is final, so a binding always
 * refers to the views of the single hierarchy it was bound to, and a fresh inflation needs a fresh
 * binding.
 */
public final class ActivityAlipayTransferBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; it is the same object as lytRoot because
   * bind passes the one root view for both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final LorsaTraV3EditText edt3CustomerId;

  @NonNull
  public final LorsaTraV3EditText edt3FirstName;

  @NonNull
  public final LorsaTraV3EditText edt3LastName;

  @NonNull
  public final LorsaTraV3EditText edt3PayerAddress;

  @NonNull
  public final LorsaTraV3EditText edt3ReferralCode;

  @NonNull
  public final LorsaTraV3EditText edt3Shortcut;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtAmount2;

  @NonNull
  public final CircleImageView imgReceiverProfile;

  @NonNull
  public final ImageView imgSourceWalletBg;

  @NonNull
  public final ImageView imgSourceWalletIcon;

  @NonNull
  public final FrameLayout lytAmountUsd;

  @NonNull
  public final LinearLayout lytBody;

  @NonNull
  public final FrameLayout lytFee;

  @NonNull
  public final LinearLayout lytFooter;

  @NonNull
  public final ConstraintLayout lytReceiverInfo;

  /**
   * Not looked up by ID like the other fields: bind casts the root itself, so this equals
   * getRoot().
   */
  @NonNull
  public final FrameLayout lytRoot;

  @NonNull
  public final ConstraintLayout lytShortcut;

  @NonNull
  public final ConstraintLayout lytSourceWallet;

  @NonNull
  public final FrameLayout lytTotal;

  @NonNull
  public final FrameLayout navBar;

  @NonNull
  public final LorsaTraV3Spinner spn3Beneficiary;

  @NonNull
  public final LorsaTraV3Spinner spn3Purpose;

  @NonNull
  public final LorsaTraV3Spinner spn3SubPurpose;

  @NonNull
  public final SwitchMaterial swhShortcut;

  @NonNull
  public final TextView txtAmountUsdLabel;

  @NonNull
  public final TextView txtAmountUsdValue;

  @NonNull
  public final TextView txtExchangeRate;

  @NonNull
  public final TextView txtFeeLabel;

  @NonNull
  public final TextView txtFeeValue;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final TextView txtProcessingTime;

  @NonNull
  public final AppCompatTextView txtReceiverName;

  @NonNull
  public final TextView txtShortcutLabel;

  @NonNull
  public final TextView txtSourceWalletBalance;

  @NonNull
  public final TextView txtTermAndCondition;

  @NonNull
  public final TextView txtTotalLabel;

  @NonNull
  public final TextView txtTotalValue;

  /**
   * Only bind calls this, and only after each lookup has succeeded, so every argument is non-null
   * and the NonNull annotations hold for all fields.
   */
  private ActivityAlipayTransferBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnNavBack, @NonNull MaterialButton btnPrimary,
      @NonNull LorsaTraV3EditText edt3CustomerId, @NonNull LorsaTraV3EditText edt3FirstName,
      @NonNull LorsaTraV3EditText edt3LastName, @NonNull LorsaTraV3EditText edt3PayerAddress,
      @NonNull LorsaTraV3EditText edt3ReferralCode, @NonNull LorsaTraV3EditText edt3Shortcut,
      @NonNull EditText edtAmount, @NonNull EditText edtAmount2,
      @NonNull CircleImageView imgReceiverProfile, @NonNull ImageView imgSourceWalletBg,
      @NonNull ImageView imgSourceWalletIcon, @NonNull FrameLayout lytAmountUsd,
      @NonNull LinearLayout lytBody, @NonNull FrameLayout lytFee, @NonNull LinearLayout lytFooter,
      @NonNull ConstraintLayout lytReceiverInfo, @NonNull FrameLayout lytRoot,
      @NonNull ConstraintLayout lytShortcut, @NonNull ConstraintLayout lytSourceWallet,
      @NonNull FrameLayout lytTotal, @NonNull FrameLayout navBar,
      @NonNull LorsaTraV3Spinner spn3Beneficiary, @NonNull LorsaTraV3Spinner spn3Purpose,
      @NonNull LorsaTraV3Spinner spn3SubPurpose, @NonNull SwitchMaterial swhShortcut,
      @NonNull TextView txtAmountUsdLabel, @NonNull TextView txtAmountUsdValue,
      @NonNull TextView txtExchangeRate, @NonNull TextView txtFeeLabel,
      @NonNull TextView txtFeeValue, @NonNull TextView txtFrom, @NonNull TextView txtNavTitle,
      @NonNull TextView txtProcessingTime, @NonNull AppCompatTextView txtReceiverName,
      @NonNull TextView txtShortcutLabel, @NonNull TextView txtSourceWalletBalance,
      @NonNull TextView txtTermAndCondition, @NonNull TextView txtTotalLabel,
      @NonNull TextView txtTotalValue) {
    // Assignments only; no view is touched, so building the binding has no effect on the
    // hierarchy.
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnPrimary = btnPrimary;
    this.edt3CustomerId = edt3CustomerId;
    this.edt3FirstName = edt3FirstName;
    this.edt3LastName = edt3LastName;
    this.edt3PayerAddress = edt3PayerAddress;
    this.edt3ReferralCode = edt3ReferralCode;
    this.edt3Shortcut = edt3Shortcut;
    this.edtAmount = edtAmount;
    this.edtAmount2 = edtAmount2;
    this.imgReceiverProfile = imgReceiverProfile;
    this.imgSourceWalletBg = imgSourceWalletBg;
    this.imgSourceWalletIcon = imgSourceWalletIcon;
    this.lytAmountUsd = lytAmountUsd;
    this.lytBody = lytBody;
    this.lytFee = lytFee;
    this.lytFooter = lytFooter;
    this.lytReceiverInfo = lytReceiverInfo;
    this.lytRoot = lytRoot;
    this.lytShortcut = lytShortcut;
    this.lytSourceWallet = lytSourceWallet;
    this.lytTotal = lytTotal;
    this.navBar = navBar;
    this.spn3Beneficiary = spn3Beneficiary;
    this.spn3Purpose = spn3Purpose;
    this.spn3SubPurpose = spn3SubPurpose;
    this.swhShortcut = swhShortcut;
    this.txtAmountUsdLabel = txtAmountUsdLabel;
    this.txtAmountUsdValue = txtAmountUsdValue;
    this.txtExchangeRate = txtExchangeRate;
    this.txtFeeLabel = txtFeeLabel;
    this.txtFeeValue = txtFeeValue;
    this.txtFrom = txtFrom;
    this.txtNavTitle = txtNavTitle;
    this.txtProcessingTime = txtProcessingTime;
    this.txtReceiverName = txtReceiverName;
    this.txtShortcutLabel = txtShortcutLabel;
    this.txtSourceWalletBalance = txtSourceWalletBalance;
    this.txtTermAndCondition = txtTermAndCondition;
    this.txtTotalLabel = txtTotalLabel;
    this.txtTotalValue = txtTotalValue;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, so callers get the layout's
   * root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_* attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityAlipayTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false keeps the addView branch from running, since that branch needs a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent, when given, so the root's layout attributes are read using that
   * parent's layout-parameter type. It always passes false to the inflater and attaches by hand,
   * which keeps the returned View the layout root rather than the parent; bind needs that root.
   */
  @NonNull
  public static ActivityAlipayTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alipay_transfer, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind then throws for a missing view, the root stays
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, for example one inflated elsewhere. The lookups
   * search the root's descendants, and rootView must be a FrameLayout because it is cast for both
   * the root and lytRoot.
   */
  @NonNull
  public static ActivityAlipayTransferBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, when a lookup fails and control leaves the block, it
    // still holds the ID that was missing. It is declared outside the block so the code after it
    // can read it.
    int id;
    // A labelled block used as a single failure exit: each break skips straight to the error at
    // the end, while success returns from inside. The code after the block therefore runs only
    // when some view is missing.
    missingId: {
      id = R.id.btnNavBack;
      // findChildViewById is generic, so the result is cast to ImageButton at this assignment; a
      // view with this ID but another class fails with ClassCastException, not with the
      // missing-view error below.
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.edt3CustomerId;
      // The same cast rule applies to LorsaTraV3EditText, so the layout must declare these IDs
      // with that class or a subclass.
      LorsaTraV3EditText edt3CustomerId = ViewBindings.findChildViewById(rootView, id);
      if (edt3CustomerId == null) {
        break missingId;
      }

      id = R.id.edt3FirstName;
      LorsaTraV3EditText edt3FirstName = ViewBindings.findChildViewById(rootView, id);
      if (edt3FirstName == null) {
        break missingId;
      }

      id = R.id.edt3LastName;
      LorsaTraV3EditText edt3LastName = ViewBindings.findChildViewById(rootView, id);
      if (edt3LastName == null) {
        break missingId;
      }

      id = R.id.edt3PayerAddress;
      LorsaTraV3EditText edt3PayerAddress = ViewBindings.findChildViewById(rootView, id);
      if (edt3PayerAddress == null) {
        break missingId;
      }

      id = R.id.edt3ReferralCode;
      LorsaTraV3EditText edt3ReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (edt3ReferralCode == null) {
        break missingId;
      }

      id = R.id.edt3Shortcut;
      LorsaTraV3EditText edt3Shortcut = ViewBindings.findChildViewById(rootView, id);
      if (edt3Shortcut == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtAmount2;
      EditText edtAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount2 == null) {
        break missingId;
      }

      id = R.id.imgReceiverProfile;
      // CircleImageView comes from a third-party library; the layout must use it for this ID, or
      // the assignment's cast fails.
      CircleImageView imgReceiverProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverProfile == null) {
        break missingId;
      }

      id = R.id.imgSourceWalletBg;
      ImageView imgSourceWalletBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSourceWalletBg == null) {
        break missingId;
      }

      id = R.id.imgSourceWalletIcon;
      ImageView imgSourceWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSourceWalletIcon == null) {
        break missingId;
      }

      id = R.id.lytAmountUsd;
      FrameLayout lytAmountUsd = ViewBindings.findChildViewById(rootView, id);
      if (lytAmountUsd == null) {
        break missingId;
      }

      id = R.id.lytBody;
      LinearLayout lytBody = ViewBindings.findChildViewById(rootView, id);
      if (lytBody == null) {
        break missingId;
      }

      id = R.id.lytFee;
      FrameLayout lytFee = ViewBindings.findChildViewById(rootView, id);
      if (lytFee == null) {
        break missingId;
      }

      id = R.id.lytFooter;
      LinearLayout lytFooter = ViewBindings.findChildViewById(rootView, id);
      if (lytFooter == null) {
        break missingId;
      }

      id = R.id.lytReceiverInfo;
      ConstraintLayout lytReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytReceiverInfo == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById skips the
      // view it is given and looks only at its descendants. The cast sits between the lookups, so
      // a root that is not a FrameLayout passes the earlier checks and then fails here with
      // ClassCastException.
      FrameLayout lytRoot = (FrameLayout) rootView;

      id = R.id.lytShortcut;
      ConstraintLayout lytShortcut = ViewBindings.findChildViewById(rootView, id);
      if (lytShortcut == null) {
        break missingId;
      }

      id = R.id.lytSourceWallet;
      ConstraintLayout lytSourceWallet = ViewBindings.findChildViewById(rootView, id);
      if (lytSourceWallet == null) {
        break missingId;
      }

      id = R.id.lytTotal;
      FrameLayout lytTotal = ViewBindings.findChildViewById(rootView, id);
      if (lytTotal == null) {
        break missingId;
      }

      id = R.id.navBar;
      FrameLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.spn3Beneficiary;
      LorsaTraV3Spinner spn3Beneficiary = ViewBindings.findChildViewById(rootView, id);
      if (spn3Beneficiary == null) {
        break missingId;
      }

      id = R.id.spn3Purpose;
      LorsaTraV3Spinner spn3Purpose = ViewBindings.findChildViewById(rootView, id);
      if (spn3Purpose == null) {
        break missingId;
      }

      id = R.id.spn3SubPurpose;
      LorsaTraV3Spinner spn3SubPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spn3SubPurpose == null) {
        break missingId;
      }

      id = R.id.swhShortcut;
      SwitchMaterial swhShortcut = ViewBindings.findChildViewById(rootView, id);
      if (swhShortcut == null) {
        break missingId;
      }

      id = R.id.txtAmountUsdLabel;
      TextView txtAmountUsdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountUsdLabel == null) {
        break missingId;
      }

      id = R.id.txtAmountUsdValue;
      TextView txtAmountUsdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountUsdValue == null) {
        break missingId;
      }

      id = R.id.txtExchangeRate;
      TextView txtExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeRate == null) {
        break missingId;
      }

      id = R.id.txtFeeLabel;
      TextView txtFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeLabel == null) {
        break missingId;
      }

      id = R.id.txtFeeValue;
      TextView txtFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeValue == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtNavTitle;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      id = R.id.txtProcessingTime;
      TextView txtProcessingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessingTime == null) {
        break missingId;
      }

      id = R.id.txtReceiverName;
      // Typed as AppCompatTextView, unlike the other TextView fields, so the layout must use that
      // class or a subclass for this ID.
      AppCompatTextView txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      id = R.id.txtShortcutLabel;
      TextView txtShortcutLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShortcutLabel == null) {
        break missingId;
      }

      id = R.id.txtSourceWalletBalance;
      TextView txtSourceWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceWalletBalance == null) {
        break missingId;
      }

      id = R.id.txtTermAndCondition;
      TextView txtTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermAndCondition == null) {
        break missingId;
      }

      id = R.id.txtTotalLabel;
      TextView txtTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalValue;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share a type (TextView,
      // LorsaTraV3EditText, LorsaTraV3Spinner), so a swapped pair still compiles but binds fields to the
      // wrong views.
      return new ActivityAlipayTransferBinding((FrameLayout) rootView, btnNavBack, btnPrimary,
          edt3CustomerId, edt3FirstName, edt3LastName, edt3PayerAddress, edt3ReferralCode,
          edt3Shortcut, edtAmount, edtAmount2, imgReceiverProfile, imgSourceWalletBg,
          imgSourceWalletIcon, lytAmountUsd, lytBody, lytFee, lytFooter, lytReceiverInfo, lytRoot,
          lytShortcut, lytSourceWallet, lytTotal, navBar, spn3Beneficiary, spn3Purpose,
          spn3SubPurpose, swhShortcut, txtAmountUsdLabel, txtAmountUsdValue, txtExchangeRate,
          txtFeeLabel, txtFeeValue, txtFrom, txtNavTitle, txtProcessingTime, txtReceiverName,
          txtShortcutLabel, txtSourceWalletBalance, txtTermAndCondition, txtTotalLabel,
          txtTotalValue);
    }
    // Turns the numeric ID into its full package:type/entry resource name for the message. Labels
    // and variables live in separate namespaces, so reusing missingId as a variable name is legal.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even if several are absent; adding
    // that one to the layout may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
