/*
 * Adapts intent extras to a stream consumer: each map entry it receives goes to
 * ActivityNavigator.putTypedExtra with one bound Intent.
 */
package com.lorrarex.kratos.navigation;

import android.content.Intent;

import com.annimon.stream.function.Consumer;

import java.util.Map;

final class IntentEntryConsumer
        implements Consumer<Map.Entry<String, Object>> {
    private final Intent intent;

    private IntentEntryConsumer(final Intent intent) {
        this.intent = intent;
    }

    /**
     * Only way to build one, since the constructor is private; every accept writes into the given
     * intent.
     */
    public static Consumer<Map.Entry<String, Object>> of(final Intent intent) {
        return new IntentEntryConsumer(intent);
    }

    @Override
    public void accept(final Map.Entry<String, Object> stringObjectEntry) {
        ActivityNavigator.putTypedExtra(intent, stringObjectEntry);
    }
}
