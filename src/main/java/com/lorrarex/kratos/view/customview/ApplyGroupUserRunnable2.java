package com.lorrarex.kratos.view.customview;

/**
 * Deferred deletion of the local record for one user name.
 */
final class ApplyGroupUserRunnable2 implements Runnable {
    private final String userName;

    private ApplyGroupUserRunnable2(String userName) {
        this.userName = userName;
    }

    public static Runnable create(String userName) {
        return new ApplyGroupUserRunnable2(userName);
    }

    private static Runnable createAlternate(String userName) {
        return new ApplyGroupUserRunnable2(userName);
    }

    /**
     * Calls the static deleteLocal with the name captured at creation, whenever this runs.
     */
    @Override
    public void run() {
        ApplyGroupUserItemView.deleteLocal(userName);
    }
}
