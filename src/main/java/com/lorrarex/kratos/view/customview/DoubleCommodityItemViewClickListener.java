/*
 * Binds a DoubleCommodityItemView and one Commodity into a click listener that calls the view's
 * onRootClick with that commodity and the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.CommodityCategory;

final class DoubleCommodityItemViewClickListener implements View.OnClickListener {
    private final DoubleCommodityItemView view;

    /**
     * Captured at creation, so each listener carries its own commodity; showing another commodity
     * needs a new listener.
     */
    private final CommodityCategory.Commodity commodity;

    private DoubleCommodityItemViewClickListener(DoubleCommodityItemView view,CommodityCategory.Commodity commodity) {
        this.view = view;
        this.commodity = commodity;
    }

    public static View.OnClickListener create(DoubleCommodityItemView view,CommodityCategory.Commodity commodity) {
        return new DoubleCommodityItemViewClickListener(view,commodity);
    }

    private static View.OnClickListener newInstance(DoubleCommodityItemView view,CommodityCategory.Commodity commodity) {
        return new DoubleCommodityItemViewClickListener(view,commodity);
    }

    @Override
    public void onClick(View view) {
        // Inside onClick the parameter view shadows the field, so this.view is the item and view
        // is the clicked widget.
        this.view.onRootClick(this.commodity,view);
    }
}
