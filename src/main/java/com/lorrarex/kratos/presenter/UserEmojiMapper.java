/*
 * Mapper that turns each EmojiPacketResponse element into whatever the static
 * ChatDetailPresenter.toRealmEmojiPacket returns for it, paired with the one User captured at
 * construction.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Function;
import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;
import com.lorrarex.kratos.data.api.response.User;

final class UserEmojiMapper implements Function {

    /**
     * The same User goes with every element mapped by this instance.
     */
    private final User user;

    private UserEmojiMapper(User user) {
        this.user = user;
    }

    public static Function of (User user) {
        return new UserEmojiMapper(user);
    }

    private static Function create(User user) {
        return new UserEmojiMapper(user);
    }

    @Override
    public Object apply(Object object) {
        return ChatDetailPresenter.toRealmEmojiPacket(
                user,
                (EmojiPacketResponse) object
        );
    }
}
