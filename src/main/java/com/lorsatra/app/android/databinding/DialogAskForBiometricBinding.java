/*
 * Binds the dialog_ask_for_biometric layout, whose root is a MaterialCardView, to two
 * MaterialButtons and three TextViews found by id. The root is stored twice: as the private
 * rootView behind getRoot and as the public contentCard, so both reach the same object. Each
 * inflate overload ends in bind. bind either returns a complete instance or throws with the name
 * of the first missing id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public final class DialogAskForBiometricBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final MaterialButton btnSkip;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of searching for a
   * child.
   */
  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTouchId;

  private DialogAskForBiometricBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnEnable, @NonNull MaterialButton btnSkip,
      @NonNull MaterialCardView contentCard, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull TextView tvTouchId) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.btnSkip = btnSkip;
    this.contentCard = contentCard;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvTouchId = tvTouchId;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskForBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_ attributes are ignored and the caller decides
    // where the card goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskForBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attaching happens only
    // when asked, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_ask_for_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskForBiometricBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The check order is btnEnable, btnSkip, tvMessage, tvTitle, tvTouchId. If btnSkip and
    // tvTouchId are both absent, the exception names btnSkip.
    missingId: {
      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // No lookup or null check here, so this step can never take the missing-id exit. A root of
      // any other type throws ClassCastException here, before tvMessage is looked for.
      MaterialCardView contentCard = (MaterialCardView) rootView;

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

      id = R.id.tvTouchId;
      TextView tvTouchId = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchId == null) {
        break missingId;
      }

      // Passes the same card object twice, once as rootView and once as contentCard.
      return new DialogAskForBiometricBinding((MaterialCardView) rootView, btnEnable, btnSkip,
          contentCard, tvMessage, tvTitle, tvTouchId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
