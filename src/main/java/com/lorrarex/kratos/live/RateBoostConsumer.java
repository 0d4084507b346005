/*
 * Adds each integer a stream delivers to a LikeSimulator's rate-boost pool; the constructor feeds
 * it 30 to 50, which scheduleLikes reads as thousandths.
 */
package com.lorrarex.kratos.live;

final class RateBoostConsumer implements com.annimon.stream.function.Consumer {
    private final LikeSimulator simulator;

    private RateBoostConsumer(LikeSimulator simulator){this.simulator=simulator;}

    public static com.annimon.stream.function.Consumer of(LikeSimulator simulator){return new RateBoostConsumer(simulator);}

    private static com.annimon.stream.function.Consumer ofInternal(LikeSimulator simulator){return new RateBoostConsumer(simulator);}

    @Override
    public void accept(Object value){this.simulator.addRateBoost((Integer)value);}
}
