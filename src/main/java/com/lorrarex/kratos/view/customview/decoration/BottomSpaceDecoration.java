/*
 * Adds a fixed gap below every item of a RecyclerView; the other sides are left untouched, so the
 * gap also follows the last item.
 */
package com.lorrarex.kratos.view.customview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    private int bottomSpace;


    public BottomSpaceDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = bottomSpace;
    }
}
