/*
 * Holds typed references to the seven views of the activity_small_merchant_setup_profile layout,
 * rooted at a ConstraintLayout. The inflate overloads build the tree and pass its root to bind.
 * bind finds each id in field order, wraps lay_main_nav in a ContentCustomNavBinding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivitySmallMerchantSetupProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constLayBottom;

  @NonNull
  public final ConstraintLayout constMiddleLay;

  @NonNull
  public final ImageView ivImgBusiness;

  /**
   * A nested binding rather than a View. This layout wraps the lay_main_nav id with
   * ContentCustomNavBinding, while the security settings binding wraps the same id with
   * ContentCustomNavAccentBinding.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final TextView tvImgDesc;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivitySmallMerchantSetupProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constLayBottom,
      @NonNull ConstraintLayout constMiddleLay, @NonNull ImageView ivImgBusiness,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull TextView tvImgDesc,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constLayBottom = constLayBottom;
    this.constMiddleLay = constMiddleLay;
    this.ivImgBusiness = ivImgBusiness;
    this.layMainNav = layMainNav;
    this.tvImgDesc = tvImgDesc;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallMerchantSetupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallMerchantSetupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only shapes layout params; attaching happens below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_small_merchant_setup_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attachment means a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySmallMerchantSetupProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.const_lay_bottom;
      ConstraintLayout constLayBottom = ViewBindings.findChildViewById(rootView, id);
      if (constLayBottom == null) {
        break missingId;
      }

      id = R.id.const_middle_lay;
      ConstraintLayout constMiddleLay = ViewBindings.findChildViewById(rootView, id);
      if (constMiddleLay == null) {
        break missingId;
      }

      id = R.id.iv_img_business;
      ImageView ivImgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBusiness == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Kept as a plain View because it only serves as the root handed to
      // ContentCustomNavBinding.bind.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Called right after lay_main_nav is found and before tv_img_desc and tv_terms are searched.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.tv_img_desc;
      TextView tvImgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDesc == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the ConstraintLayout cast of the root is
      // the last check and fails with ClassCastException for any other root class.
      return new ActivitySmallMerchantSetupProfileBinding((ConstraintLayout) rootView, buttonNext,
          constLayBottom, constMiddleLay, ivImgBusiness, binding_layMainNav, tvImgDesc, tvTerms);
    }
    // If tv_terms is missing, for instance, id still holds R.id.tv_terms here, and the message
    // ends with id/tv_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
