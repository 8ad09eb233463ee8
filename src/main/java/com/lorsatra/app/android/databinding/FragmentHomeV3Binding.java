/*
 * Declares the typed data-binding surface for the version-3 home screen: its child views and
 * included sub-bindings as public fields, plus five bindable variables (user name, the USD and
 * riel balances, the currency flag and the search flag). The setters are abstract.
 * FragmentHomeV3BindingImpl implements them by storing the value, marking it dirty and requesting
 * a rebind, while the getters here just return the stored field. Callers obtain instances from the
 * static inflate and bind methods, which use DataBindingUtil's default component unless one is
 * passed.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsatra.app.android.R;

public abstract class FragmentHomeV3Binding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btAddNewFav;

  @NonNull
  public final ImageView btKhqr;

  @NonNull
  public final ImageView btnUnionPay;

  @NonNull
  public final ImageView imgFourItemArrange;

  @NonNull
  public final ImageView imgHide;

  @NonNull
  public final ImageView imgSixItemArrange;

  @NonNull
  public final LinearLayout linHomeBody;

  @Bindable
  protected String mBalanceRiel;

  @Bindable
  protected String mBalanceUsd;

  @Bindable
  protected Boolean mIsSearching;

  @Bindable
  protected Boolean mIsUsd;

  @Bindable
  protected String mUserName;

  /**
   * Included layouts arrive as their own binding objects rather than raw views, so their children
   * are reached through these fields.
   */
  @NonNull
  public final NavV3HomeContentBinding navHomeContent;

  /**
   * The Impl builds this with bind on the included view and passes null when no view was mapped to
   * that slot.
   */
  @NonNull
  public final ViewV3HomeContentLandingSearchBinding navHomeContentSearch;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final SwitchCompat switchColor;

  @NonNull
  public final SwitchCompat switchCurrency;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final ViewV3HomeItemSixBinding viewHomeItem;

  @NonNull
  public final ViewV3HomeItemFourBinding viewHomeItemFour;

  /**
   * _localFieldCount tells the base class how many local observable fields this binding tracks;
   * the Impl passes 3, one for each included data binding it handles in onFieldChange.
   */
  protected FragmentHomeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btAddNewFav, ImageView btKhqr, ImageView btnUnionPay,
      ImageView imgFourItemArrange, ImageView imgHide, ImageView imgSixItemArrange,
      LinearLayout linHomeBody, NavV3HomeContentBinding navHomeContent,
      ViewV3HomeContentLandingSearchBinding navHomeContentSearch, RecyclerView rvFavorite,
      RecyclerView rvItemList, SwitchCompat switchColor, SwitchCompat switchCurrency,
      TextView tvBalance, TextView tvCurrency, ViewV3HomeItemSixBinding viewHomeItem,
      ViewV3HomeItemFourBinding viewHomeItemFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddNewFav = btAddNewFav;
    this.btKhqr = btKhqr;
    this.btnUnionPay = btnUnionPay;
    this.imgFourItemArrange = imgFourItemArrange;
    this.imgHide = imgHide;
    this.imgSixItemArrange = imgSixItemArrange;
    this.linHomeBody = linHomeBody;
    this.navHomeContent = navHomeContent;
    this.navHomeContentSearch = navHomeContentSearch;
    this.rvFavorite = rvFavorite;
    this.rvItemList = rvItemList;
    this.switchColor = switchColor;
    this.switchCurrency = switchCurrency;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
    this.viewHomeItem = viewHomeItem;
    this.viewHomeItemFour = viewHomeItemFour;
  }

  /**
   * Setting a variable only schedules work; the views change on the next executeBindings pass, not
   * inside the setter.
   */
  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setBalanceUsd(@Nullable String balanceUsd);

  @Nullable
  public String getBalanceUsd() {
    return mBalanceUsd;
  }

  public abstract void setIsUsd(@Nullable Boolean isUsd);

  @Nullable
  public Boolean getIsUsd() {
    return mIsUsd;
  }

  public abstract void setBalanceRiel(@Nullable String balanceRiel);

  @Nullable
  public String getBalanceRiel() {
    return mBalanceRiel;
  }

  public abstract void setIsSearching(@Nullable Boolean isSearching);

  @Nullable
  public Boolean getIsSearching() {
    return mIsSearching;
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the deprecated overload below lets a
    // caller supply a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_v3 and returns the binding class matched to that
    // layout id; attachToRoot is forwarded as given.
    return ViewDataBinding.<FragmentHomeV3Binding>inflateInternal(inflater, R.layout.fragment_home_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeV3Binding>inflateInternal(inflater, R.layout.fragment_home_v3, null, false, component);
  }

  public static FragmentHomeV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (FragmentHomeV3Binding)bind(component, view, R.layout.fragment_home_v3);
  }
}
