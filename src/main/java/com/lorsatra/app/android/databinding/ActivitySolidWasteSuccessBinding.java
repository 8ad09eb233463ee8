/*
 * Binds the views of the activity_solid_waste_success layout, whose root is a CoordinatorLayout,
 * to typed final fields. inflate builds the tree from that layout and passes its root to bind.
 * bind looks up each required child by id in field-name order and only then calls the private
 * constructor. If any id is missing, bind stops at the first one and throws a NullPointerException
 * naming it, so a partly filled binding is never returned. Unlike the payments binding, the root
 * has no public field of its own and is reached only through getRoot.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is non-null once built, because the constructor is private and is reached only
 * from bind after all lookups succeed.
 */
public final class ActivitySolidWasteSuccessBinding implements ViewBinding {
  /**
   * Held privately; getRoot is the only way to reach it, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonMyWallet;

  @NonNull
  public final MaterialButton buttonPayAnother;

  @NonNull
  public final MaterialButton buttonSaveFavorite;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final CircleImageView imageViewLogo;

  @NonNull
  public final LinearLayoutCompat linearLayoutInfo;

  @NonNull
  public final MaterialTextView textViewAmount;

  @NonNull
  public final MaterialTextView textViewCustomerId;

  @NonNull
  public final MaterialTextView textViewCustomerName;

  @NonNull
  public final MaterialTextView textViewLabel;

  @NonNull
  public final MaterialTextView textViewRemarks;

  @NonNull
  public final MaterialTextView textViewServiceProviderName;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ActivitySolidWasteSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonMyWallet, @NonNull MaterialButton buttonPayAnother,
      @NonNull MaterialButton buttonSaveFavorite, @NonNull FrameLayout frameLayoutLoading,
      @NonNull AppCompatImageButton imageButtonClose, @NonNull CircleImageView imageViewLogo,
      @NonNull LinearLayoutCompat linearLayoutInfo, @NonNull MaterialTextView textViewAmount,
      @NonNull MaterialTextView textViewCustomerId, @NonNull MaterialTextView textViewCustomerName,
      @NonNull MaterialTextView textViewLabel, @NonNull MaterialTextView textViewRemarks,
      @NonNull MaterialTextView textViewServiceProviderName,
      @NonNull MaterialTextView textViewTitle) {
    // Copies the arguments unchanged, since bind has already checked each one for null.
    this.rootView = rootView;
    this.buttonMyWallet = buttonMyWallet;
    this.buttonPayAnother = buttonPayAnother;
    this.buttonSaveFavorite = buttonSaveFavorite;
    this.frameLayoutLoading = frameLayoutLoading;
    this.imageButtonClose = imageButtonClose;
    this.imageViewLogo = imageViewLogo;
    this.linearLayoutInfo = linearLayoutInfo;
    this.textViewAmount = textViewAmount;
    this.textViewCustomerId = textViewCustomerId;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewLabel = textViewLabel;
    this.textViewRemarks = textViewRemarks;
    this.textViewServiceProviderName = textViewServiceProviderName;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the concrete root type: the same object bind was given.
    return rootView;
  }

  @NonNull
  public static ActivitySolidWasteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which gives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolidWasteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. A given parent
    // still supplies fitting layout params.
    View root = inflater.inflate(R.layout.activity_solid_waste_success, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolidWasteSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each null result breaks out past the return to the shared error path.
    missingId: {
      // Lookups follow field-name order, so if buttonPayAnother and textViewTitle were both
      // absent, the message would name buttonPayAnother.
      id = R.id.buttonMyWallet;
      MaterialButton buttonMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyWallet == null) {
        break missingId;
      }

      id = R.id.buttonPayAnother;
      MaterialButton buttonPayAnother = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayAnother == null) {
        break missingId;
      }

      id = R.id.buttonSaveFavorite;
      MaterialButton buttonSaveFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveFavorite == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      CircleImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.linearLayoutInfo;
      LinearLayoutCompat linearLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInfo == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      MaterialTextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewCustomerId;
      MaterialTextView textViewCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerId == null) {
        break missingId;
      }

      id = R.id.textViewCustomerName;
      MaterialTextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      MaterialTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textViewRemarks;
      MaterialTextView textViewRemarks = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemarks == null) {
        break missingId;
      }

      id = R.id.textViewServiceProviderName;
      MaterialTextView textViewServiceProviderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceProviderName == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose top view is not a CoordinatorLayout
      // therefore fails here with ClassCastException, after every child lookup has passed.
      return new ActivitySolidWasteSuccessBinding((CoordinatorLayout) rootView, buttonMyWallet,
          buttonPayAnother, buttonSaveFavorite, frameLayoutLoading, imageButtonClose, imageViewLogo,
          linearLayoutInfo, textViewAmount, textViewCustomerId, textViewCustomerName, textViewLabel,
          textViewRemarks, textViewServiceProviderName, textViewTitle);
    }
    // Turns the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
