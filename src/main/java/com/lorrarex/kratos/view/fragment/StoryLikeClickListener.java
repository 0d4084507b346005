/*
 * Passes each view click to the held story fragment's handleClickLike, together with the clicked
 * view. of creates a separate listener on every call, each bound to one fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class StoryLikeClickListener implements View.OnClickListener {
    private final StoryFragment fragment;

    private StoryLikeClickListener(StoryFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(StoryFragment fragment) {
        return new StoryLikeClickListener(fragment);
    }

    private static View.OnClickListener create(StoryFragment fragment) {
        return new StoryLikeClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.handleClickLike(view);
    }
}
