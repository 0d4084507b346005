/*
 * RecyclerView decoration that puts a fixed gap, in pixels, to the left of every item except the
 * one at position 0.
 */
package com.lorrarex.kratos.view.customview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                             RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildPosition(view);
        // 最左边的第一个Item不需要向左偏移
        if (position != 0) {
            // For example, spacing 8 with three items gives left offsets of 0, 8 and 8 pixels.
            outRect.left = spacing;
        }
    }
}
