/*
 * Abstract data-binding class for the unblock-card panel. It holds the imgUnblockCard view and the
 * cardDetail variable, and a subclass supplies setCardDetail. Each inflate and bind factory first
 * settles on a binding component, using DataBindingUtil's default when the caller gives none. It
 * then hands the layout id view_v3_unblock_card to ViewDataBinding, which builds and returns the
 * concrete instance. The deprecated overloads are the ones that let a caller pass its own
 * component.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.api.model.card.CardDetail;

/**
 * Data-binding form of view_v3_unblock_card, the panel that replaces the card actions while a card
 * is blocked, with the button that unblocks it. The blocked card is kept in mCardDetail.
 */
public abstract class ViewV3UnblockCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUnblockCard;

  /**
   * The value last given to setCardDetail; null until one is set.
   */
  @Bindable
  protected CardDetail mCardDetail;

  /**
   * Passes the component, the root and the count of observed local fields up to ViewDataBinding;
   * the image view arrives already looked up by the caller.
   */
  protected ViewV3UnblockCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUnblockCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUnblockCard = imgUnblockCard;
  }

  /**
   * Only declared here; the subclass decides whether storing a card touches any view or schedules
   * a rebind.
   */
  public abstract void setCardDetail(@Nullable CardDetail cardDetail);

  @Nullable
  public CardDetail getCardDetail() {
    return mCardDetail;
  }

  @NonNull
  public static ViewV3UnblockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry point. With attachToRoot true the inflated view is added to root, and with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewV3UnblockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewV3UnblockCardBinding>inflateInternal(inflater, R.layout.view_v3_unblock_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewV3UnblockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewV3UnblockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a parent's layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ViewV3UnblockCardBinding>inflateInternal(inflater, R.layout.view_v3_unblock_card, null, false, component);
  }

  public static ViewV3UnblockCardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewV3UnblockCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewV3UnblockCardBinding)bind(component, view, R.layout.view_v3_unblock_card);
  }
}
