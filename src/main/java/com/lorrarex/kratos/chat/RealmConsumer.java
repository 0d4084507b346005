package com.lorrarex.kratos.chat;

/**
 * Binds one Realm instance so each Integer user id can be handed to deleteMessagesFromUser.
 */
final class RealmConsumer implements com.a.a.a.d {

    private final io.realm.g realm;

    public static com.a.a.a.d create(io.realm.g realm) {
        return new RealmConsumer(realm);
    }

    private RealmConsumer(io.realm.g realm) {
        this.realm = realm;
    }

    @Override
    public void accept(Object integer) {
        ChatSessionHelper.deleteMessagesFromUser(realm, (Integer) integer);
    }
}
