/*
 * Declares the abstract binding for a favorites list item. It exposes a circular icon view,
 * amount, name and phone text views, plus one bindable Favorites value whose setter a subclass
 * must supply. All inflate and bind factories resolve to ViewDataBinding's inflateInternal or bind
 * with R.layout.item_v3_favorite_layout, and the non-deprecated overloads pass DataBindingUtil's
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
import com.lorsatra.app.android.api.model.favorites.Favorites;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemV3FavoriteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgItemIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPhoneNo;

  /**
   * Held here and read back by getData; writing it to the views is left to the implementing
   * subclass.
   */
  @Bindable
  protected Favorites mData;

  /**
   * The views arrive already mapped from the layout; the local field count goes to the superclass
   * unchanged.
   */
  protected ItemV3FavoriteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgItemIcon, TextView tvAmount, TextView tvItemName, TextView tvPhoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemIcon = imgItemIcon;
    this.tvAmount = tvAmount;
    this.tvItemName = tvItemName;
    this.tvPhoneNo = tvPhoneNo;
  }

  @NonNull
  public static ItemV3FavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemV3FavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component; when attachToParent is true the inflated root is added to root
    // immediately.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemV3FavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates this layout with no parent and attachToParent false.
    return ViewDataBinding.<ItemV3FavoriteLayoutBinding>inflateInternal(inflater, R.layout.item_v3_favorite_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemV3FavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // The type argument fixes the cast of the binding built for this layout id.
    return ViewDataBinding.<ItemV3FavoriteLayoutBinding>inflateInternal(inflater, R.layout.item_v3_favorite_layout, root, attachToParent, component);
  }

  @NonNull
  public static ItemV3FavoriteLayoutBinding bind(@NonNull View view) {
    // Binds a favorites row view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemV3FavoriteLayoutBinding bind(@NonNull View view, Object component) {
    // Casts the binding found for this layout id to the favorites row type.
    return (ItemV3FavoriteLayoutBinding)bind(component, view, R.layout.item_v3_favorite_layout);
  }

  @Nullable
  public Favorites getData() {
    return mData;
  }

  /**
   * Subclasses decide how a new or null Favorites value reaches the views.
   */
  public abstract void setData(@Nullable Favorites data);
}
