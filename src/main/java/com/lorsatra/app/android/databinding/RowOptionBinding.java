/*
 * Turns the row_option layout into an object with typed references to an arrow ImageView and a
 * label TextView. Both inflate overloads end in bind, which looks up the two child IDs in order
 * and throws on the first one it cannot find. The ConstraintLayout root is reachable only through
 * getRoot().
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowAccPin;

  @NonNull
  public final TextView tvLabelAccPin;

  private RowOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrowAccPin,
      @NonNull TextView tvLabelAccPin) {
    this.rootView = rootView;
    this.imgArrowAccPin = imgArrowAccPin;
    this.tvLabelAccPin = tvLabelAccPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the addView call below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If img_arrow_acc_pin is absent, the break skips the label lookup and the exception names
      // img_arrow_acc_pin, even when tv_label_acc_pin is missing too.
      id = R.id.img_arrow_acc_pin;
      ImageView imgArrowAccPin = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAccPin == null) {
        break missingId;
      }

      id = R.id.tv_label_acc_pin;
      TextView tvLabelAccPin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAccPin == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other root type throws a
      // ClassCastException here.
      return new RowOptionBinding((ConstraintLayout) rootView, imgArrowAccPin, tvLabelAccPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
