/*
 * Holds typed references to the views of layout activity_transfer_wallet_enter_amount, so callers
 * reach them without repeated id lookups. A caller gets an instance from inflate, which expands
 * that layout and passes the new root to bind, or calls bind directly on a tree inflated
 * elsewhere. bind looks up each required child id in a fixed order. If every lookup succeeds, it
 * hands all the references to the private constructor; otherwise it throws, naming the first id it
 * could not find. The included navigation bar is wrapped in its own ContentCustomNavBgPinkBinding
 * rather than exposed as a raw view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

@SuppressWarnings("NullableProblems")
public final class ActivityTransferWalletEnterAmountBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout root must be that type or bind fails with ClassCastException.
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
  public final AppCompatImageView consumerIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextRemark;

  @NonNull
  public final ImageView imgUserImage;

  /**
   * A nested binding rather than a plain View: the included layout's own children are reached
   * through this object. It is filled by ContentCustomNavBgPinkBinding.bind while this class
   * binds.
   */
  @NonNull
  public final ContentCustomNavBgPinkBinding layMainNav;

  @NonNull
  public final MaterialTextView materialTextViewCurrency;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final MaterialTextView textViewAccountNumber;

  @NonNull
  public final MaterialTextView textViewAccountNumberLabel;

  @NonNull
  public final TextView tvUserName;

  private ActivityTransferWalletEnterAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayBankInfo,
      @NonNull LinearLayoutCompat constLayTransMiddle, @NonNull AppCompatImageView consumerIcon,
      @NonNull View dividerView, @NonNull TextInputEditText editTextAmount,
      @NonNull TextInputEditText editTextRemark, @NonNull ImageView imgUserImage,
      @NonNull ContentCustomNavBgPinkBinding layMainNav,
      @NonNull MaterialTextView materialTextViewCurrency,
      @NonNull TextInputLayout textInputLayoutAmount, @NonNull MaterialTextView textViewAccountNumber,
      @NonNull MaterialTextView textViewAccountNumberLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.constLayBankInfo = constLayBankInfo;
    this.constLayTransMiddle = constLayTransMiddle;
    this.consumerIcon = consumerIcon;
    this.dividerView = dividerView;
    this.editTextAmount = editTextAmount;
    this.editTextRemark = editTextRemark;
    this.imgUserImage = imgUserImage;
    this.layMainNav = layMainNav;
    this.materialTextViewCurrency = materialTextViewCurrency;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewAccountNumberLabel = textViewAccountNumberLabel;
    this.tvUserName = tvUserName;
  }

  /**
   * Required by ViewBinding; returns the ConstraintLayout captured in bind, so one reference
   * reaches the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone layout. With no parent, the root's XML layout params are not
   * resolved against any parent, and nothing is attached.
   */
  @NonNull
  public static ActivityTransferWalletEnterAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferWalletEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true, inflate
    // would return parent instead of the layout root, and bind's cast and lookups would then run
    // against the wrong view; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_transfer_wallet_enter_amount, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing. It works on any view tree that already contains the expected ids, and each
   * call performs all lookups again.
   */
  @NonNull
  public static ActivityTransferWalletEnterAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonNext;
      // findChildViewById searches rootView's descendants, so every id must sit on a child view,
      // not on the root itself.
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

      id = R.id.consumerIcon;
      AppCompatImageView consumerIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumerIcon == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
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
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The include is bound right after its view is found. If the included layout lacks one of
      // its own required ids, the exception comes from ContentCustomNavBgPinkBinding.bind, and the
      // lookups below never run.
      ContentCustomNavBgPinkBinding binding_layMainNav = ContentCustomNavBgPinkBinding.bind(layMainNav);

      id = R.id.materialTextViewCurrency;
      MaterialTextView materialTextViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewCurrency == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.textViewAccountNumber;
      MaterialTextView textViewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textViewAccountNumberLabel;
      MaterialTextView textViewAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the root view is a
      // ConstraintLayout.
      return new ActivityTransferWalletEnterAmountBinding((ConstraintLayout) rootView, buttonNext,
          cardUserImage, constLayBankInfo, constLayTransMiddle, consumerIcon, dividerView,
          editTextAmount, editTextRemark, imgUserImage, binding_layMainNav, materialTextViewCurrency,
          textInputLayoutAmount, textViewAccountNumber, textViewAccountNumberLabel, tvUserName);
    }
    // Example: if buttonNext is found but card_user_image is absent, the block exits with id =
    // R.id.card_user_image. The message then names a resource such as
    // com.lorsatra.app.android:id/card_user_image. Later ids are never checked, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
