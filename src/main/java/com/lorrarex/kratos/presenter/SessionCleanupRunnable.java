/*
 * Stateless Runnable, shared through one instance, that calls
 * FloaterSessionListPresenter.markRead; release submits it to TaskRunner after detaching.
 */
package com.lorrarex.kratos.presenter;

final class SessionCleanupRunnable implements Runnable {
    private static final SessionCleanupRunnable instance=new SessionCleanupRunnable();

    private SessionCleanupRunnable() {
    }

    public static Runnable getInstance() {
        return SessionCleanupRunnable.instance;
    }

    @Override
    public void run() {
        FloaterSessionListPresenter.markRead();
    }
}
