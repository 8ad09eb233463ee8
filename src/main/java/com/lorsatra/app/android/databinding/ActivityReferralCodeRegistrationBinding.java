/*
 * Binds the referral-code registration layout to typed fields, including an included navigation
 * layout that is exposed as its own nested binding. Construction goes through bind, which the
 * inflate overloads call after inflating. bind checks seven ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;

public final class ActivityReferralCodeRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LorsaTraV3EditText edt3Code;

  /**
   * Holds a nested binding for the included lay_main_nav layout rather than the raw view, so
   * callers reach the navigation's child views through this object.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private ActivityReferralCodeRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull ConstraintLayout constraintLayout,
      @NonNull LorsaTraV3EditText edt3Code, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull ScrollView svMain, @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.constraintLayout = constraintLayout;
    this.edt3Code = edt3Code;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralCodeRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralCodeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referral_code_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralCodeRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edt3Code;
      LorsaTraV3EditText edt3Code = ViewBindings.findChildViewById(rootView, id);
      if (edt3Code == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Looked up as a plain View, because the view itself is not stored. Only its nested binding
      // is kept.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Runs only after the included root has been found, so the nested bind receives a non-null
      // view.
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

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The nested binding takes the included layout's place in the constructor call. The root
      // cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityReferralCodeRegistrationBinding((ConstraintLayout) rootView, btnPrimary,
          constraintLayout, edt3Code, binding_layMainNav, svMain, textDesc, textTitle);
    }
    // id still holds the lookup that broke out of the block, so the message names that view's
    // resource, for example one ending in id/textDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
