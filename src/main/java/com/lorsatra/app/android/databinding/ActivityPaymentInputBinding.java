/*
 * Holds typed references to the views of the activity_payment_input layout so callers can use them
 * without repeated id lookups. A caller gets an instance from inflate, which builds the layout
 * from the resource and then calls bind, or from bind directly on a view tree already inflated
 * from that layout. bind looks up each required view by id in a fixed order and builds the object
 * only when every lookup succeeds; otherwise it throws, naming the first id it could not find. The
 * root must be a FrameLayout, since it is cast to that type both for the private root field and
 * for lytRoot.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances do not change after construction: every field is final and set once by the private
 * constructor, and all of them are non-null once bind returns.
 */
public final class ActivityPaymentInputBinding implements ViewBinding {
  /**
   * The top view of the layout. It is kept private and handed out through getRoot, and it is the
   * same object as the public lytRoot field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below is filled by bind from the lookup of the id with the same name,
   * except lytRoot.
   */
  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final CardView crdReceiverProfile2;

  @NonNull
  public final LorsaTraV3EditText edt3Amount;

  @NonNull
  public final LorsaTraV3EditText edt3Amount2;

  @NonNull
  public final LorsaTraV3EditText edt3Remark;

  @NonNull
  public final LorsaTraV3EditText edt3Shortcut;

  @NonNull
  public final GridLayout grdAmount;

  @NonNull
  public final CircleImageView imgBakongIndicator;

  @NonNull
  public final ImageView imgDestinationWalletBg;

  @NonNull
  public final ImageView imgDestinationWalletIcon;

  @NonNull
  public final CircleImageView imgReceiverProfile;

  @NonNull
  public final AppCompatImageView imgReceiverProfile2;

  @NonNull
  public final ImageView imgSourceWalletBg;

  @NonNull
  public final ImageView imgSourceWalletIcon;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final LinearLayout lytAmountSelection;

  @NonNull
  public final LinearLayout lytBody;

  @NonNull
  public final ConstraintLayout lytDestinationWallet;

  @NonNull
  public final FrameLayout lytFee;

  @NonNull
  public final LinearLayout lytFooter;

  @NonNull
  public final LinearLayout lytInputAmount2;

  @NonNull
  public final FrameLayout lytName;

  @NonNull
  public final ConstraintLayout lytReceiverInfo;

  /**
   * Not looked up by id: bind assigns rootView itself here, so lytRoot and getRoot return one
   * object.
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
  public final SwitchMaterial swhShortcut;

  @NonNull
  public final TextView txtChooseSourceWallet;

  @NonNull
  public final TextView txtDestinationWalletBalance;

  @NonNull
  public final TextView txtFeeLabel;

  @NonNull
  public final TextView txtFeeValue;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final AppCompatTextView txtReceiverIdentifier;

  @NonNull
  public final AppCompatTextView txtReceiverName;

  @NonNull
  public final TextView txtSelectAmountLabel;

  @NonNull
  public final TextView txtShortcutLabel;

  @NonNull
  public final TextView txtSourceWalletBalance;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtTotalLabel;

  @NonNull
  public final TextView txtTotalValue;

  /**
   * Private, so an instance exists only through bind, which has already checked every argument for
   * null. The constructor does no checks of its own and just stores its parameters.
   */
  private ActivityPaymentInputBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnNavBack, @NonNull MaterialButton btnPrimary,
      @NonNull CardView crdReceiverProfile2, @NonNull LorsaTraV3EditText edt3Amount,
      @NonNull LorsaTraV3EditText edt3Amount2, @NonNull LorsaTraV3EditText edt3Remark,
      @NonNull LorsaTraV3EditText edt3Shortcut, @NonNull GridLayout grdAmount,
      @NonNull CircleImageView imgBakongIndicator, @NonNull ImageView imgDestinationWalletBg,
      @NonNull ImageView imgDestinationWalletIcon, @NonNull CircleImageView imgReceiverProfile,
      @NonNull AppCompatImageView imgReceiverProfile2, @NonNull ImageView imgSourceWalletBg,
      @NonNull ImageView imgSourceWalletIcon, @NonNull AppCompatImageView imgWarning,
      @NonNull LinearLayout lytAmountSelection, @NonNull LinearLayout lytBody,
      @NonNull ConstraintLayout lytDestinationWallet, @NonNull FrameLayout lytFee,
      @NonNull LinearLayout lytFooter, @NonNull LinearLayout lytInputAmount2,
      @NonNull FrameLayout lytName, @NonNull ConstraintLayout lytReceiverInfo,
      @NonNull FrameLayout lytRoot, @NonNull ConstraintLayout lytShortcut,
      @NonNull ConstraintLayout lytSourceWallet, @NonNull FrameLayout lytTotal,
      @NonNull FrameLayout navBar, @NonNull SwitchMaterial swhShortcut,
      @NonNull TextView txtChooseSourceWallet, @NonNull TextView txtDestinationWalletBalance,
      @NonNull TextView txtFeeLabel, @NonNull TextView txtFeeValue, @NonNull TextView txtFrom,
      @NonNull TextView txtNavTitle, @NonNull TextView txtNote,
      @NonNull AppCompatTextView txtReceiverIdentifier, @NonNull AppCompatTextView txtReceiverName,
      @NonNull TextView txtSelectAmountLabel, @NonNull TextView txtShortcutLabel,
      @NonNull TextView txtSourceWalletBalance, @NonNull TextView txtTo,
      @NonNull TextView txtTotalLabel, @NonNull TextView txtTotalValue) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnPrimary = btnPrimary;
    this.crdReceiverProfile2 = crdReceiverProfile2;
    this.edt3Amount = edt3Amount;
    this.edt3Amount2 = edt3Amount2;
    this.edt3Remark = edt3Remark;
    this.edt3Shortcut = edt3Shortcut;
    this.grdAmount = grdAmount;
    this.imgBakongIndicator = imgBakongIndicator;
    this.imgDestinationWalletBg = imgDestinationWalletBg;
    this.imgDestinationWalletIcon = imgDestinationWalletIcon;
    this.imgReceiverProfile = imgReceiverProfile;
    this.imgReceiverProfile2 = imgReceiverProfile2;
    this.imgSourceWalletBg = imgSourceWalletBg;
    this.imgSourceWalletIcon = imgSourceWalletIcon;
    this.imgWarning = imgWarning;
    this.lytAmountSelection = lytAmountSelection;
    this.lytBody = lytBody;
    this.lytDestinationWallet = lytDestinationWallet;
    this.lytFee = lytFee;
    this.lytFooter = lytFooter;
    this.lytInputAmount2 = lytInputAmount2;
    this.lytName = lytName;
    this.lytReceiverInfo = lytReceiverInfo;
    this.lytRoot = lytRoot;
    this.lytShortcut = lytShortcut;
    this.lytSourceWallet = lytSourceWallet;
    this.lytTotal = lytTotal;
    this.navBar = navBar;
    this.swhShortcut = swhShortcut;
    this.txtChooseSourceWallet = txtChooseSourceWallet;
    this.txtDestinationWalletBalance = txtDestinationWalletBalance;
    this.txtFeeLabel = txtFeeLabel;
    this.txtFeeValue = txtFeeValue;
    this.txtFrom = txtFrom;
    this.txtNavTitle = txtNavTitle;
    this.txtNote = txtNote;
    this.txtReceiverIdentifier = txtReceiverIdentifier;
    this.txtReceiverName = txtReceiverName;
    this.txtSelectAmountLabel = txtSelectAmountLabel;
    this.txtShortcutLabel = txtShortcutLabel;
    this.txtSourceWalletBalance = txtSourceWalletBalance;
    this.txtTo = txtTo;
    this.txtTotalLabel = txtTotalLabel;
    this.txtTotalValue = txtTotalValue;
  }

  /**
   * Satisfies ViewBinding by returning the FrameLayout passed to the constructor, which a caller
   * can hand to an activity as its content or add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must attach it itself, for instance through getRoot.
   */
  @NonNull
  public static ActivityPaymentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and returns the bound views. When attachToParent is true,
   * parent must be non-null because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityPaymentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params suited
    // to parent without attaching. inflate then returns the layout's own root rather than parent,
    // and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_payment_input, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root the same whether or not it is attached. It
      // happens before bind, so if bind then throws, the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree produced from this layout, including one inflated elsewhere. rootView
   * must be a FrameLayout or the cast for lytRoot throws ClassCastException.
   */
  @NonNull
  public static ActivityPaymentInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single failure exit: any null lookup breaks out of it, skips
    // the constructor call, and falls through to the throw after the block. id is assigned before
    // each lookup so that at the break it still holds the id that failed.
    missingId: {
      id = R.id.btnNavBack;
      // findChildViewById returns null when no view under rootView has this id. A view of another
      // type under this id fails with ClassCastException at the assignment rather than with the
      // missing-id error.
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest in this sequence is reported, and the views found before it are
      // discarded.
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.crdReceiverProfile2;
      CardView crdReceiverProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (crdReceiverProfile2 == null) {
        break missingId;
      }

      id = R.id.edt3Amount;
      LorsaTraV3EditText edt3Amount = ViewBindings.findChildViewById(rootView, id);
      if (edt3Amount == null) {
        break missingId;
      }

      id = R.id.edt3Amount2;
      LorsaTraV3EditText edt3Amount2 = ViewBindings.findChildViewById(rootView, id);
      if (edt3Amount2 == null) {
        break missingId;
      }

      id = R.id.edt3Remark;
      LorsaTraV3EditText edt3Remark = ViewBindings.findChildViewById(rootView, id);
      if (edt3Remark == null) {
        break missingId;
      }

      id = R.id.edt3Shortcut;
      LorsaTraV3EditText edt3Shortcut = ViewBindings.findChildViewById(rootView, id);
      if (edt3Shortcut == null) {
        break missingId;
      }

      id = R.id.grdAmount;
      GridLayout grdAmount = ViewBindings.findChildViewById(rootView, id);
      if (grdAmount == null) {
        break missingId;
      }

      id = R.id.imgBakongIndicator;
      CircleImageView imgBakongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgBakongIndicator == null) {
        break missingId;
      }

      id = R.id.imgDestinationWalletBg;
      ImageView imgDestinationWalletBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDestinationWalletBg == null) {
        break missingId;
      }

      id = R.id.imgDestinationWalletIcon;
      ImageView imgDestinationWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDestinationWalletIcon == null) {
        break missingId;
      }

      id = R.id.imgReceiverProfile;
      CircleImageView imgReceiverProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverProfile == null) {
        break missingId;
      }

      id = R.id.imgReceiverProfile2;
      AppCompatImageView imgReceiverProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverProfile2 == null) {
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

      id = R.id.imgWarning;
      AppCompatImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.lytAmountSelection;
      LinearLayout lytAmountSelection = ViewBindings.findChildViewById(rootView, id);
      if (lytAmountSelection == null) {
        break missingId;
      }

      id = R.id.lytBody;
      LinearLayout lytBody = ViewBindings.findChildViewById(rootView, id);
      if (lytBody == null) {
        break missingId;
      }

      id = R.id.lytDestinationWallet;
      ConstraintLayout lytDestinationWallet = ViewBindings.findChildViewById(rootView, id);
      if (lytDestinationWallet == null) {
        break missingId;
      }

      // For example, if the layout has no lytFee, the checks through lytDestinationWallet pass, id
      // is set to R.id.lytFee, and the lookup returns null. The break then fires, and the message
      // ends with that id's resource name in the form package:id/lytFee.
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

      id = R.id.lytInputAmount2;
      LinearLayout lytInputAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (lytInputAmount2 == null) {
        break missingId;
      }

      id = R.id.lytName;
      FrameLayout lytName = ViewBindings.findChildViewById(rootView, id);
      if (lytName == null) {
        break missingId;
      }

      id = R.id.lytReceiverInfo;
      ConstraintLayout lytReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytReceiverInfo == null) {
        break missingId;
      }

      // lytRoot needs no lookup or null check because it is rootView itself, cast to FrameLayout.
      // The cast comes partway through the sequence, so a root of another type throws
      // ClassCastException only after the earlier lookups have passed; a missing id before this
      // point is reported first.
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

      id = R.id.swhShortcut;
      SwitchMaterial swhShortcut = ViewBindings.findChildViewById(rootView, id);
      if (swhShortcut == null) {
        break missingId;
      }

      // The remaining lookups are text views. bind only captures them and sets no text or
      // visibility.
      id = R.id.txtChooseSourceWallet;
      TextView txtChooseSourceWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseSourceWallet == null) {
        break missingId;
      }

      id = R.id.txtDestinationWalletBalance;
      TextView txtDestinationWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtDestinationWalletBalance == null) {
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

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtReceiverIdentifier;
      AppCompatTextView txtReceiverIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverIdentifier == null) {
        break missingId;
      }

      id = R.id.txtReceiverName;
      AppCompatTextView txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      id = R.id.txtSelectAmountLabel;
      TextView txtSelectAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAmountLabel == null) {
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

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtTotalLabel;
      TextView txtTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLabel == null) {
        break missingId;
      }

      // Last check; getting past it means every required id resolved.
      id = R.id.txtTotalValue;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      // Casts rootView again for the private root, so rootView and lytRoot are the same object.
      // The argument order must match the constructor's parameter list exactly: many neighbouring
      // parameters share a type, and a swap would still compile.
      return new ActivityPaymentInputBinding((FrameLayout) rootView, btnNavBack, btnPrimary,
          crdReceiverProfile2, edt3Amount, edt3Amount2, edt3Remark, edt3Shortcut, grdAmount,
          imgBakongIndicator, imgDestinationWalletBg, imgDestinationWalletIcon,
          imgReceiverProfile, imgReceiverProfile2, imgSourceWalletBg, imgSourceWalletIcon,
          imgWarning, lytAmountSelection, lytBody, lytDestinationWallet, lytFee, lytFooter,
          lytInputAmount2, lytName, lytReceiverInfo, lytRoot, lytShortcut, lytSourceWallet,
          lytTotal, navBar, swhShortcut, txtChooseSourceWallet, txtDestinationWalletBalance,
          txtFeeLabel, txtFeeValue, txtFrom, txtNavTitle, txtNote, txtReceiverIdentifier,
          txtReceiverName, txtSelectAmountLabel, txtShortcutLabel, txtSourceWalletBalance, txtTo,
          txtTotalLabel, txtTotalValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name such
    // as package:id/txtTo, so the error names the view instead of a raw integer. If these
    // Resources do not know the id, getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
