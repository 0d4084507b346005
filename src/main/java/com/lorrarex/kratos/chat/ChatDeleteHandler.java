/*
 * Upload callback for a group voice message addressed by group id. On success a TaskRunner task
 * finds the stored row by id, writes the returned file key into it, sets UPLOAD_SUCCEED and
 * commits, and then ChatSender sends the voice message to that group id. On failure the row is
 * marked UPLOAD_FAIL by id.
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
 * 按群ID上传语音的回调
 */

final class ChatDeleteHandler implements UploadCallback<String> {
    final Message message;
    /**
     * The group id that ChatSender passed in; it becomes sessionId in handleUploadSuccess.
     */
    final int index;

    ChatDeleteHandler(Message message, int index) {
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
     * @param sessionId   群ID
     */

    static void handleUploadSuccess(Message content, String netFileKey, int sessionId) {
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        RealmMessage message = realmInstance.where(RealmMessage.class)
                .equalTo("id", content.getId()).findFirst();
        message.setContent(netFileKey);
        message.setSendState(SendState.UPLOAD_SUCCEED.getCode());
        realmInstance.commitTransaction();
        realmInstance.close();
        // If the network or socket is down, uploadAudioToGroupId marks the row FAIL instead of
        // sending.
        ChatSender.uploadAudioToGroupId(netFileKey, content, sessionId);
    }

    /**
     * @param failure 错误信息
     */
    @Override
    public void onError(UploadError failure) {
        ChatSender.notifyMessage(message);
    }

}
