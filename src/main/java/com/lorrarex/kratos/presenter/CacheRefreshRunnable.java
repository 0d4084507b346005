package com.lorrarex.kratos.presenter;

import java.util.Map;

/**
 * Posts a grouped member map to the presenter for display.
 */
final class CacheRefreshRunnable implements Runnable{
    private final GroupCessionPresenter presenter;
    private final Map cache;

    private CacheRefreshRunnable(GroupCessionPresenter presenter, Map cache){
        this.presenter=presenter;
        this.cache=cache;
    }

    public static Runnable create(GroupCessionPresenter presenter, Map cache) {
        return new CacheRefreshRunnable(presenter,cache);
    }

    @Override
    public void run() {
        // The map is captured by reference, so later changes show up when it runs.
        presenter.showGroupedMembers(cache);
    }
}
