/*
 * Adapts a presenter, a Realm, a flag, a list and a RealmList into a stream Consumer over User
 * elements. Each accepted element is cast to User and forwarded with the captured values to the
 * presenter's static addFriend. One instance serves a whole stream, so every element reaches
 * addFriend with the same list and RealmList.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;
import com.annimon.stream.function.Consumer;

import java.util.List;

final class ChatGroupUserConsumer implements Consumer {

    private final ChatGroupCreatePresenter presenter;
    private final io.realm.Realm realm;
    private final boolean enabled;
    private final List items;
    /**
     * Held as given and passed unchanged to addFriend for every element.
     */
    private final io.realm.RealmList userStore;

    private ChatGroupUserConsumer(ChatGroupCreatePresenter presenter, io.realm.Realm realm, boolean enabled, List items, io.realm.RealmList userStore) {
        this.presenter = presenter;
        this.realm = realm;
        this.enabled = enabled;
        this.items = items;
        this.userStore = userStore;
    }

    public static Consumer create(ChatGroupCreatePresenter presenter, io.realm.Realm realm, boolean enabled, List items, io.realm.RealmList userStore) {
        return new ChatGroupUserConsumer(presenter, realm, enabled, items, userStore);
    }

    private static Consumer newInstance(ChatGroupCreatePresenter presenter, io.realm.Realm realm, boolean enabled, List items, io.realm.RealmList userStore) {
        return new ChatGroupUserConsumer(presenter, realm, enabled, items, userStore);
    }

    @Override
    public void accept(Object user) {
        // The argument order matches the constructor, with the User appended last. An element of
        // another type raises ClassCastException, and addFriend is then not called.
        ChatGroupCreatePresenter.addFriend(this.presenter, this.realm, this.enabled, this.items, this.userStore, (User) user);
    }
}
