/*
 * A Consumer that adds each element it receives, cast to Currency, to the list given at creation,
 * so a stream's forEach can fill a list the caller owns.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Currency;

import java.util.List;

final class CurrencyCollector implements com.annimon.stream.function.Consumer {
    private final List target;

    private CurrencyCollector(List target) {
        this.target = target;
    }

    public static com.annimon.stream.function.Consumer create(List target) {
        return new CurrencyCollector(target);
    }

    @Override
    public void accept(Object u) {
        // The list is changed in place, and a non-Currency element throws ClassCastException
        // before anything is added.
        target.add((Currency) u);
    }
}
