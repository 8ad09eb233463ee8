/*
 * Wraps the activity_register_step4 layout in a typed holder. inflate builds the view tree, and
 * bind finds eleven views under its root and keeps them as final fields. getRoot hands back the
 * top ConstraintLayout. The included nav bar is exposed as its own ContentCustomNavBinding rather
 * than as a raw View. Callers use either inflate overload, or call bind on a tree they inflated
 * themselves, and bind fails fast on the first view it cannot find.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class ActivityRegisterStep4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFemale;

  @NonNull
  public final Button btnMale;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentGender;

  @NonNull
  public final TextInputEditText etDob;

  /**
   * Held as a binding rather than a View, so the nav bar's inner views are reached through it;
   * bind builds it from the view found at lay_main_nav.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextInputLayout textInputDOB;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, which passes in every view after checking it is
   * non-null.
   */
  private ActivityRegisterStep4Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnFemale,
      @NonNull Button btnMale, @NonNull Button buttonNext, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout contentGender, @NonNull TextInputEditText etDob,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull ScrollView svMain,
      @NonNull TextView textDesc, @NonNull TextInputLayout textInputDOB,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.buttonNext = buttonNext;
    this.constraintLayout = constraintLayout;
    this.contentGender = contentGender;
    this.etDob = etDob;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.textDesc = textDesc;
    this.textInputDOB = textInputDOB;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_* attributes, so the returned
    // tree is detached and its size is left to whatever container the caller puts it in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params and attaching is done by
    // hand below; the new tree is bound in both cases. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_register_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterStep4Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_female;
      // findChildViewById searches the descendants of rootView. The first null ends the block with
      // id still set to that view's id, so if btn_female is present and btn_male is absent, the
      // exception names btn_male.
      Button btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      Button btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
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

      id = R.id.contentGender;
      ConstraintLayout contentGender = ViewBindings.findChildViewById(rootView, id);
      if (contentGender == null) {
        break missingId;
      }

      id = R.id.et_dob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding before the remaining lookups go on.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textInputDOB;
      TextInputLayout textInputDOB = ViewBindings.findChildViewById(rootView, id);
      if (textInputDOB == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all eleven views were found.
      return new ActivityRegisterStep4Binding((ConstraintLayout) rootView, btnFemale, btnMale,
          buttonNext, constraintLayout, contentGender, etDob, binding_layMainNav, svMain, textDesc,
          textInputDOB, textTitle);
    }
    // Reached only through a break. getResourceName turns the last id tried into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
