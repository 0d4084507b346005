/*
 * An annimon Stream Consumer that passes each accepted LocalPhotoData to ChatSender.sendUserPhoto,
 * together with eight values fixed at creation. Every photo fed through one instance shares the
 * same users, timestamp, count, rootId, Realm, RelationType and list object, so only the photo
 * varies between calls.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;

import java.util.List;

final class UserPhotoConsumer2 implements com.annimon.stream.function.Consumer {
    private final User user;
    private final User targetUser;
    private final long time;
    /**
     * Fixed at creation, so every photo this consumer accepts is sent with the same count value
     * rather than a per-item one.
     */
    private final int count;
    private final String rootId;
    /**
     * One Realm reference serves every item; because Realm instances are confined to the thread
     * that opened them, accept must run on that thread.
     */
    private final io.realm.Realm realm;
    private final RelationType type;
    /**
     * Held by reference and not copied, so changes to this list by sendUserPhoto or by the creator
     * are seen by later items.
     */
    private final List messages;

    private UserPhotoConsumer2(User user, User targetUser, long time, int count, String rootId, io.realm.Realm realm, RelationType type, List messages) {
        this.user = user;
        this.targetUser = targetUser;
        this.time = time;
        this.count = count;
        this.rootId = rootId;
        this.realm = realm;
        this.type = type;
        this.messages = messages;
    }

    /**
     * user and targetUser share a type, so swapping them here compiles silently but reverses them
     * in every sendUserPhoto call this consumer makes.
     */
    public static com.annimon.stream.function.Consumer create(User user, User targetUser, long time, int count, String rootId, io.realm.Realm realm, RelationType type, List messages) {
        return new UserPhotoConsumer2(user, targetUser, time, count, rootId, realm, type, messages);
    }

    private static com.annimon.stream.function.Consumer newInstance(User user, User targetUser, long time, int count, String rootId, io.realm.Realm realm, RelationType type, List messages) {
        return new UserPhotoConsumer2(user, targetUser, time, count, rootId, realm, type, messages);
    }

    @Override
    public void accept(Object item) {
        ChatSender.sendUserPhoto(this.user, this.targetUser, this.time, this.count, this.rootId, this.realm, this.type, this.messages, (LocalPhotoData)item);
    }
}
