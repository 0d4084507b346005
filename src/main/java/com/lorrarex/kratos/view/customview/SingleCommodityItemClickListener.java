/*
 * Click listener tied to one SingleCommodityItemView and one Commodity; each click calls
 * onItemClick with that commodity and the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.CommodityCategory;

final class SingleCommodityItemClickListener
        implements android.view.View.OnClickListener {
    private final SingleCommodityItemView singleCommodityItemView;
    /**
     * Fixed when the listener is created, so a view rebound to another commodity needs a new
     * listener from create, or clicks will keep reporting the old one.
     */
    private final CommodityCategory.Commodity commodity;

    private SingleCommodityItemClickListener(SingleCommodityItemView singleCommodityItemView, CommodityCategory.Commodity commodity) {
        this.singleCommodityItemView = singleCommodityItemView;
        this.commodity = commodity;
    }

    @Override
    public void onClick(View view) {
        singleCommodityItemView.onItemClick(commodity, view);
    }

    public static View.OnClickListener create(SingleCommodityItemView singleCommodityItemView, CommodityCategory.Commodity commodity) {
        return new SingleCommodityItemClickListener(singleCommodityItemView, commodity);
    }

}
