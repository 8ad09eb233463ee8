/*
 * Gives typed access to the views of the card screen. Plain widgets are final fields, and the
 * included header, action rows and unblock view are nested bindings. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_card, and the ones without a component
 * pass DataBindingUtil's default. The subclass that passes the views to the constructor also
 * implements setUserName.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsatra.app.android.R;

/**
 * Data-binding form of activity_card, the card screen: the tabs of virtual and physical cards,
 * their lists and empty states, the balance, and the included card actions. The views are set by
 * the constructor; ActivityCardBindingImpl maps them and binds the userName variable.
 */
public abstract class ActivityCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView cardRequestPhysical;

  @NonNull
  public final FrameLayout containerPhysicalCards;

  @NonNull
  public final LinearLayout containerPhysicalEmpty;

  @NonNull
  public final FrameLayout containerVirtualCards;

  @NonNull
  public final FloatingActionButton fabAddNewCard;

  /**
   * Typed as a plain View, so only View methods are available without a cast; iconBgRequest and
   * iconBgVirtual are the same.
   */
  @NonNull
  public final View iconBgPhysical;

  @NonNull
  public final View iconBgRequest;

  @NonNull
  public final View iconBgVirtual;

  @NonNull
  public final ImageView iconPhysical;

  @NonNull
  public final ImageView iconRequest;

  @NonNull
  public final ImageView iconVirtual;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgRefreshBalance;

  /**
   * A binding for an included layout, not a view: its views are reached through this object's
   * fields, and its root through getRoot().
   */
  @NonNull
  public final CardV3HeaderLayoutBinding layHeader;

  @NonNull
  public final LinearLayout layIconPhysical;

  @NonNull
  public final LinearLayout layIconRequest;

  @NonNull
  public final LinearLayout layIconVirtual;

  @NonNull
  public final RecyclerView rvPhysicalCards;

  @NonNull
  public final RecyclerView rvVirtualCards;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCreatePhysical;

  @NonNull
  public final TextView tvCreateRequest;

  @NonNull
  public final TextView tvCreateVirtual;

  @NonNull
  public final TextView tvCvvExpireIn;

  /**
   * Holds a MaterialCardView despite the tv prefix, so TextView calls such as setText do not apply
   * to it; tvVirtualEmpty is the same.
   */
  @NonNull
  public final MaterialCardView tvPhysicalEmpty;

  @NonNull
  public final TextView tvPhysicalTab;

  @NonNull
  public final MaterialCardView tvVirtualEmpty;

  @NonNull
  public final TextView tvVirtualTab;

  @NonNull
  public final ImageView unionPayIcon;

  @NonNull
  public final ImageView unionPayIconPhysical;

  /**
   * viewBlockCard, viewCardLimit, viewChangeCardBg, viewChangeCardPIN and viewTransactionHistory
   * share the type ItemV3VirtualCardActionBinding, so each is a separate copy of the same row
   * binding and only the field name tells them apart.
   */
  @NonNull
  public final ItemV3VirtualCardActionBinding viewBlockCard;

  @NonNull
  public final LinearLayout viewCardActionItemTop;

  @NonNull
  public final ItemV3VirtualCardActionBinding viewCardLimit;

  @NonNull
  public final LinearLayout viewCardList;

  @NonNull
  public final LinearLayout viewCardProcess;

  @NonNull
  public final RelativeLayout viewCardProcessContainer;

  @NonNull
  public final LinearLayout viewCardStatus;

  @NonNull
  public final ItemV3VirtualCardActionBinding viewChangeCardBg;

  @NonNull
  public final ItemV3VirtualCardActionBinding viewChangeCardPIN;

  @NonNull
  public final LinearLayout viewPhysicalTab;

  @NonNull
  public final ItemV3VirtualCardActionBinding viewTransactionHistory;

  /**
   * The only field of type ViewV3UnblockCardBinding; like the action rows, it is a nested binding
   * rather than a view.
   */
  @NonNull
  public final ViewV3UnblockCardBinding viewUnblockCard;

  @NonNull
  public final LinearLayout viewVirtualTab;

  @NonNull
  public final ImageView visaIcon;

  /**
   * Null until setUserName stores a value.
   */
  @Bindable
  protected String mUserName;

  /**
   * Stores each argument in the final field of the same name, in the same order. Many neighbouring
   * parameters share a type (five ItemV3VirtualCardActionBinding, several LinearLayout and
   * ImageView), so swapping two of them still compiles but points a field at the wrong view.
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
   */
  protected ActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialCardView cardRequestPhysical,
      FrameLayout containerPhysicalCards, LinearLayout containerPhysicalEmpty,
      FrameLayout containerVirtualCards, FloatingActionButton fabAddNewCard, View iconBgPhysical,
      View iconBgRequest, View iconBgVirtual, ImageView iconPhysical, ImageView iconRequest,
      ImageView iconVirtual, ImageView imgNotification, ImageView imgRefreshBalance,
      CardV3HeaderLayoutBinding layHeader, LinearLayout layIconPhysical,
      LinearLayout layIconRequest, LinearLayout layIconVirtual, RecyclerView rvPhysicalCards,
      RecyclerView rvVirtualCards, NestedScrollView scrollView, MaterialToolbar toolBar,
      TextView tvBalance, TextView tvCreatePhysical, TextView tvCreateRequest,
      TextView tvCreateVirtual, TextView tvCvvExpireIn, MaterialCardView tvPhysicalEmpty,
      TextView tvPhysicalTab, MaterialCardView tvVirtualEmpty, TextView tvVirtualTab,
      ImageView unionPayIcon, ImageView unionPayIconPhysical,
      ItemV3VirtualCardActionBinding viewBlockCard, LinearLayout viewCardActionItemTop,
      ItemV3VirtualCardActionBinding viewCardLimit, LinearLayout viewCardList,
      LinearLayout viewCardProcess, RelativeLayout viewCardProcessContainer,
      LinearLayout viewCardStatus, ItemV3VirtualCardActionBinding viewChangeCardBg,
      ItemV3VirtualCardActionBinding viewChangeCardPIN, LinearLayout viewPhysicalTab,
      ItemV3VirtualCardActionBinding viewTransactionHistory,
      ViewV3UnblockCardBinding viewUnblockCard, LinearLayout viewVirtualTab, ImageView visaIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardRequestPhysical = cardRequestPhysical;
    this.containerPhysicalCards = containerPhysicalCards;
    this.containerPhysicalEmpty = containerPhysicalEmpty;
    this.containerVirtualCards = containerVirtualCards;
    this.fabAddNewCard = fabAddNewCard;
    this.iconBgPhysical = iconBgPhysical;
    this.iconBgRequest = iconBgRequest;
    this.iconBgVirtual = iconBgVirtual;
    this.iconPhysical = iconPhysical;
    this.iconRequest = iconRequest;
    this.iconVirtual = iconVirtual;
    this.imgNotification = imgNotification;
    this.imgRefreshBalance = imgRefreshBalance;
    this.layHeader = layHeader;
    this.layIconPhysical = layIconPhysical;
    this.layIconRequest = layIconRequest;
    this.layIconVirtual = layIconVirtual;
    this.rvPhysicalCards = rvPhysicalCards;
    this.rvVirtualCards = rvVirtualCards;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvBalance = tvBalance;
    this.tvCreatePhysical = tvCreatePhysical;
    this.tvCreateRequest = tvCreateRequest;
    this.tvCreateVirtual = tvCreateVirtual;
    this.tvCvvExpireIn = tvCvvExpireIn;
    this.tvPhysicalEmpty = tvPhysicalEmpty;
    this.tvPhysicalTab = tvPhysicalTab;
    this.tvVirtualEmpty = tvVirtualEmpty;
    this.tvVirtualTab = tvVirtualTab;
    this.unionPayIcon = unionPayIcon;
    this.unionPayIconPhysical = unionPayIconPhysical;
    this.viewBlockCard = viewBlockCard;
    this.viewCardActionItemTop = viewCardActionItemTop;
    this.viewCardLimit = viewCardLimit;
    this.viewCardList = viewCardList;
    this.viewCardProcess = viewCardProcess;
    this.viewCardProcessContainer = viewCardProcessContainer;
    this.viewCardStatus = viewCardStatus;
    this.viewChangeCardBg = viewChangeCardBg;
    this.viewChangeCardPIN = viewChangeCardPIN;
    this.viewPhysicalTab = viewPhysicalTab;
    this.viewTransactionHistory = viewTransactionHistory;
    this.viewUnblockCard = viewUnblockCard;
    this.viewVirtualTab = viewVirtualTab;
    this.visaIcon = visaIcon;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and passes root and attachToRoot through; with
    // attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; inflateInternal inflates
    // R.layout.activity_card and returns its binding typed as ActivityCardBinding.
    return ViewDataBinding.<ActivityCardBinding>inflateInternal(inflater, R.layout.activity_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so LayoutInflater ignores the layout_
    // attributes on the layout's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardBinding>inflateInternal(inflater, R.layout.activity_card, null, false, component);
  }

  public static ActivityCardBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the view must be the
    // root of an activity_card layout, because the lookup is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with R.layout.activity_card and casts the result, so a
    // binding of another class would throw ClassCastException.
    return (ActivityCardBinding)bind(component, view, R.layout.activity_card);
  }
}
