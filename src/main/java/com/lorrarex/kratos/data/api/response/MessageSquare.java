/*
 * Pairs a RealmUser with a Message, laststMessage. Both are fixed by the constructor and can only
 * be read afterwards, with no null checks on either.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

public class MessageSquare {
    private RealmUser realmUser;
    private Message laststMessage;
    public MessageSquare(RealmUser realmUser, Message laststMessage) {
        this.realmUser = realmUser;
        this.laststMessage = laststMessage;
    }
    public Message getLaststMessage() {
        return laststMessage;
    }

    public RealmUser getRealmUser() {
        return realmUser;
    }
}
