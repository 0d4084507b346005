/*
 * View contract for a constellation picker: the presenter supplies the items, marks one as
 * selected by its list index, and ends the selection with finishSelection.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.ConstellationSettingPresenter;

import java.util.List;

public interface ConstellationSettingView extends BaseView {

    Context getContext();

    void showConstellations(List<ConstellationSettingPresenter.Item> list);

    void setSelectedIndex(int index);

    void finishSelection();
}
