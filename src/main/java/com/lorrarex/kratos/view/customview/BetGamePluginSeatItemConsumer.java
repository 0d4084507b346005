/*
 * Consumer that casts each received value to Integer and hands it, with the
 * BetGamePluginSeatItemView captured in create, to BetGamePluginSeatItemView.access$3800.
 */
package com.lorrarex.kratos.view.customview;

final class BetGamePluginSeatItemConsumer implements com.annimon.stream.function.Consumer {
    /**
     * Fixed per consumer, so values from one stream always reach the view the consumer was created
     * for.
     */
    private final BetGamePluginSeatItemView view;

    private BetGamePluginSeatItemConsumer(BetGamePluginSeatItemView view) {
        this.view = view;
    }

    @Override public void accept(Object value) {
        // A non-Integer value throws ClassCastException before the view is reached.
        BetGamePluginSeatItemView.access$3800(view, (Integer) value);
    }

    public static com.annimon.stream.function.Consumer create(BetGamePluginSeatItemView view) {
        return new BetGamePluginSeatItemConsumer(view);
    }

    private static com.annimon.stream.function.Consumer newConsumer(BetGamePluginSeatItemView view) {
        return new BetGamePluginSeatItemConsumer(view);
    }
}
