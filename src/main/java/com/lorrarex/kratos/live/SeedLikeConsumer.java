/*
 * Adds each integer a stream delivers to a LikeSimulator's seed pool; the constructor feeds it 20
 * to 30, and syncLikeCount picks one at random.
 */
package com.lorrarex.kratos.live;

final class SeedLikeConsumer implements com.annimon.stream.function.Consumer {
    private final LikeSimulator simulator;

    private SeedLikeConsumer(LikeSimulator simulator){this.simulator=simulator;}

    public static com.annimon.stream.function.Consumer of(LikeSimulator simulator){return new SeedLikeConsumer(simulator);}

    private static com.annimon.stream.function.Consumer ofInternal(LikeSimulator simulator){return new SeedLikeConsumer(simulator);}

    @Override
    public void accept(Object value){this.simulator.addSeedLike((Integer)value);}
}
