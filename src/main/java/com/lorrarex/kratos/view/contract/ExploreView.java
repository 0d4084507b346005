/*
 * View contract for an explore feed that shows ExploreItem lists, refreshes them and stops a
 * running refresh.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.ExploreItem;

import java.util.List;

public interface ExploreView extends BaseView {

    Context getContext();

    void showItems(List<ExploreItem> items);

    void refreshItems();

    void stopRefresh();
}
