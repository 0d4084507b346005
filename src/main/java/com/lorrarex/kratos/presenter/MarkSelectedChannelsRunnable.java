/*
 * Runnable that calls markSelectedItems on one ExploreChannelPresenter when run, so that work can
 * be handed to anything that accepts a Runnable.
 */
package com.lorrarex.kratos.presenter;

final class MarkSelectedChannelsRunnable implements Runnable {
    private final ExploreChannelPresenter presenter;

    private MarkSelectedChannelsRunnable(ExploreChannelPresenter presenter) {
        this.presenter=presenter;
    }

    public static Runnable of(ExploreChannelPresenter presenter) {
        return new MarkSelectedChannelsRunnable(presenter);
    }

    private static Runnable create(ExploreChannelPresenter presenter) {
        return new MarkSelectedChannelsRunnable(presenter);
    }

    @Override
    public void run() {
        // Runs on whatever thread executes this Runnable.
        this.presenter.markSelectedItems();
    }
}
