/*
 * Forwards each click, with the clicked view, to onRefreshClick on the LiveBullFragment given at
 * creation. The listener holds nothing else, and each create call returns a new instance.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.view.View;

final class LiveBullFragmentClickListener implements View.OnClickListener {
    private final LiveBullFragment fragment;

    private LiveBullFragmentClickListener(LiveBullFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LiveBullFragment fragment) {
        return createInternal(fragment);
    }

    private static View.OnClickListener createInternal(LiveBullFragment fragment) {
        return new LiveBullFragmentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onRefreshClick(view);
    }
}
