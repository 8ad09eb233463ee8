/*
 * Binds the views of the activity_register_step1 layout to typed public fields. Besides plain
 * widgets these include a country code picker, Material text-input widgets, a nested
 * ConstraintLayout and a Guideline. inflate creates the tree from the layout resource, may add it
 * to a parent, and then calls bind. bind looks up fifteen ids one after another under the root and
 * either returns a fully filled instance or throws on the first id it does not find. Some field
 * names come from snake-case ids, so search for the id, not the field name, when tracing a view
 * into the layout.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;

public final class ActivityRegisterStep1Binding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. It is never looked up by id, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CheckBox checkboxTerms;

  /**
   * A second ConstraintLayout, found by its own id somewhere under the root. It is a different
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Its type comes from the com.hbb20 picker library imported above, so that library must be on
   * the classpath for this class to compile. It is looked up with the id country_code_picker.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * Underscores in ids become camel case in field names: et_mobile gives etMobile, and
   * txtInpLay_mobile gives txtInpLayMobile.
   */
  @NonNull
  public final TextInputEditText etMobile;

  /**
   * A Guideline is a view, so it must exist in the tree like every other field, or bind fails on
   * it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final LinearLayout termsRow;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewAcceptTerms;

  @NonNull
  public final TextView tvAlreadyAccount;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextInputLayout txtInpLayMobile;

  private ActivityRegisterStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button buttonNext, @NonNull CheckBox checkboxTerms,
      @NonNull ConstraintLayout constraintLayout, @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextInputEditText etMobile, @NonNull Guideline guideline,
      @NonNull ImageView heroImage, @NonNull LinearLayout navBar, @NonNull LinearLayout termsRow,
      @NonNull TextView textTitle, @NonNull TextView textViewAcceptTerms,
      @NonNull TextView tvAlreadyAccount, @NonNull TextView tvCreateAccount,
      @NonNull TextInputLayout txtInpLayMobile) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonNext = buttonNext;
    this.checkboxTerms = checkboxTerms;
    this.constraintLayout = constraintLayout;
    this.countryCodePicker = countryCodePicker;
    this.etMobile = etMobile;
    this.guideline = guideline;
    this.heroImage = heroImage;
    this.navBar = navBar;
    this.termsRow = termsRow;
    this.textTitle = textTitle;
    this.textViewAcceptTerms = textViewAcceptTerms;
    this.tvAlreadyAccount = tvAlreadyAccount;
    this.tvCreateAccount = tvCreateAccount;
    this.txtInpLayMobile = txtInpLayMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root rather than the parent, while
    // a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_register_step1, parent, false);
    // A null parent together with attachToParent true fails here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterStep1Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // id is set before each search, so a break leaves in it the id that failed. The order runs
    // btnBack, buttonNext, checkboxTerms and so on down to txtInpLay_mobile. If checkboxTerms is
    // missing, only the two views before it have been found and the twelve after it are never
    // searched.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.checkboxTerms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The id differs from the field name here: the resource is country_code_picker, and that
      // name is what a failure message would show.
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heroImage;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.navBar;
      LinearLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.termsRow;
      LinearLayout termsRow = ViewBindings.findChildViewById(rootView, id);
      if (termsRow == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewAcceptTerms;
      TextView textViewAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewAcceptTerms == null) {
        break missingId;
      }

      id = R.id.tvAlreadyAccount;
      TextView tvAlreadyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyAccount == null) {
        break missingId;
      }

      id = R.id.tvCreateAccount;
      TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.txtInpLay_mobile;
      TextInputLayout txtInpLayMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtInpLayMobile == null) {
        break missingId;
      }

      // Only reached once all fifteen lookups have found a view. rootView must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityRegisterStep1Binding((ConstraintLayout) rootView, btnBack, buttonNext,
          checkboxTerms, constraintLayout, countryCodePicker, etMobile, guideline, heroImage,
          navBar, termsRow, textTitle, textViewAcceptTerms, tvAlreadyAccount, tvCreateAccount,
          txtInpLayMobile);
    }
    // Turns the numeric id left by the break into a name such as package:id/termsRow, so the
    // exception message points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
