/*
 * View contract for the block list: the presenter pushes ready-made BlackFragmentPresenter items
 * or asks for the empty state.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.BlackFragmentPresenter;

import java.util.List;

public interface BlackListView extends BaseView {

    void showBlackList(List<BlackFragmentPresenter.Item> items);

    void showEmpty();

    Context getContext();
}
