/*
 * Sets top gaps for a list with a leading item: none on the first, headerSpacing on the second and
 * itemSpacing on the rest.
 */
package com.lorrarex.kratos.view.customview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SectionSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int headerSpacing;
    private final int itemSpacing;


    public SectionSpacingDecoration(int headerSpacing, int itemSpacing) {
        this.headerSpacing = headerSpacing;
        this.itemSpacing = itemSpacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView
        .State state) {
        int position = parent.getChildAdapterPosition(view);

        if (position == 0) {
            outRect.top = 0;
        } else if (position == 1) {
            outRect.top = headerSpacing;
        } else if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.top = itemSpacing;
            outRect.bottom = itemSpacing * 2;
        } else {
            outRect.top = itemSpacing;
        }
    }
}
