package com.lorsatra.app.android.ui.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

/**
 * Binds the views of UpdateWalletReviewActivity and wires its clicks. unbind reverses both.
 */
public final class UpdateWalletReviewActivity_ViewBinding implements Unbinder {
  private UpdateWalletReviewActivity target;

  private View imgBtnNavBackView;

  private View imgBtnNavCloseView;

  private View btnMaleView;

  private View btnFemaleView;

  private View viewBtnTakeUserPhoto;

  private View viewBtnTakeIdPhoto;

  private View viewButtonNext;

  public UpdateWalletReviewActivity_ViewBinding(UpdateWalletReviewActivity target) {
    // Views are looked up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateWalletReviewActivity_ViewBinding(final UpdateWalletReviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_nav_menu, "field 'imgBtnNavBack' and method 'onClick'");
    target.imgBtnNavBack = Utils.castView(view, R.id.img_btn_nav_menu, "field 'imgBtnNavBack'", ImageButton.class);
    imgBtnNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_nav_header1, "field 'tvNavHeader1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_nav_notification, "field 'imgBtnNavClose' and method 'onClick'");
    target.imgBtnNavClose = Utils.castView(view, R.id.img_btn_nav_notification, "field 'imgBtnNavClose'", ImageButton.class);
    imgBtnNavCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", TextInputEditText.class);
    target.txtInpLayFirstName = Utils.findRequiredViewAsType(source, R.id.txt_input_first_name, "field 'txtInpLayFirstName'", TextInputLayout.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", TextInputEditText.class);
    target.txtInpLayLastName = Utils.findRequiredViewAsType(source, R.id.txt_input_last_name, "field 'txtInpLayLastName'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_male, "field 'btnMale' and method 'onClick'");
    target.btnMale = Utils.castView(view, R.id.btn_male, "field 'btnMale'", Button.class);
    btnMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_female, "field 'btnFemale' and method 'onClick'");
    target.btnFemale = Utils.castView(view, R.id.btn_female, "field 'btnFemale'", Button.class);
    btnFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", TextInputEditText.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", TextInputEditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", TextInputEditText.class);
    target.etIdType = Utils.findRequiredViewAsType(source, R.id.et_id_type, "field 'etIdType'", TextInputEditText.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'etDob'", TextInputEditText.class);
    target.imgUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUserPhoto'", ImageView.class);
    target.imgIdPhoto = Utils.findRequiredViewAsType(source, R.id.img_id_type, "field 'imgIdPhoto'", ImageView.class);
    target.tvDocumentTypeHeader = Utils.findRequiredViewAsType(source, R.id.txt_lbl_photo, "field 'tvDocumentTypeHeader'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms_and_cond, "field 'tvTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_take_user_photo, "method 'onClick'");
    viewBtnTakeUserPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_id_photo, "method 'onClick'");
    viewBtnTakeIdPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "method 'onClick'");
    viewButtonNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateWalletReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnNavBack = null;
    target.tvNavHeader1 = null;
    target.imgBtnNavClose = null;
    target.etFirstName = null;
    target.txtInpLayFirstName = null;
    target.etLastName = null;
    target.txtInpLayLastName = null;
    target.btnMale = null;
    target.btnFemale = null;
    target.etMobile = null;
    target.etCountry = null;
    target.etIdNumber = null;
    target.etIdType = null;
    target.etDob = null;
    target.imgUserPhoto = null;
    target.imgIdPhoto = null;
    target.tvDocumentTypeHeader = null;
    target.tvTerms = null;

    imgBtnNavBackView.setOnClickListener(null);
    imgBtnNavBackView = null;
    imgBtnNavCloseView.setOnClickListener(null);
    imgBtnNavCloseView = null;
    btnMaleView.setOnClickListener(null);
    btnMaleView = null;
    btnFemaleView.setOnClickListener(null);
    btnFemaleView = null;
    viewBtnTakeUserPhoto.setOnClickListener(null);
    viewBtnTakeUserPhoto = null;
    viewBtnTakeIdPhoto.setOnClickListener(null);
    viewBtnTakeIdPhoto = null;
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
  }
}
