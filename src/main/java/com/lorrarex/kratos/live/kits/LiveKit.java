/*
 * Defines the contract a live streaming backend implements: a subclass is built with an Android
 * Context, joined to a channel through start(), then driven through publish, preview, playback,
 * snapshot, audio and lifecycle calls. start() is the only concrete step; it records the presenter
 * and then delegates to the abstract login, so a subclass login can rely on the presenter already
 * being set.
 */
package com.lorrarex.kratos.live.kits;

import android.content.Context;

import com.lorrarex.kratos.live.kits.zego.ZegoCompletionListener;
import com.lorrarex.kratos.presenter.LiveActivityPresenter;

/**
 * 直播组件抽象类
 */
public abstract class LiveKit {

    /**
     * Null until start() assigns it.
     */
    protected LiveActivityPresenter presenter;
    protected Context context;

    /**
     * Only the context is stored here; the presenter stays null until start().
     */
    public LiveKit(Context context) {
        this.context = context;
    }

    /**
     * The presenter is assigned before login so login can use it; the returned boolean is whatever
     * the subclass login reports.
     */
    public boolean start(String channelId, LiveActivityPresenter presenter, ZegoCompletionListener listener) {
        this.presenter = presenter;
        return login(channelId, listener);
    }

    /**
     * 组件登陆
     */
    protected abstract boolean login(String channelId, ZegoCompletionListener listener);

    /**
     * 开始推流
     */
    public abstract void startPublish(LiveKitCallback callback, int width, String userId, final String streamId, boolean reconnect);

    /**
     * Takes the same arguments as startPublish, for moving publishing to another stream id.
     */
    public abstract void switchPublish(LiveKitCallback callback, int width, String userId, final String streamId, boolean reconnect);

    public abstract void startStreaming(LiveHost host);

    public abstract void updateMixConfig(Integer width, Integer height, Integer framerate, Integer gopSize, String baizhanViewerUrl);

    /**
     * 截图
     */
    public abstract void setSnapshotCallback(SnapshotCallback callback, boolean full);

    public abstract void stopStreaming();

    public abstract boolean isPreviewing();

    public abstract void onAppBackground();

    public abstract void onAppForeground();

    public abstract int getPreviewFps();

    public abstract int getDroppedFrames();

    public abstract boolean isCameraOn();

    public abstract void setBeauty(int beautyLevel);

    public abstract void setVideoFilter(String filterType);

    /**
     * 释放
     */
    public abstract void release();

    public abstract boolean isStreamerReady();

    public abstract void startStreamer();

    public abstract void stopStreamer();

    public abstract boolean isFrontCamera();

    public abstract void startPlay(String publishUrl, String extraInfo, String selfStreamId, int width, boolean isPlay, boolean isPlayStreamId);

    public abstract void setMuted(String clientNum, boolean mute);

    public abstract void toggleMute();

    public abstract void setAudioEnabled(boolean enabled);

    public abstract boolean isAudioEnabled();

    public abstract boolean isPluginSupported(LivePluginType pluginType);

    public abstract void setLiveMode(int mode);

    public abstract void stopPublish();

    public abstract void pause();

    public abstract void unpause();

    public abstract void resume();

    public abstract void restartPreview();

    public abstract void setChannel(String channelId);

    public abstract void stopLive();

    public abstract void pausePublish();

    public abstract void resumePublish(LiveKitCallback callback, int width, String userId, final String streamId, boolean reconnect);

    /**
     * Implementations may return null, so callers must check the result before use.
     */
    public abstract LiveStreamController getStreamer();

    public abstract void startPreview();

    /**
     * Three lifecycle states for a stream, declared for callers outside this class.
     */
    public enum LiveStreamState {
        START, STOP, DESTROY
    }

}
