/*
 * Runnable that calls updatePicture on the presenter given to create, so that update can be passed
 * anywhere a Runnable is accepted.
 */
package com.lorrarex.kratos.presenter;

final class StoryPictureTask implements Runnable{
    private final StoryPresenter presenter;

    private StoryPictureTask(StoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(StoryPresenter presenter) {
        return new StoryPictureTask(presenter);
    }

    private static Runnable newInstance(StoryPresenter presenter) {
        return new StoryPictureTask(presenter);
    }

    @Override
    public void run() {
        this.presenter.updatePicture();
    }
}
