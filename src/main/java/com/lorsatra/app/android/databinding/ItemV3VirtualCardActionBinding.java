/*
 * Declares the typed binding for the item_v3_virtual_card_action layout, whose root is a card,
 * with two bindable values: an image drawable and a name string. Callers get an instance from
 * inflate or bind and then set the values through the abstract setters. A subclass implements
 * those setters to record the change and schedule a rebind. The getters return the last stored
 * values. Every factory passes this layout's resource id to the base library, using the default
 * binding component unless one is given.
 */
package com.lorsatra.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public abstract class ItemV3VirtualCardActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Last value passed to setItemImage; null is allowed and is handed to the image view unchanged.
   */
  @Bindable
  protected Drawable mItemImage;

  @Bindable
  protected String mItemName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * in this package passes 0.
   */
  protected ItemV3VirtualCardActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setItemImage(@Nullable Drawable ItemImage);

  @Nullable
  public Drawable getItemImage() {
    return mItemImage;
  }

  public abstract void setItemName(@Nullable String ItemName);

  @Nullable
  public String getItemName() {
    return mItemName;
  }

  @NonNull
  public static ItemV3VirtualCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemV3VirtualCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base library inflates this layout and returns the matching binding object; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ItemV3VirtualCardActionBinding>inflateInternal(inflater, R.layout.item_v3_virtual_card_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemV3VirtualCardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemV3VirtualCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemV3VirtualCardActionBinding>inflateInternal(inflater, R.layout.item_v3_virtual_card_action, null, false, component);
  }

  @NonNull
  public static ItemV3VirtualCardActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemV3VirtualCardActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the base result is cast to this type.
    return (ItemV3VirtualCardActionBinding)bind(component, view, R.layout.item_v3_virtual_card_action);
  }
}
