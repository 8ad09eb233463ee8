/*
 * Gives typed access to the views of the physical-card screen, including the card-number,
 * serial-number and PIN input fields. inflate builds the tree from R.layout.activity_physical_card
 * and passes its root to bind. bind finds each required child by ID and throws naming the first
 * missing one; for the included navigation layout it delegates to
 * ContentCustomNavAccentBinding.bind and stores that nested binding. The root must be a
 * ConstraintLayout, since bind casts it before constructing the binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class ActivityPhysicalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ShapeableImageView btnHelp;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputEditText cardNumberTextInput;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final ConstraintLayout constLayQrTop;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout rather than a
   * view, so its children are reached through it, for example layMainNav.getRoot().
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final LinearLayout layoutCreatePinSection;

  @NonNull
  public final TextInputLayout pinConfirmInputLayout;

  @NonNull
  public final TextInputEditText pinConfirmInputText;

  @NonNull
  public final TextInputLayout pinInputLayout;

  @NonNull
  public final TextInputEditText pinInputText;

  @NonNull
  public final TextInputLayout serialNumberLayout;

  @NonNull
  public final TextInputEditText serialNumberTextInput;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvCreatePin;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTermAndCond;

  /**
   * Only bind calls this, with every argument already checked non-null and the included layout
   * already bound.
   */
  private ActivityPhysicalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtons, @NonNull MaterialButton btnConfirm,
      @NonNull ShapeableImageView btnHelp, @NonNull MaterialButton btnVerify,
      @NonNull TextInputLayout cardNumberLayout, @NonNull TextInputEditText cardNumberTextInput,
      @NonNull CheckBox checkAgree, @NonNull ConstraintLayout constLayQrTop,
      @NonNull ContentCustomNavAccentBinding layMainNav,
      @NonNull LinearLayout layoutCreatePinSection,
      @NonNull TextInputLayout pinConfirmInputLayout,
      @NonNull TextInputEditText pinConfirmInputText, @NonNull TextInputLayout pinInputLayout,
      @NonNull TextInputEditText pinInputText, @NonNull TextInputLayout serialNumberLayout,
      @NonNull TextInputEditText serialNumberTextInput, @NonNull NestedScrollView svMain,
      @NonNull TextView tvCreatePin, @NonNull TextView tvHeader, @NonNull TextView tvTermAndCond) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.btnConfirm = btnConfirm;
    this.btnHelp = btnHelp;
    this.btnVerify = btnVerify;
    this.cardNumberLayout = cardNumberLayout;
    this.cardNumberTextInput = cardNumberTextInput;
    this.checkAgree = checkAgree;
    this.constLayQrTop = constLayQrTop;
    this.layMainNav = layMainNav;
    this.layoutCreatePinSection = layoutCreatePinSection;
    this.pinConfirmInputLayout = pinConfirmInputLayout;
    this.pinConfirmInputText = pinConfirmInputText;
    this.pinInputLayout = pinInputLayout;
    this.pinInputText = pinInputText;
    this.serialNumberLayout = serialNumberLayout;
    this.serialNumberTextInput = serialNumberTextInput;
    this.svMain = svMain;
    this.tvCreatePin = tvCreatePin;
    this.tvHeader = tvHeader;
    this.tvTermAndCond = tvTermAndCond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityPhysicalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root's layout_ attributes yield no
    // LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root; bind then searches that
    // root and casts it, which would fail if the parent were returned.
    View root = inflater.inflate(R.layout.activity_physical_card, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicalCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id holding the missing view's ID; falling past the block
    // always means a view was absent.
    missingId: {
      // Lookups run in this fixed order, so with several views missing, the earliest in this
      // sequence is the one reported.
      id = R.id.bottomButtons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ShapeableImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cardNumberTextInput;
      TextInputEditText cardNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextInput == null) {
        break missingId;
      }

      id = R.id.checkAgree;
      CheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      // Snake-case resource IDs map to camel-case names here; for example, const_lay_qr_top is
      // stored as constLayQrTop, and lay_main_nav as layMainNav.
      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Typed as plain View because only the included layout's root is needed here; its own
      // children are bound in the next step.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Binding the included layout happens inside this block, so a failure thrown by that bind
      // propagates out of this method uncaught, and later lookups are not reached.
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.layoutCreatePinSection;
      LinearLayout layoutCreatePinSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePinSection == null) {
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

      id = R.id.pinInputLayout;
      TextInputLayout pinInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinInputLayout == null) {
        break missingId;
      }

      id = R.id.pinInputText;
      TextInputEditText pinInputText = ViewBindings.findChildViewById(rootView, id);
      if (pinInputText == null) {
        break missingId;
      }

      id = R.id.serialNumberLayout;
      TextInputLayout serialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLayout == null) {
        break missingId;
      }

      id = R.id.serialNumberTextInput;
      TextInputEditText serialNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberTextInput == null) {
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

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTermAndCond;
      TextView tvTermAndCond = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCond == null) {
        break missingId;
      }

      // Reached only after all 20 views and the nested binding are in hand; the cast to
      // ConstraintLayout throws ClassCastException if the root is another type.
      return new ActivityPhysicalCardBinding((ConstraintLayout) rootView, bottomButtons, btnConfirm,
          btnHelp, btnVerify, cardNumberLayout, cardNumberTextInput, checkAgree, constLayQrTop,
          binding_layMainNav, layoutCreatePinSection, pinConfirmInputLayout, pinConfirmInputText,
          pinInputLayout, pinInputText, serialNumberLayout, serialNumberTextInput, svMain,
          tvCreatePin, tvHeader, tvTermAndCond);
    }
    // Resolves the ID left in id to its package:id/entry name for the message; only the first
    // missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
