/*
 * Click listener that passes a fixed MessageSquare and the clicked view to
 * UnFollowUserMessageSquareItemView.openUserProfile; create builds one for a given item view and
 * square.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.MessageSquare;

final class UnFollowUserMessageSquareItemFirstClickListener implements View.OnClickListener {
    private final UnFollowUserMessageSquareItemView view;
    /**
     * The square is captured when the listener is created, so a recycled item view needs a new
     * listener for each square it shows, or clicks report the old one.
     */
    private final MessageSquare square;

    private UnFollowUserMessageSquareItemFirstClickListener(UnFollowUserMessageSquareItemView view, MessageSquare square) {
        this.view = view;
        this.square = square;
    }

    @Override public void onClick(View v) {
        view.openUserProfile(square, v);
    }

    public static View.OnClickListener create(UnFollowUserMessageSquareItemView view, MessageSquare square) {
        return new UnFollowUserMessageSquareItemFirstClickListener(view, square);
    }

    private static View.OnClickListener newListener(UnFollowUserMessageSquareItemView view, MessageSquare square) {
        return new UnFollowUserMessageSquareItemFirstClickListener(view, square);
    }
}
