/*
 * View contract for editing a nickname: it receives a SettingFragmentPresenter item and an
 * EditNickRule to show, and it can be told to refresh its settings.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.EditNickRule;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;

public interface NameEditView extends BaseView {

    void refreshSettings();

    void showSettingItem(SettingFragmentPresenter.Item item);

    void showNickRule(EditNickRule nickRule);

    Context getContext();

}
