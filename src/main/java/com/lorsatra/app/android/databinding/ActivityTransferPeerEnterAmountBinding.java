/*
 * Wraps the views of the activity_transfer_peer_enter_amount layout in one object whose fields
 * give typed, non-null access to each required child, so callers need no repeated id lookups or
 * casts. Control runs inflate, then bind, then the private constructor: inflate builds the view
 * tree, and bind looks up each id under the root in a fixed order and passes the results to the
 * constructor once all are found. The section at lay_main_nav is exposed as its own
 * ContentCustomNavBgPinkBinding rather than a plain view. If the layout lacks any required id,
 * bind throws instead of returning a partly filled object, so no field is ever left null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

public final class ActivityTransferPeerEnterAmountBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever root it is given to
   * ConstraintLayout, so the layout's root element must be that class or a ClassCastException is
   * thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayBankInfo;

  @NonNull
  public final LinearLayoutCompat constLayTransMiddle;

  @NonNull
  public final ConstraintLayout constLayTransTop;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextRemark;

  @NonNull
  public final ImageView imgUserImage;

  /**
   * Nested binding for the included navigation section; its own fields reach that section's
   * children, which are looked up by its bind method, not by this class.
   */
  @NonNull
  public final ContentCustomNavBgPinkBinding layMainNav;

  @NonNull
  public final MaterialTextView materialTextViewCurrency;

  /**
   * The lookup for this field returns whatever type the variable asks for, so the view at
   * recycler_view must really be a WalletsRecyclerView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WalletsRecyclerView recyclerView;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvLabelSelectPayment;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which passes in views it has already found.
   */
  private ActivityTransferPeerEnterAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayBankInfo, @NonNull LinearLayoutCompat constLayTransMiddle,
      @NonNull ConstraintLayout constLayTransTop, @NonNull TextInputEditText editTextAmount,
      @NonNull TextInputEditText editTextRemark, @NonNull ImageView imgUserImage,
      @NonNull ContentCustomNavBgPinkBinding layMainNav,
      @NonNull MaterialTextView materialTextViewCurrency, @NonNull WalletsRecyclerView recyclerView,
      @NonNull TextInputLayout textInputLayoutAmount, @NonNull TextView tvAccountNo,
      @NonNull TextView tvLabelSelectPayment, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constLayBankInfo = constLayBankInfo;
    this.constLayTransMiddle = constLayTransMiddle;
    this.constLayTransTop = constLayTransTop;
    this.editTextAmount = editTextAmount;
    this.editTextRemark = editTextRemark;
    this.imgUserImage = imgUserImage;
    this.layMainNav = layMainNav;
    this.materialTextViewCurrency = materialTextViewCurrency;
    this.recyclerView = recyclerView;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.tvAccountNo = tvAccountNo;
    this.tvLabelSelectPayment = tvLabelSelectPayment;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the inflated root, the view to place on screen, for example through setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_width and layout_height attributes are dropped and nothing is attached.
   */
  @NonNull
  public static ActivityTransferPeerEnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false and uses parent only to build the
   * root's layout params; attaching is done afterwards by addView so that bind still receives the
   * layout's own root, since inflating with attach set to true would return the parent instead.
   * Passing true for attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityTransferPeerEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_peer_enter_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; it must contain every id below, and its root must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityTransferPeerEnterAmountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // Each step stores its id before searching, so when a null check breaks out of the block, id
    // holds the first view in this order that was not found, and no later lookup is tried.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.const_lay_bank_info;
      ConstraintLayout constLayBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (constLayBankInfo == null) {
        break missingId;
      }

      id = R.id.const_lay_trans_middle;
      LinearLayoutCompat constLayTransMiddle = ViewBindings.findChildViewById(rootView, id);
      if (constLayTransMiddle == null) {
        break missingId;
      }

      id = R.id.const_lay_trans_top;
      ConstraintLayout constLayTransTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayTransTop == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      TextInputEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.editTextRemark;
      TextInputEditText editTextRemark = ViewBindings.findChildViewById(rootView, id);
      if (editTextRemark == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Fetched as a plain View because it is the root of an included layout, which the next step
      // wraps in its own binding.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Hands the found view to the nested binding's bind, which resolves that section's children.
      ContentCustomNavBgPinkBinding binding_layMainNav = ContentCustomNavBgPinkBinding.bind(layMainNav);

      id = R.id.materialTextViewCurrency;
      MaterialTextView materialTextViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewCurrency == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      WalletsRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_label_select_payment;
      TextView tvLabelSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectPayment == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ActivityTransferPeerEnterAmountBinding((ConstraintLayout) rootView, buttonNext,
          cardUserImage, constLayBankInfo, constLayTransMiddle, constLayTransTop, editTextAmount,
          editTextRemark, imgUserImage, binding_layMainNav, materialTextViewCurrency, recyclerView,
          textInputLayoutAmount, tvAccountNo, tvLabelSelectPayment, tvUserName);
    }
    // Turns the numeric id into a readable name for the message, e.g.
    // "com.lorsatra.app.android:id/buttonNext".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_user_name is absent, every earlier lookup passes, id ends as
    // R.id.tv_user_name, and the message ends with that id's resource name; the caller receives no
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
