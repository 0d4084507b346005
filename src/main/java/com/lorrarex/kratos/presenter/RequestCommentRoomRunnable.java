/*
 * Runnable wrapper that calls the presenter's requestCommentRoom each time it runs, letting that
 * request be scheduled through any Runnable-based mechanism.
 */
package com.lorrarex.kratos.presenter;

final class RequestCommentRoomRunnable implements Runnable {

    private final LiveFragmentPresenter presenter;

    private RequestCommentRoomRunnable(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(LiveFragmentPresenter presenter) {
        return new RequestCommentRoomRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.requestCommentRoom();
    }
}
