/*
 * Wraps the activity_upgrade_2 layout for an ID-type form and exposes its nineteen required child
 * views as typed fields. These are six ID buttons, a next button, two ConstraintLayouts, an icon,
 * a scroll view, a Material text field and its layout, a title, four plain Views and the included
 * navigation bar. inflate builds the views and calls bind. bind finds each child in a fixed order
 * and builds the binding only when all of them are present; otherwise it throws, naming the first
 * id that is missing.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class ActivityUpgrade2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDriveLicense;

  @NonNull
  public final Button btnMilitary;

  @NonNull
  public final Button btnMonk;

  @NonNull
  public final Button btnNid;

  @NonNull
  public final Button btnPassport;

  @NonNull
  public final Button btnStamped;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constLayIdType;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgFormIcon;

  /**
   * Holds the binding of the included navigation layout, created from the view with id
   * lay_main_nav, rather than the raw view.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final ScrollView svMain;

  /**
   * Typed as TextInputEditText, so the Material edit-text API is available without casting.
   */
  @NonNull
  public final TextInputEditText tvImpEtIdType;

  @NonNull
  public final TextView txtFormTitle;

  /**
   * Holds the TextInputLayout container itself; any edit text inside it is reached through this
   * layout, not through a separate field.
   */
  @NonNull
  public final TextInputLayout txtInputIdNum;

  /**
   * view5 through view8 are plain View fields, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * only after checking it for null.
   */
  private ActivityUpgrade2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDriveLicense, @NonNull Button btnMilitary, @NonNull Button btnMonk,
      @NonNull Button btnNid, @NonNull Button btnPassport, @NonNull Button btnStamped,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constLayIdType,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgFormIcon,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull ScrollView svMain,
      @NonNull TextInputEditText tvImpEtIdType, @NonNull TextView txtFormTitle,
      @NonNull TextInputLayout txtInputIdNum, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.btnDriveLicense = btnDriveLicense;
    this.btnMilitary = btnMilitary;
    this.btnMonk = btnMonk;
    this.btnNid = btnNid;
    this.btnPassport = btnPassport;
    this.btnStamped = btnStamped;
    this.buttonNext = buttonNext;
    this.constLayIdType = constLayIdType;
    this.constraintLayout = constraintLayout;
    this.imgFormIcon = imgFormIcon;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.tvImpEtIdType = tvImpEtIdType;
    this.txtFormTitle = txtFormTitle;
    this.txtInputIdNum = txtInputIdNum;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgrade2Binding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root gets no container LayoutParams at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgrade2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, sized for parent if one
    // is given; it is then added by hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_upgrade_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgrade2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each of the nineteen lookups leaves this block on a null result with id holding the missing
    // view. For example, if btn_monk is missing, the sixteen lookups after it never run and the
    // message names btn_monk.
    missingId: {
      id = R.id.btn_drive_license;
      Button btnDriveLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnDriveLicense == null) {
        break missingId;
      }

      id = R.id.btn_military;
      Button btnMilitary = ViewBindings.findChildViewById(rootView, id);
      if (btnMilitary == null) {
        break missingId;
      }

      id = R.id.btn_monk;
      Button btnMonk = ViewBindings.findChildViewById(rootView, id);
      if (btnMonk == null) {
        break missingId;
      }

      id = R.id.btn_nid;
      Button btnNid = ViewBindings.findChildViewById(rootView, id);
      if (btnNid == null) {
        break missingId;
      }

      id = R.id.btn_passport;
      Button btnPassport = ViewBindings.findChildViewById(rootView, id);
      if (btnPassport == null) {
        break missingId;
      }

      id = R.id.btn_stamped;
      Button btnStamped = ViewBindings.findChildViewById(rootView, id);
      if (btnStamped == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.const_lay_id_type;
      ConstraintLayout constLayIdType = ViewBindings.findChildViewById(rootView, id);
      if (constLayIdType == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_form_icon;
      ImageView imgFormIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFormIcon == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Builds the nested navigation binding from the included view before the lookups that follow
      // it; the constructor takes this binding, not the View.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_imp_et_id_type;
      TextInputEditText tvImpEtIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvImpEtIdType == null) {
        break missingId;
      }

      id = R.id.txt_form_title;
      TextView txtFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFormTitle == null) {
        break missingId;
      }

      id = R.id.txt_input_id_num;
      // The variable's type fixes the cast on the generic lookup, so a view with this id that is
      // not a TextInputLayout fails with a ClassCastException rather than returning null.
      TextInputLayout txtInputIdNum = ViewBindings.findChildViewById(rootView, id);
      if (txtInputIdNum == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout, which matches the type
      // getRoot returns.
      return new ActivityUpgrade2Binding((ConstraintLayout) rootView, btnDriveLicense, btnMilitary,
          btnMonk, btnNid, btnPassport, btnStamped, buttonNext, constLayIdType, constraintLayout,
          imgFormIcon, binding_layMainNav, svMain, tvImpEtIdType, txtFormTitle, txtInputIdNum, view5,
          view6, view7, view8);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns it into the full resource name, and the NullPointerException carries that name in its
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
