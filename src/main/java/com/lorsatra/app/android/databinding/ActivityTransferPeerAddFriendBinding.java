/*
 * Binds the activity_transfer_peer_add_friend layout to typed fields, including a
 * CountryCodePicker, the et_mobile TextInputEditText with the txt_input_lay_mobile
 * TextInputLayout, and an included layout wrapped in its own ContentCustomNavAccentBinding.
 * inflate expands the layout and passes the root to bind, which checks nine ids in a fixed order
 * and throws NullPointerException naming the first one missing. The root must be a
 * ConstraintLayout. The nested binding is created inside bind from a view of the same tree, so
 * both binding objects refer to the views of one inflated hierarchy.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;

public final class ActivityTransferPeerAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constLayBottom;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText etMobile;

  /**
   * Holds a binding rather than a View, so views inside the included layout are reached as fields
   * of layMainNav.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final RelativeLayout textInputLayout2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextInputLayout txtInputLayMobile;

  /**
   * Private, so only bind, after finding every view and building the nested binding, can create an
   * instance.
   */
  private ActivityTransferPeerAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constLayBottom,
      @NonNull ConstraintLayout constLayQrTop, @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextInputEditText etMobile, @NonNull ContentCustomNavAccentBinding layMainNav,
      @NonNull RelativeLayout textInputLayout2, @NonNull TextView tvUserName,
      @NonNull TextInputLayout txtInputLayMobile) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constLayBottom = constLayBottom;
    this.constLayQrTop = constLayQrTop;
    this.countryCodePicker = countryCodePicker;
    this.etMobile = etMobile;
    this.layMainNav = layMainNav;
    this.textInputLayout2 = textInputLayout2;
    this.tvUserName = tvUserName;
    this.txtInputLayMobile = txtInputLayMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferPeerAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferPeerAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false makes the inflater return the layout root
    // with the parent's layout params; the manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_peer_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferPeerAddFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so with both et_mobile and tv_user_name missing the exception
      // names et_mobile.
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.const_lay_bottom;
      ConstraintLayout constLayBottom = ViewBindings.findChildViewById(rootView, id);
      if (constLayBottom == null) {
        break missingId;
      }

      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.country_code_picker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Fetched as a plain View with no type check, since it is only handed on to the nested
      // binding's bind.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The nested bind runs before textInputLayout2, tv_user_name and txt_input_lay_mobile are
      // looked up, so anything it throws for the included layout surfaces ahead of a missing view
      // among those three.
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.textInputLayout2;
      RelativeLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txt_input_lay_mobile;
      TextInputLayout txtInputLayMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayMobile == null) {
        break missingId;
      }

      // The nested binding, not the raw lay_main_nav view, goes into the constructor; the root is
      // cast to ConstraintLayout, which throws ClassCastException for another root type.
      return new ActivityTransferPeerAddFriendBinding((ConstraintLayout) rootView, buttonNext,
          constLayBottom, constLayQrTop, countryCodePicker, etMobile, binding_layMainNav,
          textInputLayout2, tvUserName, txtInputLayMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing country picker the message ends with the full resource name of
    // country_code_picker, in the package:id/entry form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
