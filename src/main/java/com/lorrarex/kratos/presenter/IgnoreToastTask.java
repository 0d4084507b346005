package com.lorrarex.kratos.presenter;

/**
 * Stateless shared runnable posted to the main handler.
 */
final class IgnoreToastTask implements Runnable {

    private static final IgnoreToastTask INSTANCE = new IgnoreToastTask();

    private IgnoreToastTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        // Must run on the main thread.
        LiveChatSessionPresenter.showIgnoreToast();
    }
}
