/*
 * Deferred task that, when run, calls the static StoryFragment.loadIcons with the fragment and
 * RealmResults captured at creation.
 */
package com.lorrarex.kratos.view.fragment;

import io.realm.RealmResults;

final class StoryRealmRunnable implements Runnable {
    private final StoryFragment fragment;
    private final RealmResults results;

    private StoryRealmRunnable(StoryFragment fragment, RealmResults results) {
        this.fragment = fragment;
        this.results = results;
    }

    public static Runnable create(StoryFragment fragment, RealmResults results) {
        return new StoryRealmRunnable(fragment, results);
    }

    @Override
    public void run() {
        // The results reference is fixed at creation, so every run of this task passes the same
        // RealmResults object.
        StoryFragment.loadIcons(this.fragment, this.results);
    }
}
