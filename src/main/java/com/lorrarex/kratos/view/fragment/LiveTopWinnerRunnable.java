/*
 * Runnable that defers LiveFragment.handleTopWinner: it captures the fragment and a
 * TopWinnerEnTerrResponse at create time and passes both to the static handler when run.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.socket.response.TopWinnerEnTerrResponse;

final class LiveTopWinnerRunnable implements Runnable {
    private final LiveFragment fragment;

    private final TopWinnerEnTerrResponse response;

    private LiveTopWinnerRunnable(LiveFragment fragment, TopWinnerEnTerrResponse response) {
        this.fragment = fragment;
        // The response is fixed here, so every run handles this same response.
        this.response = response;
    }

    public static Runnable create(LiveFragment fragment, TopWinnerEnTerrResponse response) {
        return new LiveTopWinnerRunnable(fragment, response);
    }

    @Override
    public void run() {
        LiveFragment.handleTopWinner(fragment, response);
    }
}
