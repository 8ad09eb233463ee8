/*
 * Holds the two option cards of the delivery-method picker layout, whose root is a LinearLayout.
 * inflate produces the view tree, and bind looks up optionDelivery and then optionPickUp. bind
 * constructs the binding only when both exist; otherwise it throws a NullPointerException naming
 * the first missing one.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public final class FragmentDeliveryMethodPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both option fields are MaterialCardView, so a view with either id but a different class fails
   * bind with a ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final MaterialCardView optionDelivery;

  @NonNull
  public final MaterialCardView optionPickUp;

  private FragmentDeliveryMethodPickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView optionDelivery, @NonNull MaterialCardView optionPickUp) {
    this.rootView = rootView;
    this.optionDelivery = optionDelivery;
    this.optionPickUp = optionPickUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMethodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMethodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds root to parent itself when requested,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_delivery_method_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMethodPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.optionDelivery;
      MaterialCardView optionDelivery = ViewBindings.findChildViewById(rootView, id);
      if (optionDelivery == null) {
        break missingId;
      }

      id = R.id.optionPickUp;
      MaterialCardView optionPickUp = ViewBindings.findChildViewById(rootView, id);
      if (optionPickUp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both cards were found, so a wrong root
      // type surfaces after the child checks.
      return new FragmentDeliveryMethodPickerBinding((LinearLayout) rootView, optionDelivery,
          optionPickUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
