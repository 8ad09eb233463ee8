/*
 * Gives callers typed references to the views of a terms screen, so they read fields instead of
 * looking views up by id. inflate builds the layout's view tree and passes its root to bind. bind
 * can also be called on a root that already exists. bind looks up eight ids in a fixed order and
 * builds the holder only when every one is found; otherwise it throws a NullPointerException
 * naming the first id that was absent. After construction the holder keeps no other state and its
 * fields never change.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorsatra.app.android.R;

public final class ActivityEkycTermAndConditionBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot; bind casts the root to ConstraintLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final LinearLayout btnRow;

  @NonNull
  public final LinearLayout checkboxRow;

  @NonNull
  public final CheckBox checkboxTerms;

  /**
   * Declared as a plain View, so any widget class placed under this id satisfies bind.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView txtAgreeLabel;

  @NonNull
  public final WebView webViewTerms;

  private ActivityEkycTermAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnDecline,
      @NonNull LinearLayout btnRow, @NonNull LinearLayout checkboxRow,
      @NonNull CheckBox checkboxTerms, @NonNull View dividerBottom,
      @NonNull TextView txtAgreeLabel, @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDecline = btnDecline;
    this.btnRow = btnRow;
    this.checkboxRow = checkboxRow;
    this.checkboxTerms = checkboxTerms;
    this.dividerBottom = dividerBottom;
    this.txtAgreeLabel = txtAgreeLabel;
    this.webViewTerms = webViewTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root element and nothing
   * is attached.
   */
  @NonNull
  public static ActivityEkycTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater while attachToRoot stays false, so the root gets layout
   * params built for that parent; the explicit addView then attaches it only when asked. A true
   * attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityEkycTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ekyc_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btnAgree and btnDecline are found but btnRow is not, id holds R.id.btnRow when the
   * block is left, so the message names btnRow and the five later lookups never run.
   */
  @NonNull
  public static ActivityEkycTermAndConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      MaterialButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btnRow;
      LinearLayout btnRow = ViewBindings.findChildViewById(rootView, id);
      if (btnRow == null) {
        break missingId;
      }

      id = R.id.checkboxRow;
      LinearLayout checkboxRow = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRow == null) {
        break missingId;
      }

      id = R.id.checkboxTerms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.txtAgreeLabel;
      TextView txtAgreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreeLabel == null) {
        break missingId;
      }

      id = R.id.webViewTerms;
      WebView webViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webViewTerms == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, so every field is set; the cast is
      // the only check on the root's own type.
      return new ActivityEkycTermAndConditionBinding((ConstraintLayout) rootView, btnAgree,
          btnDecline, btnRow, checkboxRow, checkboxTerms, dividerBottom, txtAgreeLabel,
          webViewTerms);
    }
    // The name has the form "com.lorsatra.app.android:id/btnAgree", so the message shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id ends here, so a partly filled holder is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
