/*
 * Holds typed references to every view the cash-in outlet list layout needs: map containers,
 * search field, outlet list, outlet detail card and navigation controls. Callers either inflate
 * the layout through one of the inflate overloads or pass an existing root to bind. bind looks up
 * each required view beneath the root in a fixed order. It stops at the first view it cannot find
 * and throws a NullPointerException naming that view's resource. An instance exists only after
 * every lookup has succeeded, which is why each view field can be non-null and final.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCashInOutletListBinding implements ViewBinding {
  /**
   * The inflated root; bind requires it to be a FrameLayout, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCloseBottomSheet;

  @NonNull
  public final FloatingActionButton btnCurrentLocation;

  @NonNull
  public final MaterialButton btnDirection;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final Button btnToggleMap;

  @NonNull
  public final MaterialCardView crdOutletDetail;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final CircleImageView imgStore;

  @NonNull
  public final FrameLayout lytMapContainer;

  @NonNull
  public final FrameLayout lytMapFragment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtMerchantName;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final AppCompatTextView txtRating;

  @NonNull
  public final AppCompatTextView txtStoreName;

  /**
   * Private, so the only way to build an instance is through bind, after all seventeen views have
   * been found.
   */
  private ActivityCashInOutletListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton btnCloseBottomSheet,
      @NonNull FloatingActionButton btnCurrentLocation, @NonNull MaterialButton btnDirection,
      @NonNull ImageButton btnNavBack, @NonNull Button btnToggleMap,
      @NonNull MaterialCardView crdOutletDetail, @NonNull EditText edtSearch,
      @NonNull CircleImageView imgStore, @NonNull FrameLayout lytMapContainer,
      @NonNull FrameLayout lytMapFragment, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtDistance, @NonNull AppCompatTextView txtMerchantName,
      @NonNull TextView txtNavTitle, @NonNull AppCompatTextView txtRating,
      @NonNull AppCompatTextView txtStoreName) {
    this.rootView = rootView;
    this.btnCloseBottomSheet = btnCloseBottomSheet;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnDirection = btnDirection;
    this.btnNavBack = btnNavBack;
    this.btnToggleMap = btnToggleMap;
    this.crdOutletDetail = crdOutletDetail;
    this.edtSearch = edtSearch;
    this.imgStore = imgStore;
    this.lytMapContainer = lytMapContainer;
    this.lytMapFragment = lytMapFragment;
    this.recyclerView = recyclerView;
    this.txtDistance = txtDistance;
    this.txtMerchantName = txtMerchantName;
    this.txtNavTitle = txtNavTitle;
    this.txtRating = txtRating;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashInOutletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashInOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then attaches
    // by hand. When attachToParent is true, the parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_cash_in_outlet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path, inflated or supplied by the caller, goes through the same lookups in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityCashInOutletListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btnCloseBottomSheet;
      // findChildViewById searches the views below rootView rather than rootView itself. An id is
      // found anywhere in that subtree, not only among direct children.
      AppCompatImageButton btnCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottomSheet == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are absent, the error names the
      // first one checked.
      id = R.id.btnCurrentLocation;
      FloatingActionButton btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btnDirection;
      MaterialButton btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btnToggleMap;
      Button btnToggleMap = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleMap == null) {
        break missingId;
      }

      id = R.id.crdOutletDetail;
      MaterialCardView crdOutletDetail = ViewBindings.findChildViewById(rootView, id);
      if (crdOutletDetail == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgStore;
      CircleImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.lytMapContainer;
      FrameLayout lytMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytMapContainer == null) {
        break missingId;
      }

      id = R.id.lytMapFragment;
      FrameLayout lytMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (lytMapFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      AppCompatTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtMerchantName;
      AppCompatTextView txtMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantName == null) {
        break missingId;
      }

      id = R.id.txtNavTitle;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      id = R.id.txtRating;
      AppCompatTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      AppCompatTextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout, even after every
      // view was found.
      return new ActivityCashInOutletListBinding((FrameLayout) rootView, btnCloseBottomSheet,
          btnCurrentLocation, btnDirection, btnNavBack, btnToggleMap, crdOutletDetail, edtSearch,
          imgStore, lytMapContainer, lytMapFragment, recyclerView, txtDistance, txtMerchantName,
          txtNavTitle, txtRating, txtStoreName);
    }
    // The message carries the full resource name, such as "com.lorsatra.app.android:id/edtSearch",
    // rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so bind never yields a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
