/*
 * Touch listener that forwards every MotionEvent on a view, together with the Commodity fixed at
 * creation, to SingleCommodityItemView.handleTouch.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

import com.lorrarex.kratos.data.api.response.CommodityCategory;

final class SingleCommodityItemTouchListener
        implements android.view.View.OnTouchListener {
    private final SingleCommodityItemView singleCommodityItemView;
    /**
     * Captured once; rebinding the view to another commodity means creating a new listener, or
     * touches keep reporting this one.
     */
    private final CommodityCategory.Commodity commodity;

    private SingleCommodityItemTouchListener(SingleCommodityItemView singleCommodityItemView, CommodityCategory.Commodity commodity) {
        this.singleCommodityItemView = singleCommodityItemView;
        this.commodity = commodity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // handleTouch's result is returned as-is; true keeps the view's own onTouchEvent from
        // running for that event.
        return singleCommodityItemView.handleTouch(commodity, view, event);
    }

    public static View.OnTouchListener create(SingleCommodityItemView singleCommodityItemView, CommodityCategory.Commodity commodity) {
        return new SingleCommodityItemTouchListener(singleCommodityItemView, commodity);
    }

}
