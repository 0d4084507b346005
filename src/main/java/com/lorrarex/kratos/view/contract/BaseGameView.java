/*
 * Base contract for game views, extending BaseView. BaijialeView and GameBettingView inherit its
 * state, enablement, loading and Context members.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

public interface BaseGameView extends BaseView {
    void setGameState(boolean connected, int state);

    void setGameEnabled(boolean buttonEnable);

    void hideGameLoading();

    Context getContext();
}
