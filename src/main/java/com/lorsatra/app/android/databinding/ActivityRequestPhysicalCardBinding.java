/*
 * Binds the activity_request_physical_card layout inside a ConstraintLayout root. The form has
 * account and address inputs, a delivery-method dropdown, an agreement checkbox with a terms text
 * view, back and next controls, and a top bar. inflate creates the tree, then bind locates
 * fourteen views by id in a fixed order and stores them as public final fields. The first absent
 * id aborts binding with an exception naming it. Unlike the register screens, it holds no nested
 * binding, so every field is a plain view.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class ActivityRequestPhysicalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout accountLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final LinearLayout bottomButtons;

  /**
   * The back control is an ImageView, not a Button.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCheckBox checkAgree;

  @NonNull
  public final ConstraintLayout constLayTop;

  @NonNull
  public final TextInputLayout deliveryLayout;

  /**
   * An AutoCompleteTextView, so its entries come from an adapter set on it elsewhere; the binding
   * only locates the view.
   */
  @NonNull
  public final AutoCompleteTextView dropdownDeliveryMethod;

  @NonNull
  public final TextInputEditText etAccount;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTermLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the new call in bind; the three TextInputLayouts and two
   * TextInputEditTexts could be swapped without a compile error.
   */
  private ActivityRequestPhysicalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout accountLayout, @NonNull TextInputLayout addressLayout,
      @NonNull LinearLayout bottomButtons, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnNext, @NonNull MaterialCheckBox checkAgree,
      @NonNull ConstraintLayout constLayTop, @NonNull TextInputLayout deliveryLayout,
      @NonNull AutoCompleteTextView dropdownDeliveryMethod, @NonNull TextInputEditText etAccount,
      @NonNull TextInputEditText etAddress, @NonNull ScrollView scrollView,
      @NonNull TextView tvTermLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.addressLayout = addressLayout;
    this.bottomButtons = bottomButtons;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.checkAgree = checkAgree;
    this.constLayTop = constLayTop;
    this.deliveryLayout = deliveryLayout;
    this.dropdownDeliveryMethod = dropdownDeliveryMethod;
    this.etAccount = etAccount;
    this.etAddress = etAddress;
    this.scrollView = scrollView;
    this.tvTermLink = tvTermLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestPhysicalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are ignored and the returned tree is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPhysicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachToParent is honoured by addView below, and a true
    // value with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_request_physical_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPhysicalCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each findChildViewById searches rootView's descendants. A null breaks out at once, so only
      // views before the missing one are looked up.
      id = R.id.accountLayout;
      TextInputLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkAgree;
      MaterialCheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.const_lay_top;
      ConstraintLayout constLayTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayTop == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      TextInputLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.dropdownDeliveryMethod;
      AutoCompleteTextView dropdownDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (dropdownDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.etAccount;
      TextInputEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTermLink;
      TextView tvTermLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout to match getRoot; any other root type throws
      // ClassCastException here.
      return new ActivityRequestPhysicalCardBinding((ConstraintLayout) rootView, accountLayout,
          addressLayout, bottomButtons, btnBack, btnNext, checkAgree, constLayTop, deliveryLayout,
          dropdownDeliveryMethod, etAccount, etAddress, scrollView, tvTermLink, tvTitle);
    }
    // Example: if checkAgree is missing, accountLayout, addressLayout, bottomButtons, btnBack and
    // btnNext are found first, then the break leaves id at R.id.checkAgree, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
