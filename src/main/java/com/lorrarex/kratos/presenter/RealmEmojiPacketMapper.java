/*
 * Shared stateless mapper that converts each RealmEmojiPacket element by returning the static
 * ChatDetailPresenter.toEmojiPacketResponse result; any other element type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Function;
import com.lorrarex.kratos.data.api.response.realm.RealmEmojiPacket;

final class RealmEmojiPacketMapper implements Function {

    private static final RealmEmojiPacketMapper INSTANCE = new RealmEmojiPacketMapper();

    private RealmEmojiPacketMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return ChatDetailPresenter.toEmojiPacketResponse((RealmEmojiPacket) object);
    }
}
