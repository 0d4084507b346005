/*
 * Declares the winner list contract over BaseView. It takes a WinnerListActivity.WinnerType,
 * GameWinner entries, a title and an isRefreshMode flag, and adds loading toggles and a Context
 * accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.GameWinner;
import com.lorrarex.kratos.view.activity.WinnerListActivity;

import java.util.List;

public interface WinnerListView extends BaseView {
    void showWinners(WinnerListActivity.WinnerType winnerType, List<GameWinner> winners, String title, boolean isRefreshMode);

    void showWinnerLoading();

    void hideWinnerLoading();

    Context getContext();
}
