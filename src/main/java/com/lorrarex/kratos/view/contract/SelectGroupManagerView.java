/*
 * Contract for picking group managers: a count shown against a maximum, the manager items with a
 * refresh flag, and a clear call.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.SelectGroupManagerPresenter;

import java.util.List;

public interface SelectGroupManagerView extends BaseView {
    void showManagerCount(int count, int max);

    void showManagers(List<SelectGroupManagerPresenter.Item> managers, boolean refresh);

    void clearManagers();

    Context getContext();
}
