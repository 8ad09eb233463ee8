package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * Handles to the views of content_qr_pay_dropdown: the check box that applies loyalty points and
 * the spinner that picks how many. bind throws when a view is missing.
 */
public final class ContentQrPayDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkAngular;

  @NonNull
  public final Spinner spnPointOption;

  private ContentQrPayDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkAngular,
      @NonNull Spinner spnPointOption) {
    this.rootView = rootView;
    this.chkAngular = chkAngular;
    this.spnPointOption = spnPointOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQrPayDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQrPayDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_qr_pay_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQrPayDropdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.chkAngular;
      CheckBox chkAngular = ViewBindings.findChildViewById(rootView, id);
      if (chkAngular == null) {
        break missingId;
      }

      id = R.id.spnPointOption;
      Spinner spnPointOption = ViewBindings.findChildViewById(rootView, id);
      if (spnPointOption == null) {
        break missingId;
      }

      return new ContentQrPayDropdownBinding((LinearLayout) rootView, chkAngular, spnPointOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
