/*
 * Wraps one LiveFragment in a Runnable whose run calls showGameSeats, so that call can be deferred
 * or posted. The fragment is bound by create.
 */
package com.lorrarex.kratos.view.fragment;

final class ShowGameSeatsRunnable implements Runnable {

    private final LiveFragment fragment;

    private ShowGameSeatsRunnable(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(final LiveFragment fragment) {
        return new ShowGameSeatsRunnable(fragment);
    }

    private static Runnable newInstance(final LiveFragment fragment) {
        return new ShowGameSeatsRunnable(fragment);
    }
    
    @Override
    public void run() {
        fragment.showGameSeats();
    }
}
