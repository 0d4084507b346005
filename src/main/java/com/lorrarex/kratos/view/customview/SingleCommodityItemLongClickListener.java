/*
 * Long-click listener that hands the pressed view to SingleCommodityItemView.onPressDown.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SingleCommodityItemLongClickListener
        implements android.view.View.OnLongClickListener {
    private final SingleCommodityItemView singleCommodityItemView;

    private SingleCommodityItemLongClickListener(SingleCommodityItemView singleCommodityItemView) {
        this.singleCommodityItemView = singleCommodityItemView;
    }

    @Override
    public boolean onLongClick(View view) {
        // The boolean comes straight from onPressDown: true marks the long click as consumed, so
        // Android then skips the ordinary click for that press.
        return singleCommodityItemView.onPressDown(view);
    }

    public static View.OnLongClickListener create(SingleCommodityItemView singleCommodityItemView) {
        return new SingleCommodityItemLongClickListener(singleCommodityItemView);
    }

}
