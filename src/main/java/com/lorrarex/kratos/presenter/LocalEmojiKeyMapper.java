/*
 * Shared stateless stream Function that turns each RealmEmoji element into its emoji entity by
 * calling toEmojiEntity on it.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Function;
import com.lorrarex.kratos.data.lcoal.RealmEmoji;

final class LocalEmojiKeyMapper implements Function {
    private static final LocalEmojiKeyMapper instance = new LocalEmojiKeyMapper();

    private LocalEmojiKeyMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) {
        return ((RealmEmoji) o).toEmojiEntity();
    }
}
