/*
 * Adds each integer a stream delivers to a captured LikeSimulator's delay-jitter pool; the
 * LikeSimulator constructor drives it over 70 to 130.
 */
package com.lorrarex.kratos.live;

final class DelayJitterConsumer implements com.annimon.stream.function.Consumer {
    private final LikeSimulator simulator;

    private DelayJitterConsumer(LikeSimulator simulator){this.simulator=simulator;}

    public static com.annimon.stream.function.Consumer of(LikeSimulator simulator){return new DelayJitterConsumer(simulator);}

    private static com.annimon.stream.function.Consumer ofInternal(LikeSimulator simulator){return new DelayJitterConsumer(simulator);}

    /**
     * Each value lands in the pool that nextDelay samples as a percentage of intervalMs.
     */
    @Override
    public void accept(Object value){this.simulator.addDelayJitter((Integer)value);}
}
