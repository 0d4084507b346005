/*
 * Wraps one GiftNow object, set by the constructor and exposed through getGiftNow.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.GiftNow;

public class SendGiftEvent {
    private GiftNow giftNow;

    public SendGiftEvent(GiftNow giftNow) {
        this.giftNow = giftNow;
    }

    public GiftNow getGiftNow() {
        return giftNow;
    }
}
