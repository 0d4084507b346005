/*
 * Drives one KSYStreamer camera session for a live room: bindHost creates and configures the
 * streamer, startPreview applies bitrates and resolution and attaches the preview, and initPreview
 * sets the push URL, registers SDK listeners and tells the host it is ready. streamState gates
 * stream start and stop, while previewStopped records whether the camera runs across lifecycle
 * calls. SDK callbacks come back through small listener classes, with info handled on the main
 * thread. DataClient polls getPosition as an upload rate, and destroy releases the streamer and
 * clears room data.
 */
package com.lorrarex.kratos.live.kits;

import android.app.Dialog;
import android.content.DialogInterface;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveVideoResolution;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.contract.PositionProvider;
import com.lorrarex.kratos.view.customview.customDialog.CustomDialog;
import com.ksyun.media.streamer.filter.audio.AudioFilterBase;
import com.ksyun.media.streamer.filter.audio.AudioReverbFilter;
import com.ksyun.media.streamer.kit.KSYStreamer;
import com.ksyun.media.streamer.util.audio.KSYBgmPlayer;

public class KsyLiveStreamer implements LiveStreamer, PositionProvider {
    /**
     * Bitrate defaults in the units startPreview multiplies by 1000 before passing them to the
     * SDK, so 500 becomes 500000.
     */
    public static final int DEFAULT_VIDEO_BITRATE = 500;
    public static final int DEFAULT_MAX_BITRATE = 800;
    public static final int DEFAULT_MIN_BITRATE = 300;
    private KSYStreamer streamer;
    private String roomId;
    private int qualityLevel;
    private long streamTimestamp;

    private GLSurfaceView previewView;
    private boolean previewStarted;
    private String liveTitle;
    private String liveExtra;

    /**
     * True while the camera preview is not running; it starts true so the first startPreview or
     * initPreview launches the camera.
     */
    private boolean previewStopped;
    private boolean frontCamera;
    private boolean frontCameraMirror;
    private int videoBitrate = DEFAULT_VIDEO_BITRATE;
    private int maxVideoBitrate = DEFAULT_MAX_BITRATE;
    private int minVideoBitrate = DEFAULT_MIN_BITRATE;
    private String pushUrl;
    //播放状态
    private LiveKit.LiveStreamState streamState;
    private Dialog errorDialog;
    /**
     * Bound to the main looper, so posted StreamInfoTask and PreviewRestartTask runs happen on the
     * UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean audioOnly;
    private LiveVideoResolution resolution;
    private String bgmPath;
    /**
     * Set by onShown and cleared by onHidden; startPreview starts the camera only while this is
     * true.
     */
    private boolean visible;
    private LiveHost host;
    /**
     * Previous getPosition sample; a value of -1, or the 0 and 0 pair with lastSampleTime, makes
     * the next call take a fresh baseline instead of a rate.
     */
    private int lastUploadedKBytes;
    private long lastSampleTime;
    /**
     * Set when updatePushUrl switches to a different URL; a later info code 0 then reports stream
     * time, and destroy clears it.
     */
    private boolean urlChanged;
    private boolean reverbEnabled;
    private AudioReverbFilter reverbFilter;

    /**
     * State starts at STOP so startStream can act, and previewStopped starts true so the camera is
     * launched once preview begins.
     */
    public KsyLiveStreamer() {
        this.resolution = LiveVideoResolution.VIDEO_360P;
        this.streamState = LiveKit.LiveStreamState.STOP;
        this.liveTitle = "";
        this.liveExtra = "";
        this.frontCamera = true;
        this.previewStopped = true;
        this.frontCameraMirror = false;
    }

    /**
     * 初始化录制器
     */
    @Override
    public void bindHost(LiveHost host) {
        // A null host is refused up front because every later callback goes through it.
        if (host == null) {
            throw new NullPointerException("liveStreamerMediator not null");
        }
        this.host = host;
        // The streamer is built from the host's activity with fixed settings: 44100 Hz audio,
        // audio bitrate 48 and 15 fps for both preview and target.
        streamer = new KSYStreamer(host.getActivity());
        streamer.setEnableStreamStatModule(true);
        streamer.setAudioSampleRate(44100);
        streamer.setRotateDegrees(0);
        streamer.setPreviewFps(15.0f);
        streamer.setTargetFps(15.0f);
        streamer.setAudioBitrate(48);
        streamer.setFrontCameraMirror(true);
        streamer.setPreviewResolution(3);
        streamer.setEncodeMethod(3);
    }

    @Override
    public void startPreview(Integer defaultBitrate,
                             Integer maxBitrate,
                             Integer minBitrate,
                             Integer defaultDimension,
                             String pushUrl) {
        //先需要创建一个预览view,再去根据统一的属性交给封装好的接口处理
        if (host == null) {
            throw new NullPointerException("liveStreamerMediator not null," +
                    "before the preview to init");
        }
        // Rebuilds the streamer after destroy, which sets it to null.
        if (streamer == null) {
            bindHost(host);
        }
        // Each limit keeps its earlier or default value when the argument is null or not positive.
        // For example, defaultBitrate null and maxBitrate 1200 give the SDK 500000 as first and
        // third values and 1200000 as the second.
        if(defaultBitrate != null && defaultBitrate > 0) {
            videoBitrate = defaultBitrate;
        }
        if(maxBitrate != null && maxBitrate > 0) {
            maxVideoBitrate = maxBitrate;
        }
        if(minBitrate != null && minBitrate > 0) {
            minVideoBitrate = minBitrate;
        }
        if(defaultDimension != null && defaultDimension > 0) {
            resolution = LiveVideoResolution.dimensionNumOf(defaultDimension);
        }
        streamer.setVideoBitrate(videoBitrate * 1000, maxVideoBitrate * 1000, videoBitrate * 1000);
        // Maps the resolution onto SDK target indexes 0 to 3 in the order 360P, 480P, 540P, 720P;
        // any other value falls back to 0.
        switch (resolution) {
            case VIDEO_360P: {
                streamer.setTargetResolution(0);
                break;
            }
            case VIDEO_480P: {
                streamer.setTargetResolution(1);
                break;
            }
            case VIDEO_540P: {
                streamer.setTargetResolution(2);
                break;
            }
            case VIDEO_720P: {
                streamer.setTargetResolution(3);
                break;
            }
            default: {
                streamer.setTargetResolution(0);
            }
        }
        // When the host returns no view nothing below runs, so pushUrl is not stored and
        // previewStarted stays false, which also makes onResume do nothing.
        previewView = (GLSurfaceView) host.createView(LiveKitType.KSY, true);
        if (previewView != null) {
            this.pushUrl = pushUrl;
            streamer.setAudioOnly(!audioOnly);
            streamer.getImgTexFilterMgt().setFilter(streamer.getGLRender(), 21);
            streamer.setEnableImgBufBeauty(true);
            streamer.setDisplayPreview(previewView);
            previewStarted = true;
            // The camera starts here only if onShown already ran; otherwise initPreview or
            // onResume starts it later.
            if (previewStopped && visible) {
                streamer.startCameraPreview();
                streamer.onResume();
                previewStopped = false;
                host.onAudioOnlyChanged(true);
            }
            // Registers this object so DataClient can poll getPosition.
            DataClient.setPositionProvider(this);
        }
    }

    @Override
    public void initPreview() {
        // Relies on startPreview having created the streamer and stored pushUrl.
        streamer.updateUrl(pushUrl);
        streamer.enableDebugLog(false);
        // Listeners are registered here rather than in bindHost, so SDK callbacks reach this
        // object only after preview is initialised.
        streamer.setOnInfoListener(StreamInfoListener.create(this));
        streamer.setOnErrorListener(StreamErrorListener.create(this));
        host.onPreviewReady();
        // Unlike startPreview this ignores visible, so the camera is running once init finishes.
        if (previewStopped) {
            streamer.startCameraPreview();
            streamer.onResume();
            previewStopped = false;
            host.onAudioOnlyChanged(true);
        }
    }

    final void onStreamInfo(int what, int msg1, int msg2) {
        LogUtil.log("LiveActivity streamer info state " + "what:" + what + "  msg1" + msg1 + "  msg2:" + msg2);
        // Only the what code is forwarded, and it is handled on the main looper so host calls in
        // onStreamStateChanged run on the UI thread.
        mainHandler.post(StreamInfoTask.create(this, what));
    }

    void onStreamStateChanged(int newState) {
        switch (newState) {
            // Info code 0 ends the session: stream time is reported only if the push URL was
            // switched during it, then the host is told the stream stopped.
            case 0:
                if(urlChanged) {
                    DataClient.reportStreamTime(roomId, streamTimestamp);
                }
                host.onStopped();
                break;
            default:
                break;
        }
    }

    final void onStreamError(int what, int msg1, int msg2) {
        LogUtil.log("LiveActivity streamer error state " + "what:" + what + "  msg1" + msg1 + "  msg2:" + msg2);
        switch (what) {
            // Error -2006 shows no dialog: the camera preview is stopped and PreviewRestartTask
            // restarts it after 5000 ms.
            case -2006:
                streamer.stopCameraPreview();
                mainHandler.postDelayed(PreviewRestartTask.create(this), 5000);
                break;
            default:
                // At most one dialog shows at a time, and none while the host is in the
                // background. Setting STOP first lets the button's startStream call actually
                // restart the stream.
                if ((errorDialog == null || !errorDialog.isShowing()) && !host.isInBackground()) {
                    streamState = LiveKit.LiveStreamState.STOP;
                    if (host.getContext() != null) {
                        // The dialog is built and shown here; a null context leaves the
                        // previous dialog in place.
                        errorDialog = new CustomDialog.CustomDialogBuilder(host.getContext())
                                .setIconRes(R.drawable.background_process_icon)
                                .setTitleRes(R.string.live_error_title)
                                .setDescriptionRes(R.string.live_error_des)
                                .setButton(R.string.got_it, ErrorDialogClickListener.create(this))
                                .create();
                        errorDialog.show();
                    }
                }
                break;
        }
    }

    final void restartPreview() {
        // Skipped when destroy has nulled the streamer before the delayed task runs.
        if (streamer != null) {
            streamer.startCameraPreview();
        }
    }

    void onErrorDialogClick(DialogInterface dialog, int which) {
        // Retries through startStream, which acts only while streamState is STOP as set by
        // onStreamError.
        errorDialog.dismiss();
        startStream();
    }

    @Override
    public void onShown() {
        visible = true;
    }

    @Override
    public void onResume() {
        // Needs a successful startPreview first. The back-to-room event and the live-info update
        // are sent on every resume, even when the camera was already running.
        if (previewStarted && streamer != null) {
            if (previewStopped) {
                streamer.startCameraPreview();
                streamer.onResume();
            }
            EventUtils.getInstance().reportSteamBackToRoom(KratosApplication.getAppContext());
            DataClient.updateLiveInfo(roomId, false, true, liveTitle, liveExtra, qualityLevel);
            previewStopped = false;
        }
    }

    @Override
    public void onHidden() {
        visible = false;
    }

    @Override
    public void onPause() {
        // Any exception from the SDK here is printed and swallowed.
        try {
            if (streamer != null) {
                // Pauses and stops the camera once per stop; repeated onPause calls leave it alone
                // until a resume clears the flag.
                if (!previewStopped) {
                    streamer.onPause();
                    streamer.stopCameraPreview();
                    previewStopped = true;
                    EventUtils.getInstance().reportSteam21GameRoundResume(KratosApplication.getAppContext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 传输停止
     */
    @Override
    public void stopStream() {
        // Guarded by state, so a second call, or a call before any start, does nothing.
        if (streamer != null && streamState == LiveKit.LiveStreamState.START) {
            streamer.stopStream();
            streamState = LiveKit.LiveStreamState.STOP;
        }
    }

    /**
     * 传输开始
     */
    @Override
    public void startStream() {
        // Acts only from STOP, so repeated calls don't restart the stream, and after destroy the
        // DESTROY state blocks it.
        if (streamer != null && streamState == LiveKit.LiveStreamState.STOP) {
            streamer.setAudioOnly(!audioOnly);
            streamer.startStream();
            streamState = LiveKit.LiveStreamState.START;
        }
    }

    @Override
    public void startStreamAt(String pushUrl) {
        // pushUrl is remembered even when getConfig is null, but then the stream is not started
        // and state stays STOP.
        if (streamer != null && streamState == LiveKit.LiveStreamState.STOP &&
                !TextUtils.isEmpty(pushUrl)) {
            this.pushUrl = pushUrl;
            if (streamer.getConfig() != null) {
                streamer.updateUrl(pushUrl);
                streamer.setAudioOnly(!audioOnly);
                streamer.startStream();
                streamState = LiveKit.LiveStreamState.START;
            }
        }
    }

    @Override
    public void updatePushUrl(String newPushUrl) {
        LogUtil.log("updatePlayerLiveUrl newLivePushPath:" + newPushUrl + "   livePath:" + pushUrl);
        // newPushUrl must be non-null since equals is called on it, and the same URL is a no-op. A
        // different URL restarts the stream on it and marks START whatever the previous state was.
        if (!newPushUrl.equals(pushUrl)) {
            pushUrl = newPushUrl;
            urlChanged = true;
            if (streamer != null) {
                LogUtil.log("restart Stream");
                streamer.stopStream();
                streamer.setAudioOnly(!audioOnly);
                streamer.updateUrl(pushUrl);
                streamer.startStream();
                streamState = LiveKit.LiveStreamState.START;
            }
        }
    }

    /**
     * 切换摄像头，返回切换后是否前摄像头
     */
    @Override
    public boolean switchCamera() {
        if (streamer != null) {
            streamer.switchCamera();
            // Facing is tracked locally; with no streamer the current value is returned unchanged.
            frontCamera = !frontCamera;
        }
        return frontCamera;
    }

    @Override
    public boolean isFrontCamera() {
        return frontCamera;
    }

    /**
     * 切换前置摄像头镜像，返回切换后是否为翻转
     */
    @Override
    public boolean toggleFrontCameraMirror() {
        if (streamer != null) {
            // Passes the old flag to the streamer mirror and its inverse to preview mirror index 0
            // before flipping. Starting from false, the SDK gets false and true, and the method
            // returns true.
            streamer.setFrontCameraMirror(frontCameraMirror);
            streamer.getImgTexMixer().setPreviewMirror(0, !frontCameraMirror);
            frontCameraMirror = !frontCameraMirror;
        }
        return frontCameraMirror;
    }

    @Override
    public boolean toggleReverb() {
        if (streamer != null) {
            // Enabling builds a fresh reverb filter at level 4; disabling clears the audio filter
            // and drops the reference. With no streamer the flag is returned unchanged.
            reverbEnabled = !reverbEnabled;
            if (!reverbEnabled) {
                streamer.getAudioFilterMgt().setFilter((AudioFilterBase) null);
                reverbFilter = null;
            } else {
                reverbFilter = new AudioReverbFilter();
                reverbFilter.setReverbLevel(4);
                streamer.getAudioFilterMgt().setFilter(reverbFilter);
            }
        }
        return reverbEnabled;
    }

    @Override
    public boolean isFrontCameraMirror() {
        return frontCameraMirror;
    }

    @Override
    public void startBgm(String bgmPath, boolean loop) {
        if (streamer != null) {
            if (loop) {
                // Only looping tracks are remembered, for onBgmError to fall back to.
                this.bgmPath = bgmPath;
            }
            streamer.getAudioPlayerCapture().getBgmPlayer().setVolume(1.0f);
            // Stops any current track before registering a listener with this call's loop flag, so
            // the listener matches the track about to play.
            streamer.stopBgm();
            KSYBgmPlayer.OnErrorListener errorHandler = BgmErrorListener.create(this, loop);
            streamer.getAudioPlayerCapture().getBgmPlayer().setOnErrorListener(errorHandler);
            streamer.startBgm(bgmPath, loop);
            streamer.setHeadsetPlugged(true);
        }
    }

    final void onBgmError(boolean resumeOnError, KSYBgmPlayer bgmPlayer, int what, int extra) {
        // Errors on a looping play are ignored; a failed one-shot play switches to the remembered
        // looping path, if there is one.
        if (!resumeOnError && !TextUtils.isEmpty(bgmPath)) {
            startBgm(bgmPath, true);
        }
    }

    /**
     * 停止伴音
     */
    @Override
    public void stopBgm() {
        if (streamer != null) {
            streamer.setHeadsetPlugged(false);
            streamer.stopBgm();
        }
    }

    /**
     * 销毁直播准备
     */
    @Override
    public void destroy() {
        // The dialog is dismissed even when no streamer exists.
        dismissErrorDialog();
        try {
            if (streamer != null) {
                LogUtil.log("destroyLive");
                DataClient.releaseLiveData();
                // BGM and stream stop before the pause, camera stop and release. Room fields are
                // then cleared so the next session starts blank. Exceptions are printed and
                // swallowed.
                stopBgm();
                streamer.enableDebugLog(false);
                streamer.stopStream();
                streamState = LiveKit.LiveStreamState.STOP;
                streamer.onPause();
                streamer.stopCameraPreview();
                streamer.release();
                streamState = LiveKit.LiveStreamState.DESTROY;
                previewStopped = true;
                streamer = null;
                urlChanged = false;
                roomId = "";
                liveTitle = "";
                liveExtra = "";
                qualityLevel = 0;
                streamTimestamp = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getPosition() {
        // Returns -1 when there is no streamer or no rate yet.
        int val = -1;
        if (streamer != null) {
            int count = streamer.getUploadedKBytes();
            LogUtil.debug("发送 金山云byte="+count);
            long nowMillis = System.currentTimeMillis();
            // The first call, or one after a -1 reset, only records a baseline and returns -1.
            if ((lastSampleTime == 0 && lastUploadedKBytes == 0) || lastUploadedKBytes == -1) {
                lastUploadedKBytes = count;
                lastSampleTime = nowMillis;
            } else if (nowMillis - lastSampleTime > 0) {
                // KB delta over elapsed seconds, truncated to int, then times 8: 100 KB more after
                // 2000 ms gives 100 / 2.0 = 50, so 400. A drop in the counter is clamped to 0.
                val = (int) ((count - lastUploadedKBytes) / ((nowMillis - lastSampleTime) / 1000.0f)) * 8;
                if (val < 0) {
                    val = 0;
                }
                lastUploadedKBytes = count;
                lastSampleTime = nowMillis;
            } else {
                // A zero or backward clock step re-baselines and returns -1.
                lastUploadedKBytes = count;
                lastSampleTime = nowMillis;
            }
        }
        return val;
    }

    @Override
    public void setQualityLevel(int qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    @Override
    public void setLiveInfo(String roomId, String liveTitle, String livePath, int qualityLevel, boolean visitorMode, boolean isConnect) {
        this.roomId = roomId;
        this.liveTitle = liveTitle;
        // livePath is kept as liveExtra, and visitorMode becomes the audioOnly field read by
        // startPreview and the stream start calls.
        this.liveExtra = livePath;
        this.qualityLevel = qualityLevel;
        this.audioOnly = visitorMode;
    }

    @Override
    public void dismissErrorDialog() {
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

    public void setAudioOnly(boolean audioOnly) {
        // Uses the argument directly and leaves the audioOnly field alone; turning video back on
        // restarts the camera with the streamer's current facing.
        if (streamer != null) {
            streamer.setAudioOnly(audioOnly);
            if (audioOnly) {
                streamer.stopCameraPreview();
            } else {
                streamer.startCameraPreview(streamer.getCameraFacing());
            }
        }
    }
}
