/*
 * Wraps one LiveFragment in a Runnable whose run calls addConnectLostButton on that fragment, so
 * the call can be handed to any code that executes Runnables. The fragment is bound by create.
 */
package com.lorrarex.kratos.view.fragment;

final class AddConnectLostButtonRunnable implements Runnable {

    private final LiveFragment fragment;

    private AddConnectLostButtonRunnable(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(final LiveFragment fragment) {
        return new AddConnectLostButtonRunnable(fragment);
    }

    private static Runnable newInstance(final LiveFragment fragment) {
        return new AddConnectLostButtonRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.addConnectLostButton();
    }
}
