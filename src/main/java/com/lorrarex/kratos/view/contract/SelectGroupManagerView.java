package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.SelectGroupManagerPresenter;

import java.util.List;

/**
 * View contract for choosing group managers.
 */
public interface SelectGroupManagerView extends BaseView {
    void showManagerCount(int arg0, int arg1);

    void showManagers(List<SelectGroupManagerPresenter.Item> arg0, boolean arg1);

    void clearManagers();

    Context getContext();
}
