/*
 * Holds typed references to the views of a rearrangeable home item whose root is a RelativeLayout.
 * inflate creates the tree and calls bind. bind checks the two child views by id, then builds the
 * binding or throws with the name of the missing id.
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

import com.lorsatra.app.android.R;

public final class ItemV3HomeRearrangeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is not looked up by id. bind casts the root itself into it, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout frameLayoutItem;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final TextView tvItemName;

  private ItemV3HomeRearrangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayoutItem, @NonNull ImageView imgItemIcon,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.frameLayoutItem = frameLayoutItem;
    this.imgItemIcon = imgItemIcon;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemV3HomeRearrangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemV3HomeRearrangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Setting attachToParent to true
    // also needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_v3_home_rearrange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemV3HomeRearrangeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported below.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout frameLayoutItem = (RelativeLayout) rootView;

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

      return new ItemV3HomeRearrangeLayoutBinding((RelativeLayout) rootView, frameLayoutItem,
          imgItemIcon, tvItemName);
    }
    // This is reached only through a break. id then holds imgItemIcon or tvItemName, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
