/*
 * Declares the data-binding base for a small selected home item. It has three view fields and a
 * @Bindable Boolean isBigger whose setter is left to a subclass. Every static inflate and bind
 * method resolves to a ViewDataBinding helper with the item_v3_home_selected_small layout. The
 * overloads without a component pass DataBindingUtil's default component. Each result is cast to
 * this abstract type.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public abstract class ItemV3HomeSelectedSmallBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardviewItem;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final TextView tvItemName;

  /**
   * This is null until setIsBigger runs. getIsBigger returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected Boolean mIsBigger;

  protected ItemV3HomeSelectedSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardviewItem, ImageView imgItemIcon,
      TextView tvItemName) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding, together with the component and
    // root.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewItem = cardviewItem;
    this.imgItemIcon = imgItemIcon;
    this.tvItemName = tvItemName;
  }

  public abstract void setIsBigger(@Nullable Boolean isBigger);

  @Nullable
  public Boolean getIsBigger() {
    return mIsBigger;
  }

  @NonNull
  public static ItemV3HomeSelectedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemV3HomeSelectedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This does the same as the three-argument form but takes an explicit component, and it is
    // marked deprecated.
    return ViewDataBinding.<ItemV3HomeSelectedSmallBinding>inflateInternal(inflater, R.layout.item_v3_home_selected_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemV3HomeSelectedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemV3HomeSelectedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemV3HomeSelectedSmallBinding>inflateInternal(inflater, R.layout.item_v3_home_selected_small, null, false, component);
  }

  @NonNull
  public static ItemV3HomeSelectedSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemV3HomeSelectedSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds, and the result is cast to
    // this abstract type.
    return (ItemV3HomeSelectedSmallBinding)bind(component, view, R.layout.item_v3_home_selected_small);
  }
}
