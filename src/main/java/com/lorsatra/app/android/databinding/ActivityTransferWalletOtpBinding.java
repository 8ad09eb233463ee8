/*
 * Holds typed references to the views of layout activity_transfer_wallet_otp, including two
 * buttons, two EditTexts, a ScrollView and an included navigation bar. inflate expands the layout
 * into a detached root and delegates to bind. bind checks ten required child ids in a fixed order
 * and either builds the instance or throws with the first missing id's resource name.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

@SuppressWarnings("NullableProblems")
public final class ActivityTransferWalletOtpBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot. bind casts the incoming view to ConstraintLayout, so a
   * layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonResend;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentPIN;

  @NonNull
  public final EditText editTextPin1;

  /**
   * Binding of the included navigation layout, built by ContentCustomNavBinding.bind. Its inner
   * views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final EditText pinHiddenEditText;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewLabel;

  /**
   * Only bind calls this, and only once every lookup has produced a non-null view.
   */
  private ActivityTransferWalletOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull Button buttonResend,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout contentPIN,
      @NonNull EditText editTextPin1, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull EditText pinHiddenEditText, @NonNull ScrollView svMain, @NonNull TextView textTitle,
      @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.constraintLayout = constraintLayout;
    this.contentPIN = contentPIN;
    this.editTextPin1 = editTextPin1;
    this.layMainNav = layMainNav;
    this.pinHiddenEditText = pinHiddenEditText;
    this.svMain = svMain;
    this.textTitle = textTitle;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static ActivityTransferWalletOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferWalletOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind's cast needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_transfer_wallet_otp, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferWalletOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonNext;
      // Each lookup searches the descendants of rootView. The order of these blocks decides which
      // id is reported when several are missing.
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonResend;
      Button buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentPIN;
      ConstraintLayout contentPIN = ViewBindings.findChildViewById(rootView, id);
      if (contentPIN == null) {
        break missingId;
      }

      id = R.id.editTextPin1;
      EditText editTextPin1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPin1 == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Binding the include here means a missing id inside the navigation layout throws from
      // ContentCustomNavBinding.bind before pin_hidden_edit_text and the later ids are checked.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.pin_hidden_edit_text;
      EditText pinHiddenEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinHiddenEditText == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivityTransferWalletOtpBinding((ConstraintLayout) rootView, buttonNext,
          buttonResend, constraintLayout, contentPIN, editTextPin1, binding_layMainNav,
          pinHiddenEditText, svMain, textTitle, textViewLabel);
    }
    // id still holds the value assigned just before the failed lookup. For example, if sv_main is
    // absent while the earlier ids exist, the message names the sv_main resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
