/*
 * Wraps the first login step layout, rooted at a ConstraintLayout. inflate builds
 * R.layout.activity_login_step1 and passes the root to bind, which looks up twelve descendant
 * views by id. Among them are a CountryCodePicker, a TextInputEditText with its TextInputLayout
 * field, and a Guideline. Unlike the other bindings here, no public field refers to the root. A
 * missing view makes bind throw NullPointerException naming the first absent id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityLoginStep1Binding implements ViewBinding {
  /**
   * Returned by getRoot; no public field points to it, and constraintLayout is a different view,
   * since bind finds that one among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvNoAccountYet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextInputLayout txtInpLayMobile;

  /**
   * Only stores the references; the non-null checks all happen in bind before this is called.
   */
  private ActivityLoginStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button buttonNext,
      @NonNull ConstraintLayout constraintLayout, @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextInputEditText etMobile, @NonNull Guideline guideline,
      @NonNull ImageView heroImage, @NonNull LinearLayout navBar, @NonNull TextView textTitle,
      @NonNull TextView tvNoAccountYet, @NonNull TextView tvTitle,
      @NonNull TextInputLayout txtInpLayMobile) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonNext = buttonNext;
    this.constraintLayout = constraintLayout;
    this.countryCodePicker = countryCodePicker;
    this.etMobile = etMobile;
    this.guideline = guideline;
    this.heroImage = heroImage;
    this.navBar = navBar;
    this.textTitle = textTitle;
    this.tvNoAccountYet = tvNoAccountYet;
    this.tvTitle = tvTitle;
    this.txtInpLayMobile = txtInpLayMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root and not the parent, which the
    // inflater would return if it attached.
    View root = inflater.inflate(R.layout.activity_login_step1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginStep1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view for the message
    // below the block.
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The layout's ids are used as spelled, so country_code_picker, et_mobile and
      // txtInpLay_mobile differ from their field names; a renamed id in the layout would make its
      // lookup fail.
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
      // A Guideline is a non-drawing ConstraintLayout helper, but it is still required: a layout
      // without this id fails bind.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heroImage;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      // In this layout navBar is a plain LinearLayout, not the LorsaTraV3NavBar type used by other
      // bindings.
      id = R.id.navBar;
      LinearLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvNoAccountYet;
      TextView tvNoAccountYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccountYet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtInpLay_mobile;
      TextInputLayout txtInpLayMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtInpLayMobile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when
      // every lookup succeeded.
      return new ActivityLoginStep1Binding((ConstraintLayout) rootView, btnBack, buttonNext,
          constraintLayout, countryCodePicker, etMobile, guideline, heroImage, navBar, textTitle,
          tvNoAccountYet, tvTitle, txtInpLayMobile);
    }
    // Converts the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in the fixed order above, so with etMobile and tvTitle both missing, only
    // et_mobile is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
