package com.lorrarex.kratos.game.friedGolden;

/**
 * Single shared, stateless instance that casts each value to BullSeatItemView and hides its timer.
 */
final class BullSeatItemViewConsumer implements com.a.a.a.d {
    private static final BullSeatItemViewConsumer INSTANCE = new BullSeatItemViewConsumer();

    private BullSeatItemViewConsumer() {
    }

    public static com.a.a.a.d getInstance() {
        return INSTANCE;
    }

    /**
     * Any value that is not a BullSeatItemView throws ClassCastException.
     */
    @Override
    public void accept(Object value) {
        ((BullSeatItemView) value).hideTimer();
    }
}
