/*
 * Binds the dialog_setting_biometric layout, whose root is a MaterialCardView, to a top image, two
 * buttons, a button row and two text views. inflate builds the tree and passes it to bind, which
 * can also take a tree inflated elsewhere. bind resolves six children by id in field order. The
 * content card is not looked up but taken from the root, so contentCard and getRoot() return the
 * same object. Any missing child ends binding with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public final class DialogSettingBiometricBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final MaterialButton btnGoSetting;

  @NonNull
  public final MaterialButton btnNotNow;

  /**
   * Holds the same view as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingBiometricBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView bgTop, @NonNull MaterialButton btnGoSetting,
      @NonNull MaterialButton btnNotNow, @NonNull MaterialCardView contentCard,
      @NonNull LinearLayout layoutButtons, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btnGoSetting = btnGoSetting;
    this.btnNotNow = btnNotNow;
    this.contentCard = contentCard;
    this.layoutButtons = layoutButtons;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only builds layout params for it. Attaching is done by addView below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_setting_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBiometricBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.bgTop;
      // The first missing view stops the chain, so with bgTop and tvTitle both absent only bgTop
      // is reported.
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnGoSetting;
      MaterialButton btnGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSetting == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      MaterialButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own card is taken by a cast
      // instead. A root that is not a MaterialCardView throws ClassCastException here, and no id
      // is recorded for it.
      MaterialCardView contentCard = (MaterialCardView) rootView;

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same cast repeats here, so rootView and contentCard refer to one card.
      return new DialogSettingBiometricBinding((MaterialCardView) rootView, bgTop, btnGoSetting,
          btnNotNow, contentCard, layoutButtons, tvMessage, tvTitle);
    }
    // Only ids from the lookups reach this point; the root cast never sets id, so it cannot be
    // named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
