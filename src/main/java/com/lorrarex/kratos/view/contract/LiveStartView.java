/*
 * Declares the live start contract over BaseView. It covers start options, start info, an error
 * with message, code and id, an enablement toggle, progress, a reset and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.live.UserLiveCharacterType;

public interface LiveStartView extends BaseView {
    void setStartOptions(boolean showCoin, boolean selectGift);

    /**
     * Character type, product name and type, int live type, game type and coin cost, a name, an
     * avatar String and an isPrivate flag all arrive in one call.
     */
    void showStartInfo(UserLiveCharacterType characterType, String productName, String productType,
                       int liveType, int gameType, int coinCost, String name, String avatar, boolean isPrivate);

    /**
     * code and id are ints passed with the message.
     */
    void showStartError(String message, int code, int id);

    void setStartEnabled(boolean status);

    void showStartProgress(boolean isStart);

    void resetStartState();

    Context getContext();
}
