/*
 * Puts a fixed gap above every item and another below the item whose layout position equals the
 * number of attached children minus one.
 */
package com.lorrarex.kratos.view.customview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;


    public TopSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
        state) {
        outRect.top = spacing;

        if (parent.getChildLayoutPosition(view) == parent.getChildCount() - 1) {
            outRect.bottom = spacing;
        }
    }
}
