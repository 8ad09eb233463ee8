/*
 * Binds a layout with one primary button inside a FrameLayout and exposes the button as
 * btnPrimary. inflate creates the view tree and defers to bind, which looks the button up by id.
 * If the button is absent, bind throws a NullPointerException naming its id, so a returned binding
 * always holds a non-null button.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentBottomPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPrimary;

  private ContentBottomPrimaryButtonBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPrimary) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBottomPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBottomPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the FrameLayout root that bind casts;
    // the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.content_bottom_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBottomPrimaryButtonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnPrimary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      return new ContentBottomPrimaryButtonBinding((FrameLayout) rootView, btnPrimary);
    }
    // Reached only when the lookup found nothing. getResourceName turns the int id into its
    // readable resource name, so the message ends in id/btnPrimary rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
