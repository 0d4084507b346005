/*
 * Adapts BottomTipLayout tip selections to the story fragment by passing the selected position to
 * handleTabSelected. The position is forwarded unchanged, and no range check happens here.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.BottomTipLayout;

final class StoryTipPageListener implements BottomTipLayout.TipClickListener {
    private final StoryFragment fragment;

    private StoryTipPageListener(StoryFragment fragment) {
        this.fragment = fragment;
    }

    public static BottomTipLayout.TipClickListener of(StoryFragment fragment) {
        return new StoryTipPageListener(fragment);
    }

    private static BottomTipLayout.TipClickListener create(StoryFragment fragment) {
        return new StoryTipPageListener(fragment);
    }

    @Override
    public void onTipSelected(int position) {
        fragment.handleTabSelected(position);
    }
}
