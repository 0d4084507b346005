package com.lorrarex.kratos.live;

/**
 * Adds each streamed value to the simulator's seed like pool.
 */
final class SeedLikeConsumer implements com.a.a.a.d {
    private final LikeSimulator simulator;

    private SeedLikeConsumer(LikeSimulator simulator){this.simulator=simulator;}

    public static com.a.a.a.d of(LikeSimulator simulator){return new SeedLikeConsumer(simulator);}

    private static com.a.a.a.d ofInternal(LikeSimulator simulator){return new SeedLikeConsumer(simulator);}

    @Override
    public void accept(Object obj){this.simulator.addSeedLike((Integer)obj);}
}
