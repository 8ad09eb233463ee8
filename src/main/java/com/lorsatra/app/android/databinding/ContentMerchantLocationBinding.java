/*
 * Binds the layout R.layout.content_merchant_location, whose root is a CardView, to seven typed
 * child references. inflate creates the tree and delegates to bind. bind resolves each child by id
 * in order and stops at the first absent one, throwing a NullPointerException with its resource
 * name. A binding is built only once every child is found, and its final fields never change
 * afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentMerchantLocationBinding implements ViewBinding {
  /**
   * Stores the root passed to bind after the cast to CardView, and getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLocPin;

  @NonNull
  public final ImageView imgPlaceLocationIcon;

  @NonNull
  public final ImageView imgPlaceLocationMap;

  @NonNull
  public final RelativeLayout rlyLayMap;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationTitle;

  /**
   * Typed as plain View, so any widget under this id satisfies bind.
   */
  @NonNull
  public final View viewMapDirection;

  /**
   * The constructor is private, so bind is the only source of instances and its null checks cover
   * every parameter.
   */
  private ContentMerchantLocationBinding(@NonNull CardView rootView, @NonNull ImageView imgLocPin,
      @NonNull ImageView imgPlaceLocationIcon, @NonNull ImageView imgPlaceLocationMap,
      @NonNull RelativeLayout rlyLayMap, @NonNull TextView tvLocationDesc,
      @NonNull TextView tvLocationTitle, @NonNull View viewMapDirection) {
    this.rootView = rootView;
    this.imgLocPin = imgLocPin;
    this.imgPlaceLocationIcon = imgPlaceLocationIcon;
    this.imgPlaceLocationMap = imgPlaceLocationMap;
    this.rlyLayMap = rlyLayMap;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationTitle = tvLocationTitle;
    this.viewMapDirection = viewMapDirection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMerchantLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMerchantLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching even when parent is given. Attachment
    // happens only through the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.content_merchant_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMerchantLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    // The seven lookups run in field order, and id is updated before each one so that the error
    // names the right view.
    missingId: {
      id = R.id.img_loc_pin;
      ImageView imgLocPin = ViewBindings.findChildViewById(rootView, id);
      if (imgLocPin == null) {
        break missingId;
      }

      id = R.id.img_place_location_icon;
      ImageView imgPlaceLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceLocationIcon == null) {
        break missingId;
      }

      id = R.id.img_place_location_map;
      ImageView imgPlaceLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceLocationMap == null) {
        break missingId;
      }

      id = R.id.rly_lay_map;
      RelativeLayout rlyLayMap = ViewBindings.findChildViewById(rootView, id);
      if (rlyLayMap == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // Example: if view_map_direction is absent, the six earlier lookups succeed and id is left
      // at R.id.view_map_direction when the block exits.
      id = R.id.view_map_direction;
      View viewMapDirection = ViewBindings.findChildViewById(rootView, id);
      if (viewMapDirection == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. A root that is not a CardView makes this
      // cast throw ClassCastException.
      return new ContentMerchantLocationBinding((CardView) rootView, imgLocPin,
          imgPlaceLocationIcon, imgPlaceLocationMap, rlyLayMap, tvLocationDesc, tvLocationTitle,
          viewMapDirection);
    }
    // Only a break reaches this line, and the resource name of the failed id goes into the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
