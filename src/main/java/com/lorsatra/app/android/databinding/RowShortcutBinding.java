/*
 * Binds the views of the row_shortcut layout to typed final fields, so callers reach each part of
 * the row without doing their own lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves eight child views by ID, takes the root itself for clMain, and
 * passes them all to the private constructor. If any required ID is absent from the tree, bind
 * throws rather than return a partial binding.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file row_shortcut.xml.
 */
public final class RowShortcutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. clMain refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardUserImageSub;

  /**
   * Not found by ID: bind fills it by casting the root view, so it is always the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView imgUserImageSub;

  @NonNull
  public final AppCompatImageView mIvOpen;

  @NonNull
  public final AppCompatTextView tvShortAmount;

  @NonNull
  public final AppCompatTextView tvShortDesc;

  @NonNull
  public final AppCompatTextView tvShortName;

  @NonNull
  public final AppCompatTextView tvShortTitle;

  private RowShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardUserImageSub, @NonNull ConstraintLayout clMain,
      @NonNull CircleImageView imageView, @NonNull ImageView imgUserImageSub,
      @NonNull AppCompatImageView mIvOpen, @NonNull AppCompatTextView tvShortAmount,
      @NonNull AppCompatTextView tvShortDesc, @NonNull AppCompatTextView tvShortName,
      @NonNull AppCompatTextView tvShortTitle) {
    this.rootView = rootView;
    this.cardUserImageSub = cardUserImageSub;
    this.clMain = clMain;
    this.imageView = imageView;
    this.imgUserImageSub = imgUserImageSub;
    this.mIvOpen = mIvOpen;
    this.tvShortAmount = tvShortAmount;
    this.tvShortDesc = tvShortDesc;
    this.tvShortName = tvShortName;
    this.tvShortTitle = tvShortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and the new row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it, while false stops the
    // inflater from attaching the row itself. Attaching happens below, and only on request. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.row_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing any required
    // ID fails here, at inflation time.
    return bind(root);
  }

  @NonNull
  public static RowShortcutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.card_user_image_sub;
      // The search covers only the root's descendants, not the root itself. The result is cast to
      // the declared type, so a view with this ID but a different class throws ClassCastException
      // at this assignment.
      CardView cardUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImageSub == null) {
        break missingId;
      }

      // The card lookup above runs before this cast. With a missing card and a root of the wrong
      // type, the NullPointerException for the card is what surfaces.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_user_image_sub;
      ImageView imgUserImageSub = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImageSub == null) {
        break missingId;
      }

      id = R.id.mIvOpen;
      AppCompatImageView mIvOpen = ViewBindings.findChildViewById(rootView, id);
      if (mIvOpen == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so the exception names only the first missing ID in the
      // sequence. For example, if tv_short_desc and tv_short_title are both absent, only
      // tv_short_desc is reported.
      id = R.id.tv_short_amount;
      AppCompatTextView tvShortAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShortAmount == null) {
        break missingId;
      }

      id = R.id.tv_short_desc;
      AppCompatTextView tvShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDesc == null) {
        break missingId;
      }

      id = R.id.tv_short_name;
      AppCompatTextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tv_short_title;
      AppCompatTextView tvShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. rootView and clMain are passed as one and
      // the same object.
      return new RowShortcutBinding((ConstraintLayout) rootView, cardUserImageSub, clMain,
          imageView, imgUserImageSub, mIvOpen, tvShortAmount, tvShortDesc, tvShortName,
          tvShortTitle);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows a
    // readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
