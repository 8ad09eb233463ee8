/*
 * Binds the activity_topup_friend layout to typed references for its CoordinatorLayout root and
 * eighteen child views, so callers reach views through fields instead of repeated lookups. Control
 * flows from either inflate overload into the three-argument inflate, which builds the view tree
 * and hands its root to bind. bind resolves every child by id and is the only caller of the
 * private constructor. A binding therefore exists only when every required view was found;
 * otherwise bind throws a NullPointerException naming the first missing id. All fields are final
 * and set once, so the object holds no state beyond these references.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

/**
 * Instances come only from bind or the inflate overloads, since the constructor is private; each
 * field then points at a view inside the tree under getRoot().
 */
public final class ActivityTopupFriendBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout because bind casts the view it receives to that
   * type; getRoot is the only accessor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final FrameLayout frameLayoutAmount;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final AppCompatImageButton imageButtonInfo;

  @NonNull
  public final AppCompatImageButton imageButtonSubmit;

  @NonNull
  public final AppCompatImageView imgProviderLogo;

  @NonNull
  public final AppCompatImageView imgUserImage;

  @NonNull
  public final MaterialTextView labelAmount;

  @NonNull
  public final MaterialTextView materialTextViewCurrency;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLabelSelectAmount;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserPhone;

  private ActivityTopupFriendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardUserImage,
      @NonNull ConstraintLayout constLayQrTop, @NonNull TextInputEditText editTextAmount,
      @NonNull FrameLayout frameLayoutAmount, @NonNull GridLayout gridLayout,
      @NonNull AppCompatImageButton imageButtonInfo,
      @NonNull AppCompatImageButton imageButtonSubmit,
      @NonNull AppCompatImageView imgProviderLogo, @NonNull AppCompatImageView imgUserImage,
      @NonNull MaterialTextView labelAmount, @NonNull MaterialTextView materialTextViewCurrency,
      @NonNull TextInputLayout textInputLayoutAmount, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvLabelSelectAmount,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvUserPhone) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardUserImage = cardUserImage;
    this.constLayQrTop = constLayQrTop;
    this.editTextAmount = editTextAmount;
    this.frameLayoutAmount = frameLayoutAmount;
    this.gridLayout = gridLayout;
    this.imageButtonInfo = imageButtonInfo;
    this.imageButtonSubmit = imageButtonSubmit;
    this.imgProviderLogo = imgProviderLogo;
    this.imgUserImage = imgUserImage;
    this.labelAmount = labelAmount;
    this.materialTextViewCurrency = materialTextViewCurrency;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.tvLabelSelectAmount = tvLabelSelectAmount;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Returns the exact view bind received, so the whole layout, including the view behind every
   * field, sits beneath it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityTopupFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than the parent, which is what bind needs; the parent is still passed so it can
    // supply layout params for the root.
    View root = inflater.inflate(R.layout.activity_topup_friend, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order, from appBarLayout to tvUserPhone, and stops at the first
   * one missing; rootView must be a CoordinatorLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityTopupFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block has two exits: the return at its end when all eighteen views are found,
    // and break, which leaves id holding the failed lookup. For example, if appBarLayout is found
    // but card_user_image is not, id equals R.id.card_user_image when control reaches the error
    // path below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      TextInputEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.frameLayoutAmount;
      FrameLayout frameLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAmount == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.imageButtonInfo;
      AppCompatImageButton imageButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonInfo == null) {
        break missingId;
      }

      id = R.id.imageButtonSubmit;
      AppCompatImageButton imageButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSubmit == null) {
        break missingId;
      }

      id = R.id.img_provider_logo;
      AppCompatImageView imgProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgProviderLogo == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      AppCompatImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.labelAmount;
      MaterialTextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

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

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_label_select_amount;
      AppCompatTextView tvLabelSelectAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectAmount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      AppCompatTextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast is checked only at runtime, so passing a root of another type throws here even
      // though every child was found.
      return new ActivityTopupFriendBinding((CoordinatorLayout) rootView, appBarLayout,
          cardUserImage, constLayQrTop, editTextAmount, frameLayoutAmount, gridLayout,
          imageButtonInfo, imageButtonSubmit, imgProviderLogo, imgUserImage, labelAmount,
          materialTextViewCurrency, textInputLayoutAmount, textViewTitle, toolbar,
          tvLabelSelectAmount, tvUserName, tvUserPhone);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.lorsatra.app.android:id/toolbar", so the message names exactly which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's result, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
