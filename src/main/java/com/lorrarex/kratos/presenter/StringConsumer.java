package com.lorrarex.kratos.presenter;

/**
 * Consumer that adds each string to the dice history.
 */
final class StringConsumer implements com.a.a.a.d {
    private final SeatPresenter seatPresenter;
    private StringConsumer(SeatPresenter seatPresenter) {
        this.seatPresenter = seatPresenter;
    }
    public static com.a.a.a.d create(SeatPresenter seatPresenter) {
        return new StringConsumer(seatPresenter);
    }
    @Override
    public void accept(Object history) {
        // Non-string items make the cast throw.
        seatPresenter.addDiceHistory((String) history);
    }
}
