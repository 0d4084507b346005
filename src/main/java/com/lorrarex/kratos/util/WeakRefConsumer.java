/*
 * Shared stateless Consumer that casts each item to WeakReference and passes it to
 * UserManager.releaseWeakRef; an item of another type throws ClassCastException.
 */
package com.lorrarex.kratos.util;

import com.annimon.stream.function.Consumer;

import java.lang.ref.WeakReference;

final class WeakRefConsumer implements Consumer {

    private static final WeakRefConsumer INSTANCE = new WeakRefConsumer();

    private WeakRefConsumer() {
        // No instances.
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object reference) {
        UserManager.releaseWeakRef((WeakReference) reference);
    }

}
