/*
 * Click listener that passes a fixed MessageSquare and the clicked view to
 * UnFollowUserMessageSquareItemView.access$3500; create builds one for a given item view and
 * square.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.MessageSquare;

final class UnFollowUserMessageSquareItemSecondClickListener implements View.OnClickListener {
    private final UnFollowUserMessageSquareItemView view;
    /**
     * Captured at creation, so the click acts on the square this listener was built for, not on
     * whatever the item view displays later.
     */
    private final MessageSquare square;

    private UnFollowUserMessageSquareItemSecondClickListener(UnFollowUserMessageSquareItemView view, MessageSquare square) {
        this.view = view;
        this.square = square;
    }

    @Override public void onClick(View v) {
        // UnFollowUserMessageSquareItemThirdClickListener makes this same call, so both listeners
        // lead to identical behaviour.
        UnFollowUserMessageSquareItemView.access$3500(view, square, v);
    }

    public static View.OnClickListener create(UnFollowUserMessageSquareItemView view, MessageSquare square) {
        return new UnFollowUserMessageSquareItemSecondClickListener(view, square);
    }

    private static View.OnClickListener newListener(UnFollowUserMessageSquareItemView view, MessageSquare square) {
        return new UnFollowUserMessageSquareItemSecondClickListener(view, square);
    }
}
