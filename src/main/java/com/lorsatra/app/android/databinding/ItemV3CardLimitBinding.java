/*
 * Declares the abstract binding for the card-limit item layout. It exposes the text field, its
 * input layout, the slider and an error label, and holds four bindable values (limit data, a
 * currency switch, a title and a value type) whose setters a subclass implements. The static
 * inflate and bind factories all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_v3_card_limit, and the non-deprecated ones pass DataBindingUtil's default
 * component. The getters return the last value set and do no work.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.api.model.card.CardLimitDataSubItem;

public abstract class ItemV3CardLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edVirtualCardName;

  @NonNull
  public final Slider sliderCardLimit;

  @NonNull
  public final TextInputLayout txtInpLayVirtualCard;

  @NonNull
  public final TextView txtLimitPerTransError;

  /**
   * Read by ItemV3CardLimitBindingImpl when it binds the min, max and value texts; null is
   * allowed.
   */
  @Bindable
  protected CardLimitDataSubItem mCardLimitData;

  @Bindable
  protected Boolean mIsCurrency;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValueType;

  /**
   * Stores the view references that the subclass passes in after mapping the layout; the local
   * field count goes to ViewDataBinding unchanged.
   */
  protected ItemV3CardLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edVirtualCardName, Slider sliderCardLimit,
      TextInputLayout txtInpLayVirtualCard, TextView txtLimitPerTransError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edVirtualCardName = edVirtualCardName;
    this.sliderCardLimit = sliderCardLimit;
    this.txtInpLayVirtualCard = txtInpLayVirtualCard;
    this.txtLimitPerTransError = txtLimitPerTransError;
  }

  @NonNull
  public static ItemV3CardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemV3CardLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Delegates with the default component; when attachToParent is true the inflated root is added
    // to root at once.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemV3CardLimitBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToParent false.
    return ViewDataBinding.<ItemV3CardLimitBinding>inflateInternal(inflater, R.layout.item_v3_card_limit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemV3CardLimitBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    // Both deprecated overloads pass the same layout id, which the library uses to build the
    // binding for the inflated view.
    return ViewDataBinding.<ItemV3CardLimitBinding>inflateInternal(inflater, R.layout.item_v3_card_limit, root, attachToParent, component);
  }

  @NonNull
  public static ItemV3CardLimitBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemV3CardLimitBinding bind(@NonNull View view, Object component) {
    // Gets the binding for view against item_v3_card_limit and casts it to this type.
    return (ItemV3CardLimitBinding)bind(component, view, R.layout.item_v3_card_limit);
  }

  @Nullable
  public CardLimitDataSubItem getCardLimitData() {
    return mCardLimitData;
  }

  @Nullable
  public Boolean getIsCurrency() {
    return mIsCurrency;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getValueType() {
    return mValueType;
  }

  /**
   * Implemented by ItemV3CardLimitBindingImpl, which stores the value, marks it dirty, raises a
   * property change and schedules a rebind.
   */
  public abstract void setCardLimitData(@Nullable CardLimitDataSubItem cardLimitData);

  /**
   * The implementation unboxes a null switch to false, which selects the plain-number texts.
   */
  public abstract void setIsCurrency(@Nullable Boolean isCurrency);

  /**
   * The title feeds both the heading text and the input layout's hint.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * The value type is appended after a space to the min and max labels, but not to the entered
   * value.
   */
  public abstract void setValueType(@Nullable String valueType);
}
