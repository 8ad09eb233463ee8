/*
 * Holds the views of the activity_register_step6 form: two buttons, a title, the nav bar binding,
 * a scroll view, five TextInputLayouts and five TextInputEditTexts. bind resolves all sixteen ids
 * in one pass and returns a fully populated instance, or throws naming the first id it could not
 * find. inflate builds the tree from the layout first and then delegates to bind. Every field is
 * public and final, so callers can use the views but never replace them.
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

public final class ActivityRegisterStep6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonNext;

  /**
   * Typed as a TextInputLayout, not a ConstraintLayout, so code using it gets the input-layout
   * API.
   */
  @NonNull
  public final TextInputLayout constLayGender;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The included nav bar as its own binding, built in bind from the view at lay_main_nav.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView txtFormTitle;

  @NonNull
  public final TextInputLayout txtInputCode;

  @NonNull
  public final TextInputLayout txtInputDob;

  @NonNull
  public final TextInputEditText txtInputEtCode;

  @NonNull
  public final TextInputEditText txtInputEtDob;

  @NonNull
  public final TextInputEditText txtInputEtGender;

  @NonNull
  public final TextInputEditText txtInputEtName;

  @NonNull
  public final TextInputEditText txtInputEtPhone;

  @NonNull
  public final TextInputLayout txtInputName;

  @NonNull
  public final TextInputLayout txtInputPhone;

  /**
   * Argument order must match the new call at the end of bind. Many neighbouring parameters share
   * a type, so swapping two would still compile but put the wrong view in a field.
   */
  private ActivityRegisterStep6Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonNext,
      @NonNull TextInputLayout constLayGender, @NonNull ConstraintLayout constraintLayout,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull ScrollView svMain,
      @NonNull TextView txtFormTitle, @NonNull TextInputLayout txtInputCode,
      @NonNull TextInputLayout txtInputDob, @NonNull TextInputEditText txtInputEtCode,
      @NonNull TextInputEditText txtInputEtDob, @NonNull TextInputEditText txtInputEtGender,
      @NonNull TextInputEditText txtInputEtName, @NonNull TextInputEditText txtInputEtPhone,
      @NonNull TextInputLayout txtInputName, @NonNull TextInputLayout txtInputPhone) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.constLayGender = constLayGender;
    this.constraintLayout = constraintLayout;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.txtFormTitle = txtFormTitle;
    this.txtInputCode = txtInputCode;
    this.txtInputDob = txtInputDob;
    this.txtInputEtCode = txtInputEtCode;
    this.txtInputEtDob = txtInputEtDob;
    this.txtInputEtGender = txtInputEtGender;
    this.txtInputEtName = txtInputEtName;
    this.txtInputEtPhone = txtInputEtPhone;
    this.txtInputName = txtInputName;
    this.txtInputPhone = txtInputPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterStep6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are dropped and the tree comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; it is joined by addView below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_step6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterStep6Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Sixteen lookups follow, each searching rootView's descendants; a null at any step skips
      // all later ones.
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.const_lay_gender;
      TextInputLayout constLayGender = ViewBindings.findChildViewById(rootView, id);
      if (constLayGender == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Wrapped right after the null check, so the nested binding exists before the remaining
      // lookups.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.txt_form_title;
      TextView txtFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFormTitle == null) {
        break missingId;
      }

      id = R.id.txt_input_code;
      TextInputLayout txtInputCode = ViewBindings.findChildViewById(rootView, id);
      if (txtInputCode == null) {
        break missingId;
      }

      id = R.id.txt_input_dob;
      TextInputLayout txtInputDob = ViewBindings.findChildViewById(rootView, id);
      if (txtInputDob == null) {
        break missingId;
      }

      id = R.id.txt_input_et_code;
      TextInputEditText txtInputEtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtInputEtCode == null) {
        break missingId;
      }

      id = R.id.txt_input_et_dob;
      TextInputEditText txtInputEtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtInputEtDob == null) {
        break missingId;
      }

      id = R.id.txt_input_et_gender;
      TextInputEditText txtInputEtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtInputEtGender == null) {
        break missingId;
      }

      id = R.id.txt_input_et_name;
      TextInputEditText txtInputEtName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputEtName == null) {
        break missingId;
      }

      id = R.id.txt_input_et_phone;
      TextInputEditText txtInputEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtInputEtPhone == null) {
        break missingId;
      }

      id = R.id.txt_input_name;
      TextInputLayout txtInputName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputName == null) {
        break missingId;
      }

      id = R.id.txt_input_phone;
      TextInputLayout txtInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtInputPhone == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ActivityRegisterStep6Binding((ConstraintLayout) rootView, buttonCancel, buttonNext,
          constLayGender, constraintLayout, binding_layMainNav, svMain, txtFormTitle, txtInputCode,
          txtInputDob, txtInputEtCode, txtInputEtDob, txtInputEtGender, txtInputEtName,
          txtInputEtPhone, txtInputName, txtInputPhone);
    }
    // Example: if only txt_input_et_phone is missing, the thirteen lookups before it succeed, the
    // two after it never run, and the message names txt_input_et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
