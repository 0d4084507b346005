/*
 * A single shared click listener that forwards every click to
 * CommentTextHisAdapter.CommentTextView.onDeleteClick, so all views can use one instance.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class CommentClickListener implements View.OnClickListener {
    private static final CommentClickListener INSTANCE = new CommentClickListener();

    private CommentClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        CommentTextHisAdapter.CommentTextView.onDeleteClick(v);
    }
}
