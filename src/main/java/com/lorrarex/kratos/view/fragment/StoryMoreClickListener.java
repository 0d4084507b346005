/*
 * Sends each view click to the held story fragment's handleClickStoryMore with the clicked view.
 * Each listener made by of stays tied to the fragment it was given.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class StoryMoreClickListener implements View.OnClickListener {
    private final StoryFragment fragment;

    private StoryMoreClickListener(StoryFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(StoryFragment fragment) {
        return new StoryMoreClickListener(fragment);
    }

    private static View.OnClickListener create(StoryFragment fragment) {
        return new StoryMoreClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.handleClickStoryMore(view);
    }
}
