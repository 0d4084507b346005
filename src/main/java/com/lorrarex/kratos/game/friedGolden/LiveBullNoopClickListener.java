/*
 * Routes a click to the fragment's static postPreAddSeat, passing the clicked view. Because no
 * fragment is held, the same listener can be set on any number of views.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.view.View;

/**
 * One shared, stateless instance that calls the static LiveBullFragment.postPreAddSeat.
 */
final class LiveBullNoopClickListener implements View.OnClickListener {
    private static final LiveBullNoopClickListener INSTANCE = new LiveBullNoopClickListener();

    private LiveBullNoopClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View view) {
        LiveBullFragment.postPreAddSeat(view);
    }
}
