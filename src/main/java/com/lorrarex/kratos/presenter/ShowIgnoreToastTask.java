package com.lorrarex.kratos.presenter;

/**
 * Stateless singleton that shows the ignore toast on the thread it is posted to.
 */
final class ShowIgnoreToastTask implements Runnable {
    private static final ShowIgnoreToastTask instance = new ShowIgnoreToastTask();

    private ShowIgnoreToastTask() {
    }

    public static Runnable get() {
        return instance;
    }

    @Override
    public void run() {
        SessionListPresenter.showIgnoreToast();
    }

}
