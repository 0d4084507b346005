/*
 * An annimon Stream Consumer that sends each accepted LocalPhotoData through
 * ChatSender.sendGroupPhoto, along with a user, time, Group, Realm and message list captured once.
 * Every photo fed through one instance therefore shares the same timestamp, Realm instance and
 * list object.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.User;

import java.util.List;

final class UserPhotoConsumer implements com.annimon.stream.function.Consumer {
    private final User user;
    private final long time;
    private final Group group;
    /**
     * The same Realm reference is used for every accepted item; Realm instances are confined to
     * the thread that opened them, so accept must run on that thread.
     */
    private final io.realm.Realm realm;
    /**
     * The list is held by reference, not copied, so any change made to it by sendGroupPhoto or by
     * the creator is visible to later items.
     */
    private final List messages;

    private UserPhotoConsumer(User user, long time, Group group, io.realm.Realm realm, List messages) {
        this.user = user;
        this.time = time;
        this.group = group;
        this.realm = realm;
        this.messages = messages;
    }

    public static com.annimon.stream.function.Consumer create(User user, long time, Group group, io.realm.Realm realm, List messages) {
        return new UserPhotoConsumer(user, time, group, realm, messages);
    }

    private static com.annimon.stream.function.Consumer newInstance(User user, long time, Group group, io.realm.Realm realm, List messages) {
        return new UserPhotoConsumer(user, time, group, realm, messages);
    }

    @Override
    public void accept(Object item) {
        ChatSender.sendGroupPhoto(this.user, this.time, this.group, this.realm, this.messages, (LocalPhotoData)item);
    }
}
