/*
 * Shared stateless Consumer that casts each item to WeakReference and passes it to
 * UserManager.clearWeakRef; since it holds no state, the single INSTANCE is reused everywhere.
 */
package com.lorrarex.kratos.util;

import com.annimon.stream.function.Consumer;

import java.lang.ref.WeakReference;

final class ClearWeakRefConsumer implements Consumer {

    private static final ClearWeakRefConsumer INSTANCE = new ClearWeakRefConsumer();

    private ClearWeakRefConsumer() {
        // No instances.
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object reference) {
        UserManager.clearWeakRef((WeakReference) reference);
    }

}
