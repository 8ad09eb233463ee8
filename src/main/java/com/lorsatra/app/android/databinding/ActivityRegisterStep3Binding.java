/*
 * Binds the views of the activity_register_step3 layout to typed fields, including a scroll view,
 * two Material text fields with their layouts, and a nested binding for an included layout.
 * inflate builds the tree from the layout resource and passes its root to bind. bind finds each id
 * in order and wraps the view found for lay_main_nav in a ContentCustomNavBinding. It then returns
 * a fully populated instance or throws, naming the first id that is missing.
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

public final class ActivityRegisterStep3Binding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  /**
   * A ConstraintLayout found by id under the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  /**
   * Holds a binding object, not a View. Callers reach the included layout's widgets through this
   * nested binding.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextView textTitle;

  /**
   * Receives the nested binding already built by bind, not the raw view it came from.
   */
  private ActivityRegisterStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull ScrollView svMain,
      @NonNull TextView textDesc, @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constraintLayout = constraintLayout;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.textDesc = textDesc;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root that bind needs even when a
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.activity_register_step3, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterStep3Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // Each step writes its id before searching, so a break leaves the failed id in id. The search
    // order runs from buttonNext to textTitle.
    missingId: {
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

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Found as a plain View, because the object that ends up in the field is the binding built
      // from it, not the view itself.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the later ids are
      // searched. If a later id is missing, this binding is dropped when the exception is thrown.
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

      id = R.id.textInputLayoutFirstName;
      TextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ActivityRegisterStep3Binding((ConstraintLayout) rootView, buttonNext,
          constraintLayout, etFirstName, etLastName, binding_layMainNav, svMain, textDesc,
          textInputLayoutFirstName, textInputLayoutLastName, textTitle);
    }
    // A missing sv_main, for example, is reported under its resource name of the form
    // package:id/sv_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
