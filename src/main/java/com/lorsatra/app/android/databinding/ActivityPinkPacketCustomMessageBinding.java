/*
 * Wraps the view tree inflated from R.layout.activity_pink_packet_custom_message in an object with
 * eight public final fields. Seven fields hold child views; one holds a ContentCustomNavBinding
 * built from the view at R.id.lay_main_nav. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up each id in a fixed order, wraps the nested view, and calls the
 * private constructor only when nothing is missing. As a result, a returned instance never has a
 * null field, and callers never see a partly bound screen.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class ActivityPinkPacketCustomMessageBinding implements ViewBinding {
  /**
   * This is the tree's root. The constraintLayout field below is a separate child found by
   * R.id.constraintLayout, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final ScrollView svMain;

  /**
   * The edit field and txtInpLayMsg are looked up independently, so the layout must give each its
   * own id.
   */
  @NonNull
  public final TextInputEditText tvInpEtMsg;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final TextInputLayout txtInpLayMsg;

  private ActivityPinkPacketCustomMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ConstraintLayout constraintLayout,
      @NonNull ContentCustomNavBinding layMainNav, @NonNull ScrollView svMain,
      @NonNull TextInputEditText tvInpEtMsg, @NonNull TextView tvMessageTitle,
      @NonNull AppCompatTextView tvTotal, @NonNull TextInputLayout txtInpLayMsg) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constraintLayout = constraintLayout;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.tvInpEtMsg = tvInpEtMsg;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTotal = tvTotal;
    this.txtInpLayMsg = txtInpLayMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and the inflater has no parent from which to
   * build its layout params.
   */
  @NonNull
  public static ActivityPinkPacketCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinkPacketCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the inflated root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_pink_packet_custom_message, parent, false);
    // Attaching happens before binding. With attachToParent true and a null parent, this throws
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinkPacketCustomMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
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
      // The field receives this wrapper, so the included layout's views are reached through it
      // rather than through this binding directly.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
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

      id = R.id.tv_total;
      // Declared as AppCompatTextView, so the view at tv_total must be that class or a subclass. A
      // plain TextView there makes this assignment throw ClassCastException, not the missing-view
      // exception below.
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txt_inp_lay_msg;
      TextInputLayout txtInpLayMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtInpLayMsg == null) {
        break missingId;
      }

      // All eight lookups have passed at this point. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityPinkPacketCustomMessageBinding((ConstraintLayout) rootView, buttonNext,
          constraintLayout, binding_layMainNav, svMain, tvInpEtMsg, tvMessageTitle, tvTotal,
          txtInpLayMsg);
    }
    // Because id was set just before the failing lookup, the message identifies exactly one view:
    // the first absent one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
