/*
 * Upload callback for a private voice message. On success a TaskRunner task stores the returned
 * file key as the message content, marks the row UPLOAD_SUCCEED and then sends the voice message
 * to the peer through ChatSender. On failure the row is marked UPLOAD_FAIL.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.UploadCallback;
import com.lorrarex.kratos.data.api.UploadError;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.util.TaskRunner;
import io.realm.Realm;

/**
 * 私聊语音上传的回调
 */

final class ChatAckHandler implements UploadCallback<String> {
    final Message message;
    /**
     * Holds the recipient user id that ChatSender passed in; it is handed on as userFromId.
     */
    final int index;

    ChatAckHandler(Message message, int index) {
        this.message = message;
        this.index = index;
    }


    @Override
    public void onSuccess(String content) {
        TaskRunner.execute(() -> handleUploadSuccess(message, content, index));
    }

    /**
     * 记录上传结果并发送语音消息
     *
     * @param content 消息内容
     * @param netFileKey 上传后的文件地址
     * @param userFromId   会话对方ID
     */
    static void handleUploadSuccess(Message content, String netFileKey, int userFromId) {
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        RealmMessage message = realmInstance.where(RealmMessage.class)
                .equalTo("id", content.getId()).findFirst();
        message.setContent(netFileKey);
        message.setSendState(SendState.UPLOAD_SUCCEED.getCode());
        realmInstance.commitTransaction();
        realmInstance.close();
        // The send comes after commit and close, so the row already holds the network key when the
        // request goes out.
        ChatSender.uploadAudioToUser(netFileKey, userFromId, content);
    }

    /**
     * @param failure 错误对象
     */
    @Override
    public void onError(UploadError failure) {
        ChatSender.notifyMessage(message);
    }
}
