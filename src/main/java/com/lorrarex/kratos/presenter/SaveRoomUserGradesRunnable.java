/*
 * A Runnable that holds one map and, when run, passes it to the static
 * LiveFragmentPresenter.saveRoomUsers, so that the save can be deferred.
 */
package com.lorrarex.kratos.presenter;

final class SaveRoomUserGradesRunnable implements Runnable {
    private final java.util.Map map;
    private SaveRoomUserGradesRunnable(java.util.Map map) {
        this.map = map;
    }
    public static Runnable create(java.util.Map map) {
        return new SaveRoomUserGradesRunnable(map);
    }
    @Override
    public void run() {
        LiveFragmentPresenter.saveRoomUsers(this.map);
    }
}
