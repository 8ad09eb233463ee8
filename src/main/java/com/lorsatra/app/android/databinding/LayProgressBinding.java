/*
 * Binds the lay_progress layout: a LinearLayout root and one ProgressBar found by the id pBar.
 * inflate creates the view with the optional parent, attaches it only on request, and calls bind.
 * bind builds the binding only if pBar is present; otherwise it throws a NullPointerException
 * naming the id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class LayProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pBar;

  private LayProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pBar) {
    this.rootView = rootView;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.lay_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayProgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // pBar is the only required child, so it is the only id the error can ever name.
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayProgressBinding((LinearLayout) rootView, pBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
