/*
 * Hands each view click to the held story fragment's handleClickShare, passing the clicked view. A
 * new listener, bound to one fragment, comes from each call to of.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class StoryShareClickListener implements View.OnClickListener {
    private final StoryFragment fragment;

    private StoryShareClickListener(StoryFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(StoryFragment fragment) {
        return new StoryShareClickListener(fragment);
    }

    private static View.OnClickListener create(StoryFragment fragment) {
        return new StoryShareClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.handleClickShare(view);
    }
}
