/*
 * Binds the views of the activity_trans_history_summary layout to typed fields. inflate builds the
 * tree and passes its root to bind, which looks up three required children by id and takes
 * mainContent from the root itself. The root must be a ConstraintLayout, and a missing child ends
 * binding with an exception naming its id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityTransHistorySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container looked up by id, distinct from the root; mainContent is the root.
   */
  @NonNull
  public final ConstraintLayout constLaySummary;

  @NonNull
  public final LinearLayout linLayContent;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView tvOther;

  private ActivityTransHistorySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constLaySummary, @NonNull LinearLayout linLayContent,
      @NonNull ConstraintLayout mainContent, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.constLaySummary = constLaySummary;
    this.linLayContent = linLayContent;
    this.mainContent = mainContent;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransHistorySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransHistorySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the addView below is the only
    // attachment. It runs only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_trans_history_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransHistorySummaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.const_lay_summary;
      ConstraintLayout constLaySummary = ViewBindings.findChildViewById(rootView, id);
      if (constLaySummary == null) {
        break missingId;
      }

      id = R.id.lin_lay_content;
      LinearLayout linLayContent = ViewBindings.findChildViewById(rootView, id);
      if (linLayContent == null) {
        break missingId;
      }

      // mainContent is the root itself, so it has no id to check and cannot be missing. A root of
      // any other class throws ClassCastException here, before tv_other is searched.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      return new ActivityTransHistorySummaryBinding((ConstraintLayout) rootView, constLaySummary,
          linLayContent, mainContent, tvOther);
    }
    // Reached only through a break, so id names the first view in lookup order that was not found.
    // For example, if both layouts were found but tv_other was not, tv_other is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
