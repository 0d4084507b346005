/*
 * Upload callback for a private photo. On success a TaskRunner task records the returned file key
 * in two places: on the message row, found by id and marked UPLOAD_SUCCEED, and on any local photo
 * record with the same localFileKey. It then commits, and ChatSender sends the photo message to
 * the peer. On failure the row is marked UPLOAD_FAIL by id.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.UploadCallback;
import com.lorrarex.kratos.data.api.UploadError;
import com.lorrarex.kratos.data.api.request.realm.RealmLocalPhotoData;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.util.TaskRunner;
import io.realm.Realm;

/**
 * 私信图片上传的回调
 */

final class ChatReadHandler implements UploadCallback<String> {
    final Message message;
    final int index;

    ChatReadHandler(Message message, int index) {
        this.message = message;
        this.index = index;
    }

    @Override
    public void onSuccess(String content) {
        TaskRunner.execute(() -> handleUploadSuccess(message, content, index));
    }

    /**
     * 记录上传结果并发送图片消息
     *
     * @param content    对象消息
     * @param netFileKey 上传后的文件地址
     * @param userFromId 会话对方ID
     */
    static void handleUploadSuccess(Message content, String netFileKey, int userFromId) {

        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        RealmMessage message = realmInstance.where(RealmMessage.class)
                .equalTo("id", content.getId()).findFirst();
        message.setContent(netFileKey);
        message.setSendState(SendState.UPLOAD_SUCCEED.getCode());
        // When no local photo record has this key, that step is skipped and the message update and
        // send still happen.
        RealmLocalPhotoData localPhotoData = realmInstance.where(RealmLocalPhotoData.class).equalTo("localFileKey", content.getLocalFileKey()).findFirst();
        if (localPhotoData != null) {
            localPhotoData.setNetFileKey(netFileKey);
        }
        realmInstance.commitTransaction();
        realmInstance.close();
        // The recipient is the user id this callback was built with, not one read back from the
        // row.
        ChatSender.uploadPhotoToUser(netFileKey, userFromId, content);
    }

    @Override
    public void onError(UploadError failure) {
        ChatSender.notifyMessage(message);
    }
}
