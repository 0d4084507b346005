/*
 * Turns a click into a call on one ApplyGroupUserItemView: the item view bound at creation
 * receives onAgreeClick with whichever view was clicked.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ApplyGroupUserClickListener implements View.OnClickListener {

    private final ApplyGroupUserItemView view;

    private ApplyGroupUserClickListener(ApplyGroupUserItemView view) {
        this.view = view;
    }

    /**
     * Each call builds a new listener for the given item view, and the listener keeps that view
     * for as long as it stays registered.
     */
    public static View.OnClickListener create(ApplyGroupUserItemView view) {
        return new ApplyGroupUserClickListener(view);
    }

    private static View.OnClickListener newInstance(ApplyGroupUserItemView view) {
        return new ApplyGroupUserClickListener(view);
    }

    @Override
    public void onClick(View v) {
        view.onAgreeClick(v);
    }
}
