/*
 * Binds the row_wallet layout, turning a logo image, a switch and a value text into final fields
 * next to the ConstraintLayout root. Either inflate overload inflates the layout and passes the
 * root to bind. bind finds the three children by ID in a fixed order, then constructs the
 * instance. If any child is absent, it throws a NullPointerException naming the first missing ID.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * A view binding class for the layout file row_wallet.xml.
 */
public final class RowWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * A SwitchCompat, so the view found under swhDefault must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final SwitchCompat swhDefault;

  @NonNull
  public final TextView txtValue;

  private RowWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull SwitchCompat swhDefault, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.swhDefault = swhDefault;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, not by the inflater, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWalletBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.swhDefault;
      // Only the root's descendants are searched. A plain framework Switch here would fail the
      // assignment with ClassCastException, since it is not a SwitchCompat.
      SwitchCompat swhDefault = ViewBindings.findChildViewById(rootView, id);
      if (swhDefault == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type would be.
      return new RowWalletBinding((ConstraintLayout) rootView, imgLogo, swhDefault, txtValue);
    }
    // id holds the ID whose lookup failed, for example R.id.txtValue when the logo and switch were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
