/*
 * Wraps one LiveFragment in a Runnable whose run calls showAnimationViews, so that call can be
 * deferred or posted. The fragment is bound by create.
 */
package com.lorrarex.kratos.view.fragment;

final class ShowAnimationViewsRunnable implements Runnable {

    private final LiveFragment fragment;

    private ShowAnimationViewsRunnable(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(final LiveFragment fragment) {
        return new ShowAnimationViewsRunnable(fragment);
    }

    private static Runnable newInstance(final LiveFragment fragment) {
        return new ShowAnimationViewsRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.showAnimationViews();
    }
}
