/*
 * Runnable that restores ExploreTabIndicatorAdapter's default scroll duration when run; the
 * adapter posts its single instance through a handler 200 ms after a zero-duration jump.
 */
package com.lorrarex.kratos.view.adapter;

final class ScrollResetTask implements Runnable {
    private final ExploreTabIndicatorAdapter adapter;

    private ScrollResetTask(ExploreTabIndicatorAdapter adapter) {
        this.adapter = adapter;
    }

    public static Runnable create(ExploreTabIndicatorAdapter adapter) {
        return new ScrollResetTask(adapter);
    }

    private static Runnable createHidden(ExploreTabIndicatorAdapter adapter) {
        return new ScrollResetTask(adapter);
    }

    @Override
    public void run() {
        this.adapter.resetScrollDuration();
    }
}
