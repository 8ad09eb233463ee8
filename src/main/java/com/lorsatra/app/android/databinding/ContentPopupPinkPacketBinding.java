/*
 * Inflates the content_popup_pink_packet layout and keeps references to five of its children: an
 * image button, an inner ConstraintLayout, an ImageView, a TextView and a plain View. inflate
 * builds the tree and passes it to bind. bind looks each child up by ID and returns an instance
 * only when all five exist.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentPopupPinkPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClosePpClose;

  @NonNull
  public final ConstraintLayout constLayPinkPktBgImg;

  @NonNull
  public final ImageView imgPinkPktBg;

  @NonNull
  public final TextView tvClosePpName;

  @NonNull
  public final View viewOpenCard;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private ContentPopupPinkPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClosePpClose, @NonNull ConstraintLayout constLayPinkPktBgImg,
      @NonNull ImageView imgPinkPktBg, @NonNull TextView tvClosePpName, @NonNull View viewOpenCard) {
    this.rootView = rootView;
    this.btnClosePpClose = btnClosePpClose;
    this.constLayPinkPktBgImg = constLayPinkPktBgImg;
    this.imgPinkPktBg = imgPinkPktBg;
    this.tvClosePpName = tvClosePpName;
    this.viewOpenCard = viewOpenCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPopupPinkPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attach and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPopupPinkPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater. A true flag with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.content_popup_pink_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPopupPinkPacketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // If several IDs are missing, only the earliest in this order appears in the message;
    // btn_close_pp_close is checked first.
    missingId: {
      id = R.id.btn_close_pp_close;
      ImageButton btnClosePpClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePpClose == null) {
        break missingId;
      }

      id = R.id.const_lay_pink_pkt_bg_img;
      ConstraintLayout constLayPinkPktBgImg = ViewBindings.findChildViewById(rootView, id);
      if (constLayPinkPktBgImg == null) {
        break missingId;
      }

      id = R.id.img_pink_pkt_bg;
      ImageView imgPinkPktBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPinkPktBg == null) {
        break missingId;
      }

      id = R.id.tv_close_pp_name;
      TextView tvClosePpName = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePpName == null) {
        break missingId;
      }

      id = R.id.view_open_card;
      View viewOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenCard == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ContentPopupPinkPacketBinding((ConstraintLayout) rootView, btnClosePpClose,
          constLayPinkPktBgImg, imgPinkPktBg, tvClosePpName, viewOpenCard);
    }
    // Reached only through a break. A missing view_open_card, the last lookup, gives a message
    // ending in id/view_open_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
