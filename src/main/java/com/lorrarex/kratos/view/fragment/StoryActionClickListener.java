/*
 * Forwards each view click to the held story fragment's handleClickAction, passing the clicked
 * view along. Each listener is bound to one fragment for its lifetime, and of builds a new
 * listener on every call.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class StoryActionClickListener implements View.OnClickListener {
    private final StoryFragment fragment;

    private StoryActionClickListener(StoryFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(StoryFragment fragment) {
        return new StoryActionClickListener(fragment);
    }

    private static View.OnClickListener create(StoryFragment fragment) {
        return new StoryActionClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.handleClickAction(view);
    }
}
