/*
 * Binds the activity_friends_chat_add_friend layout, where a CountryCodePicker, a TextInputLayout,
 * a TextInputEditText, a TextView and a Button sit alongside two ConstraintLayout sections.
 * inflate creates the views and calls bind. bind resolves the nine required views by ID in
 * declaration order and binds the included accent navigation layout. It returns a binding only
 * when every lookup succeeded; otherwise it throws, naming the first missing ID.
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

public final class ActivityFriendsChatAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constLayBottom;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  /**
   * A library view type; bind assigns whatever it finds under country_code_picker to this type, so
   * the layout must declare that class at this ID.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  /**
   * Declared as a RelativeLayout despite its name, while txtInpLayMobile is the TextInputLayout.
   */
  @NonNull
  public final RelativeLayout textInputLayout2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextInputLayout txtInpLayMobile;

  private ActivityFriendsChatAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constLayBottom,
      @NonNull ConstraintLayout constLayQrTop, @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextInputEditText etMobile, @NonNull ContentCustomNavAccentBinding layMainNav,
      @NonNull RelativeLayout textInputLayout2, @NonNull TextView tvUserName,
      @NonNull TextInputLayout txtInpLayMobile) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constLayBottom = constLayBottom;
    this.constLayQrTop = constLayQrTop;
    this.countryCodePicker = countryCodePicker;
    this.etMobile = etMobile;
    this.layMainNav = layMainNav;
    this.textInputLayout2 = textInputLayout2;
    this.tvUserName = tvUserName;
    this.txtInpLayMobile = txtInpLayMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsChatAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated ConstraintLayout is returned detached; the caller attaches it,
    // for instance by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsChatAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards lets bind receive the layout's own root in both
    // cases; passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_friends_chat_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsChatAddFriendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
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
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // This screen shares the accent navigation binding type with the friend-added screen; the
      // stored field is that binding, so its inner views are reached through it.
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

      id = R.id.txtInpLay_mobile;
      TextInputLayout txtInpLayMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtInpLayMobile == null) {
        break missingId;
      }

      // The root cast is the last check; by now all nine lookups have succeeded, so only a root
      // that is not a ConstraintLayout can still fail here.
      return new ActivityFriendsChatAddFriendBinding((ConstraintLayout) rootView, buttonNext,
          constLayBottom, constLayQrTop, countryCodePicker, etMobile, binding_layMainNav,
          textInputLayout2, tvUserName, txtInpLayMobile);
    }
    // Every break leaves id at the failing lookup, so a layout missing only txtInpLay_mobile
    // reports that name after the other eight lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
