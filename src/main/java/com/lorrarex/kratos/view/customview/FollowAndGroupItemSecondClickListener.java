/*
 * Single shared click listener with no fields. On every click it forwards the view to
 * FollowAndGroupItemView.ignoreClick, just as the First and Third listeners do.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class FollowAndGroupItemSecondClickListener implements View.OnClickListener {
    private static final FollowAndGroupItemSecondClickListener INSTANCE = new FollowAndGroupItemSecondClickListener();

    private FollowAndGroupItemSecondClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        FollowAndGroupItemView.ignoreClick(v);
    }
}
