/*
 * Binds the dialog_v3_rename_virtualcard layout, rooted at a LinearLayout, to a done button, a
 * text input layout and an edit field. inflate builds the tree and calls bind. bind finds the
 * three children by id in field order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class DialogV3RenameVirtualcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btDone;

  @NonNull
  public final TextInputEditText edVirtualCardName;

  /**
   * The input layout and edVirtualCardName are bound as two separate fields, each looked up by its
   * own id.
   */
  @NonNull
  public final TextInputLayout txtInpLayVirtualCard;

  private DialogV3RenameVirtualcardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btDone, @NonNull TextInputEditText edVirtualCardName,
      @NonNull TextInputLayout txtInpLayVirtualCard) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.edVirtualCardName = edVirtualCardName;
    this.txtInpLayVirtualCard = txtInpLayVirtualCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogV3RenameVirtualcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogV3RenameVirtualcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater returns the layout's root rather than parent, which is what
    // bind expects. addView attaches it afterwards when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_v3_rename_virtualcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogV3RenameVirtualcardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btDone;
      // btDone is checked first, so if every view is missing the error names btDone.
      MaterialButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.edVirtualCardName;
      // findChildViewById also searches nested views, so the edit field is found wherever it sits
      // under the root.
      TextInputEditText edVirtualCardName = ViewBindings.findChildViewById(rootView, id);
      if (edVirtualCardName == null) {
        break missingId;
      }

      id = R.id.txtInpLayVirtualCard;
      TextInputLayout txtInpLayVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (txtInpLayVirtualCard == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogV3RenameVirtualcardBinding((LinearLayout) rootView, btDone,
          edVirtualCardName, txtInpLayVirtualCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the id's resource name, raised only after a
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
