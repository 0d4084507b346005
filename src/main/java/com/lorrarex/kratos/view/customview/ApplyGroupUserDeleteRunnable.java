/*
 * Wraps a user name in a Runnable so that a later run() hands it to the static
 * ApplyGroupUserItemView.deleteLocal; the name is fixed when the object is created and cannot
 * change afterwards.
 */
package com.lorrarex.kratos.view.customview;

final class ApplyGroupUserDeleteRunnable implements Runnable {
    private final String userName;

    private ApplyGroupUserDeleteRunnable(String userName) {
        this.userName = userName;
    }

    public static Runnable create(String userName) {
        return new ApplyGroupUserDeleteRunnable(userName);
    }

    private static Runnable createAlternate(String userName) {
        return new ApplyGroupUserDeleteRunnable(userName);
    }

    @Override
    public void run() {
        ApplyGroupUserItemView.deleteLocal(userName);
    }
}
