/*
 * A stream consumer that casts each element to String and passes it to the seat presenter's
 * addDiceHistory, one call per element.
 */
package com.lorrarex.kratos.presenter;

final class StringConsumer implements com.annimon.stream.function.Consumer {
    private final SeatPresenter seatPresenter;
    private StringConsumer(SeatPresenter seatPresenter) {
        this.seatPresenter = seatPresenter;
    }
    public static com.annimon.stream.function.Consumer create(SeatPresenter seatPresenter) {
        return new StringConsumer(seatPresenter);
    }
    @Override
    public void accept(Object history) {
        // A non-null element that is not a String fails the cast here.
        seatPresenter.addDiceHistory((String) history);
    }
}
