/*
 * Binds the popup-button layout, a FrameLayout root holding one MaterialButton, and exposes that
 * button as a final field. Both inflate overloads delegate to bind. bind looks the button up once
 * and throws a NullPointerException naming its id when the layout lacks it.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ComponentPopupButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  private ComponentPopupButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPopupButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPopupButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a given parent only shapes layout params; addView then attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_popup_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPopupButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // rootView is typed View, so this cast is where a root that is not a FrameLayout throws
      // ClassCastException.
      return new ComponentPopupButtonBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
