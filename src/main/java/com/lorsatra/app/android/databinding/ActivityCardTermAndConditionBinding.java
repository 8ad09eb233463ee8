/*
 * Holds typed references to three required views of the activity_card_term_and_condition layout,
 * whose root is a LinearLayout. Inflation always goes through bind, which finds each child by id
 * in turn. bind returns an immutable instance when all three are present, and otherwise throws an
 * exception naming the first id it could not find.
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
import com.lorsatra.app.android.R;

public final class ActivityCardTermAndConditionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView txtFooterTermAndCondition;

  private ActivityCardTermAndConditionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialToolbar toolBar,
      @NonNull TextView txtFooterTermAndCondition) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.toolBar = toolBar;
    this.txtFooterTermAndCondition = txtFooterTermAndCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, reaches bind; parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_card_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardTermAndConditionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out here, leaving id set to the failing view's id for the message
    // below.
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txtFooterTermAndCondition;
      TextView txtFooterTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtFooterTermAndCondition == null) {
        break missingId;
      }

      // Reached only when btnPrimary, toolBar and txtFooterTermAndCondition were all found.
      return new ActivityCardTermAndConditionBinding((LinearLayout) rootView, btnPrimary, toolBar,
          txtFooterTermAndCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
