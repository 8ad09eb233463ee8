/*
 * Turns the row_option_select2 layout into an object with typed references to an ImageView and a
 * TextView. The root ConstraintLayout is also exposed as clMain2. bind looks up img_user_image and
 * tv_pay_type, the same two IDs that RowOptionSelectBinding uses, and throws on the first one it
 * cannot find. Both inflate overloads end in bind.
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

public final class RowOptionSelect2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clMain2 holds the root itself, so it is always the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clMain2;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final TextView tvPayType;

  private RowOptionSelect2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain2, @NonNull ImageView imgUserImage,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.clMain2 = clMain2;
    this.imgUserImage = imgUserImage;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptionSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_option_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptionSelect2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast of the root comes before any lookup, so a root of the wrong type throws a
      // ClassCastException before any missing child is reported.
      ConstraintLayout clMain2 = (ConstraintLayout) rootView;

      // img_user_image is checked first, so when both children are missing the message names
      // img_user_image.
      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as clMain2.
      return new RowOptionSelect2Binding((ConstraintLayout) rootView, clMain2, imgUserImage,
          tvPayType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
