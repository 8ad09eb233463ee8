/*
 * Holds typed, non-null references to the views of the activity_contact layout, so callers need no
 * findViewById calls of their own. Either inflate method builds the view tree with a
 * LayoutInflater and hands its root to bind; bind can also be called directly on a tree that
 * already exists. bind looks up each required child by its R.id in a fixed order, and the first
 * lookup that fails ends the search with an exception naming that id. Only a fully resolved set of
 * views reaches the private constructor, which stores them in final fields for the life of the
 * binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class ActivityContactBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind stores the very view it was given, cast
   * to ConstraintLayout, rather than a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is assigned once in the constructor and is never null, because
   * bind passes the views in only after each lookup has returned one.
   */
  @NonNull
  public final ConstraintLayout constLayContactLocation;

  @NonNull
  public final ConstraintLayout constLayContactPhone;

  @NonNull
  public final ConstraintLayout constLayContactSocial;

  @NonNull
  public final ConstraintLayout constLayContactWeb;

  @NonNull
  public final ImageButton imageButtonContact1;

  @NonNull
  public final ImageButton imageButtonContact2;

  @NonNull
  public final ImageButton imgBtnFacebook;

  @NonNull
  public final ImageButton imgBtnInst;

  @NonNull
  public final ImageButton imgBtnNavClose;

  @NonNull
  public final ImageView imgContactLocation;

  @NonNull
  public final ImageView imgContactPhone;

  @NonNull
  public final ImageView imgContactSocial;

  @NonNull
  public final ImageView imgContactWeb;

  @NonNull
  public final ImageView imgPlaceLocationIcon;

  @NonNull
  public final ImageView imgPlaceLocationMap;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlyLayMap;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView textViewContact1;

  @NonNull
  public final TextView textViewContact2;

  @NonNull
  public final TextView tvContactLocation;

  @NonNull
  public final TextView tvContactSocial;

  @NonNull
  public final TextView tvContactSocial2;

  @NonNull
  public final TextView tvContactWeb;

  @NonNull
  public final TextView tvLabelContactLocation;

  @NonNull
  public final TextView tvLabelContactPhone;

  @NonNull
  public final TextView tvLabelContactSocial;

  @NonNull
  public final TextView tvLabelContactWeb;

  /**
   * Private so that bind is its only caller. Many parameters share a type, so the argument order
   * in bind must match this list exactly; a swapped pair of TextViews or ImageButtons would still
   * compile and bind the wrong views.
   */
  private ActivityContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constLayContactLocation,
      @NonNull ConstraintLayout constLayContactPhone,
      @NonNull ConstraintLayout constLayContactSocial,
      @NonNull ConstraintLayout constLayContactWeb, @NonNull ImageButton imageButtonContact1,
      @NonNull ImageButton imageButtonContact2, @NonNull ImageButton imgBtnFacebook,
      @NonNull ImageButton imgBtnInst, @NonNull ImageButton imgBtnNavClose,
      @NonNull ImageView imgContactLocation, @NonNull ImageView imgContactPhone,
      @NonNull ImageView imgContactSocial, @NonNull ImageView imgContactWeb,
      @NonNull ImageView imgPlaceLocationIcon, @NonNull ImageView imgPlaceLocationMap,
      @NonNull MaterialTextView materialTextViewTitle, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlyLayMap, @NonNull ScrollView svMain,
      @NonNull TextView textViewContact1, @NonNull TextView textViewContact2,
      @NonNull TextView tvContactLocation, @NonNull TextView tvContactSocial,
      @NonNull TextView tvContactSocial2, @NonNull TextView tvContactWeb,
      @NonNull TextView tvLabelContactLocation, @NonNull TextView tvLabelContactPhone,
      @NonNull TextView tvLabelContactSocial, @NonNull TextView tvLabelContactWeb) {
    this.rootView = rootView;
    this.constLayContactLocation = constLayContactLocation;
    this.constLayContactPhone = constLayContactPhone;
    this.constLayContactSocial = constLayContactSocial;
    this.constLayContactWeb = constLayContactWeb;
    this.imageButtonContact1 = imageButtonContact1;
    this.imageButtonContact2 = imageButtonContact2;
    this.imgBtnFacebook = imgBtnFacebook;
    this.imgBtnInst = imgBtnInst;
    this.imgBtnNavClose = imgBtnNavClose;
    this.imgContactLocation = imgContactLocation;
    this.imgContactPhone = imgContactPhone;
    this.imgContactSocial = imgContactSocial;
    this.imgContactWeb = imgContactWeb;
    this.imgPlaceLocationIcon = imgPlaceLocationIcon;
    this.imgPlaceLocationMap = imgPlaceLocationMap;
    this.materialTextViewTitle = materialTextViewTitle;
    this.progressBar = progressBar;
    this.rlyLayMap = rlyLayMap;
    this.svMain = svMain;
    this.textViewContact1 = textViewContact1;
    this.textViewContact2 = textViewContact2;
    this.tvContactLocation = tvContactLocation;
    this.tvContactSocial = tvContactSocial;
    this.tvContactSocial2 = tvContactSocial2;
    this.tvContactWeb = tvContactWeb;
    this.tvLabelContactLocation = tvLabelContactLocation;
    this.tvLabelContactPhone = tvLabelContactPhone;
    this.tvLabelContactSocial = tvLabelContactSocial;
    this.tvLabelContactWeb = tvLabelContactWeb;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast; the same instance is returned on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater cannot build
   * layout parameters for the root from a container, so layout_ attributes on the root element are
   * not applied at this point.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, since the parent is then used
   * directly to add the root view.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but attach is
    // always false here. Attaching inside inflate would make it return parent instead of the
    // layout's own root, and bind must receive that root.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns a binding only if all were found;
   * otherwise it throws without building anything. The search runs below rootView, so rootView
   * itself is cast to ConstraintLayout rather than looked up.
   */
  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block used as an early exit. The return at its end is reached only when no lookup
    // failed, and any break skips straight to the error path after the block, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.const_lay_contact_location;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. A view of another type with that id fails at this assignment with
      // ClassCastException instead of returning null.
      ConstraintLayout constLayContactLocation = ViewBindings.findChildViewById(rootView, id);
      if (constLayContactLocation == null) {
        break missingId;
      }

      // For example, if only const_lay_contact_phone is absent, the location lookup above
      // succeeds, this check breaks with id set to R.id.const_lay_contact_phone, and the lookups
      // after it are never run.
      id = R.id.const_lay_contact_phone;
      ConstraintLayout constLayContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (constLayContactPhone == null) {
        break missingId;
      }

      id = R.id.const_lay_contact_social;
      ConstraintLayout constLayContactSocial = ViewBindings.findChildViewById(rootView, id);
      if (constLayContactSocial == null) {
        break missingId;
      }

      id = R.id.const_lay_contact_web;
      ConstraintLayout constLayContactWeb = ViewBindings.findChildViewById(rootView, id);
      if (constLayContactWeb == null) {
        break missingId;
      }

      id = R.id.imageButtonContact1;
      ImageButton imageButtonContact1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonContact1 == null) {
        break missingId;
      }

      id = R.id.imageButtonContact2;
      ImageButton imageButtonContact2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonContact2 == null) {
        break missingId;
      }

      id = R.id.img_btn_facebook;
      ImageButton imgBtnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFacebook == null) {
        break missingId;
      }

      id = R.id.img_btn_inst;
      ImageButton imgBtnInst = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnInst == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_close;
      ImageButton imgBtnNavClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavClose == null) {
        break missingId;
      }

      id = R.id.img_contact_location;
      ImageView imgContactLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgContactLocation == null) {
        break missingId;
      }

      id = R.id.img_contact_phone;
      ImageView imgContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgContactPhone == null) {
        break missingId;
      }

      id = R.id.img_contact_social;
      ImageView imgContactSocial = ViewBindings.findChildViewById(rootView, id);
      if (imgContactSocial == null) {
        break missingId;
      }

      id = R.id.img_contact_web;
      ImageView imgContactWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgContactWeb == null) {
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

      id = R.id.materialTextViewTitle;
      MaterialTextView materialTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rly_lay_map;
      RelativeLayout rlyLayMap = ViewBindings.findChildViewById(rootView, id);
      if (rlyLayMap == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.textViewContact1;
      TextView textViewContact1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewContact1 == null) {
        break missingId;
      }

      id = R.id.textViewContact2;
      TextView textViewContact2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewContact2 == null) {
        break missingId;
      }

      id = R.id.tv_contact_location;
      TextView tvContactLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLocation == null) {
        break missingId;
      }

      id = R.id.tv_contact_social;
      TextView tvContactSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSocial == null) {
        break missingId;
      }

      id = R.id.tv_contact_social2;
      TextView tvContactSocial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSocial2 == null) {
        break missingId;
      }

      id = R.id.tv_contact_web;
      TextView tvContactWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWeb == null) {
        break missingId;
      }

      id = R.id.tv_label_contact_location;
      TextView tvLabelContactLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContactLocation == null) {
        break missingId;
      }

      id = R.id.tv_label_contact_phone;
      TextView tvLabelContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_label_contact_social;
      TextView tvLabelContactSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContactSocial == null) {
        break missingId;
      }

      // Last of the 29 lookups; passing this check means every id resolved.
      id = R.id.tv_label_contact_web;
      TextView tvLabelContactWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContactWeb == null) {
        break missingId;
      }

      // The cast assumes the layout's outer element is a ConstraintLayout. A different root type
      // would throw ClassCastException here even after every child was found.
      return new ActivityContactBinding((ConstraintLayout) rootView, constLayContactLocation,
          constLayContactPhone, constLayContactSocial, constLayContactWeb, imageButtonContact1,
          imageButtonContact2, imgBtnFacebook, imgBtnInst, imgBtnNavClose, imgContactLocation,
          imgContactPhone, imgContactSocial, imgContactWeb, imgPlaceLocationIcon,
          imgPlaceLocationMap, materialTextViewTitle, progressBar, rlyLayMap, svMain,
          textViewContact1, textViewContact2, tvContactLocation, tvContactSocial,
          tvContactSocial2, tvContactWeb, tvLabelContactLocation, tvLabelContactPhone,
          tvLabelContactSocial, tvLabelContactWeb);
    }
    // Converts the numeric id back to its full resource name, so the message names the missing
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException whose message carries that name;
    // no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
