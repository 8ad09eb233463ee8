/*
 * Binds the row_trans_history layout, exposing its root, a card, two images and four text views as
 * final fields. inflate builds the tree and hands its root to bind. bind finds six children by ID
 * in a fixed order and casts the root for constraintLayout. It stops at the first missing ID,
 * naming it in a NullPointerException, and otherwise returns a fully populated instance.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file row_trans_history.xml.
 */
public final class RowTransHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardUserImageSub;

  /**
   * Not found by ID: bind assigns the root view here, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as a TextView, so the view found under img_btn_nav_notification must be a TextView or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgBtnNavNotification;

  @NonNull
  public final CircleImageView imgUserImage;

  @NonNull
  public final ImageView imgUserImageSub;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLabelDesc;

  @NonNull
  public final TextView tvLabelName;

  private RowTransHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardUserImageSub, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView imgBtnNavNotification, @NonNull CircleImageView imgUserImage,
      @NonNull ImageView imgUserImageSub, @NonNull TextView tvAmount,
      @NonNull TextView tvLabelDesc, @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.cardUserImageSub = cardUserImageSub;
    this.constraintLayout = constraintLayout;
    this.imgBtnNavNotification = imgBtnNavNotification;
    this.imgUserImage = imgUserImage;
    this.imgUserImageSub = imgUserImageSub;
    this.tvAmount = tvAmount;
    this.tvLabelDesc = tvLabelDesc;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row, and attaching is done manually afterwards.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_trans_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransHistoryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id so the exception can name the missing view.
    int id;
    missingId: {
      // Checked before the root cast, so a missing card is reported before the root's type
      // matters.
      id = R.id.card_user_image_sub;
      CardView cardUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImageSub == null) {
        break missingId;
      }

      // The root doubles as this field, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.img_btn_nav_notification;
      TextView imgBtnNavNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavNotification == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      // A view with this ID that is a plain ImageView, not a CircleImageView, makes this
      // assignment throw ClassCastException rather than return null.
      CircleImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.img_user_image_sub;
      ImageView imgUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImageSub == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_label_desc;
      TextView tvLabelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDesc == null) {
        break missingId;
      }

      // Lookups run in this order, so with, for example, both tv_amount and tv_label_name missing,
      // the exception names tv_amount.
      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView and constraintLayout are the same
      // view.
      return new RowTransHistoryBinding((ConstraintLayout) rootView, cardUserImageSub,
          constraintLayout, imgBtnNavNotification, imgUserImage, imgUserImageSub, tvAmount,
          tvLabelDesc, tvLabelName);
    }
    // id still holds the ID of the lookup that returned null, because each ID is assigned just
    // before its own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
