/*
 * Applies one otherBets entry to a dice bet builder while GameBetPresenter.submitDiceBet streams
 * over that map. accept casts the element to Map.Entry and hands it, with the builder captured at
 * creation, to the static addDiceBetEntry.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;

import java.util.Map;

final class DiceBetEntryConsumer implements com.annimon.stream.function.Consumer {

    private final DiceBetInfo.DiceBetInfoBuilder builder;

    private DiceBetEntryConsumer(DiceBetInfo.DiceBetInfoBuilder builder) {
        this.builder = builder;
    }

    /** Lambda factory */
    public static com.annimon.stream.function.Consumer create(DiceBetInfo.DiceBetInfoBuilder builder) {
        return new DiceBetEntryConsumer(builder);
    }

    @Override
    public void accept(Object value) {
        GameBetPresenter.addDiceBetEntry(builder,(Map.Entry)value);
    }

}
