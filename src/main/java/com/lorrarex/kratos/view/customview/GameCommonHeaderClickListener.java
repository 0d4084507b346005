/*
 * Click listener bound to one GameCommonHeaderView. Every click forwards the clicked view to that
 * header's onSignInClick.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class GameCommonHeaderClickListener implements View.OnClickListener {
    private final GameCommonHeaderView view;

    private GameCommonHeaderClickListener(GameCommonHeaderView view) {
        this.view = view;
    }

    public static View.OnClickListener create(GameCommonHeaderView view) {
        return new GameCommonHeaderClickListener(view);
    }

    @Override
    public void onClick(View v) {
        view.onSignInClick(v);
    }
}
