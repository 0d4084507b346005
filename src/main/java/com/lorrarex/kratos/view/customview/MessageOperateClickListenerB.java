/*
 * Sends any click on the view this listener is attached to into MessageOperateView.hideView,
 * passing the clicked view along.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class MessageOperateClickListenerB implements View.OnClickListener {

    private final MessageOperateView view;

    private MessageOperateClickListenerB(MessageOperateView view) {
        this.view = view;
    }

    /**
     * Each call creates one listener bound to the given MessageOperateView, and the listener holds
     * that view while it is registered.
     */
    public static View.OnClickListener create(MessageOperateView view) {
        return new MessageOperateClickListenerB(view);
    }

    private static View.OnClickListener newInstance(MessageOperateView view) {
        return new MessageOperateClickListenerB(view);
    }

    @Override
    public void onClick(View v) {
        view.hideView(v);
    }
}
