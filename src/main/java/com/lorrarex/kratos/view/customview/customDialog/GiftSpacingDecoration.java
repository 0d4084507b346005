/*
 * Gives every RecyclerView item the same gap on its left, top and bottom sides, converted once
 * from dp to pixels in the constructor.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrarex.kratos.util.DisplayUtil;

public class GiftSpacingDecoration extends RecyclerView.ItemDecoration{
    private int spacing;

    public GiftSpacingDecoration(int spacing) {
        this.spacing = DisplayUtil.dpToPx((float) spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Right is never written, so it keeps the zero RecyclerView resets it to, and items get no
        // right gap.
        outRect.left = spacing;
        outRect.top = spacing;
        outRect.bottom = spacing;
    }
}
