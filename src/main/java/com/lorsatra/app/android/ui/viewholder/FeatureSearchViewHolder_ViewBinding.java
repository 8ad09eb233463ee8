/*
 * Supplies the field assignments for FeatureSearchViewHolder, and ButterKnife.bind in that
 * holder's constructor reaches this constructor. It looks up the root layout, icon, search label
 * and separator in the row view and writes them into the holder's public fields. Unbind nulls them
 * and throws if they were already cleared.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatra.app.android.R;

public final class FeatureSearchViewHolder_ViewBinding implements Unbinder {
  private FeatureSearchViewHolder target;

  public FeatureSearchViewHolder_ViewBinding(FeatureSearchViewHolder target, View source) {
    this.target = target;

    target.constraintLayoutMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'constraintLayoutMain'", ConstraintLayout.class);
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imageViewIcon'", ImageView.class);
    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.tv_label_search, "field 'textViewLabel'", TextView.class);
    // The separator is looked up untyped, so any View under view_separator is accepted; the three
    // lookups above also check the class.
    target.viewSeparator = Utils.findRequiredView(source, R.id.view_separator, "field 'viewSeparator'");
  }

  @Override
  public void unbind() {
    FeatureSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayoutMain = null;
    target.imageViewIcon = null;
    target.textViewLabel = null;
    target.viewSeparator = null;
  }
}
