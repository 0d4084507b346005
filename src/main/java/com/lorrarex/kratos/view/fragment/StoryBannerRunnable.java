/*
 * Deferred task that, when run, calls the static StoryFragment.cacheIcons with the fragment, list
 * and RealmResults captured at creation.
 */
package com.lorrarex.kratos.view.fragment;

import io.realm.RealmResults;

import java.util.List;

final class StoryBannerRunnable implements Runnable {
    private final StoryFragment fragment;
    private final List list;
    private final RealmResults results;

    private StoryBannerRunnable(StoryFragment fragment, List list, RealmResults results) {
        this.fragment = fragment;
        this.list = list;
        this.results = results;
    }

    public static Runnable create(StoryFragment fragment, List list, RealmResults results) {
        return new StoryBannerRunnable(fragment, list, results);
    }

    @Override
    public void run() {
        // The arguments are fixed at creation, so a run at any later time works on those same list
        // and results objects.
        StoryFragment.cacheIcons(this.fragment, this.list, this.results);
    }
}
