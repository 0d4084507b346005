/*
 * Wraps a RealmKickMessage for the in-room notice.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.realm.RealmKickMessage;

/**
 * Description：房间内踢人礼物提示
 */
public class SendKickPresentEvent {

    /**
     * Public and non-final, so callers can read or replace it directly as well as through
     * getRealmKickMessage.
     */
    public RealmKickMessage realmKickMessage;

    public SendKickPresentEvent(RealmKickMessage realmKickMessage) {
        this.realmKickMessage = realmKickMessage;
    }

    public RealmKickMessage getRealmKickMessage() {
        return realmKickMessage;
    }
}
