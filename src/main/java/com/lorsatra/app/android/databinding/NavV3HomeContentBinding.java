/*
 * Declares the binding for the nav_v3_home_content layout, a ConstraintLayout root with seven
 * child views and no bindable variables. The fields hold direct references to the root and those
 * children, filled once by the constructor that a subclass calls. Callers get an instance from
 * inflate or bind. Each factory passes this layout's resource id to the base library, using the
 * default binding component unless one is given. Because there are no variables, the binding only
 * gives direct access to the views; nothing is bound to data.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavV3HomeContentBinding extends ViewDataBinding {
  /**
   * Held as a TextView, although its name begins with img.
   */
  @NonNull
  public final TextView imgBtnNavNotification;

  @NonNull
  public final ImageView imgDarkMode;

  /**
   * A CircleImageView from an external image library, as is imgUserImage.
   */
  @NonNull
  public final CircleImageView imgLanguage;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final CircleImageView imgUserImage;

  @NonNull
  public final ImageView imgWalletType;

  /**
   * The layout's top ConstraintLayout, the same view the base class treats as the binding root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Children arrive in a fixed parameter order that the subclass must match when it reads them
   * from its slot array.
   */
  protected NavV3HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgBtnNavNotification, ImageView imgDarkMode, CircleImageView imgLanguage,
      ImageView imgNotification, CircleImageView imgUserImage, ImageView imgWalletType,
      ConstraintLayout rootView, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgDarkMode = imgDarkMode;
    this.imgLanguage = imgLanguage;
    this.imgNotification = imgNotification;
    this.imgUserImage = imgUserImage;
    this.imgWalletType = imgWalletType;
    this.rootView = rootView;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static NavV3HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavV3HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base library inflates this layout and returns the matching binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<NavV3HomeContentBinding>inflateInternal(inflater, R.layout.nav_v3_home_content, root, attachToRoot, component);
  }

  @NonNull
  public static NavV3HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavV3HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<NavV3HomeContentBinding>inflateInternal(inflater, R.layout.nav_v3_home_content, null, false, component);
  }

  @NonNull
  public static NavV3HomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavV3HomeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (NavV3HomeContentBinding)bind(component, view, R.layout.nav_v3_home_content);
  }
}
