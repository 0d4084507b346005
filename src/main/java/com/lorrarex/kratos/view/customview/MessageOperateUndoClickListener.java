/*
 * Links a click to undo handling for one OperateListener. The factory pairs a MessageOperateView
 * with that listener. Each click then calls the view's onUndoClicked with the stored listener and
 * the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class MessageOperateUndoClickListener implements View.OnClickListener {

    private final MessageOperateView view;
    private final MessageOperateView.OperateListener item;

    private MessageOperateUndoClickListener(MessageOperateView view, MessageOperateView.OperateListener item) {
        this.view = view;
        this.item = item;
    }

    public static View.OnClickListener create(MessageOperateView view, MessageOperateView.OperateListener item) {
        return new MessageOperateUndoClickListener(view, item);
    }

    private static View.OnClickListener newInstance(MessageOperateView view, MessageOperateView.OperateListener item) {
        return new MessageOperateUndoClickListener(view, item);
    }

    @Override
    public void onClick(View v) {
        // The OperateListener goes first and the clicked View second. Any decision about what to
        // undo is made inside onUndoClicked.
        view.onUndoClicked(item, v);
    }
}
