/*
 * Declares the data-binding contract for item_v3_card_background_small, with the same shape as the
 * full-size card. It holds final references to an ImageView and the root LinearLayout, and an
 * isSelected Boolean that a subclass stores and applies. Every inflate and bind overload delegates
 * to ViewDataBinding with this layout's id. DataBindingUtil.getDefaultComponent() is supplied
 * wherever no component is given.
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

public abstract class ItemV3CardBackgroundSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout layRoot;

  /**
   * Holds the last value passed to setIsSelected and may be null, because the setter accepts null.
   */
  @Bindable
  protected Boolean mIsSelected;

  protected ItemV3CardBackgroundSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBackground, LinearLayout layRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.layRoot = layRoot;
  }

  /**
   * Implementations must write mIsSelected, because getIsSelected returns that field.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemV3CardBackgroundSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemV3CardBackgroundSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds, and the type parameter casts it to
    // this class.
    return ViewDataBinding.<ItemV3CardBackgroundSmallBinding>inflateInternal(inflater, R.layout.item_v3_card_background_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemV3CardBackgroundSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemV3CardBackgroundSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back detached.
    return ViewDataBinding.<ItemV3CardBackgroundSmallBinding>inflateInternal(inflater, R.layout.item_v3_card_background_small, null, false, component);
  }

  @NonNull
  public static ItemV3CardBackgroundSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemV3CardBackgroundSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout's id and casts the result to this
    // abstract type.
    return (ItemV3CardBackgroundSmallBinding)bind(component, view, R.layout.item_v3_card_background_small);
  }
}
