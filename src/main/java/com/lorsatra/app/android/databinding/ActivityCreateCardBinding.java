/*
 * Gives typed access to the six required views of a screen with a toolbar, a text input, a check
 * box and a button. inflate builds the tree and passes it to bind, which checks each child id in
 * turn before the private constructor stores them. If any id is missing, bind throws, and the root
 * must be a LinearLayout for the cast at the end.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class ActivityCreateCardBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialCheckBox checkBoxTermConditon;

  @NonNull
  public final TextInputEditText edVirtualCardName;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView tvTermAndCond;

  @NonNull
  public final TextInputLayout txtInpLayVirtualCard;

  /**
   * Private, so bind is the only way to build an instance, with every argument already checked
   * against null.
   */
  private ActivityCreateCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialCheckBox checkBoxTermConditon,
      @NonNull TextInputEditText edVirtualCardName, @NonNull MaterialToolbar toolBar,
      @NonNull TextView tvTermAndCond, @NonNull TextInputLayout txtInpLayVirtualCard) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.checkBoxTermConditon = checkBoxTermConditon;
    this.edVirtualCardName = edVirtualCardName;
    this.toolBar = toolBar;
    this.tvTermAndCond = tvTermAndCond;
    this.txtInpLayVirtualCard = txtInpLayVirtualCard;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params for the root;
    // attaching is done separately.
    View root = inflater.inflate(R.layout.activity_create_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout topping a tree from this layout, or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityCreateCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, with id left holding that view's id.
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.checkBoxTermConditon;
      MaterialCheckBox checkBoxTermConditon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTermConditon == null) {
        break missingId;
      }

      id = R.id.edVirtualCardName;
      TextInputEditText edVirtualCardName = ViewBindings.findChildViewById(rootView, id);
      if (edVirtualCardName == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTermAndCond;
      TextView tvTermAndCond = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCond == null) {
        break missingId;
      }

      id = R.id.txtInpLayVirtualCard;
      TextInputLayout txtInpLayVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (txtInpLayVirtualCard == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ActivityCreateCardBinding((LinearLayout) rootView, btnPrimary,
          checkBoxTermConditon, edVirtualCardName, toolBar, tvTermAndCond, txtInpLayVirtualCard);
    }
    // Reached only by a break. For example, if the first two lookups succeed but edVirtualCardName
    // is not found, id is R.id.edVirtualCardName here and the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
