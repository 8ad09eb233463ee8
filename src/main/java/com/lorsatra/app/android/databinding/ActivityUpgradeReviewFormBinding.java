/*
 * Holds typed references to the views of the activity_upgrade_review_form layout. The inflate
 * overloads build the view tree from that resource and hand its root to bind. bind finds each
 * required id under the root in a fixed order, wraps the lay_main_nav view in its own
 * ContentCustomNavBinding, and only then calls the private constructor. Fields are set once there
 * and never reassigned, so a binding always describes the tree it was made from. If any required
 * id is absent, bind throws a NullPointerException naming it and no binding is created.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and each one is tied to
 * a single view tree for its lifetime.
 */
public final class ActivityUpgradeReviewFormBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which ViewBinding requires; it is the very object
   * given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field holds the view bound to the matching layout id and is never null once
   * bind succeeds, because bind stops at the first missing id rather than storing a null.
   */
  @NonNull
  public final Button btnFemale;

  @NonNull
  public final Button btnMale;

  @NonNull
  public final Button btnTakeIdPhoto;

  @NonNull
  public final Button btnTakeUserPhoto;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardPhotoPlaceholder;

  @NonNull
  public final CardView cardSelfiePlaceholder;

  @NonNull
  public final ConstraintLayout constLayGender;

  @NonNull
  public final ConstraintLayout constLayIdPhoto;

  @NonNull
  public final ConstraintLayout constLaySelfie;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The edit-text fields and the TextInputLayout fields further down are looked up separately by
   * their own ids; neither set is derived from the other here.
   */
  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etIdNumber;

  @NonNull
  public final TextInputEditText etIdType;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final ImageView imgIdType;

  @NonNull
  public final ImageView imgUser;

  /**
   * Holds a nested binding, not a View: bind finds the lay_main_nav view and passes it to
   * ContentCustomNavBinding.bind, so the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvTermsAndCond;

  @NonNull
  public final TextView txtFormDesc;

  @NonNull
  public final TextView txtFormTitle;

  @NonNull
  public final TextInputLayout txtInputCountry;

  @NonNull
  public final TextInputLayout txtInputDob;

  @NonNull
  public final TextInputLayout txtInputFirstName;

  @NonNull
  public final TextInputLayout txtInputIdNum;

  @NonNull
  public final TextInputLayout txtInputIdType;

  @NonNull
  public final TextInputLayout txtInputLastName;

  @NonNull
  public final TextInputLayout txtInputPhone;

  @NonNull
  public final TextView txtLblPhoto;

  @NonNull
  public final TextView txtLblSelfie;

  /**
   * view5 to view8 and the two divider fields are typed as plain View, so anything beyond View
   * methods needs a cast by the caller.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View vwDivider1;

  @NonNull
  public final View vwDivider2;

  /**
   * Receives the views already resolved by bind, in the same order bind passes them; it does no
   * checking, so the non-null guarantee on the fields rests entirely on bind.
   */
  private ActivityUpgradeReviewFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFemale, @NonNull Button btnMale, @NonNull Button btnTakeIdPhoto,
      @NonNull Button btnTakeUserPhoto, @NonNull Button buttonNext,
      @NonNull CardView cardPhotoPlaceholder, @NonNull CardView cardSelfiePlaceholder,
      @NonNull ConstraintLayout constLayGender, @NonNull ConstraintLayout constLayIdPhoto,
      @NonNull ConstraintLayout constLaySelfie, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextInputEditText etCountry, @NonNull TextInputEditText etDob,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etIdNumber,
      @NonNull TextInputEditText etIdType, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etMobile, @NonNull ImageView imgIdType,
      @NonNull ImageView imgUser, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull ScrollView svMain, @NonNull TextView tvTermsAndCond,
      @NonNull TextView txtFormDesc, @NonNull TextView txtFormTitle,
      @NonNull TextInputLayout txtInputCountry, @NonNull TextInputLayout txtInputDob,
      @NonNull TextInputLayout txtInputFirstName, @NonNull TextInputLayout txtInputIdNum,
      @NonNull TextInputLayout txtInputIdType, @NonNull TextInputLayout txtInputLastName,
      @NonNull TextInputLayout txtInputPhone, @NonNull TextView txtLblPhoto,
      @NonNull TextView txtLblSelfie, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View vwDivider1,
      @NonNull View vwDivider2) {
    // Plain assignments only: no view is inspected, modified or re-parented while the binding is
    // built.
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnTakeIdPhoto = btnTakeIdPhoto;
    this.btnTakeUserPhoto = btnTakeUserPhoto;
    this.buttonNext = buttonNext;
    this.cardPhotoPlaceholder = cardPhotoPlaceholder;
    this.cardSelfiePlaceholder = cardSelfiePlaceholder;
    this.constLayGender = constLayGender;
    this.constLayIdPhoto = constLayIdPhoto;
    this.constLaySelfie = constLaySelfie;
    this.constraintLayout = constraintLayout;
    this.etCountry = etCountry;
    this.etDob = etDob;
    this.etFirstName = etFirstName;
    this.etIdNumber = etIdNumber;
    this.etIdType = etIdType;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.imgIdType = imgIdType;
    this.imgUser = imgUser;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.tvTermsAndCond = tvTermsAndCond;
    this.txtFormDesc = txtFormDesc;
    this.txtFormTitle = txtFormTitle;
    this.txtInputCountry = txtInputCountry;
    this.txtInputDob = txtInputDob;
    this.txtInputFirstName = txtInputFirstName;
    this.txtInputIdNum = txtInputIdNum;
    this.txtInputIdType = txtInputIdType;
    this.txtInputLastName = txtInputLastName;
    this.txtInputPhone = txtInputPhone;
    this.txtLblPhoto = txtLblPhoto;
    this.txtLblSelfie = txtLblSelfie;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.vwDivider1 = vwDivider1;
    this.vwDivider2 = vwDivider2;
  }

  /**
   * Returns the same root object on every call, namely the one inflate created or the one the
   * caller handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater does not apply the
   * root element's layout_ attributes, so sizing falls to whatever container later receives the
   * root.
   */
  @NonNull
  public static ActivityUpgradeReviewFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView without a check.
   */
  @NonNull
  public static ActivityUpgradeReviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new layout root rather than
    // parent, which is what bind must receive; parent is still passed so the root gets layout
    // params generated from it.
    View root = inflater.inflate(R.layout.activity_upgrade_review_form, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a lookup then fails the root has already been added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one made by inflate; rootView must
   * itself be a ConstraintLayout, or the cast in the final return throws ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static ActivityUpgradeReviewFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The labeled block lets each failed lookup jump with break to the shared error code after it;
    // only a run in which every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.btn_female;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches; the result is assigned to the declared type, so a view of another class carrying
      // this id fails with ClassCastException rather than reaching the null check.
      Button btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      Button btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btn_take_id_photo;
      Button btnTakeIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeIdPhoto == null) {
        break missingId;
      }

      id = R.id.btn_take_user_photo;
      Button btnTakeUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeUserPhoto == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_photo_placeholder;
      CardView cardPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.card_selfie_placeholder;
      CardView cardSelfiePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardSelfiePlaceholder == null) {
        break missingId;
      }

      id = R.id.const_lay_gender;
      ConstraintLayout constLayGender = ViewBindings.findChildViewById(rootView, id);
      if (constLayGender == null) {
        break missingId;
      }

      id = R.id.const_lay_id_photo;
      ConstraintLayout constLayIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (constLayIdPhoto == null) {
        break missingId;
      }

      id = R.id.const_lay_selfie;
      ConstraintLayout constLaySelfie = ViewBindings.findChildViewById(rootView, id);
      if (constLaySelfie == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_country;
      TextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_dob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      TextInputEditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_id_type;
      TextInputEditText etIdType = ViewBindings.findChildViewById(rootView, id);
      if (etIdType == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.img_id_type;
      ImageView imgIdType = ViewBindings.findChildViewById(rootView, id);
      if (imgIdType == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // The include is found as a plain View first and only afterwards turned into its own
      // binding, so the null check here covers the include itself, not the views inside it.
      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The include is bound right after its lookup, so anything ContentCustomNavBinding.bind
      // throws propagates before sv_main and the later ids are checked.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_cond;
      TextView tvTermsAndCond = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCond == null) {
        break missingId;
      }

      id = R.id.txt_form_desc;
      TextView txtFormDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtFormDesc == null) {
        break missingId;
      }

      id = R.id.txt_form_title;
      TextView txtFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFormTitle == null) {
        break missingId;
      }

      id = R.id.txt_input_country;
      TextInputLayout txtInputCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtInputCountry == null) {
        break missingId;
      }

      id = R.id.txt_input_dob;
      TextInputLayout txtInputDob = ViewBindings.findChildViewById(rootView, id);
      if (txtInputDob == null) {
        break missingId;
      }

      id = R.id.txt_input_first_name;
      TextInputLayout txtInputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputFirstName == null) {
        break missingId;
      }

      id = R.id.txt_input_id_num;
      TextInputLayout txtInputIdNum = ViewBindings.findChildViewById(rootView, id);
      if (txtInputIdNum == null) {
        break missingId;
      }

      id = R.id.txt_input_id_type;
      TextInputLayout txtInputIdType = ViewBindings.findChildViewById(rootView, id);
      if (txtInputIdType == null) {
        break missingId;
      }

      id = R.id.txt_input_last_name;
      TextInputLayout txtInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLastName == null) {
        break missingId;
      }

      id = R.id.txt_input_phone;
      TextInputLayout txtInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtInputPhone == null) {
        break missingId;
      }

      id = R.id.txt_lbl_photo;
      TextView txtLblPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtLblPhoto == null) {
        break missingId;
      }

      id = R.id.txt_lbl_selfie;
      TextView txtLblSelfie = ViewBindings.findChildViewById(rootView, id);
      if (txtLblSelfie == null) {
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

      id = R.id.vw_divider_1;
      View vwDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider1 == null) {
        break missingId;
      }

      id = R.id.vw_divider_2;
      View vwDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider2 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the argument order must match the
      // constructor's parameter list exactly, because many parameters share a type and a swap such
      // as btnFemale with btnMale would still compile.
      return new ActivityUpgradeReviewFormBinding((ConstraintLayout) rootView, btnFemale, btnMale,
          btnTakeIdPhoto, btnTakeUserPhoto, buttonNext, cardPhotoPlaceholder,
          cardSelfiePlaceholder, constLayGender, constLayIdPhoto, constLaySelfie, constraintLayout,
          etCountry, etDob, etFirstName, etIdNumber, etIdType, etLastName, etMobile, imgIdType,
          imgUser, binding_layMainNav, svMain, tvTermsAndCond, txtFormDesc, txtFormTitle,
          txtInputCountry, txtInputDob, txtInputFirstName, txtInputIdNum, txtInputIdType,
          txtInputLastName, txtInputPhone, txtLblPhoto, txtLblSelfie, view5, view6, view7, view8,
          vwDivider1, vwDivider2);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if et_dob and view7 are both absent, the message names only et_dob, because it
    // is checked first and the break skips every later lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
