/*
 * Declares the abstract data-binding class for a card item layout, with eight view references, a
 * bindable CardDetail and factory methods. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the card_item_v3_primary_layout resource. Both bind
 * overloads end in ViewDataBinding.bind, which returns the concrete subclass that implements
 * setCardDetail and applies the values to the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.api.model.card.CardDetail;

public abstract class CardItemV3PrimaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final ImageView imgHideShow;

  @NonNull
  public final ImageView imgLorsatraLogo;

  @NonNull
  public final LinearLayout layExpiryDate;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView txtVirtual;

  @NonNull
  public final MaterialCardView visaCard;

  /**
   * Set by the subclass's setCardDetail and returned unchanged by getCardDetail; it may be null.
   */
  @Bindable
  protected CardDetail mCardDetail;

  /**
   * The component, root and field count go straight to ViewDataBinding; the views arrive already
   * located by the subclass, in field order.
   */
  protected CardItemV3PrimaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCardType, ImageView imgHideShow, ImageView imgLorsatraLogo,
      LinearLayout layExpiryDate, LinearLayout rootLayout, TextView tvCardNumber,
      TextView txtVirtual, MaterialCardView visaCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCardType = imgCardType;
    this.imgHideShow = imgHideShow;
    this.imgLorsatraLogo = imgLorsatraLogo;
    this.layExpiryDate = layExpiryDate;
    this.rootLayout = rootLayout;
    this.tvCardNumber = tvCardNumber;
    this.txtVirtual = txtVirtual;
    this.visaCard = visaCard;
  }

  /**
   * Implemented by the subclass, which stores the value, marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setCardDetail(@Nullable CardDetail cardDetail);

  @Nullable
  public CardDetail getCardDetail() {
    return mCardDetail;
  }

  @NonNull
  public static CardItemV3PrimaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; forwards to the deprecated component overload with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemV3PrimaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardItemV3PrimaryLayoutBinding>inflateInternal(inflater, R.layout.card_item_v3_primary_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardItemV3PrimaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemV3PrimaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardItemV3PrimaryLayoutBinding>inflateInternal(inflater, R.layout.card_item_v3_primary_layout, null, false, component);
  }

  @NonNull
  public static CardItemV3PrimaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemV3PrimaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind for this layout id to this type.
    return (CardItemV3PrimaryLayoutBinding)bind(component, view, R.layout.card_item_v3_primary_layout);
  }
}
