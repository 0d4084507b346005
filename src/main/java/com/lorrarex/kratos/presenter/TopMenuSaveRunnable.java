/*
 * Runnable carrying a menu list so TopMenuPresenter.saveMenuToRealm can run on whatever thread
 * executes it, such as one used by TaskRunner.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class TopMenuSaveRunnable implements Runnable {
    public static Runnable create(List menuList) {
        return new TopMenuSaveRunnable(menuList);
    }

    private TopMenuSaveRunnable(List menuListIn) {
        menuList = menuListIn;
    }

    @Override
    public void run() {
        TopMenuPresenter.saveMenuToRealm(menuList);
    }

    private final List menuList;
}
