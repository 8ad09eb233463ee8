/*
 * Gives typed access to the fourteen views of the email registration layout, among them a checkbox
 * row, an email input with its TextInputLayout, and a Guideline. inflate creates the view tree and
 * hands its root to bind. bind resolves every id in a fixed order and only then calls the private
 * constructor. A missing id ends in a NullPointerException that carries that id's resource name.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class ActivityRegisterEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * A Guideline is a layout helper rather than visible content. bind still requires it, so
   * removing it from the layout breaks binding even if no code reads this field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final LinearLayout termsRow;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewAcceptTerms;

  @NonNull
  public final TextView tvAlreadyAccount;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextInputLayout txtInpLayEmail;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityRegisterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button buttonNext, @NonNull CheckBox checkboxTerms,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText etEmail,
      @NonNull Guideline guideline, @NonNull ImageView heroImage, @NonNull LinearLayout navBar,
      @NonNull LinearLayout termsRow, @NonNull TextView textTitle,
      @NonNull TextView textViewAcceptTerms, @NonNull TextView tvAlreadyAccount,
      @NonNull TextView tvCreateAccount, @NonNull TextInputLayout txtInpLayEmail) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonNext = buttonNext;
    this.checkboxTerms = checkboxTerms;
    this.constraintLayout = constraintLayout;
    this.etEmail = etEmail;
    this.guideline = guideline;
    this.heroImage = heroImage;
    this.navBar = navBar;
    this.termsRow = termsRow;
    this.textTitle = textTitle;
    this.textViewAcceptTerms = textViewAcceptTerms;
    this.tvAlreadyAccount = tvAlreadyAccount;
    this.tvCreateAccount = tvCreateAccount;
    this.txtInpLayEmail = txtInpLayEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by hand
    // below, so bind always receives the layout's root and never the parent.
    View root = inflater.inflate(R.layout.activity_register_email, parent, false);
    // attachToParent must be false whenever parent is null, because addView is called directly on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single error exit. Each lookup records its id first, so a break
    // leaves id pointing at the view that was absent.
    missingId: {
      // Lookups stop at the first miss. With both btnBack and et_email absent, for example, only
      // btnBack is reported.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.checkboxTerms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heroImage;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.navBar;
      LinearLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.termsRow;
      LinearLayout termsRow = ViewBindings.findChildViewById(rootView, id);
      if (termsRow == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewAcceptTerms;
      TextView textViewAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewAcceptTerms == null) {
        break missingId;
      }

      id = R.id.tvAlreadyAccount;
      TextView tvAlreadyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyAccount == null) {
        break missingId;
      }

      id = R.id.tvCreateAccount;
      TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.txtInpLay_email;
      TextInputLayout txtInpLayEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtInpLayEmail == null) {
        break missingId;
      }

      // Reached only after all fourteen views are found. The cast makes a non-ConstraintLayout
      // root fail with a ClassCastException rather than the missing-view error.
      return new ActivityRegisterEmailBinding((ConstraintLayout) rootView, btnBack, buttonNext,
          checkboxTerms, constraintLayout, etEmail, guideline, heroImage, navBar, termsRow,
          textTitle, textViewAcceptTerms, tvAlreadyAccount, tvCreateAccount, txtInpLayEmail);
    }
    // The id is resolved to its resource name for the message. For example, a missing
    // txtInpLay_email gives a message ending in id/txtInpLay_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
