/*
 * Forwards each click, with the clicked view, to onThreeMultipleClick on the LiveBullFragment
 * captured at creation. The method it calls, not the class name, decides what the click does.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.view.View;

final class LiveBullBetClickListener implements View.OnClickListener {
    private final LiveBullFragment fragment;

    private LiveBullBetClickListener(LiveBullFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LiveBullFragment fragment) {
        return createInternal(fragment);
    }

    private static View.OnClickListener createInternal(LiveBullFragment fragment) {
        return new LiveBullBetClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onThreeMultipleClick(view);
    }
}
