/*
 * A Runnable that captures a seat presenter and two maps, so that updateGameView can be called
 * later with the user map first and the seat map second.
 */
package com.lorrarex.kratos.presenter;

final class MapPairRunnable implements Runnable {
    private final SeatPresenter seatPresenter;
    private final java.util.Map userMap;
    private final java.util.Map seatMap;
    private MapPairRunnable(SeatPresenter seatPresenter, java.util.Map userMap, java.util.Map seatMap) {
        this.seatPresenter = seatPresenter;
        this.userMap = userMap;
        this.seatMap = seatMap;
    }
    public static Runnable create(SeatPresenter seatPresenter, java.util.Map userMap, java.util.Map seatMap) {
        return new MapPairRunnable(seatPresenter, userMap, seatMap);
    }
    @Override
    public void run() {
        // Only the map references are held, so entries changed after create are seen when run
        // executes.
        seatPresenter.updateGameView(this.userMap, this.seatMap);
    }
}
