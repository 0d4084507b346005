/*
 * Click listener that reports a fixed TopUser and the clicked view to TopTop1ItemView.onItemClick;
 * create pairs an item view with the user it should report.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.TopUser;

final class TopTop1ItemClickListener implements View.OnClickListener {
    private final TopTop1ItemView view;
    /**
     * Captured at creation, so each listener reports its own user regardless of what the item view
     * shows when clicked.
     */
    private final TopUser user;

    private TopTop1ItemClickListener(TopTop1ItemView view, TopUser user) {
        this.view = view;
        this.user = user;
    }

    @Override public void onClick(View v) {
        view.onItemClick(user, v);
    }

    public static View.OnClickListener create(TopTop1ItemView view, TopUser user) {
        return new TopTop1ItemClickListener(view, user);
    }

    private static View.OnClickListener newListener(TopTop1ItemView view, TopUser user) {
        return new TopTop1ItemClickListener(view, user);
    }
}
