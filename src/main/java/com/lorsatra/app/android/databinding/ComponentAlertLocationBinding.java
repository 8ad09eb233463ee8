/*
 * Wraps the component_alert_location layout, a FrameLayout root holding one child with id
 * component whose own views are bound through ComponentAlertInlineBinding. bind here checks only
 * that this child exists, then leaves the three inner lookups to the nested bind.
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

import com.lorsatra.app.android.R;

public final class ComponentAlertLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the component child; the icon and both text views are reached through its
   * fields.
   */
  @NonNull
  public final ComponentAlertInlineBinding component;

  private ComponentAlertLocationBinding(@NonNull FrameLayout rootView,
      @NonNull ComponentAlertInlineBinding component) {
    this.rootView = rootView;
    this.component = component;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAlertLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAlertLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout parameters here; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_alert_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAlertLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.component;
      View component = ViewBindings.findChildViewById(rootView, id);
      if (component == null) {
        break missingId;
      }
      // Outside the label's reach: if an inner view is missing, the nested bind throws its own
      // NullPointerException naming that inner id, and a component child that is not a
      // ConstraintLayout fails its cast there.
      ComponentAlertInlineBinding binding_component = ComponentAlertInlineBinding.bind(component);

      return new ComponentAlertLocationBinding((FrameLayout) rootView, binding_component);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
