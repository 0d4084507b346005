/*
 * Receives memory snapshots from a MemoryMonitor and hands each one to KsyLivePlayer.reportStats,
 * which combines it with player counters to update QoS entries.
 */
package com.lorrarex.kratos.live.kits;

import com.lorrarex.kratos.live.MemoryMonitor;
import com.lorrarex.kratos.live.MemorySnapshot;

final class StatsListener implements MemoryMonitor.MemoryListener {

    private final KsyLivePlayer owner;

    private StatsListener(KsyLivePlayer owner) {
        this.owner = owner;
    }

    public static MemoryMonitor.MemoryListener create(KsyLivePlayer owner) {
        return new StatsListener(owner);
    }

    @Override
    public void onSnapshot(MemorySnapshot snapshot) {
        owner.reportStats(snapshot);
    }

}
