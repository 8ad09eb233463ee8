/*
 * Wraps the activity_upgrade_1 layout and exposes its nineteen required child views as typed
 * fields. These are six id buttons, a next button, two ConstraintLayouts, a country code picker,
 * an icon, a scroll view, a RelativeLayout, a title, four plain Views and the included navigation
 * bar. The one-argument inflate delegates to the three-argument one, which creates the tree and
 * passes its root to bind. bind resolves every child in declaration order and returns a binding
 * only if all of them exist; otherwise it throws, naming the first missing id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.lorsatra.app.android.R;

public final class ActivityUpgrade1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnId1;

  @NonNull
  public final Button btnId2;

  @NonNull
  public final Button btnId3;

  @NonNull
  public final Button btnId4;

  @NonNull
  public final Button btnId5;

  @NonNull
  public final Button btnId6;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constLayIdType;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as the picker widget class itself, so callers can use its API directly without casting.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final ImageView imgFormIcon;

  /**
   * Holds the binding of the included navigation layout, created inside bind from the view with id
   * lay_main_nav.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final RelativeLayout textInputLayoutFirstName;

  @NonNull
  public final TextView txtFormTitle;

  /**
   * view5 through view8 are typed only as View, so only the base View API is reachable through
   * these fields without a cast.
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
   * Private, so instances come only from bind, after it has checked every argument for null.
   */
  private ActivityUpgrade1Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnId1,
      @NonNull Button btnId2, @NonNull Button btnId3, @NonNull Button btnId4,
      @NonNull Button btnId5, @NonNull Button btnId6, @NonNull Button buttonNext,
      @NonNull ConstraintLayout constLayIdType, @NonNull ConstraintLayout constraintLayout,
      @NonNull CountryCodePicker countryCodePicker, @NonNull ImageView imgFormIcon,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull ScrollView svMain,
      @NonNull RelativeLayout textInputLayoutFirstName, @NonNull TextView txtFormTitle,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.btnId1 = btnId1;
    this.btnId2 = btnId2;
    this.btnId3 = btnId3;
    this.btnId4 = btnId4;
    this.btnId5 = btnId5;
    this.btnId6 = btnId6;
    this.buttonNext = buttonNext;
    this.constLayIdType = constLayIdType;
    this.constraintLayout = constraintLayout;
    this.countryCodePicker = countryCodePicker;
    this.imgFormIcon = imgFormIcon;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.txtFormTitle = txtFormTitle;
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
  public static ActivityUpgrade1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no LayoutParams from a container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgrade1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root; the parent
    // still shapes its LayoutParams. Adding the root is done separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgrade1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The label lets any of the nineteen null checks leave the block at once with id set to the
    // missing view. For example, if country_code_picker is absent, the nine lookups after it never
    // run and the error names country_code_picker.
    missingId: {
      id = R.id.btn_id1;
      Button btnId1 = ViewBindings.findChildViewById(rootView, id);
      if (btnId1 == null) {
        break missingId;
      }

      id = R.id.btn_id2;
      Button btnId2 = ViewBindings.findChildViewById(rootView, id);
      if (btnId2 == null) {
        break missingId;
      }

      id = R.id.btn_id3;
      Button btnId3 = ViewBindings.findChildViewById(rootView, id);
      if (btnId3 == null) {
        break missingId;
      }

      id = R.id.btn_id4;
      Button btnId4 = ViewBindings.findChildViewById(rootView, id);
      if (btnId4 == null) {
        break missingId;
      }

      id = R.id.btn_id5;
      Button btnId5 = ViewBindings.findChildViewById(rootView, id);
      if (btnId5 == null) {
        break missingId;
      }

      id = R.id.btn_id6;
      Button btnId6 = ViewBindings.findChildViewById(rootView, id);
      if (btnId6 == null) {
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

      id = R.id.country_code_picker;
      // findChildViewById is generic in its return type, so assigning the result to a
      // CountryCodePicker variable casts it; a view with this id but of another class would fail
      // with a ClassCastException.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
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
      // The included view is turned into its own binding here, before the scroll view lookup, and
      // the constructor receives that binding.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFirstName;
      RelativeLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.txt_form_title;
      TextView txtFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFormTitle == null) {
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

      // The root is cast to ConstraintLayout because getRoot declares that type; a layout whose
      // root is a different class cannot be bound.
      return new ActivityUpgrade1Binding((ConstraintLayout) rootView, btnId1, btnId2, btnId3,
          btnId4, btnId5, btnId6, buttonNext, constLayIdType, constraintLayout, countryCodePicker,
          imgFormIcon, binding_layMainNav, svMain, textInputLayoutFirstName, txtFormTitle, view5,
          view6, view7, view8);
    }
    // Reached only by a break, so id is always the first lookup that returned null;
    // getResourceName gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
