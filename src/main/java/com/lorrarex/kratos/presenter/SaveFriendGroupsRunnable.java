/*
 * Runnable that calls the static PrivateLiveUserPresenter.saveGroupsToRealm with the map captured
 * at creation, so the save can be scheduled and run later.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class SaveFriendGroupsRunnable implements Runnable {

    private final Map map;

    private SaveFriendGroupsRunnable(Map map) {
        this.map = map;
    }

    public static Runnable create(Map map) {
        return new SaveFriendGroupsRunnable(map);
    }

    @Override // java.lang.Runnable
    public void run() {
        PrivateLiveUserPresenter.saveGroupsToRealm(this.map);
    }
}
