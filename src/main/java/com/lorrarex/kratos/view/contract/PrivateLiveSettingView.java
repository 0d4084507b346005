package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

import java.util.List;

/**
 * View contract for private live settings, built from PrivateLiveSettingPresenter items.
 */
public interface PrivateLiveSettingView extends BaseView {
    void showSettingLoading();

    void showSettingTitle(String arg0);

    void showSettingItems(List<PrivateLiveSettingPresenter.Item> arg0);

    void showSettingItemsWithState(List<PrivateLiveSettingPresenter.Item> arg0, boolean arg1);

    Context getContext();
}
