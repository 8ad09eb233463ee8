/*
 * Wraps a card-type picker screen rooted in a ConstraintLayout. It holds three cards, each paired
 * by name with an ImageView, a plain background View, a LinearLayout and a TextView, plus a
 * header, a scroll view, three more icons and an included navigation bar. Callers get an instance
 * through either inflate overload, or straight from bind on a view they inflated themselves. bind
 * walks twenty-two ids in a fixed order and either returns a binding with every field set or
 * throws for the first id with no matching view. The navigation bar is exposed as its own
 * ContentCustomNavAccentBinding, not as a view.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public final class ActivityPickCardTypeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the root only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardCreatePhysical;

  @NonNull
  public final MaterialCardView cardCreateVirtual;

  @NonNull
  public final MaterialCardView cardRequestPhysicalCard;

  /**
   * Bound from the id const_lay_qr_top; snake_case ids become camelCase field names, as with
   * lay_main_nav, sv_main and tv_header below.
   */
  @NonNull
  public final ConstraintLayout constLayQrTop;

  /**
   * Typed as plain View, so the view behind this id can be of any class without bind failing; the
   * same holds for the other two icon backgrounds.
   */
  @NonNull
  public final View iconBgPhysical;

  @NonNull
  public final View iconBgRequestPhysicalCard;

  @NonNull
  public final View iconBgVirtual;

  @NonNull
  public final ImageView iconPhysical;

  @NonNull
  public final ImageView iconRequestPhysicalCard;

  @NonNull
  public final ImageView iconVirtual;

  @NonNull
  public final LinearLayout layIconPhysical;

  @NonNull
  public final LinearLayout layIconRequestPhysicalCard;

  @NonNull
  public final LinearLayout layIconVirtual;

  /**
   * A nested binding, not a view: bind finds the included layout's root under lay_main_nav and
   * passes it to ContentCustomNavAccentBinding.bind.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvCreatePhysical;

  @NonNull
  public final TextView tvCreateVirtual;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvRequestPhysicalCard;

  @NonNull
  public final ImageView unionPayIcon;

  @NonNull
  public final ImageView unionPayIconPhysical;

  @NonNull
  public final ImageView visaIcon;

  /**
   * Private and reached only from bind, which passes the arguments in declaration order. Adding a
   * view means changing the fields, this signature and the call in bind together.
   */
  private ActivityPickCardTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCreatePhysical,
      @NonNull MaterialCardView cardCreateVirtual,
      @NonNull MaterialCardView cardRequestPhysicalCard,
      @NonNull ConstraintLayout constLayQrTop, @NonNull View iconBgPhysical,
      @NonNull View iconBgRequestPhysicalCard, @NonNull View iconBgVirtual,
      @NonNull ImageView iconPhysical, @NonNull ImageView iconRequestPhysicalCard,
      @NonNull ImageView iconVirtual, @NonNull LinearLayout layIconPhysical,
      @NonNull LinearLayout layIconRequestPhysicalCard, @NonNull LinearLayout layIconVirtual,
      @NonNull ContentCustomNavAccentBinding layMainNav, @NonNull ScrollView svMain,
      @NonNull TextView tvCreatePhysical, @NonNull TextView tvCreateVirtual,
      @NonNull TextView tvHeader, @NonNull TextView tvRequestPhysicalCard,
      @NonNull ImageView unionPayIcon, @NonNull ImageView unionPayIconPhysical,
      @NonNull ImageView visaIcon) {
    this.rootView = rootView;
    this.cardCreatePhysical = cardCreatePhysical;
    this.cardCreateVirtual = cardCreateVirtual;
    this.cardRequestPhysicalCard = cardRequestPhysicalCard;
    this.constLayQrTop = constLayQrTop;
    this.iconBgPhysical = iconBgPhysical;
    this.iconBgRequestPhysicalCard = iconBgRequestPhysicalCard;
    this.iconBgVirtual = iconBgVirtual;
    this.iconPhysical = iconPhysical;
    this.iconRequestPhysicalCard = iconRequestPhysicalCard;
    this.iconVirtual = iconVirtual;
    this.layIconPhysical = layIconPhysical;
    this.layIconRequestPhysicalCard = layIconRequestPhysicalCard;
    this.layIconVirtual = layIconVirtual;
    this.layMainNav = layMainNav;
    this.svMain = svMain;
    this.tvCreatePhysical = tvCreatePhysical;
    this.tvCreateVirtual = tvCreateVirtual;
    this.tvHeader = tvHeader;
    this.tvRequestPhysicalCard = tvRequestPhysicalCard;
    this.unionPayIcon = unionPayIcon;
    this.unionPayIconPhysical = unionPayIconPhysical;
    this.visaIcon = visaIcon;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout through a covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but left unattached, so inflate
    // returns the ConstraintLayout itself. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_pick_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickCardTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // Lookups run in field order. If cardCreatePhysical is present but cardCreateVirtual is not,
      // the break comes at the second check and id names cardCreateVirtual.
      id = R.id.cardCreatePhysical;
      MaterialCardView cardCreatePhysical = ViewBindings.findChildViewById(rootView, id);
      if (cardCreatePhysical == null) {
        break missingId;
      }

      id = R.id.cardCreateVirtual;
      MaterialCardView cardCreateVirtual = ViewBindings.findChildViewById(rootView, id);
      if (cardCreateVirtual == null) {
        break missingId;
      }

      id = R.id.cardRequestPhysicalCard;
      MaterialCardView cardRequestPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (cardRequestPhysicalCard == null) {
        break missingId;
      }

      // The id here is spelled differently from the field, so an exception for this view would
      // name const_lay_qr_top, not constLayQrTop.
      id = R.id.const_lay_qr_top;
      ConstraintLayout constLayQrTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayQrTop == null) {
        break missingId;
      }

      id = R.id.iconBgPhysical;
      View iconBgPhysical = ViewBindings.findChildViewById(rootView, id);
      if (iconBgPhysical == null) {
        break missingId;
      }

      id = R.id.iconBgRequestPhysicalCard;
      View iconBgRequestPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (iconBgRequestPhysicalCard == null) {
        break missingId;
      }

      id = R.id.iconBgVirtual;
      View iconBgVirtual = ViewBindings.findChildViewById(rootView, id);
      if (iconBgVirtual == null) {
        break missingId;
      }

      id = R.id.iconPhysical;
      ImageView iconPhysical = ViewBindings.findChildViewById(rootView, id);
      if (iconPhysical == null) {
        break missingId;
      }

      id = R.id.iconRequestPhysicalCard;
      ImageView iconRequestPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (iconRequestPhysicalCard == null) {
        break missingId;
      }

      id = R.id.iconVirtual;
      ImageView iconVirtual = ViewBindings.findChildViewById(rootView, id);
      if (iconVirtual == null) {
        break missingId;
      }

      id = R.id.layIconPhysical;
      LinearLayout layIconPhysical = ViewBindings.findChildViewById(rootView, id);
      if (layIconPhysical == null) {
        break missingId;
      }

      id = R.id.layIconRequestPhysicalCard;
      LinearLayout layIconRequestPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (layIconRequestPhysicalCard == null) {
        break missingId;
      }

      id = R.id.layIconVirtual;
      LinearLayout layIconVirtual = ViewBindings.findChildViewById(rootView, id);
      if (layIconVirtual == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Looked up as a plain View because it is handed on to the nested binding rather than
      // stored.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // Runs only once layMainNav is known to be non-null and before the remaining lookups, so any
      // exception from the nested bind surfaces before sv_main and later ids are checked.
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tvCreatePhysical;
      TextView tvCreatePhysical = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePhysical == null) {
        break missingId;
      }

      id = R.id.tvCreateVirtual;
      TextView tvCreateVirtual = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateVirtual == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvRequestPhysicalCard;
      TextView tvRequestPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPhysicalCard == null) {
        break missingId;
      }

      id = R.id.unionPayIcon;
      ImageView unionPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (unionPayIcon == null) {
        break missingId;
      }

      id = R.id.unionPayIconPhysical;
      ImageView unionPayIconPhysical = ViewBindings.findChildViewById(rootView, id);
      if (unionPayIconPhysical == null) {
        break missingId;
      }

      // visaIcon is the last lookup; reaching the return below means all twenty-two views were
      // found.
      id = R.id.visaIcon;
      ImageView visaIcon = ViewBindings.findChildViewById(rootView, id);
      if (visaIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException even though every child was found.
      return new ActivityPickCardTypeBinding((ConstraintLayout) rootView, cardCreatePhysical,
          cardCreateVirtual, cardRequestPhysicalCard, constLayQrTop, iconBgPhysical,
          iconBgRequestPhysicalCard, iconBgVirtual, iconPhysical, iconRequestPhysicalCard,
          iconVirtual, layIconPhysical, layIconRequestPhysicalCard, layIconVirtual,
          binding_layMainNav, svMain, tvCreatePhysical, tvCreateVirtual, tvHeader,
          tvRequestPhysicalCard, unionPayIcon, unionPayIconPhysical, visaIcon);
    }
    // Reached only through a break. getResourceName turns the saved id into a package:id/name
    // string for the message, such as one ending in id/tv_header when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
