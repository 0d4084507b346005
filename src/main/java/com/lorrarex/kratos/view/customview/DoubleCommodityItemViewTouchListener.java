/*
 * Forwards touch events to a DoubleCommodityItemView's onRootTouch, along with a Commodity fixed
 * when the listener is created.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

import com.lorrarex.kratos.data.api.response.CommodityCategory;

final class DoubleCommodityItemViewTouchListener implements View.OnTouchListener {
    private final DoubleCommodityItemView view;

    private final CommodityCategory.Commodity commodity;

    private DoubleCommodityItemViewTouchListener(DoubleCommodityItemView view,
            CommodityCategory.Commodity commodity) {
        this.view = view;
        this.commodity = commodity;
    }

    public static View.OnTouchListener create(DoubleCommodityItemView view, CommodityCategory.Commodity commodity) {
        return new DoubleCommodityItemViewTouchListener(view,commodity);
    }

    private static View.OnTouchListener newInstance(DoubleCommodityItemView view, CommodityCategory.Commodity commodity) {
        return new DoubleCommodityItemViewTouchListener(view,commodity);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The item's return value is passed straight back; true consumes the event, so the touched
        // view's own onTouchEvent, and with it any click or long-click detection there, is
        // skipped.
        return this.view.onRootTouch(this.commodity, view,motionEvent);
    }
}
