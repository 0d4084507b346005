/*
 * Click listener that reports a fixed TopUser and the clicked view to
 * TopNormalItemView.onItemClick; create pairs an item view with the user it should report.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.TopUser;

final class TopNormalItemClickListener implements View.OnClickListener {
    private final TopNormalItemView view;
    /**
     * Captured at creation, so the click reports the user this listener was built for, even if the
     * item view later shows another user.
     */
    private final TopUser user;

    private TopNormalItemClickListener(TopNormalItemView view, TopUser user) {
        this.view = view;
        this.user = user;
    }

    @Override public void onClick(View v) {
        view.onItemClick(user, v);
    }

    public static View.OnClickListener create(TopNormalItemView view, TopUser user) {
        return new TopNormalItemClickListener(view, user);
    }

    private static View.OnClickListener newListener(TopNormalItemView view, TopUser user) {
        return new TopNormalItemClickListener(view, user);
    }
}
