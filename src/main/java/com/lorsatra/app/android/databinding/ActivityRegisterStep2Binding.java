/*
 * Binds the views of the activity_register_step2 layout to typed public fields. These include four
 * numbered pin EditTexts, one more EditText with its own id, a resend row with two TextViews, and
 * two image buttons. inflate creates the tree from the layout resource and passes its root to
 * bind. bind searches sixteen ids in a fixed order and returns an instance only when it finds all
 * of them. Otherwise it throws with the name of the first id that is missing. The fields are
 * final, so they keep the references they received at bind time.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityRegisterStep2Binding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout in bind and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  /**
   * A ConstraintLayout found by the id const_lay_contentPIN. It is separate from rootView.
   */
  @NonNull
  public final ConstraintLayout constLayContentPIN;

  /**
   * editTextPin1 to editTextPin4 are four distinct EditTexts, each found by its own id. A layout
   * that drops any one of them makes bind throw.
   */
  @NonNull
  public final EditText editTextPin1;

  @NonNull
  public final EditText editTextPin2;

  @NonNull
  public final EditText editTextPin3;

  @NonNull
  public final EditText editTextPin4;

  @NonNull
  public final ImageView heroIcon;

  @NonNull
  public final ImageButton imgBtnNavMenu;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  /**
   * A fifth EditText, bound from the id pin_hidden_edit_text. It is held alongside the four
   * numbered ones.
   */
  @NonNull
  public final EditText pinHiddenEditText;

  /**
   * The resend row and its two TextViews, tvResendCounting and tvResendTxt, are bound as separate
   * fields, so callers can reach each text without going through the row.
   */
  @NonNull
  public final LinearLayout resendRow;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvNavHeader1;

  @NonNull
  public final TextView tvResendCounting;

  @NonNull
  public final TextView tvResendTxt;

  /**
   * Only bind calls this, passing references it has already checked for null, so every field is
   * non-null.
   */
  private ActivityRegisterStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constLayContentPIN,
      @NonNull EditText editTextPin1, @NonNull EditText editTextPin2, @NonNull EditText editTextPin3,
      @NonNull EditText editTextPin4, @NonNull ImageView heroIcon,
      @NonNull ImageButton imgBtnNavMenu, @NonNull ImageButton imgBtnNavNotification,
      @NonNull EditText pinHiddenEditText, @NonNull LinearLayout resendRow,
      @NonNull TextView textDesc, @NonNull TextView textTitle, @NonNull TextView tvNavHeader1,
      @NonNull TextView tvResendCounting, @NonNull TextView tvResendTxt) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constLayContentPIN = constLayContentPIN;
    this.editTextPin1 = editTextPin1;
    this.editTextPin2 = editTextPin2;
    this.editTextPin3 = editTextPin3;
    this.editTextPin4 = editTextPin4;
    this.heroIcon = heroIcon;
    this.imgBtnNavMenu = imgBtnNavMenu;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.pinHiddenEditText = pinHiddenEditText;
    this.resendRow = resendRow;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.tvNavHeader1 = tvNavHeader1;
    this.tvResendCounting = tvResendCounting;
    this.tvResendTxt = tvResendTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the new root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root rather than the parent, and a
    // parent that is passed still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_register_step2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterStep2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // Each search first stores its id in id, so the break leaves the failed id there for the
    // message below. This layout has no btnBack id, so the search starts at buttonNext. For
    // example, if editTextPin3 is absent, pins 1 and 2 have been found, pin 4 is never searched,
    // and the message names editTextPin3.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.const_lay_contentPIN;
      ConstraintLayout constLayContentPIN = ViewBindings.findChildViewById(rootView, id);
      if (constLayContentPIN == null) {
        break missingId;
      }

      id = R.id.editTextPin1;
      EditText editTextPin1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPin1 == null) {
        break missingId;
      }

      id = R.id.editTextPin2;
      EditText editTextPin2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPin2 == null) {
        break missingId;
      }

      id = R.id.editTextPin3;
      EditText editTextPin3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPin3 == null) {
        break missingId;
      }

      id = R.id.editTextPin4;
      EditText editTextPin4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPin4 == null) {
        break missingId;
      }

      id = R.id.heroIcon;
      ImageView heroIcon = ViewBindings.findChildViewById(rootView, id);
      if (heroIcon == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields: img_btn_nav_menu gives imgBtnNavMenu, and
      // tv_nav_header1 gives tvNavHeader1.
      id = R.id.img_btn_nav_menu;
      ImageButton imgBtnNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavMenu == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.pin_hidden_edit_text;
      EditText pinHiddenEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinHiddenEditText == null) {
        break missingId;
      }

      id = R.id.resendRow;
      LinearLayout resendRow = ViewBindings.findChildViewById(rootView, id);
      if (resendRow == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_nav_header1;
      TextView tvNavHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeader1 == null) {
        break missingId;
      }

      id = R.id.tvResendCounting;
      TextView tvResendCounting = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCounting == null) {
        break missingId;
      }

      id = R.id.tvResendTxt;
      TextView tvResendTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTxt == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. rootView must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ActivityRegisterStep2Binding((ConstraintLayout) rootView, buttonNext,
          constLayContentPIN, editTextPin1, editTextPin2, editTextPin3, editTextPin4, heroIcon,
          imgBtnNavMenu, imgBtnNavNotification, pinHiddenEditText, resendRow, textDesc, textTitle,
          tvNavHeader1, tvResendCounting, tvResendTxt);
    }
    // getResourceName turns the integer in id into a name of the form package:id/entry, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
