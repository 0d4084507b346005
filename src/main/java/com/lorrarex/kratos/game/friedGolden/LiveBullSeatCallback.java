/*
 * Adapts the seat view's BetCallback to the fragment. The index given to onBetSelected is passed
 * unchanged to onBetTimeout, so for index 3 the fragment receives onBetTimeout(3).
 */
package com.lorrarex.kratos.game.friedGolden;

final class LiveBullSeatCallback implements BullSeatItemView.BetCallback {
    private final LiveBullFragment fragment;

    private LiveBullSeatCallback(LiveBullFragment fragment) {
        this.fragment = fragment;
    }

    public static BullSeatItemView.BetCallback create(LiveBullFragment fragment) {
        return createInternal(fragment);
    }

    private static BullSeatItemView.BetCallback createInternal(LiveBullFragment fragment) {
        return new LiveBullSeatCallback(fragment);
    }

    @Override
    public void onBetSelected(int index) {
        fragment.onBetTimeout(index);
    }
}
