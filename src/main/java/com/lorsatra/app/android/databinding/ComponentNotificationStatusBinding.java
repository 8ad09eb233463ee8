/*
 * Wraps an inflated notification-status layout, whose root is a NotificationStatusModel, and keeps
 * direct references to its button, image and two text children so callers avoid repeated id
 * lookups. Both inflate overloads read the layout and pass the root to bind. bind can also be
 * called on a view inflated elsewhere. It resolves each child once and builds the instance through
 * the private constructor, so every public field is final and set before the binding is returned.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.epoxy.model.NotificationStatusModel;

public final class ComponentNotificationStatusBinding implements ViewBinding {
  @NonNull
  private final NotificationStatusModel rootView;

  @NonNull
  public final MaterialButton buttonEnable;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView textViewMessage;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ComponentNotificationStatusBinding(@NonNull NotificationStatusModel rootView,
      @NonNull MaterialButton buttonEnable, @NonNull AppCompatImageView imageView,
      @NonNull MaterialTextView textViewMessage, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonEnable = buttonEnable;
    this.imageView = imageView;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public NotificationStatusModel getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent only supplies layout params; addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_notification_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in declaration order, so the earliest absent one is reported. For
    // example, a layout lacking both imageView and textViewTitle reports imageView. The root cast
    // happens only at the return, after all four lookups succeed.
    missingId: {
      id = R.id.buttonEnable;
      MaterialButton buttonEnable = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnable == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      MaterialTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ComponentNotificationStatusBinding((NotificationStatusModel) rootView,
          buttonEnable, imageView, textViewMessage, textViewTitle);
    }
    // getResourceName gives the full name in the form package:id/entry, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
