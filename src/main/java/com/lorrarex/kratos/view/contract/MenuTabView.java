/*
 * Declares the menu tab contract over BaseView. It covers BaseRefreshFragment tabs, ClientMenu
 * lists, loading toggles, the current tab as an int and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.ClientMenu;
import com.lorrarex.kratos.view.fragment.BaseRefreshFragment;

import java.util.List;

public interface MenuTabView extends BaseView {

    void showTabFragments(List<BaseRefreshFragment> fragments);

    void showMenus(List<ClientMenu> menus);

    void showMenuLoading();

    void hideMenuLoading();

    /**
     * Returns an int tab index.
     */
    int getCurrentTab();

    Context getContext();
}
