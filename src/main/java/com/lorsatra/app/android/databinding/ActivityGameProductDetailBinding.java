/*
 * Binds the activity_game_product_detail layout. bind finds nine plain view references and two
 * included layouts, wraps each included view in its own binding type, and hands everything to the
 * private constructor. Callers reach the views inside the includes through incMainNav and
 * incPrimaryButton, not through this class. The first absent id ends the lookups with a
 * NullPointerException naming it.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityGameProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView crdThumbnail;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * Holds a binding object, not a view. It is built in bind from the view found under the
   * incMainNav id.
   */
  @NonNull
  public final ContentCustomNavAccentBinding incMainNav;

  @NonNull
  public final ContentBottomPrimaryButtonBinding incPrimaryButton;

  @NonNull
  public final LinearLayout lytMainNav;

  @NonNull
  public final LinearLayout lytTopupFields;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceLabel;

  /**
   * Private and unchecked, filled only from bind. The four adjacent TextView parameters (txt,
   * txtName, txtPrice, txtPriceLabel) must stay in the same order as the call in bind, because a
   * swap compiles.
   */
  private ActivityGameProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView crdThumbnail, @NonNull ImageView imgThumbnail,
      @NonNull ContentCustomNavAccentBinding incMainNav,
      @NonNull ContentBottomPrimaryButtonBinding incPrimaryButton,
      @NonNull LinearLayout lytMainNav, @NonNull LinearLayout lytTopupFields,
      @NonNull RecyclerView recyclerView, @NonNull TextView txt, @NonNull TextView txtName,
      @NonNull TextView txtPrice, @NonNull TextView txtPriceLabel) {
    this.rootView = rootView;
    this.crdThumbnail = crdThumbnail;
    this.imgThumbnail = imgThumbnail;
    this.incMainNav = incMainNav;
    this.incPrimaryButton = incPrimaryButton;
    this.lytMainNav = lytMainNav;
    this.lytTopupFields = lytTopupFields;
    this.recyclerView = recyclerView;
    this.txt = txt;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtPriceLabel = txtPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params. Attachment is done through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block can only be left by a break on the first null lookup or by the return at its end.
    missingId: {
      id = R.id.crdThumbnail;
      CardView crdThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (crdThumbnail == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.incMainNav;
      // Looked up as a plain View, so no type check applies here to the root of the included
      // layout.
      View incMainNav = ViewBindings.findChildViewById(rootView, id);
      if (incMainNav == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception it
      // throws leaves this method directly and does not go through the missing-id message below.
      ContentCustomNavAccentBinding binding_incMainNav = ContentCustomNavAccentBinding.bind(incMainNav);

      id = R.id.incPrimaryButton;
      View incPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (incPrimaryButton == null) {
        break missingId;
      }
      // Runs before lytMainNav is looked up, so a failure inside this included layout surfaces
      // before any later missing id in this layout.
      ContentBottomPrimaryButtonBinding binding_incPrimaryButton = ContentBottomPrimaryButtonBinding.bind(incPrimaryButton);

      id = R.id.lytMainNav;
      LinearLayout lytMainNav = ViewBindings.findChildViewById(rootView, id);
      if (lytMainNav == null) {
        break missingId;
      }

      id = R.id.lytTopupFields;
      LinearLayout lytTopupFields = ViewBindings.findChildViewById(rootView, id);
      if (lytTopupFields == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceLabel;
      TextView txtPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups have succeeded.
      return new ActivityGameProductDetailBinding((LinearLayout) rootView, crdThumbnail, imgThumbnail,
          binding_incMainNav, binding_incPrimaryButton, lytMainNav, lytTopupFields, recyclerView,
          txt, txtName, txtPrice, txtPriceLabel);
    }
    // id still holds the value set just before the failing lookup, for example R.id.recyclerView
    // if that was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
