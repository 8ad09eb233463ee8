/*
 * Binds the row_v3_list_item layout: a CardView root with an icon, a FrameLayout container and two
 * text views, all held in final fields. inflate builds the tree and hands its root to bind. bind
 * looks up the four children by ID in order and builds the instance from them and the cast root.
 * The first missing ID stops binding with a NullPointerException naming it.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file row_v3_list_item.xml.
 */
public final class RowV3ListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgIcon;

  /**
   * Found by ID like the other children, so it is a descendant of the card, never the root itself.
   */
  @NonNull
  public final FrameLayout lytBlur;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private RowV3ListItemBinding(@NonNull CardView rootView, @NonNull CircleImageView imgIcon,
      @NonNull FrameLayout lytBlur, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.lytBlur = lytBlur;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowV3ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent to resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowV3ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only informs layout parameters. Attaching is manual and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_v3_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowV3ListItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.imgIcon;
      CircleImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lytBlur;
      // A view under lytBlur of a type other than FrameLayout or a subclass fails this assignment
      // with ClassCastException.
      FrameLayout lytBlur = ViewBindings.findChildViewById(rootView, id);
      if (lytBlur == null) {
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

      // Reached only when all four lookups succeed. The root must be a CardView for this cast to
      // pass.
      return new RowV3ListItemBinding((CardView) rootView, imgIcon, lytBlur, txtSubtitle, txtTitle);
    }
    // Because each ID is written just before its check, id names the lookup that failed, for
    // example R.id.lytBlur when only the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
