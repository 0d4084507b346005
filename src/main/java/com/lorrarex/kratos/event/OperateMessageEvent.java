/*
 * Pairs a Message with an Android Rect; the Rect reference is stored as given, so later changes to
 * it by the sender show through getRect.
 */
package com.lorrarex.kratos.event;

import android.graphics.Rect;

import com.lorrarex.kratos.data.api.response.Message;

public class OperateMessageEvent {
    private final Message message;
    private final Rect rect;

    public OperateMessageEvent(Message message, Rect rect) {
        this.message = message;
        this.rect = rect;
    }

    public Message getMessage() {
        return message;
    }

    public Rect getRect() {
        return rect;
    }
}
