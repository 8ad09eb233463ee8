/*
 * Turns the row_outlet layout into an object with typed references to a logo CardView, a logo
 * ImageView and two TextViews for name and distance. Both inflate overloads end in bind, which
 * looks up the four children in order and builds the binding only when all are present. The
 * ConstraintLayout root is reachable only through getRoot().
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

public final class RowOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * crdLogo and imgLogo are found independently by ID; bind does not check how they are nested.
   */
  @NonNull
  public final CardView crdLogo;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtName;

  private RowOutletBinding(@NonNull ConstraintLayout rootView, @NonNull CardView crdLogo,
      @NonNull ImageView imgLogo, @NonNull TextView txtDistance, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.crdLogo = crdLogo;
    this.imgLogo = imgLogo;
    this.txtDistance = txtDistance;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOutletBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order crdLogo, imgLogo, txtDistance, txtName decides which ID is reported. For
    // example, if only txtName is absent, all three earlier lookups succeed and the message names
    // txtName.
    missingId: {
      id = R.id.crdLogo;
      CardView crdLogo = ViewBindings.findChildViewById(rootView, id);
      if (crdLogo == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, and throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new RowOutletBinding((ConstraintLayout) rootView, crdLogo, imgLogo, txtDistance,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
