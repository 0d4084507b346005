/*
 * Runnable that calls refreshStory on the presenter it was built with, letting the refresh be
 * handed to any code that takes a Runnable.
 */
package com.lorrarex.kratos.presenter;

final class StoryRefreshTask implements Runnable {
    private final StoryPresenter presenter;

    private StoryRefreshTask(StoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(StoryPresenter presenter) {
        return new StoryRefreshTask(presenter);
    }

    private static Runnable newInstance(StoryPresenter presenter) {
        return new StoryRefreshTask(presenter);
    }

    @Override
    public void run() {
        this.presenter.refreshStory();
    }
}
