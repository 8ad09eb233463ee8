/*
 * Binds the dialog_cancellable layout, rooted in a LinearLayoutCompat, to a cancel button, a
 * positive button and a message text view, all of Material component types. inflate loads the
 * layout and passes the root to bind. bind resolves the three ids in the order buttonCancel,
 * buttonPositive, textViewMessage and stops at the first absent one, so a returned instance never
 * holds a null field.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;

public final class DialogCancellableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final MaterialTextView textViewMessage;

  private DialogCancellableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonPositive,
      @NonNull MaterialTextView textViewMessage) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonPositive = buttonPositive;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancellableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancellableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and any attaching is done by hand
    // afterwards. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_cancellable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancellableBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // If buttonPositive and textViewMessage are both missing, id still holds buttonPositive when
    // the block is left, so only that name reaches the message.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      MaterialButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      // Because of the generic return, a view at this id that is not a MaterialTextView throws
      // ClassCastException at this assignment instead of reaching the missing-view error.
      MaterialTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws after all three lookups
      // succeeded.
      return new DialogCancellableBinding((LinearLayoutCompat) rootView, buttonCancel,
          buttonPositive, textViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
