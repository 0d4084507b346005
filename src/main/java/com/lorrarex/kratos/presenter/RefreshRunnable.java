/*
 * Runnable bound to one SearchFriendsByOtherWaysFragmentPresenter whose run calls that presenter's
 * syncContacts. This lets the sync be posted or scheduled wherever a Runnable is accepted. The
 * presenter is fixed at creation and the instance holds no other state.
 */
package com.lorrarex.kratos.presenter;

final class RefreshRunnable implements Runnable {
    private final SearchFriendsByOtherWaysFragmentPresenter presenter;

    private RefreshRunnable(SearchFriendsByOtherWaysFragmentPresenter searchFriendsByOtherWaysFragmentPresenter) {
        this.presenter = searchFriendsByOtherWaysFragmentPresenter;
    }

    public static Runnable create(SearchFriendsByOtherWaysFragmentPresenter searchFriendsByOtherWaysFragmentPresenter) {
        return new RefreshRunnable(searchFriendsByOtherWaysFragmentPresenter);
    }

    private static Runnable newInstance(SearchFriendsByOtherWaysFragmentPresenter searchFriendsByOtherWaysFragmentPresenter) {
        return new RefreshRunnable(searchFriendsByOtherWaysFragmentPresenter);
    }

    @Override
    public void run() {
        this.presenter.syncContacts();
    }
}
