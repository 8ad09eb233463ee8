/*
 * Gives an activity typed, non-null references to the views of the pink packet customization
 * layout. These include minus and plus buttons, two checkboxes, a message input, several text
 * views, dividers and a next button. inflate builds the layout and hands its root to bind, which
 * may also be called on a root the caller already has. bind finds each required view by id in
 * turn, then either throws for the first missing one or constructs the binding in a single step.
 * The navigation bar is exposed as its own nested binding rather than a raw view.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class ActivityPinkPacketGroupFriendCustomizePinkPacketBinding implements ViewBinding {
  /**
   * The binding's root, returned by getRoot. It is the view bind was given, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnMinus and btnPlus are ImageButtons. This class attaches no listeners to them, so any click
   * handling is left to the caller.
   */
  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final Button buttonNext;

  /**
   * The inflated views for checkbox1 and checkbox2 must be AppCompatCheckBox instances. Otherwise
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkbox1;

  @NonNull
  public final AppCompatCheckBox checkbox2;

  @NonNull
  public final ConstraintLayout constLayQuantity;

  @NonNull
  public final ConstraintLayout constLayQuantity1;

  @NonNull
  public final ConstraintLayout constLayQuantityWrap;

  @NonNull
  public final ConstraintLayout constLaySplit;

  @NonNull
  public final ConstraintLayout constLaySplitCheckbox;

  @NonNull
  public final ConstraintLayout constLaySplitTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Wraps the included navigation layout with ContentCustomNavBinding. This is a different binding
   * class from the one the create-packet screen uses for its navigation bar.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView textView2;

  /**
   * Typed TextInputEditText despite its tv prefix: it is the editable message field, while
   * txtInpLayMsg holds the surrounding TextInputLayout.
   */
  @NonNull
  public final TextInputEditText tvInpEtMsg;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextInputLayout txtInpLayMsg;

  /**
   * The two dividers are held as plain View, so bind only checks that they exist and requires no
   * subtype.
   */
  @NonNull
  public final View vwDivider4;

  @NonNull
  public final View vwDivider5;

  /**
   * Stores each argument unchanged, with no validation. bind guarantees that none of them is null
   * before calling it.
   */
  private ActivityPinkPacketGroupFriendCustomizePinkPacketBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageButton btnMinus,
      @NonNull ImageButton btnPlus, @NonNull Button buttonNext,
      @NonNull AppCompatCheckBox checkbox1, @NonNull AppCompatCheckBox checkbox2,
      @NonNull ConstraintLayout constLayQuantity, @NonNull ConstraintLayout constLayQuantity1,
      @NonNull ConstraintLayout constLayQuantityWrap, @NonNull ConstraintLayout constLaySplit,
      @NonNull ConstraintLayout constLaySplitCheckbox,
      @NonNull ConstraintLayout constLaySplitTitle, @NonNull ConstraintLayout constraintLayout,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull ScrollView svMain,
      @NonNull TextView textView2, @NonNull TextInputEditText tvInpEtMsg,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvQuantity, @NonNull TextView tvSplit,
      @NonNull TextView tvTotal, @NonNull TextInputLayout txtInpLayMsg, @NonNull View vwDivider4,
      @NonNull View vwDivider5) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.buttonNext = buttonNext;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.constLayQuantity = constLayQuantity;
    this.constLayQuantity1 = constLayQuantity1;
    this.constLayQuantityWrap = constLayQuantityWrap;
    this.constLaySplit = constLaySplit;
    this.constLaySplitCheckbox = constLaySplitCheckbox;
    this.constLaySplitTitle = constLaySplitTitle;
    this.constraintLayout = constraintLayout;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.textView2 = textView2;
    this.tvInpEtMsg = tvInpEtMsg;
    this.tvMessageTitle = tvMessageTitle;
    this.tvQuantity = tvQuantity;
    this.tvSplit = tvSplit;
    this.tvTotal = tvTotal;
    this.txtInpLayMsg = txtInpLayMsg;
    this.vwDivider4 = vwDivider4;
    this.vwDivider5 = vwDivider5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the root then carries no layout params from a
   * container.
   */
  @NonNull
  public static ActivityPinkPacketGroupFriendCustomizePinkPacketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinkPacketGroupFriendCustomizePinkPacketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind must receive.
    // Passing parent still lets that root get matching layout params.
    View root = inflater.inflate(R.layout.activity_pink_packet_group_friend_customize_pink_packet, parent, false);
    // attachToParent true with a null parent would fail on addView, so a parent is required in
    // that case. The view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order written below and stops at the first absent one. If both tv_split
   * and tv_total are missing, only tv_split is reported.
   */
  @NonNull
  public static ActivityPinkPacketGroupFriendCustomizePinkPacketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so leaving the block early keeps the id of the view that
    // could not be found.
    missingId: {
      id = R.id.btn_minus;
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      AppCompatCheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      AppCompatCheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.const_lay_quantity;
      ConstraintLayout constLayQuantity = ViewBindings.findChildViewById(rootView, id);
      if (constLayQuantity == null) {
        break missingId;
      }

      id = R.id.const_lay_quantity1;
      ConstraintLayout constLayQuantity1 = ViewBindings.findChildViewById(rootView, id);
      if (constLayQuantity1 == null) {
        break missingId;
      }

      id = R.id.const_lay_quantity_wrap;
      ConstraintLayout constLayQuantityWrap = ViewBindings.findChildViewById(rootView, id);
      if (constLayQuantityWrap == null) {
        break missingId;
      }

      id = R.id.const_lay_split;
      ConstraintLayout constLaySplit = ViewBindings.findChildViewById(rootView, id);
      if (constLaySplit == null) {
        break missingId;
      }

      id = R.id.const_lay_split_checkbox;
      ConstraintLayout constLaySplitCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (constLaySplitCheckbox == null) {
        break missingId;
      }

      id = R.id.const_lay_split_title;
      ConstraintLayout constLaySplitTitle = ViewBindings.findChildViewById(rootView, id);
      if (constLaySplitTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Only reached with a non-null layMainNav. The nested bind checks the included layout's own
      // children and may fail on its own terms.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_inp_et_msg;
      TextInputEditText tvInpEtMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInpEtMsg == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txt_inp_lay_msg;
      TextInputLayout txtInpLayMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtInpLayMsg == null) {
        break missingId;
      }

      id = R.id.vw_divider_4;
      View vwDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider4 == null) {
        break missingId;
      }

      id = R.id.vw_divider_5;
      View vwDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider5 == null) {
        break missingId;
      }

      // Runs only when every lookup above succeeded. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException rather than the missing-view message.
      return new ActivityPinkPacketGroupFriendCustomizePinkPacketBinding((ConstraintLayout) rootView,
          btnMinus, btnPlus, buttonNext, checkbox1, checkbox2, constLayQuantity, constLayQuantity1,
          constLayQuantityWrap, constLaySplit, constLaySplitCheckbox, constLaySplitTitle,
          constraintLayout, binding_layMainNav, svMain, textView2, tvInpEtMsg, tvMessageTitle,
          tvQuantity, tvSplit, tvTotal, txtInpLayMsg, vwDivider4, vwDivider5);
    }
    // Converts the numeric id back into its package:type/entry resource name, so a missing
    // vw_divider_5 is named as id/vw_divider_5 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view immediately, at bind time, instead of leaving a
    // field that would break later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
