/*
 * Contract for a list of presenter-defined PermassistItem entries that can be shown or cleared,
 * with access to the hosting Activity.
 */
package com.lorrarex.kratos.view.contract;

import android.app.Activity;

import com.lorrarex.kratos.presenter.PermassistPresenter;

import java.util.List;

public interface ItemListView extends BaseView {
    void showItems(List<PermassistPresenter.PermassistItem> items);

    void clearItems();

    Activity getItemActivity();
}
