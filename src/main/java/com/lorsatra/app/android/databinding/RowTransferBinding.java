/*
 * Binds the row_transfer layout, whose root is a CardView holding an icon and two text views, as
 * final fields. Either inflate overload inflates the layout and routes the root through bind. bind
 * resolves the icon and both texts by ID in a fixed order. It constructs the instance only when
 * all three exist, and otherwise throws naming the first missing ID.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file row_transfer.xml.
 */
public final class RowTransferBinding implements ViewBinding {
  /**
   * The row's root is the card itself, not a layout container, so getRoot returns a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private RowTransferBinding(@NonNull CardView rootView, @NonNull CircleImageView imgIcon,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row: no parent shapes its layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row. If attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.row_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransferBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.imgIcon;
      // Only descendants of the card are searched. A view with this ID that is not a
      // CircleImageView throws ClassCastException on assignment.
      CircleImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The card root is cast only after every child is found, so a missing child is reported
      // before a wrong root type would be.
      return new RowTransferBinding((CardView) rootView, imgIcon, txtSubtitle, txtTitle);
    }
    // id holds the failing ID, for example R.id.txtTitle when the icon and subtitle were found but
    // the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
