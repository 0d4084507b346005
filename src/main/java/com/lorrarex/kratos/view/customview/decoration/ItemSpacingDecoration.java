/*
 * Adds right spacing and half the bottom spacing to list items, leaving the right spacing off
 * every fourth item.
 */
package com.lorrarex.kratos.view.customview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private int rightSpacing;
    private int bottomSpacing;


    public ItemSpacingDecoration(int rightSpacing, int bottomSpacing) {
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, int pos, RecyclerView parent) {

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The adapter position is made 1-based, so items at positions 3, 7 and 11 get no right
        // spacing; bottom spacing is halved with integer division, so 9 gives 4.
        int position = parent.getChildAdapterPosition(view) + 1;

        if (position % 4 != 0) {
            outRect.right = rightSpacing;
        }

        outRect.bottom = bottomSpacing / 2;
    }
}
