/*
 * Holds the four views of one feature-search result row, which ButterKnife binds from the item
 * view passed in, and limits the row's label to one line.
 */
package com.lorsatra.app.android.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatra.app.android.R;

public final class FeatureSearchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cl_main)
    public ConstraintLayout constraintLayoutMain;

    @BindView(R.id.img_icon)
    public ImageView imageViewIcon;

    @BindView(R.id.tv_label_search)
    public TextView textViewLabel;

    @BindView(R.id.view_separator)
    public View viewSeparator;

    public FeatureSearchViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This must follow bind, since textViewLabel is null until binding fills it. setLines(1)
        // makes the label exactly one line tall.
        textViewLabel.setLines(1);
    }
}
