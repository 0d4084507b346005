/*
 * Wraps one LiveFragment in a Runnable so that running it later calls that fragment's
 * addCloseGameButton. Callers get instances through create, which binds the fragment passed in.
 */
package com.lorrarex.kratos.view.fragment;

final class AddCloseGameButtonRunnable implements Runnable {

    private final LiveFragment fragment;

    private AddCloseGameButtonRunnable(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(final LiveFragment fragment) {
        return new AddCloseGameButtonRunnable(fragment);
    }

    private static Runnable newInstance(final LiveFragment fragment) {
        return new AddCloseGameButtonRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.addCloseGameButton();
    }
}
