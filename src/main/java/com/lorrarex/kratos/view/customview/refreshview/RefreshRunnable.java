/*
 * A Runnable that calls performRefreshComplete on the PtrFrameLayout it was built with. The
 * constructor is private, so instances come only from the static factories.
 */
package com.lorrarex.kratos.view.customview.refreshview;

final class RefreshRunnable implements Runnable {

    private final PtrFrameLayout layout;

    private RefreshRunnable(PtrFrameLayout layout) {
        this.layout = layout;
    }

    private static Runnable createInternal(PtrFrameLayout layout) {
        return new RefreshRunnable(layout);
    }

    public static Runnable create(PtrFrameLayout layout) {
        return new RefreshRunnable(layout);
    }

    @Override
    public void run() {
        layout.performRefreshComplete();
    }

}
