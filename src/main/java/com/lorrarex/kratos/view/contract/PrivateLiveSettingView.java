/*
 * Contract for a private-live settings list built from presenter items. showSettingItemsWithState
 * adds a preserve flag to the plain showSettingItems push, and there are also title and loading
 * calls.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

import java.util.List;

public interface PrivateLiveSettingView extends BaseView {
    void showSettingLoading();

    void showSettingTitle(String title);

    void showSettingItems(List<PrivateLiveSettingPresenter.Item> items);

    void showSettingItemsWithState(List<PrivateLiveSettingPresenter.Item> items, boolean preserve);

    Context getContext();
}
