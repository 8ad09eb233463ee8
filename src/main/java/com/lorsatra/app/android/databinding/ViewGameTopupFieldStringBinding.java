/*
 * Wraps a layout whose FrameLayout root holds a Material TextInputEditText. inflate builds the
 * tree and bind looks up the text field by id, then returns a holder or throws with the missing
 * id's name.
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

import com.google.android.material.textfield.TextInputEditText;
import com.lorsatra.app.android.R;

public final class ViewGameTopupFieldStringBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText edtContent;

  /**
   * Refers to the same FrameLayout as the root, not to a separate child, so lytContainer and
   * getRoot() return one object.
   */
  @NonNull
  public final FrameLayout lytContainer;

  private ViewGameTopupFieldStringBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText edtContent, @NonNull FrameLayout lytContainer) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.lytContainer = lytContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameTopupFieldStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameTopupFieldStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the new root. It is added to parent only
    // afterwards, when attachToParent is true, and that then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_game_topup_field_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameTopupFieldStringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edtContent;
      TextInputEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      // No lookup happens here because the container is the root itself, so id keeps the
      // edtContent value. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout lytContainer = (FrameLayout) rootView;

      return new ViewGameTopupFieldStringBinding((FrameLayout) rootView, edtContent, lytContainer);
    }
    // The only break comes from a missing edtContent, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
