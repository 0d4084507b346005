/*
 * Keeps the user's sound effect list in memory and mirrors it as JSON in a private
 * SharedPreferences file. Effects play one at a time through a MediaPlayer. The singleton loads
 * the saved list when it is first created. setSoundEffects and save write the list back and then
 * call every registered listener on the caller's thread. moveSoundEffect, and direct edits to the
 * list from getSoundEffects, change only memory until save runs. Playback asks SoundEffectLoader
 * for a local file and then posts to the main looper. There playFile stops any current sound
 * before starting the new one, and playingEffect lets togglePlay choose between stopping and
 * playing.
 */
package com.lorrarex.kratos.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.SoundEffect;
import com.lorrarex.kratos.event.LivePluginSoundEffectEvent;
import com.lorrarex.kratos.live.kits.LiveKitType;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 场控音效：用户的音效列表（本地保存）、变化通知和播放
 */
public class SoundEffectManager {

    public interface SoundEffectListener {
        void onEffectsChanged();
    }

    private static final String PREFS_NAME = "kratos_sound_effect";
    private static final String KEY_EFFECTS = "sound_effects";

    /**
     * Created lazily inside the class-locked getInstance, so concurrent first calls share one
     * instance.
     */
    private static SoundEffectManager instance;

    /**
     * Both getters return this live list and not a copy, so callers can change it without save
     * being called.
     */
    private final List<SoundEffect> soundEffects = new ArrayList<>();
    /**
     * Copy-on-write lets a listener add or remove listeners inside onEffectsChanged without a
     * ConcurrentModificationException.
     */
    private final List<SoundEffectListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LiveKitType liveKitType = LiveKitType.KSY;
    private MediaPlayer player;
    /**
     * Set only after a player has started, and cleared by stop.
     */
    private SoundEffect playingEffect;

    private SoundEffectManager() {
        load();
    }

    public static synchronized SoundEffectManager getInstance() {
        if (instance == null) {
            instance = new SoundEffectManager();
        }
        return instance;
    }

    public LiveKitType getLiveKitType() {
        return liveKitType;
    }

    public void setLiveKitType(LiveKitType liveKitType) {
        this.liveKitType = liveKitType;
    }

    // ---------------- 列表 ----------------

    public List<SoundEffect> getSoundEffects() {
        return soundEffects;
    }

    public List<SoundEffect> getEffects() {
        return soundEffects;
    }

    public void setSoundEffects(List<SoundEffect> effects) {
        soundEffects.clear();
        if (effects != null) {
            soundEffects.addAll(effects);
        }
        save();
    }

    public void setEffects(List<SoundEffect> effects) {
        setSoundEffects(effects);
    }

    public void moveSoundEffect(int from, int to) {
        // Out-of-range indexes are ignored without any signal.
        if (from < 0 || to < 0 || from >= soundEffects.size() || to >= soundEffects.size()) {
            return;
        }
        // Adjacent swaps shift one item while the others keep their order. Example: [A,B,C,D] with
        // from 0 and to 2 becomes [B,A,C,D] and then [B,C,A,D]. Nothing is saved or notified here.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(soundEffects, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(soundEffects, i, i - 1);
            }
        }
    }

    /**
     * 保存到本地并通知监听者
     */
    public void save() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply writes in the background. Listeners are notified even when no preferences are
            // available and nothing was stored.
            prefs.edit().putString(KEY_EFFECTS, BeanConverter.toJson(soundEffects)).apply();
        }
        notifyChanged();
    }

    private void load() {
        SharedPreferences prefs = prefs();
        // A missing key or a missing application context both give an empty string, which leaves
        // the list empty.
        String json = prefs != null ? prefs.getString(KEY_EFFECTS, "") : "";
        if (!TextUtils.isEmpty(json)) {
            // The TypeToken keeps the element type, so Gson builds SoundEffect objects and not
            // generic maps.
            List<SoundEffect> list = BeanConverter.getGson().fromJson(json, new TypeToken<List<SoundEffect>>() {
            }.getType());
            if (list != null) {
                soundEffects.addAll(list);
            }
        }
    }

    private static SharedPreferences prefs() {
        Context context = KratosApplication.getAppContext();
        return context != null ? context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) : null;
    }

    public void addListener(SoundEffectListener listener) {
        // Null listeners and duplicates are ignored, so one listener is called at most once per
        // change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SoundEffectListener listener) {
        listeners.remove(listener);
    }

    private void notifyChanged() {
        for (SoundEffectListener listener : listeners) {
            listener.onEffectsChanged();
        }
    }

    // ---------------- 播放 ----------------

    /**
     * 下载（或取缓存）后播放
     */
    public void play(SoundEffect effect) {
        if (effect == null) {
            return;
        }
        SoundEffectLoader.getInstance().loadEffect(effect, new SoundEffectLoader.SoundEffectCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onComplete(File file) {
                // Playback is posted to the main looper whatever thread the loader calls back on,
                // so player and playingEffect are only changed there.
                mainHandler.post(() -> playFile(effect, file));
            }
        });
    }

    /**
     * 播放并通知直播间的插件面板
     */
    public void playWithAction(SoundEffect effect, String actionBrief, boolean isAudience) {
        play(effect);
        LogUtil.debug("场控音效：" + actionBrief + " audience=" + isAudience);
        // The event is posted at once, before the effect has loaded or started.
        EventBus.getDefault().post(new LivePluginSoundEffectEvent());
    }

    /**
     * 正在播放这个音效时停止，否则播放
     */
    public void togglePlay(SoundEffect effect) {
        if (effect != null && playingEffect != null && playingEffect.getId() == effect.getId()) {
            stop();
        } else {
            play(effect);
        }
    }

    private void playFile(SoundEffect effect, File file) {
        // Stopping first releases any earlier player, so only one effect sounds at a time. It also
        // clears playingEffect, so a missing file leaves nothing marked as playing.
        stop();
        if (file == null || !file.exists()) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(file.getAbsolutePath());
            // On natural completion the player is released and playingEffect is cleared, so the
            // next togglePlay on the same effect plays it again.
            player.setOnCompletionListener(mp -> stop());
            player.prepare();
            player.start();
            // Recorded only after start succeeds, so a failed start never marks the effect as
            // playing.
            playingEffect = effect;
        } catch (Exception e) {
            LogUtil.e("play sound effect: " + e.getMessage());
            // Releases a player that was created but failed partway through setup.
            stop();
        }
    }

    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingEffect = null;
    }
}
