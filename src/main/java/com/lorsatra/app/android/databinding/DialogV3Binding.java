/*
 * Binds the dialog_v3 layout, rooted at a LinearLayout, to an icon card and image, a title, a
 * message, a text input, two buttons and a divider view. The inflate overloads build the tree from
 * the layout and hand the root to bind, which can also be used on a tree inflated elsewhere. bind
 * looks up every child by id in a fixed order, stops at the first one missing and throws with its
 * resource name. When all are found, the private constructor stores them in final fields.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.v3.common.LorsaTraV3EditText;

/**
 * Holds the eight views of dialog_v3, including the LorsaTraV3EditText input. All are required, so a
 * layout lacking any of them, even the divider, cannot be bound.
 */
public final class DialogV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final CardView crdIcon;

  /**
   * Typed as LorsaTraV3EditText, the only app-defined view type in this binding, so the layout
   * must use that class for this id.
   */
  @NonNull
  public final LorsaTraV3EditText edtInput;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View vwVerticalLine;

  private DialogV3Binding(@NonNull LinearLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull CardView crdIcon, @NonNull LorsaTraV3EditText edtInput,
      @NonNull ImageView imgIcon, @NonNull TextView txtMessage, @NonNull TextView txtTitle,
      @NonNull View vwVerticalLine) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.crdIcon = crdIcon;
    this.edtInput = edtInput;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.vwVerticalLine = vwVerticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the root is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the layout's own root rather than parent, which is what
    // bind needs; addView attaches it afterwards. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogV3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnNegative;
      // Lookups run in field order from btnNegative to vwVerticalLine; if several views are
      // missing, the error names the first.
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.crdIcon;
      CardView crdIcon = ViewBindings.findChildViewById(rootView, id);
      if (crdIcon == null) {
        break missingId;
      }

      id = R.id.edtInput;
      // The result is cast to LorsaTraV3EditText on assignment. Any other view type with this id
      // throws ClassCastException.
      LorsaTraV3EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vwVerticalLine;
      // The last lookup; reaching the return below means all eight children were found.
      View vwVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vwVerticalLine == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, after
      // the lookups succeed.
      return new DialogV3Binding((LinearLayout) rootView, btnNegative, btnPositive, crdIcon,
          edtInput, imgIcon, txtMessage, txtTitle, vwVerticalLine);
    }
    // Resources.getResourceName gives the id's full name, such as one ending in id/vwVerticalLine,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
