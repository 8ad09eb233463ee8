/*
 * Wraps the views of an inflated layout whose root is a CoordinatorLayout, giving typed access to
 * a confirm button, a logo image, a map container and six value text views. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each required child by id in
 * a fixed order and creates the instance only if every lookup succeeds. A missing child ends in a
 * NullPointerException that names its id. The fields are final and set once by the private
 * constructor, so an instance keeps the tree it was bound to.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

/**
 * {@link BottomSheetConfirmPhysicalCardBinding} is a {@link ViewBinding} implementation.
 * <p>
 * Binds the views of the layout {@code R.layout.bottom_sheet_confirm_physical_card}.
 *
 * @see ViewBinding
 */
public final class BottomSheetConfirmPhysicalCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView imgCardLogo;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView tvAnnualFeeValue;

  @NonNull
  public final TextView tvCardTypeValue;

  @NonNull
  public final TextView tvDeliveryDateValue;

  @NonNull
  public final TextView tvIssuingFeeValue;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private BottomSheetConfirmPhysicalCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ImageView imgCardLogo,
      @NonNull FrameLayout mapContainer, @NonNull TextView tvAnnualFeeValue,
      @NonNull TextView tvCardTypeValue, @NonNull TextView tvDeliveryDateValue,
      @NonNull TextView tvIssuingFeeValue, @NonNull TextView tvNameValue,
      @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgCardLogo = imgCardLogo;
    this.mapContainer = mapContainer;
    this.tvAnnualFeeValue = tvAnnualFeeValue;
    this.tvCardTypeValue = tvCardTypeValue;
    this.tvDeliveryDateValue = tvDeliveryDateValue;
    this.tvIssuingFeeValue = tvIssuingFeeValue;
    this.tvNameValue = tvNameValue;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params.
   */
  @NonNull
  public static BottomSheetConfirmPhysicalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmPhysicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to get correct layout params, and attachToRoot stays false so
    // inflate returns the new root rather than the parent; the addView below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_physical_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmPhysicalCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id; the return
    // inside runs only when all nine succeed, so the code after the block is reached only on
    // failure.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgCardLogo;
      ImageView imgCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCardLogo == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.tvAnnualFeeValue;
      TextView tvAnnualFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualFeeValue == null) {
        break missingId;
      }

      id = R.id.tvCardTypeValue;
      TextView tvCardTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeValue == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDateValue;
      TextView tvDeliveryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDateValue == null) {
        break missingId;
      }

      id = R.id.tvIssuingFeeValue;
      TextView tvIssuingFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuingFeeValue == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root passed in must be a CoordinatorLayout, otherwise this cast throws
      // ClassCastException.
      return new BottomSheetConfirmPhysicalCardBinding((CoordinatorLayout) rootView, btnConfirm,
          imgCardLogo, mapContainer, tvAnnualFeeValue, tvCardTypeValue, tvDeliveryDateValue,
          tvIssuingFeeValue, tvNameValue, tvTotalValue);
    }
    // Turns the failing id into its full resource name, so a missing map container is reported by
    // the name of R.id.mapContainer rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
