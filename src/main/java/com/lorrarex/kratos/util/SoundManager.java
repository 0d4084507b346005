/*
 * Plays short raw resources through one lazily created SoundPool with up to 8 streams. play maps
 * each resource id to its SoundPool sample id and loads the sample on first use. A sample that has
 * not finished loading is marked pending, and the load-complete callback plays it instead. The
 * methods that touch state are synchronized, so the callback and play see the same sets. release
 * frees the pool and forgets all ids, so the next play loads from scratch.
 */
package com.lorrarex.kratos.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.lorrarex.kratos.KratosApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * 播放 res/raw 下的短音效：第一次播放时加载，加载完成后播放
 */
public class SoundManager {
    private static SoundManager instance;

    private SoundPool soundPool;
    private final SparseIntArray soundIds = new SparseIntArray();
    private final Set<Integer> loadedIds = new HashSet<>();
    private final Set<Integer> pendingIds = new HashSet<>();

    private SoundManager() {
    }

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    private SoundPool pool() {
        if (soundPool == null) {
            soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> onLoaded(sampleId, status));
        }
        return soundPool;
    }

    private synchronized void onLoaded(int sampleId, int status) {
        if (status != 0) {
            pendingIds.remove(sampleId);
            return;
        }
        loadedIds.add(sampleId);
        // remove returns true only when a play was waiting, so a sample that was loaded but never
        // requested again is not played.
        if (pendingIds.remove(sampleId)) {
            soundPool.play(sampleId, 1F, 1F, 1, 0, 1F);
        }
    }

    public synchronized void play(int resId) {
        Context context = KratosApplication.getAppContext();
        if (context == null || resId == 0) {
            return;
        }
        SoundPool pool = pool();
        int soundId = soundIds.get(resId);
        // SparseIntArray.get returns 0 for a resource it has not seen, which triggers the first
        // load.
        if (soundId == 0) {
            soundId = pool.load(context, resId, 1);
            soundIds.put(resId, soundId);
        }
        if (loadedIds.contains(soundId)) {
            pool.play(soundId, 1F, 1F, 1, 0, 1F);
        } else {
            // pendingIds is a set, so several calls made before loading finishes produce a single
            // playback.
            pendingIds.add(soundId);
        }
    }

    public void playSound(int resId) {
        play(resId);
    }

    public synchronized void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        soundIds.clear();
        loadedIds.clear();
        pendingIds.clear();
    }
}
