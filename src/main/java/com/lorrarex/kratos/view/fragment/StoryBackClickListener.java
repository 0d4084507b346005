/*
 * Click listener that forwards each click, with its view, to the captured StoryFragment's
 * onBackClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Instances come only from create, because the constructor is private.
 */
final class StoryBackClickListener implements View.OnClickListener {
    private final StoryFragment fragment;

    private StoryBackClickListener(StoryFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(StoryFragment fragment) {
        return new StoryBackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick(view);
    }
}
