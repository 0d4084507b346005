/*
 * Runnable that holds a presenter and a string key, and on run calls that presenter's handleKey
 * with the key captured at creation.
 */
package com.lorrarex.kratos.presenter;

final class StoryStringRunnable implements Runnable {
    private final StoryPresenter presenter;
    /**
     * Fixed per instance, so each distinct key needs its own Runnable from create.
     */
    private final String key;

    private StoryStringRunnable(StoryPresenter presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    public static Runnable create(StoryPresenter presenter, String key) {
        return new StoryStringRunnable(presenter, key);
    }

    private static Runnable newInstance(StoryPresenter presenter, String key) {
        return new StoryStringRunnable(presenter, key);
    }

    @Override
    public void run() {
        this.presenter.handleKey(this.key);
    }
}
