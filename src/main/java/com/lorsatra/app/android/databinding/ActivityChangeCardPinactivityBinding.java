/*
 * Gives typed references to the views of the activity_change_card_pinactivity layout, so callers
 * do not look them up by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child in a fixed order and returns a binding that holds all of them,
 * or throws with the name of the first one missing. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the tree it was built from. The nested
 * layMainNav is a ContentCustomNavAccentBinding built from the included view.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class ActivityChangeCardPinactivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final MaterialButton btnChangePIN;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  @NonNull
  public final TextInputLayout currentPINInputLayout;

  @NonNull
  public final TextInputEditText currentPINInputText;

  @NonNull
  public final ImageView imgChangePin;

  /**
   * Binding for the included navigation layout, built from the included view, so its children are
   * reached as fields of layMainNav rather than through a raw View.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final LinearLayout layoutCreatePinSection;

  @NonNull
  public final TextInputLayout newPINInputLayout;

  @NonNull
  public final TextInputEditText newPINInputText;

  @NonNull
  public final TextInputLayout pinConfirmInputLayout;

  @NonNull
  public final TextInputEditText pinConfirmInputText;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvCreatePin;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what lets each
   * field be marked non-null.
   */
  private ActivityChangeCardPinactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtons, @NonNull MaterialButton btnChangePIN,
      @NonNull ConstraintLayout constLayQrTop, @NonNull TextInputLayout currentPINInputLayout,
      @NonNull TextInputEditText currentPINInputText, @NonNull ImageView imgChangePin,
      @NonNull ContentCustomNavAccentBinding layMainNav,
      @NonNull LinearLayout layoutCreatePinSection, @NonNull TextInputLayout newPINInputLayout,
      @NonNull TextInputEditText newPINInputText,
      @NonNull TextInputLayout pinConfirmInputLayout, @NonNull TextInputEditText pinConfirmInputText,
      @NonNull NestedScrollView svMain, @NonNull TextView tvCreatePin) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.btnChangePIN = btnChangePIN;
    this.constLayQrTop = constLayQrTop;
    this.currentPINInputLayout = currentPINInputLayout;
    this.currentPINInputText = currentPINInputText;
    this.imgChangePin = imgChangePin;
    this.layMainNav = layMainNav;
    this.layoutCreatePinSection = layoutCreatePinSection;
    this.newPINInputLayout = newPINInputLayout;
    this.newPINInputText = newPINInputText;
    this.pinConfirmInputLayout = pinConfirmInputLayout;
    this.pinConfirmInputText = pinConfirmInputText;
    this.svMain = svMain;
    this.tvCreatePin = tvCreatePin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root's layout params from XML get no parent to be generated against,
   * and the view is attached nowhere.
   */
  @NonNull
  public static ActivityChangeCardPinactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCardPinactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attachment
    // stays false, so inflate returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_change_card_pinactivity, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCardPinactivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out of it and skips the return, so control reaches
    // the throw below with id still holding the id that failed. Lookups run in this order, so if
    // btnChangePIN and svMain are both absent, only btnChangePIN is reported and svMain is never
    // looked up.
    missingId: {
      id = R.id.bottomButtons;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment, so a view with this id but of
      // another class throws ClassCastException instead of giving null.
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.btnChangePIN;
      MaterialButton btnChangePIN = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePIN == null) {
        break missingId;
      }

      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.currentPINInputLayout;
      TextInputLayout currentPINInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPINInputLayout == null) {
        break missingId;
      }

      id = R.id.currentPINInputText;
      TextInputEditText currentPINInputText = ViewBindings.findChildViewById(rootView, id);
      if (currentPINInputText == null) {
        break missingId;
      }

      id = R.id.img_change_pin;
      ImageView imgChangePin = ViewBindings.findChildViewById(rootView, id);
      if (imgChangePin == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Fetched as a plain View and then passed to ContentCustomNavAccentBinding.bind, so the
      // nested binding is built before the remaining lookups run.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.layoutCreatePinSection;
      LinearLayout layoutCreatePinSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePinSection == null) {
        break missingId;
      }

      id = R.id.newPINInputLayout;
      TextInputLayout newPINInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPINInputLayout == null) {
        break missingId;
      }

      id = R.id.newPINInputText;
      TextInputEditText newPINInputText = ViewBindings.findChildViewById(rootView, id);
      if (newPINInputText == null) {
        break missingId;
      }

      id = R.id.pinConfirmInputLayout;
      TextInputLayout pinConfirmInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinConfirmInputLayout == null) {
        break missingId;
      }

      id = R.id.pinConfirmInputText;
      TextInputEditText pinConfirmInputText = ViewBindings.findChildViewById(rootView, id);
      if (pinConfirmInputText == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tvCreatePin;
      TextView tvCreatePin = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePin == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new ActivityChangeCardPinactivityBinding((ConstraintLayout) rootView, bottomButtons,
          btnChangePIN, constLayQrTop, currentPINInputLayout, currentPINInputText, imgChangePin,
          binding_layMainNav, layoutCreatePinSection, newPINInputLayout, newPINInputText,
          pinConfirmInputLayout, pinConfirmInputText, svMain, tvCreatePin);
    }
    // getResourceName turns the int id into its full package:type/entry form, such as a name
    // ending in id/tvCreatePin, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
