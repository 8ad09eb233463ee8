/*
 * Binds a layout of one MaterialButton and two AppCompatTextViews under a LinearLayoutCompat root.
 * bind looks up buttonAction, textViewMessage and textViewTitle in that order and returns the
 * binding only if all three exist. The first missing id is the one reported in the thrown
 * NullPointerException. Both inflate methods pass their freshly inflated root into bind.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class FragmentDialogSingleActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private FragmentDialogSingleActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonAction, @NonNull AppCompatTextView textViewMessage,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached and without parent-derived layout parameters,
   * ready for a caller to place it as a dialog or container's content.
   */
  @NonNull
  public static FragmentDialogSingleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_single_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSingleActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so if both it and a text view are missing, the exception
      // names buttonAction.
      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      AppCompatTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentDialogSingleActionBinding((LinearLayoutCompat) rootView, buttonAction,
          textViewMessage, textViewTitle);
    }
    // getResourceName turns the stored id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
