/*
 * Binds a LinearLayout-rooted view tree and exposes a close image, a search text field with its
 * layout, and a RecyclerView. inflate builds the tree and hands it to bind, which checks the four
 * required children in order and throws a NullPointerException naming the first absent id;
 * otherwise it builds the holder.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

/**
 * {@link BottomSheetCountryPickerBinding} is a {@link ViewBinding} implementation.
 * <p>
 * Binds the views of the layout {@code R.layout.bottom_sheet_country_picker}.
 *
 * @see ViewBinding
 */
public final class BottomSheetCountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * Only bind calls this, after every child lookup has returned non-null.
   */
  private BottomSheetCountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextInputEditText etSearch,
      @NonNull RecyclerView rvCountries, @NonNull TextInputLayout searchLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etSearch = etSearch;
    this.rvCountries = rvCountries;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to addView so that bind always gets
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCountryPickerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order btnClose, etSearch, rvCountries, searchLayout; if both etSearch and
    // rvCountries are missing, only etSearch is reported, because the first break leaves the
    // block.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast fails.
      return new BottomSheetCountryPickerBinding((LinearLayout) rootView, btnClose, etSearch,
          rvCountries, searchLayout);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
