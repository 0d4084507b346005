package com.lorrarex.kratos.view.fragment;

import io.realm.cj;

/**
 * Defers loading icons from the captured results until run is called.
 */
final class StoryRealmRunnable implements Runnable {
    private final StoryFragment fragment;
    private final cj results;

    private StoryRealmRunnable(StoryFragment fragment, cj results) {
        this.fragment = fragment;
        this.results = results;
    }

    public static Runnable create(StoryFragment fragment, cj results) {
        return new StoryRealmRunnable(fragment, results);
    }

    @Override
    public void run() {
        StoryFragment.loadIcons(this.fragment, this.results);
    }
}
