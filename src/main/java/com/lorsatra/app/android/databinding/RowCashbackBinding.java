/*
 * Gives typed access to the row_cashback layout's imgKhr image and its amount, subtitle and title
 * text views under a ConstraintLayout root. inflate produces the view tree and delegates to bind,
 * which searches the four ids in order and builds the binding only when each one is found. A
 * missing view ends bind with a NullPointerException naming its id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowCashbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgKhr;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private RowCashbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgKhr,
      @NonNull TextView txtAmount, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgKhr = imgKhr;
    this.txtAmount = txtAmount;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the result is the layout root. The parent must be non-null
    // when attachToParent is true, and it receives the root via addView below.
    View root = inflater.inflate(R.layout.row_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Any failed lookup jumps past the return to the error path, with id still set to the view
    // that was not found. For instance, a missing txtSubtitle is reported as txtSubtitle, and
    // txtTitle is never searched.
    missingId: {
      id = R.id.imgKhr;
      ImageView imgKhr = ViewBindings.findChildViewById(rootView, id);
      if (imgKhr == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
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

      return new RowCashbackBinding((ConstraintLayout) rootView, imgKhr, txtAmount, txtSubtitle,
          txtTitle);
    }
    // Resolves the numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
