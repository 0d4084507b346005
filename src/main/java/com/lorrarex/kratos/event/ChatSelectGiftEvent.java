/*
 * Immutable event carrying the selected gift as a GiftNow, fixed at construction and returned by
 * getRealmGift().
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.GiftNow;

public class ChatSelectGiftEvent {
    private final GiftNow realmGift;

    public ChatSelectGiftEvent(GiftNow realmGift) {
        this.realmGift = realmGift;
    }

    public GiftNow getRealmGift() {
        return realmGift;
    }
}
