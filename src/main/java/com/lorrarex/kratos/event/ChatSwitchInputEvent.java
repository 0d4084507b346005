/*
 * Event carrying the chat type to switch input to, set once in the constructor and read through
 * its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.request.ChatType;

/**
 * 聊天界面快速切换语音键盘事件
 */

public class ChatSwitchInputEvent {
    private ChatType chatType;

    public ChatSwitchInputEvent(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }
}
