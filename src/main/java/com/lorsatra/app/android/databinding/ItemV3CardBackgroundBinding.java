/*
 * Declares the data-binding contract for item_v3_card_background: final references to a background
 * ImageView and a root LinearLayout, plus an isSelected Boolean that a subclass stores and
 * applies. The class is abstract. Its static inflate and bind methods delegate to ViewDataBinding
 * with this layout's id and cast the result to this type. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or the
 * three-argument bind.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatra.app.android.R;

public abstract class ItemV3CardBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout layRoot;

  /**
   * Holds the last value given to setIsSelected; it may be null, because the setter accepts null.
   */
  @Bindable
  protected Boolean mIsSelected;

  protected ItemV3CardBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackground, LinearLayout layRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.layRoot = layRoot;
  }

  /**
   * Implementations must store the value in mIsSelected, because getIsSelected reads that field.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemV3CardBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemV3CardBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data-binding library which binding to build, and the type parameter
    // casts the result to this class.
    return ViewDataBinding.<ItemV3CardBackgroundBinding>inflateInternal(inflater, R.layout.item_v3_card_background, root, attachToRoot, component);
  }

  @NonNull
  public static ItemV3CardBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemV3CardBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the view comes back detached.
    return ViewDataBinding.<ItemV3CardBackgroundBinding>inflateInternal(inflater, R.layout.item_v3_card_background, null, false, component);
  }

  @NonNull
  public static ItemV3CardBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemV3CardBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout's id and casts the result to this
    // abstract type.
    return (ItemV3CardBackgroundBinding)bind(component, view, R.layout.item_v3_card_background);
  }
}
