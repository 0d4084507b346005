/*
 * A Consumer bound to one Realm that passes each Integer it receives, with that Realm, to
 * ChatSessionHelper.deleteMessagesFromUser. It never closes the Realm, so its creator must keep
 * the Realm open while it is used.
 */
package com.lorrarex.kratos.chat;

final class RealmConsumer implements com.annimon.stream.function.Consumer {

    private final io.realm.Realm realm;

    public static com.annimon.stream.function.Consumer create(io.realm.Realm realm) {
        return new RealmConsumer(realm);
    }

    private RealmConsumer(io.realm.Realm realm) {
        this.realm = realm;
    }

    @Override
    public void accept(Object integer) {
        ChatSessionHelper.deleteMessagesFromUser(realm, (Integer) integer);
    }
}
