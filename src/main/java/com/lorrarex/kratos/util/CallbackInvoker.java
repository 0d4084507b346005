/*
 * A stateless singleton Consumer that LanguageManager passes to Stream.forEach. Each registered
 * listener is handed back to LanguageManager.invokeListener, which skips nulls and calls
 * onChanged.
 */
package com.lorrarex.kratos.util;

import com.annimon.stream.function.Consumer;

/**
 * Notifies a single language listener.
 */
final class CallbackInvoker implements Consumer<LanguageManager.Listener> {

    /**
     * One shared instance is enough because the class keeps no state.
     */
    private static final CallbackInvoker INSTANCE = new CallbackInvoker();

    private CallbackInvoker() {
    }

    public static Consumer<LanguageManager.Listener> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(LanguageManager.Listener listener) {
        LanguageManager.invokeListener(listener);
    }
}
