/*
 * Keeps at most one song response in a lazily created singleton obtained through a synchronized
 * getInstance; put clears before adding, and getFirst returns null when empty.
 */
package com.lorrarex.kratos.cache;

import com.lorrarex.kratos.data.api.response.SongResponse;

import java.util.ArrayList;
import java.util.List;

public class SongCache {

    /**
     * 缓存过期时间（两小时）
     */
    private static final long CACHE_DURATION_MS = 2 * 60 * 60 * 1000;


    private final List<SongResponse> songs = new ArrayList<>();
    private long lastUpdateTime = 0;

    private static SongCache INSTANCE;

    private SongCache() {
    }

    synchronized public static SongCache getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SongCache();
        }
        return INSTANCE;
    }

    public void put(SongResponse song) {
        clear(); // 只保留单首，先清空再加入
        songs.add(song);
        lastUpdateTime = System.currentTimeMillis();
    }

    public SongResponse getFirst() {
        return songs.isEmpty() ? null : songs.get(0);
    }

    public void clear() {
        songs.clear();
    }

    /**
     * Reports expired, and clears, when empty, when the clock reads earlier than the last put, or
     * when over 7,200,000 ms have passed; put at 1,000 and checked at 7,201,001 gives 7,200,001,
     * so expired.
     */
    public boolean isExpired() {
        if (songs.isEmpty() || System.currentTimeMillis() < lastUpdateTime ||
                System.currentTimeMillis() - lastUpdateTime > CACHE_DURATION_MS) {
            clear();
            return true;
        }
        return false;
    }
}
