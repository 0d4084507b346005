/*
 * Extends BaseView with a call taking GroupCessionPresenter.Item entries and a scrollToLast flag,
 * a loading-hide call and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.GroupCessionPresenter;

import java.util.List;

public interface GroupCessionView extends BaseView {
    void showCessionItems(List<GroupCessionPresenter.Item> items, boolean scrollToLast);

    void hideCessionLoading();

    Context getContext();
}
