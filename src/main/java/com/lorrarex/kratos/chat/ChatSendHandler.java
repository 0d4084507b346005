/*
 * Upload callback for a group voice message sent with a Group object. On success a TaskRunner task
 * finds the message row by localId, stores the returned file key and UPLOAD_SUCCEED, commits, and
 * asks ChatSender to send the voice message to the group. On failure the row is marked UPLOAD_FAIL
 * by id.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.UploadCallback;
import com.lorrarex.kratos.data.api.UploadError;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.util.TaskRunner;
import io.realm.Realm;

/**
 * 群聊语音上传的回调
 */

final class ChatSendHandler implements UploadCallback<String> {
    final Message message;
    final Group group;

    ChatSendHandler(Message message, Group group) {
        this.message = message;
        this.group = group;
    }

    @Override
    public void onSuccess(String content) {
        TaskRunner.execute(() -> handleUploadSuccess(message, content, group));
    }

    /**
     * 上传成功
     * @param content 消息数据
     * @param netFileKey 上传后的文件地址
     * @param sessionId   群组对象
     */
    static void handleUploadSuccess(Message content, String netFileKey, Group sessionId) {
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        RealmMessage message = realmInstance.where(RealmMessage.class).equalTo("localId", content.getLocalId())
                .findFirst();
        // If the row is gone, the empty transaction is cancelled and nothing is sent. The group
        // photo callback, by contrast, sends anyway.
        if (message == null) {
            realmInstance.cancelTransaction();
            realmInstance.close();
            return;
        }
        message.setContent(netFileKey);
        message.setSendState(SendState.UPLOAD_SUCCEED.getCode());
        realmInstance.commitTransaction();
        realmInstance.close();
        ChatSender.uploadAudioToGroup(netFileKey, content, sessionId);
    }

    /**
     * 上传失败
     * @param failure 错误信息
     */
    @Override
    public void onError(UploadError failure) {
        // Failure is recorded by id, although success looks the row up by localId.
        ChatSender.notifyMessage(message);
    }

}
