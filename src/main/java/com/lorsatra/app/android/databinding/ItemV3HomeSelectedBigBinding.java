/*
 * Wraps a larger selected home item layout, rooted in a RelativeLayout, with typed fields for its
 * card, icon and label. inflate creates the view tree without attaching it and calls bind. bind
 * resolves the three children in turn and returns a binding, or throws naming the absent id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public final class ItemV3HomeSelectedBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardviewItem;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final TextView tvItemName;

  private ItemV3HomeSelectedBigBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardviewItem, @NonNull ImageView imgItemIcon,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.cardviewItem = cardviewItem;
    this.imgItemIcon = imgItemIcon;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV3HomeSelectedBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3HomeSelectedBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by addView, so with a null parent it must be false.
    View root = inflater.inflate(R.layout.item_v3_home_selected_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3HomeSelectedBigBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported below.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code with id still
    // set. If cardviewItem and imgItemIcon exist but tvItemName does not, id is tvItemName when
    // the exception is built.
    missingId: {
      id = R.id.cardviewItem;
      MaterialCardView cardviewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardviewItem == null) {
        break missingId;
      }

      id = R.id.imgItemIcon;
      ImageView imgItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass. A wrong root type therefore shows up
      // as ClassCastException rather than as the missing-view error.
      return new ItemV3HomeSelectedBigBinding((RelativeLayout) rootView, cardviewItem, imgItemIcon,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
