/*
 * Shared, stateless Runnable that calls UnfollowSessionPresenter.markSystemRead each time it runs;
 * get always returns the same instance.
 */
package com.lorrarex.kratos.presenter;

final class FlushRunnable implements Runnable {

    private final static FlushRunnable INSTANCE = new FlushRunnable();

    private FlushRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        UnfollowSessionPresenter.markSystemRead();
    }
}
