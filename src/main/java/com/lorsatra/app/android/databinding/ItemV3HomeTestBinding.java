/*
 * Gives typed access to the card, icon and label of a test home item whose root is a
 * RelativeLayout. inflate builds the tree detached and passes it to bind. bind requires all three
 * children and otherwise throws, naming the first id not found.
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

public final class ItemV3HomeTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardviewItem;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final TextView tvItemName;

  private ItemV3HomeTestBinding(@NonNull RelativeLayout rootView,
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
  public static ItemV3HomeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3HomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the root is added with
    // addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_v3_home_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3HomeTestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported below.
    int id;
    // Lookups run in the fixed order cardviewItem, imgItemIcon, tvItemName, and the first null
    // jumps out of the block. A layout that lacks both the icon and the label is reported as
    // missing imgItemIcon.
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

      return new ItemV3HomeTestBinding((RelativeLayout) rootView, cardviewItem, imgItemIcon,
          tvItemName);
    }
    // getResourceName turns the int id into its package:type/name string. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
