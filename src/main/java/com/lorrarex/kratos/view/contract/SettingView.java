/*
 * Contract for a settings page that can be shown or hidden, show group settings for a Group with
 * an int type, and show or remove single presenter items.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;

public interface SettingView extends BaseView {
    void showSettingPage();

    void showGroupSetting(Group group, int groupType);

    void showSettingItem(SettingFragmentPresenter.Item item);

    void hideSettingPage();

    void removeSettingItem(SettingFragmentPresenter.Item item);

    Context getContext();
}
