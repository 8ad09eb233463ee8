/*
 * Binds the activity_topup_enter_number layout: a ConstraintLayout root holding a country code
 * picker, a TextInputEditText, a TextInputLayout, a title, a next button, two nested
 * ConstraintLayouts and an included navigation layout. inflate creates the tree and passes its
 * root to bind. bind resolves the eight required children by id in a fixed order and throws with
 * the name of the first one absent. The included navigation is kept as a ContentCustomNavBinding,
 * so its views are reached through layMainNav.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityTopupEnterNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The picker type comes from the com.hbb20 library. A view under country_code_picker of any
   * other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextInputLayout txtInpLayMobile;

  private ActivityTopupEnterNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constLayQrTop,
      @NonNull ConstraintLayout constraintLayout, @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextInputEditText etMobile, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull TextView textTitle, @NonNull TextInputLayout txtInpLayMobile) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constLayQrTop = constLayQrTop;
    this.constraintLayout = constraintLayout;
    this.countryCodePicker = countryCodePicker;
    this.etMobile = etMobile;
    this.layMainNav = layMainNav;
    this.textTitle = textTitle;
    this.txtInpLayMobile = txtInpLayMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupEnterNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupEnterNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent afterwards, so root is the ConstraintLayout that
    // bind expects. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_topup_enter_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupEnterNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The ids here mix camelCase and snake_case. Each lookup uses the exact layout id, so
      // renaming one in the layout means changing its R.id reference here.
      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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
      // The included navigation layout is found as a plain View and wrapped by
      // ContentCustomNavBinding.bind. An exception from that call propagates before textTitle and
      // txtInpLay_mobile are checked.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txtInpLay_mobile;
      TextInputLayout txtInpLayMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtInpLayMobile == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException rather than the missing-view error.
      return new ActivityTopupEnterNumberBinding((ConstraintLayout) rootView, buttonNext,
          constLayQrTop, constraintLayout, countryCodePicker, etMobile, binding_layMainNav,
          textTitle, txtInpLayMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
