/*
 * Holds typed references to the four views of the view_v3_spinner layout, whose root is a
 * LinearLayout. Both inflate overloads inflate without attaching, add the root to the parent only
 * on request, and then pass it to bind. bind looks up each child by id, and the first id not found
 * ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * A view binding class for the view_v3_spinner layout.
 */
public final class ViewV3SpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final ImageView imgLeading;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtValue;

  private ViewV3SpinnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDropdown,
      @NonNull ImageView imgLeading, @NonNull TextView txtLabel, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.imgDropdown = imgDropdown;
    this.imgLeading = imgLeading;
    this.txtLabel = txtLabel;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewV3SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewV3SpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.view_v3_spinner, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewV3SpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block with id set to the missing view's id, so the
    // error names the first missing child in lookup order.
    missingId: {
      id = R.id.imgDropdown;
      ImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.imgLeading;
      ImageView imgLeading = ViewBindings.findChildViewById(rootView, id);
      if (imgLeading == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The root is only cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ViewV3SpinnerBinding((LinearLayout) rootView, imgDropdown, imgLeading, txtLabel,
          txtValue);
    }
    // The numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
