package com.lorrarex.kratos.view.contract;

import android.app.Fragment;
import android.content.Context;

import com.lorrarex.kratos.data.api.response.SystemIcon;
import com.lorrarex.kratos.data.api.response.SystemIconSignType;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

/**
 * View contract for the main tab page; its tab types are nested in MainTabPageActivity.
 */
public interface MainTabView extends BaseView {
    void showTab(int arg0);

    void showFragment(Fragment arg0);

    void showFragmentTab(Fragment arg0, MainTabPageActivity.PagesTabType arg1);

    void showSystemIcon(SystemIconSignType arg0, SystemIcon arg1);

    void selectTab(MainTabPageActivity.PagesTabType arg0);

    void setTabBadge(boolean arg0, int arg1);

    void initDataIfNeeded();

    void setTabBarVisible(boolean arg0);

    /**
     * finish and moveTaskToBack share their names with Activity methods, so an Activity
     * implementation can satisfy them with its own methods.
     */
    void finish();

    boolean moveTaskToBack(boolean arg0);

    Context getActivity();
}
