/*
 * Contract for the main tabbed screen. The presenter swaps fragments and tabs, sets badges, system
 * icons and tab bar visibility, and can finish the screen or move its task to the back.
 */
package com.lorrarex.kratos.view.contract;

import android.app.Fragment;
import android.content.Context;

import com.lorrarex.kratos.data.api.response.SystemIcon;
import com.lorrarex.kratos.data.api.response.SystemIconSignType;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

public interface MainTabView extends BaseView {
    void showTab(int unreadNumber);

    void showFragment(Fragment fragment);

    void showFragmentTab(Fragment fragment, MainTabPageActivity.PagesTabType pagesType);

    void showSystemIcon(SystemIconSignType systemIconType, SystemIcon icon);

    void selectTab(MainTabPageActivity.PagesTabType pagesTabType);

    void setTabBadge(boolean isKeyboardVisible, int grade);

    void initDataIfNeeded();

    void setTabBarVisible(boolean isVisible);

    /**
     * Matches the signature of Activity.finish, so an Activity implementation can satisfy it with
     * the inherited method.
     */
    void finish();

    /**
     * Matches Activity.moveTaskToBack(boolean), whose result says whether the task was moved.
     */
    boolean moveTaskToBack(boolean nonRoot);

    Context getActivity();
}
