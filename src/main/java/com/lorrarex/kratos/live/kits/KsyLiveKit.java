/*
 * Adapts the LiveKit contract to two helpers: a KsyLivePlayer for remote playback, kept in
 * playerHelper, and a KsyLiveStreamer for the local push, kept in streamerHelper. The player is
 * created by startPublish, or by switchPublish when none exists yet. The streamer is created only
 * by startStreaming. Most overrides forward to whichever helper exists and do nothing while it is
 * null, but startStreamer, updateMixConfig and stopStreaming need startStreaming to have run
 * first. Snapshots go out as a SnapshotTask through TaskRunner, which later calls back into
 * dispatchSnapshot.
 */
package com.lorrarex.kratos.live.kits;

import android.content.Context;

import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.live.kits.zego.ZegoCompletionListener;
import com.lorrarex.kratos.util.TaskRunner;

public class KsyLiveKit extends LiveKit {
    /**
     * Null until the first startPublish or switchPublish; each startPublish replaces it with a
     * fresh instance.
     */
    private KsyLivePlayer playerHelper;
    /**
     * Null until startStreaming; every null-guarded method below silently skips the streamer side
     * before then.
     */
    private KsyLiveStreamer streamerHelper;

    /**
     * Package-private, so instances can only be built from inside this package.
     */
    KsyLiveKit(Context context) {
        super(context);
    }

    @Override
    protected boolean login(String userId, ZegoCompletionListener zegoCompletionListener) {
        zegoCompletionListener.onComplete();
        return true;
    }

    @Override
    public void startPublish(LiveKitCallback zegoCompletionListener, int index, String url, String roomId, boolean isAudioOnly) {
        // Each call makes a new player, stopping and releasing any earlier one first.
        if (playerHelper != null) {
            playerHelper.stopPreviewView();
        }
        playerHelper = new KsyLivePlayer();
        // roomId is accepted for the interface but not passed to the player.
        playerHelper.publish(zegoCompletionListener, index, url, isAudioOnly);
    }

    @Override
    public void switchPublish(LiveKitCallback zegoCompletionListener, int index, String url, String roomId, boolean isAudioOnly) {
        // The first switch with no player behaves exactly like startPublish; later switches reuse
        // the current player.
        if (playerHelper == null) {
            startPublish(zegoCompletionListener, index, url, roomId, isAudioOnly);
        } else {
            playerHelper.switchStream(zegoCompletionListener, index, url, isAudioOnly);
        }
    }

    @Override
    public boolean isPluginSupported(LivePluginType pluginType) {
        // Only these four plugin types report support; every other enum value falls through to
        // false. A null pluginType makes the switch throw NullPointerException.
        switch (pluginType) {
            case MIX_MUSIC:
            case MIRROR:
            case CUT_SCREEN_SHOT:
            case REVERB:
                return true;
        }
        return false;
    }

    @Override
    public void setBeauty(int beautyLevel) {

    }

    @Override
    public void stopPublish() {
        if (streamerHelper != null) {
            streamerHelper.stopBgm();
        }
    }

    @Override
    public void pause() {
        // Each helper is touched only if it exists, so calling this before startPublish or
        // startStreaming changes nothing.
        if (streamerHelper != null) {
            streamerHelper.onResume();
        }
        if (playerHelper != null) {
            playerHelper.stopLive();
        }
    }

    @Override
    public void unpause() {
        if (streamerHelper != null) {
            streamerHelper.onHidden();
        }
        // The player is paused here only when the viewer-pause-sound preference is off; with it
        // on, playback keeps going.
        if (playerHelper != null && !AppPreferences.isOpenViewerActivityPausePlaySound()) {
            playerHelper.pauseLive();
        }
    }

    @Override
    public void restartPreview() {
        if (streamerHelper != null) {
            streamerHelper.onPause();
        }
        if (playerHelper != null) {
            playerHelper.pauseLive();
        }
    }

    @Override
    public void setSnapshotCallback(SnapshotCallback snapshotCallback, boolean isAudioOnly) {
        // The snapshot is not taken inline; the posted task calls dispatchSnapshot, which delivers
        // the result to snapshotCallback.
        TaskRunner.post(SnapshotTask.create(this, isAudioOnly, snapshotCallback));
    }

    @Override
    public void onAppForeground() {

    }

    @Override
    public void onAppBackground() {

    }

    @Override
    public void resume() {
        if (streamerHelper != null) {
            streamerHelper.stopStream();
        }
    }

    @Override
    public void startPlay(String liveTitle, String liveTypeDescription, String liveImageUrl, int videoBitrate, boolean cameraEnabled, boolean previewFlag) {
        if (streamerHelper != null) {
            // Live info reaches the streamer only if startStreaming already ran; otherwise it is
            // dropped, not kept for later.
            streamerHelper.setLiveInfo(liveTitle,liveTypeDescription,liveImageUrl,videoBitrate,cameraEnabled,previewFlag);
        }
    }

    @Override
    public void stopStreamer() {

    }

    @Override
    public void startStreamer() {
        if(streamerHelper == null){
            // Unlike most methods here, a missing streamer is an error: startStreaming must have
            // been called first.
            throw new NullPointerException("ksyLiveStreamer is null");
        }
        streamerHelper.startStream();
    }

    @Override
    public void setMuted(String url, boolean loop) {
        if (streamerHelper != null) {
            streamerHelper.startBgm(url, loop);
        }
    }

    @Override
    public void release() {
        // Both helpers are stopped, but neither field is cleared, so they stay referenced after
        // release.
        if (playerHelper != null) {
            playerHelper.stopPreviewView();
        }
        if (streamerHelper != null) {
            streamerHelper.destroy();
        }
    }

    @Override
    public void stopLive() {
        if (streamerHelper != null) {
            streamerHelper.dismissErrorDialog();
        }
        if (playerHelper != null) {
            playerHelper.destroy();
        }
    }

    @Override
    public void startPreview() {
        if (playerHelper != null) {
            playerHelper.startLive();
        }
    }

    @Override
    public LiveStreamController getStreamer() {
        // No controller is exposed; callers always get null.
        return null;
    }

    @Override
    public int getPreviewFps() {
        // -1 signals that no player exists yet.
        return playerHelper != null ? playerHelper.getWidth() : -1;
    }

    @Override
    public int getDroppedFrames() {
        // 0 is returned while no player exists.
        return playerHelper != null ? playerHelper.getHeight() : 0;
    }

    @Override
    public void setLiveMode(int quality) {
        if (playerHelper != null) {
            playerHelper.setQuality(quality);
        }
    }

    @Override
    public void updateMixConfig(Integer viewWidth, Integer viewHeight, Integer videoFps, Integer videoBitrate, String channelId) {
        // No null check, so this throws NullPointerException unless startStreaming created the
        // streamer first.
        streamerHelper.startPreview(viewWidth, viewHeight, videoFps, videoBitrate, channelId);
    }

    @Override
    public void startStreaming(LiveHost callback) {
        // Each call builds a new streamer and binds the host to it, replacing any earlier instance
        // in the field.
        streamerHelper =  new KsyLiveStreamer();
        streamerHelper.bindHost(callback);
    }

    @Override
    public void stopStreaming() {
        // Like updateMixConfig, this needs startStreaming to have run first.
        streamerHelper.initPreview();
    }

    @Override
    public boolean isPreviewing() {
        // Answers true by default while no streamer exists.
        return streamerHelper == null || streamerHelper.toggleFrontCameraMirror();
    }

    @Override
    public boolean isCameraOn() {
        // False while no player exists.
        return playerHelper != null && playerHelper.isMuted();
    }

    @Override
    public boolean isStreamerReady() {
        // True while no streamer exists; otherwise the result comes from the streamer call.
        return streamerHelper == null || streamerHelper.switchCamera();
    }

    @Override
    public boolean isAudioEnabled() {
        // True while no streamer exists.
        return streamerHelper == null || streamerHelper.toggleReverb();
    }

    @Override
    public void pausePublish() {
        if (streamerHelper != null) {
            streamerHelper.onShown();
        }
    }

    @Override
    public void setVideoFilter(String filterPath) {
        if (streamerHelper != null) {
            streamerHelper.startStreamAt(filterPath);
        }
    }

    @Override
    public boolean isFrontCamera() {
        // Reports true until a streamer exists.
        return streamerHelper == null || streamerHelper.isFrontCamera();
    }

    @Override
    public void setChannel(String storageDirectory) {
        if (streamerHelper != null) {
            streamerHelper.updatePushUrl(storageDirectory);
        }
    }

    @Override
    public void resumePublish(LiveKitCallback callback, int index, String livePlayPath, String account, boolean b) {

    }

    @Override
    public void toggleMute() {

    }

    @Override
    public void setAudioEnabled(boolean audioEnabled) {
        if (streamerHelper != null) {
            streamerHelper.setAudioOnly(audioEnabled);
        }
    }

    void dispatchSnapshot(boolean isAudioOnly, SnapshotCallback snapshotCallback) {
        // With no player, the callback still runs and receives null.
        snapshotCallback.onSnapshot(playerHelper != null ? playerHelper.takeSnapshot(isAudioOnly) : null);
    }
}
