/*
 * Implements the same tip-selection callback as StoryTipPageListener, but sends the position to
 * the fragment's handleTipClick instead. The position goes through unchanged and unchecked.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.BottomTipLayout;

final class StoryTipSelectListener implements BottomTipLayout.TipClickListener {
    private final StoryFragment fragment;

    private StoryTipSelectListener(StoryFragment fragment) {
        this.fragment = fragment;
    }

    public static BottomTipLayout.TipClickListener of(StoryFragment fragment) {
        return new StoryTipSelectListener(fragment);
    }

    private static BottomTipLayout.TipClickListener create(StoryFragment fragment) {
        return new StoryTipSelectListener(fragment);
    }

    @Override
    public void onTipSelected(int position) {
        fragment.handleTipClick(position);
    }
}
