/*
 * Upload callback for a group photo addressed by group id. On success a TaskRunner task stores the
 * returned file key on the message row matched by localId, and on any local photo record with the
 * same localFileKey. It then sends the photo to that group id through ChatSender. On failure the
 * row is marked UPLOAD_FAIL by localId.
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
 * 按群ID上传图片的回调
 */

final class ChatSyncHandler implements UploadCallback<String> {

    final Message message;
    final int gid;

    ChatSyncHandler(Message message, int gid) {
        this.message = message;
        this.gid = gid;
    }

    @Override
    public void onSuccess(String content) {
        TaskRunner.execute(() -> handleUploadSuccess(message, content, gid));
    }

    /**
     * 记录上传结果并发送图片消息
     *
     * @param content 消息对象
     * @param netFileKey 上传后的文件地址
     * @param sessionId 群ID
     */
    static void handleUploadSuccess(Message content, String netFileKey, int sessionId) {
        Realm realmInstance = Realm.getDefaultInstance();
        try {
            realmInstance.beginTransaction();
            RealmMessage message = realmInstance.where(RealmMessage.class)
                    .equalTo("localId", content.getLocalId()).findFirst();
            if (message != null) {
                message.setContent(netFileKey);
                message.setSendState(SendState.UPLOAD_SUCCEED.getCode());
            }
            RealmLocalPhotoData localPhotoData =
                    realmInstance.where(RealmLocalPhotoData.class)
                            .equalTo("localFileKey", content.getLocalFileKey()).findFirst();
            if (localPhotoData != null) {
                localPhotoData.setNetFileKey(netFileKey);
            }
            // If a query or the commit throws, the finally block cancels the still-open
            // transaction and closes the instance. The exception then skips the send below.
            realmInstance.commitTransaction();
        } finally {
            if (realmInstance.isInTransaction()) {
                realmInstance.cancelTransaction();
            }
            realmInstance.close();
        }
        // Reached only when the transaction committed. It runs whether or not the message row was
        // found.
        ChatSender.uploadPhotoById(netFileKey, sessionId, content);
    }

    @Override
    public void onError(UploadError failure) {
        ChatSender.saveMessage(message);
    }

}
