/*
 * Binds the dialog_solid_waste_confirm layout, rooted at a LinearLayoutCompat, to its cancel and
 * confirm buttons and message text. Both inflate overloads end in bind. bind finds the three
 * children by id in order and either returns a binding with all of them or throws a
 * NullPointerException naming the first one missing.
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

public final class DialogSolidWasteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final MaterialTextView textViewMessage;

  private DialogSolidWasteConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonConfirm,
      @NonNull MaterialTextView textViewMessage) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSolidWasteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSolidWasteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView then attaches only when asked, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_solid_waste_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSolidWasteConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.buttonCancel;
      // Lookup order is buttonCancel, buttonConfirm, textViewMessage, and that order decides which
      // id the error names when several are absent.
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      MaterialTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayoutCompat.
      return new DialogSolidWasteConfirmBinding((LinearLayoutCompat) rootView, buttonCancel,
          buttonConfirm, textViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id left by the last failed lookup is turned into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
