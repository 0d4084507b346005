/*
 * View contract for a screen that only receives a list of commodity categories to display.
 */
package com.lorrarex.kratos.view.contract;

import com.lorrarex.kratos.data.api.response.CommodityCategory;

import java.util.List;

public interface CommodityCategoryView extends BaseView {

    void showCategories(List<CommodityCategory> categories);
}
