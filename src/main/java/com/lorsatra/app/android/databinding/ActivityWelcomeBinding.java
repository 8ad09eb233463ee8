/*
 * Wraps the welcome screen's ConstraintLayout root and eight views inside it. These include the
 * login and register buttons, a round language image from the CircleImageView library, two nested
 * ConstraintLayouts and a TextView. Both inflate overloads read R.layout.activity_welcome and pass
 * the result to bind, which resolves the eight ids one by one. It fails on the first id that is
 * absent, so a binding object always has every field set.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonReg;

  @NonNull
  public final CircleImageView imgLanguage;

  @NonNull
  public final ConstraintLayout layBottomActions;

  @NonNull
  public final ConstraintLayout layMainNav;

  @NonNull
  public final ImageView logoWelcome;

  @NonNull
  public final TextView tvNoAccount;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull MaterialButton buttonLogin,
      @NonNull MaterialButton buttonReg, @NonNull CircleImageView imgLanguage,
      @NonNull ConstraintLayout layBottomActions, @NonNull ConstraintLayout layMainNav,
      @NonNull ImageView logoWelcome, @NonNull TextView tvNoAccount) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.buttonLogin = buttonLogin;
    this.buttonReg = buttonReg;
    this.imgLanguage = imgLanguage;
    this.layBottomActions = layBottomActions;
    this.layMainNav = layMainNav;
    this.logoWelcome = logoWelcome;
    this.tvNoAccount = tvNoAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is inflated without a parent's layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create the root's LayoutParams. Passing true for attachToRoot here
    // would make inflate return the parent instead of the root, and bind could not use that.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appCompatImageView3;
      // ViewBindings.findChildViewById searches below rootView, so an id placed on the root
      // element itself would not be found here.
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonReg;
      MaterialButton buttonReg = ViewBindings.findChildViewById(rootView, id);
      if (buttonReg == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      CircleImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      // Snake-case ids such as lay_bottom_actions map to camelCase fields such as
      // layBottomActions, so the layout XML uses the underscored name.
      id = R.id.lay_bottom_actions;
      ConstraintLayout layBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (layBottomActions == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      ConstraintLayout layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }

      id = R.id.logoWelcome;
      ImageView logoWelcome = ViewBindings.findChildViewById(rootView, id);
      if (logoWelcome == null) {
        break missingId;
      }

      id = R.id.tv_no_account;
      TextView tvNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type (two MaterialButtons, two ConstraintLayouts), so a swap would still compile but bind
      // the wrong view to a field.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, appCompatImageView3, buttonLogin,
          buttonReg, imgLanguage, layBottomActions, layMainNav, logoWelcome, tvNoAccount);
    }
    // With several ids missing, the message names only the earliest in the order above; for
    // example, imgLanguage is reported before logoWelcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
