/*
 * Binds content_joy_ride_hashtag, a ConstraintLayout root with two Buttons, a CardView, two nested
 * ConstraintLayouts, an ImageButton, an ArrowJoyrideTLView, two TextViews and eight plain Views.
 * Both inflate overloads build the tree and hand it to bind, which resolves all seventeen in the
 * order the fields are declared. bind throws a NullPointerException naming the first id it cannot
 * find. Only when all seventeen succeed does the private constructor store them, so every field is
 * non-null.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.ArrowJoyrideTLView;

public final class ContentJoyRideHashtagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout constLayBottom;

  @NonNull
  public final ConstraintLayout constTopImage;

  @NonNull
  public final ImageButton imgBtnNavNotification;

  /**
   * Typed as ArrowJoyrideTLView, so the lookup in bind throws ClassCastException if the view with
   * this id has another class.
   */
  @NonNull
  public final ArrowJoyrideTLView signatureCanvas;

  @NonNull
  public final TextView tvPopupDesc;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Fields run in text order of their names, so view10 to view12 come before view5; the
   * constructor parameters and the lookups in bind use the same order.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Parameters are positional and eight share the type View, so swapping two of them still
   * compiles but binds fields to the wrong views; argument order in bind must match this list.
   */
  private ContentJoyRideHashtagBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrevious, @NonNull CardView cardView3,
      @NonNull ConstraintLayout constLayBottom, @NonNull ConstraintLayout constTopImage,
      @NonNull ImageButton imgBtnNavNotification, @NonNull ArrowJoyrideTLView signatureCanvas,
      @NonNull TextView tvPopupDesc, @NonNull TextView tvPopupTitle, @NonNull View view10,
      @NonNull View view11, @NonNull View view12, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.cardView3 = cardView3;
    this.constLayBottom = constLayBottom;
    this.constTopImage = constTopImage;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.signatureCanvas = signatureCanvas;
    this.tvPopupDesc = tvPopupDesc;
    this.tvPopupTitle = tvPopupTitle;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentJoyRideHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentJoyRideHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_joy_ride_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentJoyRideHashtagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every one of the seventeen checks breaks to the throw after this block; only the return at
    // its end leaves on success.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.const_lay_bottom;
      // Each child's whole subtree is searched, so constLayBottom and the other views need not be
      // direct children of the root.
      ConstraintLayout constLayBottom = ViewBindings.findChildViewById(rootView, id);
      if (constLayBottom == null) {
        break missingId;
      }

      id = R.id.const_top_image;
      ConstraintLayout constTopImage = ViewBindings.findChildViewById(rootView, id);
      if (constTopImage == null) {
        break missingId;
      }

      id = R.id.img_btn_nav_notification;
      ImageButton imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.signature_canvas;
      // The assignment throws ClassCastException if the found view is not an ArrowJoyrideTLView.
      ArrowJoyrideTLView signatureCanvas = ViewBindings.findChildViewById(rootView, id);
      if (signatureCanvas == null) {
        break missingId;
      }

      id = R.id.tv_popup_desc;
      TextView tvPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDesc == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // view5 is checked after view12, so if both are absent the error names view12.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root cast runs after all seventeen lookups and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ContentJoyRideHashtagBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          cardView3, constLayBottom, constTopImage, imgBtnNavNotification, signatureCanvas,
          tvPopupDesc, tvPopupTitle, view10, view11, view12, view5, view6, view7, view8, view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.lorsatra.app.android:id/view9" when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
