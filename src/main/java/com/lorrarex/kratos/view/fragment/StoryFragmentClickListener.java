/*
 * Routes each view click to the held story fragment's updateTipLayouts with the clicked view.
 * Every call to of makes a fresh listener bound to that fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class StoryFragmentClickListener implements View.OnClickListener {
    private final StoryFragment fragment;

    private StoryFragmentClickListener(StoryFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(StoryFragment fragment) {
        return new StoryFragmentClickListener(fragment);
    }

    private static View.OnClickListener create(StoryFragment fragment) {
        return new StoryFragmentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.updateTipLayouts(view);
    }
}
