/*
 * Keeps a typed reference to the one image view of the unblock success layout, whose root is a
 * LinearLayout. inflate inflates R.layout.activity_unblock_success and passes the root to bind.
 * bind looks up imgSuccess and constructs the binding only if that view is found; otherwise it
 * throws NullPointerException naming the id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityUnblockSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSuccess;

  private ActivityUnblockSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSuccess) {
    this.rootView = rootView;
    this.imgSuccess = imgSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnblockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnblockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and attaches below only if asked, so bind always gets the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_unblock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnblockSuccessBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityUnblockSuccessBinding((LinearLayout) rootView, imgSuccess);
    }
    // With only one lookup, id here is always R.id.imgSuccess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
