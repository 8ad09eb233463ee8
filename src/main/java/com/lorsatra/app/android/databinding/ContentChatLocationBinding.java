/*
 * Binds the content_chat_location layout, whose root is a CardView, to typed references for two
 * ImageViews, a RelativeLayout, a TextView and a plain View. The inflate overloads create the view
 * tree and bind checks it. Each child is looked up by ID in a fixed order, and the first one
 * missing ends the bind with an exception naming that ID, so a returned binding has all six
 * references set.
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

public final class ContentChatLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root again under a layout-specific name; bind gets it by casting, not by searching,
   * so no lookup can fail for it.
   */
  @NonNull
  public final CardView cardViewChatLocation;

  @NonNull
  public final ImageView imgLocPin;

  @NonNull
  public final ImageView imgPlaceLocationMap;

  @NonNull
  public final RelativeLayout rlyLayMap;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final View viewMapDirection;

  private ContentChatLocationBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewChatLocation, @NonNull ImageView imgLocPin,
      @NonNull ImageView imgPlaceLocationMap, @NonNull RelativeLayout rlyLayMap,
      @NonNull TextView tvLocationAddress, @NonNull View viewMapDirection) {
    this.rootView = rootView;
    this.cardViewChatLocation = cardViewChatLocation;
    this.imgLocPin = imgLocPin;
    this.imgPlaceLocationMap = imgPlaceLocationMap;
    this.rlyLayMap = rlyLayMap;
    this.tvLocationAddress = tvLocationAddress;
    this.viewMapDirection = viewMapDirection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_chat_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child lookup
      // runs.
      CardView cardViewChatLocation = (CardView) rootView;

      id = R.id.img_loc_pin;
      // findChildViewById searches only below rootView, so an ID placed on the root itself is not
      // matched.
      ImageView imgLocPin = ViewBindings.findChildViewById(rootView, id);
      if (imgLocPin == null) {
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

      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.view_map_direction;
      // Assigned to a plain View, so any widget class can carry this ID in the layout without
      // breaking the assignment.
      View viewMapDirection = ViewBindings.findChildViewById(rootView, id);
      if (viewMapDirection == null) {
        break missingId;
      }

      return new ContentChatLocationBinding((CardView) rootView, cardViewChatLocation, imgLocPin,
          imgPlaceLocationMap, rlyLayMap, tvLocationAddress, viewMapDirection);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable name of the
    // form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
