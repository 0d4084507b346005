/*
 * Upload callback for a group photo sent with a full Group object. On success a TaskRunner task
 * writes the returned file key into the message row matched by localId and into any local photo
 * record with the same localFileKey. It then commits and sends the photo to the group through
 * ChatSender. On failure the row is marked UPLOAD_FAIL by localId through ChatSender.saveMessage.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.UploadCallback;
import com.lorrarex.kratos.data.api.UploadError;
import com.lorrarex.kratos.data.api.request.realm.RealmLocalPhotoData;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.util.TaskRunner;
import io.realm.Realm;

/**
 * 群聊图片上传的回调
 */

final class ChatRetryHandler implements UploadCallback<String> {

    final Message message;
    /**
     * The Group whose id is put into the send request.
     */
    final Group group;

    ChatRetryHandler(Message message, Group group) {
        this.message = message;
        this.group = group;
    }

    @Override
    public void onSuccess(String content) {
        TaskRunner.execute(() -> handleUploadSuccess(message, content, group));

    }

    /**
     * 记录上传结果并发送图片消息
     *
     * @param content 传入的消息
     * @param netFileKey 上传后的文件地址
     * @param group Group 对象
     */
    static void handleUploadSuccess(Message content, String netFileKey, Group group) {
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        // A row that was deleted during the upload is not updated, but the send still happens.
        RealmMessage message = realmInstance.where(RealmMessage.class).equalTo("localId",
                content.getLocalId())
                .findFirst();
        if (message != null) {
            message.setContent(netFileKey);
            message.setSendState(SendState.UPLOAD_SUCCEED.getCode());
        }
        // This runs even when the message row was not found, so the local photo record still gets
        // the network key.
        RealmLocalPhotoData localPhotoData = realmInstance.where(RealmLocalPhotoData.class)
                .equalTo("localFileKey", content.getLocalFileKey()).findFirst();
        if (localPhotoData != null) {
            localPhotoData.setNetFileKey(netFileKey);
        }
        realmInstance.commitTransaction();
        realmInstance.close();
        ChatSender.uploadPhotoToGroup(netFileKey, group, content);
    }

    @Override
    public void onError(UploadError failure) {
        // Matches the row by localId, the same way onSuccess finds it.
        ChatSender.saveMessage(message);
    }
}
