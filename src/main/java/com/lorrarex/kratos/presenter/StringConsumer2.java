/*
 * A stream consumer that casts each element to String and passes it to the seat presenter's
 * addRussianHistory, one call per element.
 */
package com.lorrarex.kratos.presenter;

final class StringConsumer2 implements com.annimon.stream.function.Consumer {
    private final SeatPresenter seatPresenter;
    private StringConsumer2(SeatPresenter seatPresenter) {
        this.seatPresenter = seatPresenter;
    }
    public static com.annimon.stream.function.Consumer create(SeatPresenter seatPresenter) {
        return new StringConsumer2(seatPresenter);
    }
    @Override
    public void accept(Object history) {
        // A non-null element that is not a String fails the cast here.
        seatPresenter.addRussianHistory((String) history);
    }
}
