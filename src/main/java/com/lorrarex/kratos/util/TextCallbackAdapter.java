/*
 * A Consumer that binds a key when it is created. For each LoadResult it receives, it calls
 * Loader2.handleLoadResult with that key and the result, so one static handler can serve many
 * keyed loads.
 */
package com.lorrarex.kratos.util;

import com.annimon.stream.function.Consumer;

/**
 * Forwards a load result together with its key to Loader2.
 */
final class TextCallbackAdapter implements Consumer<Loader2.LoadResult> {

    private final String key;

    private TextCallbackAdapter(String key) {
        this.key = key;
    }

    public static Consumer<Loader2.LoadResult> create(String key) {
        return new TextCallbackAdapter(key);
    }

    @Override
    public void accept(Loader2.LoadResult param0) {
        Loader2.handleLoadResult(key, param0);
    }
}
