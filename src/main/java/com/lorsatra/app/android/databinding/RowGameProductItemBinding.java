/*
 * Turns the row_game_product_item layout, whose root is a LinearLayout, into an object with typed
 * references to its four TextViews. Both inflate overloads end in bind, which looks up every child
 * by ID and builds the binding only when all four are found; otherwise it throws. Callers keep the
 * returned object and read its public fields, so no further ID lookups are needed for this row.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * Instances come only from bind, which passes every field a view it has already found, so none of
 * the fields is null after construction.
 */
public final class RowGameProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCostPrice;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemType;

  @NonNull
  public final TextView txtSellingPrice;

  private RowGameProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCostPrice, @NonNull TextView txtItemName,
      @NonNull TextView txtItemType, @NonNull TextView txtSellingPrice) {
    this.rootView = rootView;
    this.txtCostPrice = txtCostPrice;
    this.txtItemName = txtItemName;
    this.txtItemType = txtItemType;
    this.txtSellingPrice = txtSellingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGameProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGameProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_game_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGameProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks to the shared throw with id still holding the ID that failed. For
    // example, if txtCostPrice is found but txtItemName is not, the message names txtItemName and
    // the last two lookups never run.
    missingId: {
      id = R.id.txtCostPrice;
      TextView txtCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCostPrice == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtItemType;
      TextView txtItemType = ViewBindings.findChildViewById(rootView, id);
      if (txtItemType == null) {
        break missingId;
      }

      id = R.id.txtSellingPrice;
      TextView txtSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSellingPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException.
      return new RowGameProductItemBinding((LinearLayout) rootView, txtCostPrice, txtItemName,
          txtItemType, txtSellingPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
