/*
 * Declares typed view references and a bindable TransactionHistoryContentItem for the
 * activity_card_transaction_info layout, on top of the androidx data binding base class. The class
 * is abstract, so a concrete subclass supplies setData and the constructor arguments. Callers
 * obtain an instance through the inflate or bind factories, which hand the layout id to the data
 * binding library and narrow the result to this type. Each overload without a component argument
 * fills it in from DataBindingUtil.getDefaultComponent and forwards to a deprecated overload that
 * takes the component explicitly. After that, callers pass the item through setData and read it
 * back through getData.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.api.model.card.TransactionHistoryContentItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCardTransactionInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ImageButton imgBtnDownload;

  @NonNull
  public final ImageButton imgBtnShare;

  @NonNull
  public final CircleImageView imgReceiverProfile;

  @NonNull
  public final CircleImageView imgReceiverProfile2;

  @NonNull
  public final LinearLayout lytActions;

  @NonNull
  public final LinearLayout lytLabelValuePairs;

  @NonNull
  public final ConstraintLayout lytReceiverInfo;

  @NonNull
  public final LinearLayout lytScreenshot;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCard;

  @NonNull
  public final TextView txtCardHolder;

  @NonNull
  public final TextView txtCardLabel;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateLabel;

  @NonNull
  public final TextView txtDebitAmount;

  @NonNull
  public final TextView txtDebitAmountLabel;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtFromLorsatraWallet;

  @NonNull
  public final TextView txtFromLorsatraWalletLabel;

  @NonNull
  public final AppCompatTextView txtReceiverName;

  @NonNull
  public final TextView txtSourceWalletLabel;

  @NonNull
  public final TextView txtStatusDescription;

  @NonNull
  public final TextView txtTerminalLocation;

  @NonNull
  public final TextView txtTerminalLocationLabel;

  @NonNull
  public final TextView txtToLabel;

  @NonNull
  public final TextView txtTransactioId;

  @NonNull
  public final TextView txtTransactioIdLabel;

  @NonNull
  public final View viewStatusLine;

  @NonNull
  public final View viewVerticalLine;

  /**
   * The bound item, which stays null until setData stores one, because nothing in this class
   * assigns it.
   */
  @Bindable
  protected TransactionHistoryContentItem mData;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores the view
   * references. Unlike the ViewBinding classes above, this constructor does not null-check them.
   */
  protected ActivityCardTransactionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardInfo, ImageButton imgBtnDownload,
      ImageButton imgBtnShare, CircleImageView imgReceiverProfile,
      CircleImageView imgReceiverProfile2, LinearLayout lytActions, LinearLayout lytLabelValuePairs,
      ConstraintLayout lytReceiverInfo, LinearLayout lytScreenshot, TextView tvClose,
      TextView tvTitle, TextView txtAmount, TextView txtCard, TextView txtCardHolder,
      TextView txtCardLabel, TextView txtDate, TextView txtDateLabel, TextView txtDebitAmount,
      TextView txtDebitAmountLabel, TextView txtFee, TextView txtFromLorsatraWallet,
      TextView txtFromLorsatraWalletLabel, AppCompatTextView txtReceiverName,
      TextView txtSourceWalletLabel, TextView txtStatusDescription, TextView txtTerminalLocation,
      TextView txtTerminalLocationLabel, TextView txtToLabel, TextView txtTransactioId,
      TextView txtTransactioIdLabel, View viewStatusLine, View viewVerticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfo = cardInfo;
    this.imgBtnDownload = imgBtnDownload;
    this.imgBtnShare = imgBtnShare;
    this.imgReceiverProfile = imgReceiverProfile;
    this.imgReceiverProfile2 = imgReceiverProfile2;
    this.lytActions = lytActions;
    this.lytLabelValuePairs = lytLabelValuePairs;
    this.lytReceiverInfo = lytReceiverInfo;
    this.lytScreenshot = lytScreenshot;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.txtAmount = txtAmount;
    this.txtCard = txtCard;
    this.txtCardHolder = txtCardHolder;
    this.txtCardLabel = txtCardLabel;
    this.txtDate = txtDate;
    this.txtDateLabel = txtDateLabel;
    this.txtDebitAmount = txtDebitAmount;
    this.txtDebitAmountLabel = txtDebitAmountLabel;
    this.txtFee = txtFee;
    this.txtFromLorsatraWallet = txtFromLorsatraWallet;
    this.txtFromLorsatraWalletLabel = txtFromLorsatraWalletLabel;
    this.txtReceiverName = txtReceiverName;
    this.txtSourceWalletLabel = txtSourceWalletLabel;
    this.txtStatusDescription = txtStatusDescription;
    this.txtTerminalLocation = txtTerminalLocation;
    this.txtTerminalLocationLabel = txtTerminalLocationLabel;
    this.txtToLabel = txtToLabel;
    this.txtTransactioId = txtTransactioId;
    this.txtTransactioIdLabel = txtTransactioIdLabel;
    this.viewStatusLine = viewStatusLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  /**
   * Abstract, so whether and how the views are refreshed from data depends on the concrete
   * subclass.
   */
  public abstract void setData(@Nullable TransactionHistoryContentItem data);

  /**
   * Returns whatever is currently held in mData, which is null before any item has been set.
   */
  @Nullable
  public TransactionHistoryContentItem getData() {
    return mData;
  }

  @NonNull
  public static ActivityCardTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one; the work is done by the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight to the library instead of
    // being handled with a separate addView call.
    return ViewDataBinding.<ActivityCardTransactionInfoBinding>inflateInternal(inflater, R.layout.activity_card_transaction_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the inflated tree gets no parent layout params and
    // is not added anywhere.
    return ViewDataBinding.<ActivityCardTransactionInfoBinding>inflateInternal(inflater, R.layout.activity_card_transaction_info, null, false, component);
  }

  @NonNull
  public static ActivityCardTransactionInfoBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardTransactionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id from view; the cast narrows that result
    // to this class.
    return (ActivityCardTransactionInfoBinding)bind(component, view, R.layout.activity_card_transaction_info);
  }
}
