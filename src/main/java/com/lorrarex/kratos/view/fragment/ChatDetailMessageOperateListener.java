/*
 * Connects MessageOperateView's operate callback to the static
 * ChatDetailFragment.onMessageOperate, handing over the captured fragment, the Message acted on
 * and the chosen OperateType.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.view.customview.MessageOperateView;

final class ChatDetailMessageOperateListener implements MessageOperateView.OperateListener {
    private final ChatDetailFragment fragment;

    private ChatDetailMessageOperateListener(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static MessageOperateView.OperateListener create(ChatDetailFragment fragment) {
        return new ChatDetailMessageOperateListener(fragment);
    }

    private static MessageOperateView.OperateListener newInstance(ChatDetailFragment fragment) {
        return new ChatDetailMessageOperateListener(fragment);
    }

    @Override
    public void onOperate(Message message, MessageOperateView.OperateType type) {
        // The listener makes no choice by type; every OperateType value goes to the same handler.
        ChatDetailFragment.onMessageOperate(fragment, message, type);
    }
}
