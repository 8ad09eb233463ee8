/*
 * Wraps the inflated contact layout and keeps a typed reference to each required child view, so
 * callers use fields instead of repeated id lookups. Both inflate methods inflate
 * R.layout.fragment_contact_us and pass the root to bind. bind looks up every child id in a fixed
 * order and calls the private constructor only when all of them are found. A missing child stops
 * bind with a NullPointerException naming the first absent id, so an instance never exists with a
 * null view field. The binding holds only these final references and no other state.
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

/**
 * Implements ViewBinding so code written against that interface can reach the layout root through
 * getRoot without knowing this concrete type.
 */
public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is final and set once by the constructor, and bind
   * has already rejected null, so holders of a binding need no null checks.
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

  /**
   * Declared as MaterialTextView, so a view with this id of another class makes the assignment in
   * bind fail with a ClassCastException instead of reaching its null check.
   */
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
   * Private, so an instance can only come from bind, which has already checked every argument; the
   * constructor stores the references and validates nothing itself.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constLayContactLocation,
      @NonNull ConstraintLayout constLayContactPhone,
      @NonNull ConstraintLayout constLayContactSocial,
      @NonNull ConstraintLayout constLayContactWeb, @NonNull ImageButton imageButtonContact1,
      @NonNull ImageButton imageButtonContact2, @NonNull ImageButton imgBtnFacebook,
      @NonNull ImageButton imgBtnInst, @NonNull ImageView imgContactLocation,
      @NonNull ImageView imgContactPhone, @NonNull ImageView imgContactSocial,
      @NonNull ImageView imgContactWeb, @NonNull ImageView imgPlaceLocationIcon,
      @NonNull ImageView imgPlaceLocationMap, @NonNull MaterialTextView materialTextViewTitle,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlyLayMap, @NonNull ScrollView svMain,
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
   * Returns the exact object passed to the constructor on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only as a source of layout parameters and always passes false to
   * LayoutInflater, then attaches by hand if asked. This keeps the returned view equal to the
   * layout's own top view, which bind needs for its cast. When attachToParent is true, parent must
   * be non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    // Attachment happens before bind, so if bind then throws for a missing view, the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its resource id in id and then searches under rootView. On the first
   * null it breaks out of the labeled block and skips all later lookups, so only that one id is
   * reported. Example: if img_contact_phone is absent, the nine lookups before it succeed, the
   * tenth breaks with id holding R.id.img_contact_phone, and the method throws instead of
   * returning.
   */
  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and identifies the view that
    // was not found.
    int id;
    // Labeled block used as the single exit for every failed lookup; the last statement inside
    // returns, so control leaves the block normally only through a break.
    missingId: {
      id = R.id.const_lay_contact_location;
      // The generic lookup is cast to the declared type at this assignment, so a view that has
      // this id but the wrong class throws ClassCastException here.
      ConstraintLayout constLayContactLocation = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under the root carries this id; presence is the only thing
      // checked, not visibility or position.
      if (constLayContactLocation == null) {
        break missingId;
      }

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

      id = R.id.tv_label_contact_web;
      TextView tvLabelContactWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContactWeb == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast here, so a root of another type
      // throws ClassCastException after all child checks have passed. Argument order must match
      // the constructor, because many neighbouring parameters share a type and a swap would still
      // compile.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, constLayContactLocation,
          constLayContactPhone, constLayContactSocial, constLayContactWeb, imageButtonContact1,
          imageButtonContact2, imgBtnFacebook, imgBtnInst, imgContactLocation, imgContactPhone,
          imgContactSocial, imgContactWeb, imgPlaceLocationIcon, imgPlaceLocationMap,
          materialTextViewTitle, progressBar, rlyLayMap, svMain, textViewContact1, textViewContact2,
          tvContactLocation, tvContactSocial, tvContactSocial2, tvContactWeb, tvLabelContactLocation,
          tvLabelContactPhone, tvLabelContactSocial, tvLabelContactWeb);
    }
    // Turns the failing numeric id into its resource name, of the form package:type/entry, so the
    // message names the layout element rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully populated binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
