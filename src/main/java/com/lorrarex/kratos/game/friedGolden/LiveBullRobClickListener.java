/*
 * Forwards each click to onNoRobClick on the LiveBullFragment captured at creation. The clicked
 * view is not passed on, so the fragment cannot tell which view was tapped.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.view.View;

final class LiveBullRobClickListener implements View.OnClickListener {
    private final LiveBullFragment fragment;

    private LiveBullRobClickListener(LiveBullFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LiveBullFragment fragment) {
        return createInternal(fragment);
    }

    private static View.OnClickListener createInternal(LiveBullFragment fragment) {
        return new LiveBullRobClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onNoRobClick();
    }
}
