/*
 * Binds a CoordinatorLayout-rooted tree holding an address confirm button, a back image, a
 * FragmentContainerView for a map and an address text field. inflate creates the tree and passes
 * it to bind, which checks the four children in order and builds the holder, or throws a
 * NullPointerException naming the first missing id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lorsatra.app.android.R;

/**
 * {@link BottomSheetMapsPickerBinding} is a {@link ViewBinding} implementation.
 * <p>
 * Binds the views of the layout {@code R.layout.bottom_sheet_maps_picker}.
 *
 * @see ViewBinding
 */
public final class BottomSheetMapsPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmAddress;

  @NonNull
  public final ImageView imageButtonBack;

  /**
   * The view found under R.id.mapPicker must be a FragmentContainerView, or assigning the result
   * of the generic lookup fails with a ClassCastException.
   */
  @NonNull
  public final FragmentContainerView mapPicker;

  @NonNull
  public final TextInputEditText tvFullAddress;

  private BottomSheetMapsPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnConfirmAddress, @NonNull ImageView imageButtonBack,
      @NonNull FragmentContainerView mapPicker, @NonNull TextInputEditText tvFullAddress) {
    this.rootView = rootView;
    this.btnConfirmAddress = btnConfirmAddress;
    this.imageButtonBack = imageButtonBack;
    this.mapPicker = mapPicker;
    this.tvFullAddress = tvFullAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMapsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the inflated root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_maps_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMapsPickerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookup order is btnConfirmAddress, imageButtonBack, mapPicker, tvFullAddress; the first null
    // breaks out with id set to that entry.
    missingId: {
      id = R.id.btnConfirmAddress;
      MaterialButton btnConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAddress == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageView imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.mapPicker;
      FragmentContainerView mapPicker = ViewBindings.findChildViewById(rootView, id);
      if (mapPicker == null) {
        break missingId;
      }

      id = R.id.tvFullAddress;
      TextInputEditText tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      // All four views were found; the root must be a CoordinatorLayout for this cast.
      return new BottomSheetMapsPickerBinding((CoordinatorLayout) rootView, btnConfirmAddress,
          imageButtonBack, mapPicker, tvFullAddress);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
