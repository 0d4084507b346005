package com.lorrarex.kratos.presenter;

import java.util.Map;

/**
 * Hands a grouped member map to the presenter, which builds the item list from it.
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
        GroupCessionPresenter.access$4200(presenter, cache);
    }
}
