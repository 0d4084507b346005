/*
 * Click listener that forwards each click, with its view, to the captured StoryFragment's
 * onNextClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Instances come only from create, because the constructor is private.
 */
final class StoryNextClickListener implements View.OnClickListener {
    private final StoryFragment fragment;

    private StoryNextClickListener(StoryFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(StoryFragment fragment) {
        return new StoryNextClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onNextClick(view);
    }
}
