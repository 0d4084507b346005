/*
 * Runnable that captures a presenter and a list at creation and, when run, passes that list to the
 * presenter's saveGroups.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class PrivateLiveRefreshTask implements Runnable {

    private final PrivateLiveSettingPresenter presenter;
    /**
     * The same list object the caller passed; it is not copied.
     */
    private final List items;

    private PrivateLiveRefreshTask(final PrivateLiveSettingPresenter presenter, final List items) {
        this.presenter = presenter;
        this.items = items;
    }


    public static Runnable create(
            final PrivateLiveSettingPresenter presenter,
            final List items) {

        return new PrivateLiveRefreshTask(presenter, items);
    }


    @Override
    public void run() {
        presenter.saveGroups(items);
    }
}
