/*
 * Gives typed access to the views of the activity_transfer_bank_enter_amount layout, including a
 * nested binding for its navigation section. inflate creates the tree and calls bind. bind finds
 * 21 required views by id, in a fixed order, under the root; for lay_main_nav it wraps the found
 * view in ContentCustomNavBgPinkBinding. The private constructor then stores everything in final
 * fields. The first missing view stops bind with an exception that names that view's id.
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
import com.lorsatra.app.android.widget.WalletsRecyclerView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once built.
 */
public final class ActivityTransferBankEnterAmountBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, so this layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final CardView cardUserImageSub;

  @NonNull
  public final ConstraintLayout constLayBankInfo;

  /**
   * Typed as LinearLayoutCompat, so the view found for R.id.const_lay_trans_middle must be of that
   * class.
   */
  @NonNull
  public final LinearLayoutCompat constLayTransMiddle;

  @NonNull
  public final ConstraintLayout constLayTransTop;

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

  @NonNull
  public final ImageView imgUserImageSub;

  @NonNull
  public final ImageView imgWarning;

  /**
   * Not a view but a nested binding built from the view with id lay_main_nav; that section's child
   * views are reached through this object's own fields.
   */
  @NonNull
  public final ContentCustomNavBgPinkBinding layMainNav;

  @NonNull
  public final MaterialTextView materialTextViewCurrency;

  /**
   * Typed as the app's WalletsRecyclerView, so the view found for R.id.recycler_view must be that
   * class or a subclass.
   */
  @NonNull
  public final WalletsRecyclerView recyclerView;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final MaterialTextView textViewAccountNumber;

  @NonNull
  public final MaterialTextView textViewAccountNumberLabel;

  @NonNull
  public final TextView tvLabelSelectPayment;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the root plus 21 children in the same order bind finds them; it only assigns fields.
   */
  private ActivityTransferBankEnterAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull CardView cardUserImage,
      @NonNull CardView cardUserImageSub, @NonNull ConstraintLayout constLayBankInfo,
      @NonNull LinearLayoutCompat constLayTransMiddle,
      @NonNull ConstraintLayout constLayTransTop, @NonNull AppCompatImageView consumerIcon,
      @NonNull View dividerView, @NonNull TextInputEditText editTextAmount,
      @NonNull TextInputEditText editTextRemark, @NonNull ImageView imgUserImage,
      @NonNull ImageView imgUserImageSub, @NonNull ImageView imgWarning,
      @NonNull ContentCustomNavBgPinkBinding layMainNav,
      @NonNull MaterialTextView materialTextViewCurrency, @NonNull WalletsRecyclerView recyclerView,
      @NonNull TextInputLayout textInputLayoutAmount,
      @NonNull MaterialTextView textViewAccountNumber,
      @NonNull MaterialTextView textViewAccountNumberLabel, @NonNull TextView tvLabelSelectPayment,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardUserImage = cardUserImage;
    this.cardUserImageSub = cardUserImageSub;
    this.constLayBankInfo = constLayBankInfo;
    this.constLayTransMiddle = constLayTransMiddle;
    this.constLayTransTop = constLayTransTop;
    this.consumerIcon = consumerIcon;
    this.dividerView = dividerView;
    this.editTextAmount = editTextAmount;
    this.editTextRemark = editTextRemark;
    this.imgUserImage = imgUserImage;
    this.imgUserImageSub = imgUserImageSub;
    this.imgWarning = imgWarning;
    this.layMainNav = layMainNav;
    this.materialTextViewCurrency = materialTextViewCurrency;
    this.recyclerView = recyclerView;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewAccountNumberLabel = textViewAccountNumberLabel;
    this.tvLabelSelectPayment = tvLabelSelectPayment;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view bind received, which inflate also produced, so callers can place the
    // tree in a window or container.
    return rootView;
  }

  @NonNull
  public static ActivityTransferBankEnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBankEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_transfer_bank_enter_amount, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    // The view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBankEnterAmountBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup. After a break, id is exactly the id whose view was
    // null, which the code after the block reports.
    missingId: {
      id = R.id.buttonNext;
      // findChildViewById searches below rootView and returns a generic type. The assignment casts
      // it to Button, so a view of another class under this id throws ClassCastException instead
      // of breaking out.
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.card_user_image_sub;
      CardView cardUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImageSub == null) {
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

      id = R.id.img_user_image_sub;
      ImageView imgUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImageSub == null) {
        break missingId;
      }

      id = R.id.img_warning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Found as a plain View because it is not stored directly; the null check must pass before
      // the nested binding is built from it.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The nested bind only ever receives a non-null view. Any check of the navigation section's
      // own children happens in ContentCustomNavBgPinkBinding, not in this method.
      ContentCustomNavBgPinkBinding binding_layMainNav = ContentCustomNavBgPinkBinding.bind(layMainNav);

      id = R.id.materialTextViewCurrency;
      MaterialTextView materialTextViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewCurrency == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The cast here is to WalletsRecyclerView, so a plain RecyclerView under recycler_view would
      // fail with ClassCastException.
      WalletsRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only after all 21 lookups succeeded. binding_layMainNav is passed in place of the
      // raw lay_main_nav view, so the field holds the nested binding.
      return new ActivityTransferBankEnterAmountBinding((ConstraintLayout) rootView, buttonNext,
          cardUserImage, cardUserImageSub, constLayBankInfo, constLayTransMiddle, constLayTransTop,
          consumerIcon, dividerView, editTextAmount, editTextRemark, imgUserImage, imgUserImageSub,
          imgWarning, binding_layMainNav, materialTextViewCurrency, recyclerView,
          textInputLayoutAmount, textViewAccountNumber, textViewAccountNumberLabel,
          tvLabelSelectPayment, tvUserName);
    }
    // Example: if everything up to img_warning is found but lay_main_nav is not, id is
    // R.id.lay_main_nav. The message then ends with the resource name getResourceName builds, of
    // the form package:id/lay_main_nav. Only the first missing view is reported, because later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
