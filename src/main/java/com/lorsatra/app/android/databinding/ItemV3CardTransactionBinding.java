/*
 * Declares the abstract binding for a card transaction row. It exposes amount, header, name and
 * time text views and holds one bindable TransactionHistoryContentItem, whose setter a subclass
 * implements. Every inflate and bind factory resolves to ViewDataBinding's inflateInternal or bind
 * with R.layout.item_v3_card_transaction, and the non-deprecated ones supply DataBindingUtil's
 * default component.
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

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.api.model.card.TransactionHistoryContentItem;

public abstract class ItemV3CardTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHeaderData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * ItemV3CardTransactionBindingImpl reads only the merchant name and date from it; that class
   * does not write the amount and header views.
   */
  @Bindable
  protected TransactionHistoryContentItem mData;

  /**
   * The subclass passes the views in the order amount, header, name, time, taken from slots 4, 3,
   * 1 and 2 of its mapped array.
   */
  protected ItemV3CardTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvHeaderData, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvHeaderData = tvHeaderData;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemV3CardTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemV3CardTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component; when attachToParent is true the root is added to root
    // at once.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemV3CardTransactionBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates this row layout with no parent, not attached.
    return ViewDataBinding.<ItemV3CardTransactionBinding>inflateInternal(inflater, R.layout.item_v3_card_transaction, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemV3CardTransactionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // The type argument fixes the cast of the binding built for this layout id.
    return ViewDataBinding.<ItemV3CardTransactionBinding>inflateInternal(inflater, R.layout.item_v3_card_transaction, root, attachToParent, component);
  }

  @NonNull
  public static ItemV3CardTransactionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemV3CardTransactionBinding bind(@NonNull View view, Object component) {
    // Casts the binding found for this layout id to the row type.
    return (ItemV3CardTransactionBinding)bind(component, view, R.layout.item_v3_card_transaction);
  }

  @Nullable
  public TransactionHistoryContentItem getData() {
    return mData;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind; a null item clears
   * the name and time.
   */
  public abstract void setData(@Nullable TransactionHistoryContentItem data);
}
