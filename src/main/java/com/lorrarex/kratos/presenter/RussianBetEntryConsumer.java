/*
 * Applies one otherBets entry to a RussianBetInfo builder while submitRussianBet streams over that
 * map. It keeps the presenter as well as the builder, because addRussianBetEntry is an instance
 * method that writes ZERO and ZEROODD stakes into the presenter's singleNumberBets.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.request.RussianBetInfo;

import java.util.Map;

final class RussianBetEntryConsumer implements com.annimon.stream.function.Consumer {

    private final GameBetPresenter presenter;
    private final RussianBetInfo.Builder betBuilder;

    private RussianBetEntryConsumer(GameBetPresenter presenter,
        RussianBetInfo.Builder betBuilder) {
        this.presenter = presenter;
        this.betBuilder = betBuilder;
    }

    /** Lambda factory */
    public static com.annimon.stream.function.Consumer create(GameBetPresenter presenter,
        RussianBetInfo.Builder betBuilder) {
        return new RussianBetEntryConsumer(presenter, betBuilder);
    }

    @Override
    public void accept(Object value) {
        presenter.addRussianBetEntry(betBuilder, (Map.Entry) value);
    }
}
