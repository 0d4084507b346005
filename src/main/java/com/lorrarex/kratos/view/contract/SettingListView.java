/*
 * Contract for a settings list of presenter items, pushed whole or with a position, plus a clear
 * call.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.SettingFragmentPresenter;

import java.util.List;

public interface SettingListView extends BaseView {
    void clearSettingList();

    void showSettingList(List<SettingFragmentPresenter.Item> items);

    void showSettingListAt(List<SettingFragmentPresenter.Item> items, int position);

    Context getContext();
}
