/*
 * Binds the row_top_up layout, turning its root and three child views (one circular image and two
 * text views) into final fields. Either inflate overload inflates the layout and routes the root
 * through bind. bind looks the children up by ID in a fixed order and stops at the first one
 * missing, naming it in a NullPointerException. On success, the returned instance's clMine and
 * root are the same view.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file row_top_up.xml.
 */
public final class RowTopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, cast in bind, not a separate child found by ID.
   */
  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final CircleImageView imgUserImage;

  @NonNull
  public final AppCompatTextView tvMnNumber;

  @NonNull
  public final AppCompatTextView tvPayType;

  private RowTopUpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMine,
      @NonNull CircleImageView imgUserImage, @NonNull AppCompatTextView tvMnNumber,
      @NonNull AppCompatTextView tvPayType) {
    this.rootView = rootView;
    this.clMine = clMine;
    this.imgUserImage = imgUserImage;
    this.tvMnNumber = tvMnNumber;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent is used for layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row. The addView below does so only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.row_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopUpBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id so the exception can name the missing view.
    int id;
    missingId: {
      // Taken before any lookup and needs no ID, so a root of the wrong type fails with
      // ClassCastException before any child is checked.
      ConstraintLayout clMine = (ConstraintLayout) rootView;

      id = R.id.img_user_image;
      // Searches the root's descendants only. A view with this ID that is not a CircleImageView
      // fails the assignment with ClassCastException.
      CircleImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.tv_mn_number;
      AppCompatTextView tvMnNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMnNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      AppCompatTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      return new RowTopUpBinding((ConstraintLayout) rootView, clMine, imgUserImage, tvMnNumber,
          tvPayType);
    }
    // id holds the ID of the lookup that failed. For example, if only the pay-type text is absent,
    // id is R.id.tv_pay_type, since the two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
