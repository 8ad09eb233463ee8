/*
 * Wraps the activity_ekyc_success layout so that its btnPrimary, txtAmount and viewStatusLine
 * views are reachable as public final fields under a LinearLayout root. inflate creates the tree
 * and passes it to bind. bind finds all three views by id and builds the instance only when none
 * is missing, so every field is non-null.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityEkycSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  /**
   * Cast to TextView, so the id must belong to a TextView or subclass such as a button.
   */
  @NonNull
  public final TextView txtAmount;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View viewStatusLine;

  private ActivityEkycSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull TextView txtAmount,
      @NonNull View viewStatusLine) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.txtAmount = txtAmount;
    this.viewStatusLine = viewStatusLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEkycSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkycSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the addView below attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ekyc_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkycSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in the order btnPrimary, txtAmount, viewStatusLine, and only the first
    // missing one is named in the error.
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.viewStatusLine;
      View viewStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLine == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout, otherwise bind
      // throws ClassCastException.
      return new ActivityEkycSuccessBinding((LinearLayout) rootView, btnPrimary, txtAmount,
          viewStatusLine);
    }
    // The resource name replaces the numeric id so the failure message says which view is absent,
    // e.g. one ending in id/txtAmount when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
