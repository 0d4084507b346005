package com.lorrarex.kratos.presenter;

/**
 * Defers ApplyGroupUserPresenter.markAgreed so it can be posted as a Runnable.
 */
final class StringTaskRunnable implements Runnable {
    private final String key;

    private StringTaskRunnable(String key) {
        this.key = key;
    }

    public static Runnable create(String key) {
        return new StringTaskRunnable(key);
    }

    @Override
    public void run() {
        // This is a static call, so no presenter instance is held.
        ApplyGroupUserPresenter.markAgreed(key);
    }
}
