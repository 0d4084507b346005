/*
 * Implements the live kit on the Zego AV SDK: the constructor initialises the shared
 * ZegoAVKitManager and keeps its kit, login joins the channel as the current user, and one
 * ZegoLiveCallback routes SDK events back into this object. The work runs through two helpers:
 * ksyStreamer, a ZegoLiveStreamer created by startStreaming, and publisher, a ZegoLivePlayer
 * created on first publish. The loggedIn flag is pushed into both when login state changes and
 * re-pushed whenever publishing or a mix config starts, so calls made before login completes run
 * with it false. release tears both down, logs out of the channel and un-initialises the SDK.
 */
package com.lorrarex.kratos.live.kits;

import android.content.Context;
import android.graphics.Bitmap;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.live.kits.zego.ZegoAVKitManager;
import com.lorrarex.kratos.live.kits.zego.ZegoCompletionListener;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.UserManager;
import com.zego.zegoavkit2.AuxData;
import com.zego.zegoavkit2.ZegoAVKit;
import com.zego.zegoavkit2.ZegoAVKitCommon;
import com.zego.zegoavkit2.callback.ZegoLiveCallback;
import com.zego.zegoavkit2.entity.ZegoUser;

import java.util.HashMap;

public class ZegoLiveKit extends LiveKit {

    /**
     * True from a successful login callback until a failed one; re-read when publishing and when a
     * mix config is applied.
     */
    private boolean loggedIn;
    /**
     * Set by a failed channel login, so the next successful login pushes the state again.
     */
    private boolean reloginPending;
    /**
     * Tracks whether the SDK last reported publish success (true) or publish stop (false).
     */
    private boolean publishing;
    /**
     * Limits onLoginSuccess to the first successful login; later successes go through
     * reloginPending instead.
     */
    private boolean joinedOnce;

    /**
     * Set by login; the player is built on it, and onPublishQuality compares stream ids against
     * it.
     */
    private String channelId;
    private ZegoAVKit zegoAv;
    /**
     * Created by startStreaming and cleared by release or stopStreamer; updateMixConfig and
     * stopStreaming need it to exist.
     */
    private ZegoLiveStreamer ksyStreamer;
    /**
     * Built on first startPublish, switchPublish or resumePublish with the current zegoAv and
     * channelId, then reused until release.
     */
    private ZegoLivePlayer publisher;
    /**
     * Read by both SDK snapshot callbacks; release clears it.
     */
    private SnapshotCallback snapshotCallback;

    /**
     * The manager is initialised with the context first, then its AV kit is fetched and kept for
     * all later calls.
     */
    public ZegoLiveKit(Context context) {
        super(context);

        ZegoAVKitManager.getInstance().init(context);
        zegoAv = ZegoAVKitManager.getInstance().getAVKit();
    }

    /**
     * Throws when no user is signed in. When already logged in it completes the listener at once
     * without contacting the SDK; otherwise it installs the callback before loginChannel so the
     * result reaches this listener. It returns true on every path that does not throw, so true
     * only means the request was made.
     */
    @Override
    protected boolean login(String channelId, ZegoCompletionListener listener) {
        this.channelId = channelId;
        User user = UserManager.getInstance().getCurrentUser();
        if (user == null) {
            throw new NullPointerException("current login user is null");
        }
        if (loggedIn) {
            listener.onComplete();
        } else {
            setZegoCallback(listener);
            // The numeric user id is sent as its decimal string.
            zegoAv.loginChannel(new ZegoUser(String.valueOf(user.getUserId()), user.getUserName()), this.channelId);
        }
        return true;
    }

    /**
     * The player gets the current loggedIn value before publishing because login callbacks only
     * update a player that already exists; a player created after login would otherwise never get
     * the state.
     */
    @Override
    public void startPublish(LiveKitCallback callback, int width, String userId, final String streamId, boolean reconnect) {
        if (publisher == null) {
            publisher = new ZegoLivePlayer(zegoAv, channelId);
        }
        publisher.setPlayEnabled(loggedIn);
        publisher.publish(callback, width, streamId, reconnect);
    }

    /**
     * Same lazy creation and state push as startPublish, then republish instead of publish.
     */
    @Override
    public void switchPublish(LiveKitCallback callback, int width, String userId, final String streamId, boolean reconnect) {
        if (publisher == null) {
            publisher = new ZegoLivePlayer(zegoAv, channelId);
        }
        publisher.setPlayEnabled(loggedIn);
        publisher.republish(callback, width, streamId, reconnect);
    }

    /**
     * Each call creates a fresh ZegoLiveStreamer on the shared kit, replaces the field and binds
     * it to the host.
     */
    @Override
    public void startStreaming(LiveHost host) {
        ksyStreamer = new ZegoLiveStreamer(zegoAv);
        ksyStreamer.bindHost(host);
    }

    /**
     * Requires startStreaming first; loggedIn is pushed because a streamer created after login did
     * not receive onLoginSuccess, then the preview starts with the given settings.
     */
    @Override
    public void updateMixConfig(Integer width, Integer height, Integer framerate, Integer gopSize, String baizhanViewerUrl) {
        ksyStreamer.setLoginSucceeded(loggedIn);
        ksyStreamer.startPreview(width, height, framerate, gopSize, baizhanViewerUrl);
    }

    /**
     * The callback is stored before the request so the SDK snapshot events can reach it; with no
     * player, nothing is requested but the callback is still kept.
     */
    @Override
    public void setSnapshotCallback(SnapshotCallback callback, boolean full) {
        this.snapshotCallback = callback;
        if (publisher != null) {
            publisher.takeSnapshot(full);
        }
    }

    @Override
    public void stopStreaming() {
        ksyStreamer.initPreview();
    }

    /**
     * Fixed answers regardless of state: true here, -1 for fps and 0 for dropped frames below.
     */
    @Override
    public boolean isPreviewing() {
        return true;
    }

    /**
     * This kit ignores app background and foreground notices.
     */
    @Override
    public void onAppBackground() {
    }

    @Override
    public void onAppForeground() {
    }

    @Override
    public int getPreviewFps() {
        return -1;
    }

    @Override
    public int getDroppedFrames() {
        return 0;
    }

    @Override
    public boolean isCameraOn() {
        return publisher.isMuted();
    }

    @Override
    public void setBeauty(int beautyLevel) {
        publisher.stopStream(String.valueOf(beautyLevel));
    }

    @Override
    public void setVideoFilter(String filterType) {
        if (ksyStreamer != null) {
            ksyStreamer.startStreamAt(filterType);
        }
    }

    /**
     * Order: drop the snapshot callback so late SDK snapshots are ignored, destroy the streamer,
     * stop the player's preview view, then log out and un-initialise the SDK; both helpers are
     * nulled, so later null-checked calls do nothing.
     */
    @Override
    public void release() {
        snapshotCallback = null;
        if (ksyStreamer != null) {
            ksyStreamer.destroy();
            ksyStreamer = null;
        }

        if (publisher != null) {
            publisher.stopPreviewView();
            publisher = null;
        }

        if (zegoAv != null) {
            zegoAv.logoutChannel();
            zegoAv.unInit();
        }
    }

    @Override
    public boolean isStreamerReady() {
        return ksyStreamer == null ? true : ksyStreamer.switchCamera();
    }

    /**
     * Throws when startStreaming has not run, or after release or stopStreamer cleared the
     * streamer.
     */
    @Override
    public void startStreamer() {
        if (ksyStreamer == null) {
            throw new NullPointerException("ksyLiveStreamer is null");
        }
        ksyStreamer.startStream();
    }

    /**
     * After this, startStreaming must run again before startStreamer or updateMixConfig.
     */
    @Override
    public void stopStreamer() {
        if (ksyStreamer != null) {
            ksyStreamer.destroy();
            ksyStreamer = null;
        }
    }

    /**
     * Has no effect until a player exists.
     */
    @Override
    public void startPreview() {
        if (publisher != null) {
            publisher.startLive();
        }
    }

    @Override
    public void restartPreview() {
        if (ksyStreamer != null) {
            ksyStreamer.onPause();
        }
        if (publisher != null) {
            publisher.pauseLive();
        }
    }

    /**
     * Reports true when no streamer exists.
     */
    @Override
    public boolean isFrontCamera() {
        if (ksyStreamer != null) {
            return ksyStreamer.isFrontCamera();
        }
        return true;
    }

    /**
     * All play settings go to the streamer; nothing happens before startStreaming.
     */
    @Override
    public void startPlay(String publishUrl, String extraInfo, String selfStreamId, int width, boolean isPlay, boolean isPlayStreamId) {
        if (ksyStreamer != null) {
            ksyStreamer.setLiveInfo(publishUrl, extraInfo, selfStreamId, width, isPlay, isPlayStreamId);
        }
    }

    @Override
    public void setMuted(String clientNum, boolean mute) {
        if (ksyStreamer != null) {
            ksyStreamer.startBgm(clientNum, mute);
        }
    }

    /**
     * toggleMute and setAudioEnabled are no-ops, and isAudioEnabled below always reports true.
     */
    @Override
    public void toggleMute() {
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
    }

    /**
     * Only VOIP, CUT_SCREEN_SHOT and MIX_MUSIC return true; REVERB, MIRROR and any other constant
     * fall to default and return false.
     */
    @Override
    public boolean isPluginSupported(LivePluginType pluginType) {
        switch (pluginType) {
            case VOIP:
            case CUT_SCREEN_SHOT:
            case MIX_MUSIC:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLiveMode(int mode) {

    }

    @Override
    public void stopPublish() {
        if (ksyStreamer != null) {
            ksyStreamer.stopBgm();
        }
    }

    @Override
    public void pause() {
        if (ksyStreamer != null) {
            ksyStreamer.onResume();
        }
        if (publisher != null) {
            publisher.stopLive();
        }
    }

    @Override
    public void unpause() {
        if (ksyStreamer != null) {
            ksyStreamer.onHidden();
        }
        if (publisher != null && !AppPreferences.isOpenViewerActivityPausePlaySound()) {
            publisher.pauseLive();
        }
    }

    /**
     * The channel is set only by login, so setChannel and stopLive ignore their calls.
     */
    @Override
    public void setChannel(String channelId) {
    }

    @Override
    public void stopLive() {
    }

    @Override
    public void resume() {
        if (ksyStreamer != null) {
            ksyStreamer.stopStream();
        }
    }

    @Override
    public void pausePublish() {
        if (ksyStreamer != null) {
            ksyStreamer.onShown();
        }
    }

    /**
     * With no player this falls back to startPublish, which creates one and publishes; otherwise
     * it refreshes the login state and switches the existing player to the new stream id.
     */
    @Override
    public void resumePublish(LiveKitCallback callback, int width, String userId, final String streamId, boolean reconnect) {
        if (publisher == null) {
            startPublish(callback, width, userId, streamId, reconnect);
        } else {
            publisher.setPlayEnabled(loggedIn);
            publisher.switchStream(callback, width, streamId, reconnect);
        }
    }

    /**
     * Always null here, so LiveKit callers must handle having no controller.
     */
    @Override
    public LiveStreamController getStreamer() {
        return null;
    }

    @Override
    public boolean isAudioEnabled() {
        return true;
    }

//================ zego 回调==============================

    protected void setZegoCallback(ZegoCompletionListener listener) {

        // Each login attempt installs a new callback that captures that attempt's listener, so
        // only the latest listener is completed.
        zegoAv.setZegoLiveCallback(new ZegoLiveCallback() {
            //zegoAv登录状态回调
            @Override
            public void onLoginChannel(String streamID, int errCode) {
                // errCode 0 counts as success; any other value is logged with its code and handled
                // as a failure.
                if (errCode == 0) {
                    loggedIn = true;
                    // The first success, and the first success after a failure, push the login
                    // state to the streamer and the player.
                    if (!joinedOnce) {
                        onLoginSuccess();
                        joinedOnce = true;
                        LogUtil.log("ZEGO LIVE: onLoginChannel success(" + streamID + ")");
                    }
                    // Trace: first success has joinedOnce false, so onLoginSuccess runs and
                    // joinedOnce becomes true; a failure sets loggedIn false and reloginPending
                    // true; the next success skips the first branch and runs onRelogin.
                    if (reloginPending) {
                        reloginPending = false;
                        LogUtil.log("ZEGO LIVE: onLoginChannel reloginSucc(" + streamID + ")");
                        onRelogin();
                    }
                    // The listener completes on every success, including relogins; a failed login
                    // does not complete it.
                    listener.onComplete();
                } else {
                    LogUtil.log("ZEGO LIVE: onLoginChannel fail(" + streamID + ") --errCode:" + errCode);
                    onLoginFailed(streamID, errCode);
                }
            }

            //发布流
            @Override
            public void onPublishSucc(String streamId, String channelId, HashMap<String, Object> streamInfo) {
                publishing = true;
                LogUtil.log("ZEGO LIVE: onPublishSucc(" + streamId + ")");
                onPublishSuccess(streamId, channelId, streamInfo);
            }

            //发布流中断
            @Override
            public void onPublishStop(int errCode, String streamId, String channelId) {
                publishing = false;
                LogUtil.log("ZEGO LIVE: onPublishStop(" + streamId + ") --errCode:" + errCode);
                onPublishStopped(errCode, streamId, channelId);
            }

            // Mix config results are not acted on.
            @Override
            public void onMixStreamConfigUpdate(int errCode, String streamId, HashMap<String, Object> configInfo) {
            }

            //从zegoav远端拉流(播放)
            @Override
            public void onPlaySucc(String streamId, String channelId) {
                LogUtil.log("ZEGO LIVE: onPlaySucc(" + streamId + ")");
                onPlaySuccess(streamId, channelId);
            }

            //中断
            @Override
            public void onPlayStop(int errCode, String streamId, String channelId) {
                LogUtil.log("ZEGO LIVE: onPlayStop(" + streamId + ") --errCode:" + errCode);
                onPlayStopped(errCode, streamId, channelId);
            }

            @Override
            public void onVideoSizeChanged(String streamId, int width, int height) {
                LogUtil.log("ZEGO LIVE: onVideoSizeChanged  SIZE(" + width + ":" + height + ")   streamID:" + streamId);
                onVideoSizeChanged2(streamId, width, height);
            }

            // Remote and local snapshots both go to the one stored callback; with none set, the
            // bitmap is dropped.
            @Override
            public void onTakeRemoteViewSnapshot(Bitmap bitmap, ZegoAVKitCommon.ZegoRemoteViewIndex index) {
                if (snapshotCallback != null) {
                    snapshotCallback.onSnapshot(bitmap);
                }
            }

            @Override
            public void onTakeLocalViewSnapshot(Bitmap bitmap) {
                if (snapshotCallback != null) {
                    snapshotCallback.onSnapshot(bitmap);
                }
            }

            // Capture size reports are ignored.
            @Override
            public void onCaptureVideoSize(int width, int height) {
            }

            // Only the stream id and quality are passed on; fps and kbps are dropped.
            @Override
            public void onPlayQualityUpdate(String streamId, int quality, double fps, double kbps) {
                onPlayQuality(streamId, quality);
            }

            @Override
            public void onPublishQulityUpdate(String streamId, int quality, double fps, double kbps) {
                onPublishQuality(streamId, quality);
            }

            // The SDK asks for auxiliary data of the requested length; the answer is null when no
            // streamer exists.
            @Override
            public AuxData onAuxCallback(int dataLen) {
                return getAuxData(dataLen);
            }

        });
    }

    /**
     * Pushes true into whichever helpers exist; a helper created later gets the value from
     * loggedIn when it is used.
     */
    private void onLoginSuccess() {
        loggedIn = true;
        if (ksyStreamer != null) {
            ksyStreamer.setLoginSucceeded(loggedIn);
        }
        if (publisher != null) {
            publisher.setPlayEnabled(loggedIn);
        }
    }

    /**
     * Marks the kit logged out and sets reloginPending so the next success calls onRelogin;
     * existing helpers are told the login is gone.
     */
    private void onLoginFailed(String streamID, int errCode) {
        loggedIn = false;
        reloginPending = true;
        if (ksyStreamer != null) {
            ksyStreamer.setLoginSucceeded(loggedIn);
        }
        if (publisher != null) {
            publisher.setPlayEnabled(loggedIn);
        }
    }

    /**
     * Same state push as onLoginSuccess, used for a success that follows a failure once joinedOnce
     * is set.
     */
    private void onRelogin() {
        loggedIn = true;
        if (ksyStreamer != null) {
            ksyStreamer.setLoginSucceeded(loggedIn);
        }
        if (publisher != null) {
            publisher.setPlayEnabled(loggedIn);
        }
    }

    /**
     * Publish results go only to the streamer; the player is not told.
     */
    private void onPublishSuccess(String streamId, String channelId, HashMap<String, Object> streamInfo) {
        publishing = true;
        if (ksyStreamer != null) {
            ksyStreamer.onPublishSuccess(streamId, channelId, streamInfo);
        }
    }

    private void onPublishStopped(int errCode, String streamId, String channelId) {
        publishing = false;
        if (ksyStreamer != null) {
            ksyStreamer.onPublishError(errCode, streamId, channelId);
        }
    }

    private void onPlaySuccess(String streamId, String channelId) {
        if (publisher != null) {
            publisher.onStreamEnded(streamId, channelId);
        }
    }

    private void onPlayStopped(int errCode, String streamId, String channelId) {
        if (publisher != null) {
            publisher.onPlayInfo(errCode, streamId, channelId);
        }
    }

    /**
     * Size changes go to the player only when one exists.
     */
    private void onVideoSizeChanged2(String streamId, int width, int height) {
        if (publisher != null) {
            publisher.onVideoSizeChanged(streamId, width, height);
        }
    }

    /**
     * Play quality updates are ignored.
     */
    private void onPlayQuality(String streamId, int quality) {
    }

    /**
     * Only updates for the stream whose id equals channelId reach the streamer; with channelId
     * "room1", an update for "room1" sets the level and one for "room1_b" is dropped. streamId
     * must be non-null because equals is called on it.
     */
    private void onPublishQuality(String streamId, int quality) {
        if (streamId.equals(channelId)) {
            if (ksyStreamer != null) {
                ksyStreamer.setQualityLevel(quality);
            }
        }
    }

    private AuxData getAuxData(int dataLen) {
        if (this.ksyStreamer != null) {
            return this.ksyStreamer.readAuxData(dataLen);
        }
        return null;
    }
}
