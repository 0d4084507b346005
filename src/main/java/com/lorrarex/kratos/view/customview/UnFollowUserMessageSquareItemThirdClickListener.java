/*
 * Click listener that passes a fixed MessageSquare and the clicked view to
 * UnFollowUserMessageSquareItemView.access$3500; create builds one for a given item view and
 * square.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.MessageSquare;

final class UnFollowUserMessageSquareItemThirdClickListener implements View.OnClickListener {
    private final UnFollowUserMessageSquareItemView view;
    /**
     * Captured at creation, so a recycled item view must receive a fresh listener for each new
     * square.
     */
    private final MessageSquare square;

    private UnFollowUserMessageSquareItemThirdClickListener(UnFollowUserMessageSquareItemView view, MessageSquare square) {
        this.view = view;
        this.square = square;
    }

    @Override public void onClick(View v) {
        // UnFollowUserMessageSquareItemSecondClickListener makes this same call with the same
        // arguments.
        UnFollowUserMessageSquareItemView.access$3500(view, square, v);
    }

    public static View.OnClickListener create(UnFollowUserMessageSquareItemView view, MessageSquare square) {
        return new UnFollowUserMessageSquareItemThirdClickListener(view, square);
    }

    private static View.OnClickListener newListener(UnFollowUserMessageSquareItemView view, MessageSquare square) {
        return new UnFollowUserMessageSquareItemThirdClickListener(view, square);
    }
}
