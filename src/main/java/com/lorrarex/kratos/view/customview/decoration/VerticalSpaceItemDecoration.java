package com.lorrarex.kratos.view.customview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical counterpart of SpaceItemDecoration: adds spacing above every item but the first.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public VerticalSpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no top offset, so spacing falls only between items. A view without a
        // position (-1) still gets spacing.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = spacing;
        }
    }
}
