/*
 * Provides one shared, stateless annimon-stream Consumer that calls hideTimer on each element it
 * receives. Each element is cast to BullSeatItemView, so an element of any other type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.game.friedGolden;

final class BullSeatItemViewConsumer implements com.annimon.stream.function.Consumer {
    private static final BullSeatItemViewConsumer INSTANCE = new BullSeatItemViewConsumer();

    private BullSeatItemViewConsumer() {
    }

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ((BullSeatItemView) value).hideTimer();
    }
}
