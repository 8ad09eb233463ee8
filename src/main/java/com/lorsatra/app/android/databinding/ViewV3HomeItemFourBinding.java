/*
 * Declares a data-binding holder for a layout with an icon, a text label, a LinearLayout and four
 * Material cards, plus one bindable Boolean variable. The abstract class holds the view references
 * and the variable, while setIsColorful is left to a concrete subclass. Instances come from the
 * static inflate and bind methods, which hand the layout id and a binding component to
 * ViewDataBinding and cast the result. The non-deprecated overloads fill in DataBindingUtil's
 * default component.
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

public abstract class ViewV3HomeItemFourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final MaterialCardView viewCard;

  @NonNull
  public final MaterialCardView viewPhoneTopup;

  @NonNull
  public final MaterialCardView viewTransfer;

  @NonNull
  public final MaterialCardView viewWallet;

  @Bindable
  protected Boolean mIsColorful;

  /**
   * Protected, so instances are created only by subclasses. The binding component, root and local
   * field count go to ViewDataBinding, and the view references are stored as given.
   */
  protected ViewV3HomeItemFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItemIcon, LinearLayout lnRoot, TextView tvItemName, MaterialCardView viewCard,
      MaterialCardView viewPhoneTopup, MaterialCardView viewTransfer,
      MaterialCardView viewWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemIcon = imgItemIcon;
    this.lnRoot = lnRoot;
    this.tvItemName = tvItemName;
    this.viewCard = viewCard;
    this.viewPhoneTopup = viewPhoneTopup;
    this.viewTransfer = viewTransfer;
    this.viewWallet = viewWallet;
  }

  /**
   * Abstract here, so how a new value is stored and applied depends on the concrete subclass; this
   * class only reads mIsColorful.
   */
  public abstract void setIsColorful(@Nullable Boolean isColorful);

  @Nullable
  public Boolean getIsColorful() {
    return mIsColorful;
  }

  @NonNull
  public static ViewV3HomeItemFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so callers need not supply a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if only default component is needed.
   */
  @Deprecated
  @NonNull
  public static ViewV3HomeItemFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_v3_home_item_four into root, attaching it when
    // attachToRoot is true. It returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ViewV3HomeItemFourBinding>inflateInternal(inflater, R.layout.view_v3_home_item_four, root, attachToRoot, component);
  }

  @NonNull
  public static ViewV3HomeItemFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if only default component is needed.
   */
  @Deprecated
  @NonNull
  public static ViewV3HomeItemFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<ViewV3HomeItemFourBinding>inflateInternal(inflater, R.layout.view_v3_home_item_four, null, false, component);
  }

  @NonNull
  public static ViewV3HomeItemFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if only default component is needed.
   */
  @Deprecated
  @NonNull
  public static ViewV3HomeItemFourBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. ViewDataBinding's static bind takes the
    // layout id, and the cast narrows its result to this class.
    return (ViewV3HomeItemFourBinding)bind(component, view, R.layout.view_v3_home_item_four);
  }
}
