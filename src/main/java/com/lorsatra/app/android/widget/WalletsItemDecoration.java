package com.lorsatra.app.android.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the horizontal wallet cards: {@code spacing} between two cards, and room before the
 * first and after the last card so that each of them can rest in the centre of the list.
 */
public final class WalletsItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public WalletsItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        final int itemCount = state.getItemCount();
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        final int childWidth = lp != null && lp.width > 0 ? lp.width : view.getMeasuredWidth();
        // What is left of the list's width beside a centred card, on each side.
        final int edge = Math.max(spacing / 2, (parent.getWidth() - childWidth) / 2);

        outRect.left = position == 0 ? edge : spacing / 2;
        outRect.right = position == itemCount - 1 ? edge : spacing / 2;
    }
}
