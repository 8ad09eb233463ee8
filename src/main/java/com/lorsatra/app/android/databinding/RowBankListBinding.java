/*
 * Binds the row_bank_list layout to typed fields so row code can reach its views directly. The
 * layout is a CardView root holding two image cards, their images, a blur frame, a
 * ConstraintLayout and two text views. inflate builds the tree from the layout and passes its root
 * to bind, which resolves all eight children by id in a fixed order and only then calls the
 * private constructor. If any child is absent, no binding is created and a NullPointerException
 * names the first missing id. The root must be a CardView, since bind casts it.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowBankListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final CardView cardUserImageSub;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final ImageView imgUserImageSub;

  @NonNull
  public final FrameLayout layBlur;

  @NonNull
  public final ConstraintLayout layCardBank;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
   */
  private RowBankListBinding(@NonNull CardView rootView, @NonNull CardView cardUserImage,
      @NonNull CardView cardUserImageSub, @NonNull ImageView imgUserImage,
      @NonNull ImageView imgUserImageSub, @NonNull FrameLayout layBlur,
      @NonNull ConstraintLayout layCardBank, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardUserImage = cardUserImage;
    this.cardUserImageSub = cardUserImageSub;
    this.imgUserImage = imgUserImage;
    this.imgUserImageSub = imgUserImageSub;
    this.layBlur = layBlur;
    this.layCardBank = layCardBank;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of here, so inflate returns the layout root
    // rather than the parent, which bind would otherwise receive.
    View root = inflater.inflate(R.layout.row_bank_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBankListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each lookup overwrites id before searching, so when the block is left early, id holds the
    // one that failed. For example, if tv_desc is missing, the six earlier lookups succeed, the
    // error names tv_desc, and tv_name is never searched.
    missingId: {
      id = R.id.card_user_image;
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.card_user_image_sub;
      CardView cardUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImageSub == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.img_user_image_sub;
      ImageView imgUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImageSub == null) {
        break missingId;
      }

      id = R.id.lay_blur;
      FrameLayout layBlur = ViewBindings.findChildViewById(rootView, id);
      if (layBlur == null) {
        break missingId;
      }

      id = R.id.lay_card_bank;
      ConstraintLayout layCardBank = ViewBindings.findChildViewById(rootView, id);
      if (layCardBank == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to CardView fails with ClassCastException if the inflated root is another type.
      return new RowBankListBinding((CardView) rootView, cardUserImage, cardUserImageSub,
          imgUserImage, imgUserImageSub, layBlur, layCardBank, tvDesc, tvName);
    }
    // The resource name, in package:id/name form, makes the message identify the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
