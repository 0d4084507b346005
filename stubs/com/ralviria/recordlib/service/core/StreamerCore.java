// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// the engine under KSYStreamer. It captures, encodes and sends nothing, but keeps the settings and states
// it is given (preview, overlays, audio effects, picture-in-picture, streaming) and sends the stream states
// (connecting, living, stopped, or an error without a URL) through StatsEventDispatcher.
package com.ralviria.recordlib.service.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;

import com.ksyun.media.player.KSYMediaPlayer;
import com.ralviria.recordlib.service.hardware.ksyfilter.KSYImageFilter;
import com.ralviria.recordlib.service.stats.StatsEventDispatcher;
import com.ralviria.recordlib.service.streamer.OnPreviewFrameListener;
import com.ralviria.recordlib.service.util.CameraProxy;
import com.ralviria.recordlib.service.util.audio.AudioUtils;
import com.ralviria.recordlib.service.util.audio.OnAudioRawDataListener;
import com.ralviria.recordlib.service.util.audio.OnBgmMixerListener;
import com.ralviria.recordlib.service.util.audio.OnPipMixerListener;

public abstract class StreamerCore {
    private final Context context;
    private final KSYStreamerConfig.ENCODE_METHOD encodeMethod;
    private final CameraProxy cameraProxy = new CameraProxy();

    private KSYStreamerConfig config;
    private String url;
    private boolean streaming;
    private boolean paused;
    private boolean debugLog;
    private float voiceVolume = 1.0f;
    private GLSurfaceView displayPreview;
    private OnPreviewFrameListener onPreviewFrameListener;
    private OnAudioRawDataListener onAudioRawDataListener;
    private OnBgmMixerListener onBgmMixerListener;
    private OnPipMixerListener onPipMixerListener;

    // picture and overlays
    private Bitmap bitmap;
    private Bitmap pipBitmap;
    private float[] pipBitmapRect;
    private String waterMarkLogo;
    private float[] waterMarkLogoRect;
    private Bitmap waterMarkTime;
    private float[] waterMarkTimeRect;
    private int beautyFilterType;
    private KSYImageFilter beautyFilter;
    private boolean slightBeauty;
    private boolean cameraMirror;

    // audio
    private boolean audioEffect;
    private boolean earMirror;
    private boolean reverb;
    private int reverbLevel;
    private boolean muteAudio;
    private float pitch = 1f;
    private float speed = 1f;
    private float tempo = 1f;
    private boolean initDoneCallback;

    // picture-in-picture
    private KSYMediaPlayer pipPlayer;
    private String pipPath;
    private float pipX;
    private float pipY;
    private float pipWidth;
    private float pipHeight;

    protected StreamerCore(Context context, KSYStreamerConfig.ENCODE_METHOD encodeMethod) {
        this.context = context;
        this.encodeMethod = encodeMethod;
    }

    public KSYStreamerConfig.ENCODE_METHOD getEncodeMethod() {
        return encodeMethod;
    }

    public void setConfig(KSYStreamerConfig config) {
        this.config = config;
        this.url = config.getUrl();
    }

    public KSYStreamerConfig getConfig() {
        return config;
    }

    public void updateUrl(String url) {
        this.url = url;
    }

    public int getSampleRate() {
        return AudioUtils.getDefaultSampleRate();
    }

    public int getBufferMinSize() {
        return AudioUtils.getDefaultBufferMinSize();
    }

    public void enableDebugLog(boolean enable) {
        debugLog = enable;
    }

    public void setVoiceVolume(float volume) {
        voiceVolume = volume;
    }

    public void setDisplayPreview(GLSurfaceView view) {
        displayPreview = view;
    }

    public int getActualWidth() {
        return displayPreview != null ? displayPreview.getWidth() : 0;
    }

    public int getActualHeight() {
        return displayPreview != null ? displayPreview.getHeight() : 0;
    }

    public CameraProxy getCameraProxy() {
        return cameraProxy;
    }

    public boolean isFrontCamera() {
        return cameraProxy.isFrontCamera();
    }

    public void switchCamera() {
        cameraProxy.switchCamera();
    }

    public boolean isTorchSupported() {
        return cameraProxy.isTorchSupported();
    }

    public boolean toggleTorch(boolean enable) {
        return cameraProxy.toggleTorch(enable);
    }

    // ---- streaming

    /** Starts streaming to the URL: connecting, then living; an error state without a URL. */
    public boolean startStream() {
        if (streaming) {
            return false;
        }
        StatsEventDispatcher dispatcher = StatsEventDispatcher.getInstance();
        if (TextUtils.isEmpty(url) || Uri.parse(url).getScheme() == null) {
            dispatcher.dispatchStateChange(KSYStreamerState.ERROR, "no url to stream to");
            return false;
        }
        streaming = true;
        dispatcher.dispatchStateChange(KSYStreamerState.CONNECTING, url);
        dispatcher.dispatchStateChange(KSYStreamerState.LIVING, url);
        return true;
    }

    /** needRestart: the stream is stopped to be started again. */
    public boolean stopStream(boolean needRestart) {
        if (!streaming) {
            return false;
        }
        streaming = false;
        StatsEventDispatcher.getInstance().dispatchStateChange(KSYStreamerState.STOPPED,
                needRestart ? "restart" : "stop");
        return true;
    }

    /** Statistics of what was sent: this core sends nothing. */
    public int getConnectTime() {
        return 0;
    }

    public float getCurrentBitrate() {
        return 0;
    }

    public int getDnsParseTime() {
        return 0;
    }

    public int getDroppedFrameCount() {
        return 0;
    }

    public long getEncodedFrames() {
        return 0;
    }

    public int getUploadedKBytes() {
        return 0;
    }

    public String getRtmpHostIP() {
        return url == null ? "" : String.valueOf(Uri.parse(url).getHost());
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void onDestroy() {
        stopStream(false);
        stopPlayer();
        displayPreview = null;
    }

    public void setInitDoneCallbackEnable(boolean enable) {
        initDoneCallback = enable;
    }

    public void setOnPreviewFrameListener(OnPreviewFrameListener listener) {
        onPreviewFrameListener = listener;
    }

    public void setOnAudioRawDataListener(OnAudioRawDataListener listener) {
        onAudioRawDataListener = listener;
    }

    // ---- picture and overlays

    public void showBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void hideBitmap() {
        bitmap = null;
    }

    public void showPipBitmap(Bitmap bitmap, float x, float y, float w, float h) {
        pipBitmap = bitmap;
        pipBitmapRect = new float[]{x, y, w, h};
    }

    public void hidePipBitmap() {
        pipBitmap = null;
        pipBitmapRect = null;
    }

    /** A null file hides the logo. */
    public void showWaterMarkLogo(String file, float x, float y, float w, float h, float alpha) {
        waterMarkLogo = file;
        waterMarkLogoRect = file == null ? null : new float[]{x, y, w, h, alpha};
    }

    /** A null bitmap hides the time. */
    public void showWaterMarkTime(Bitmap bitmap, float x, float y, float w, float alpha) {
        waterMarkTime = bitmap;
        waterMarkTimeRect = bitmap == null ? null : new float[]{x, y, w, alpha};
    }

    public void setBeautyFilter(int type) {
        beautyFilterType = type;
        beautyFilter = null;
    }

    public void setBeautyFilter(KSYImageFilter filter) {
        beautyFilter = filter;
    }

    public void setBeautyFilter(KSYImageFilter filter, int type) {
        beautyFilter = filter;
        beautyFilterType = type;
    }

    public void setIsSlightBeauty(boolean slight) {
        slightBeauty = slight;
    }

    public void setEnableCameraMirror(boolean enable) {
        cameraMirror = enable;
    }

    // ---- audio

    public void setEnableAudioEffect(boolean enable) {
        audioEffect = enable;
    }

    public void setEnableEarMirror(boolean enable) {
        earMirror = enable;
    }

    public void setEnableReverb(boolean enable) {
        reverb = enable;
    }

    public void setReverbLevel(int level) {
        reverbLevel = level;
    }

    public void setMuteAudio(boolean mute) {
        muteAudio = mute;
    }

    public void setPitch(float rate) {
        pitch = rate;
    }

    public void setSpeed(float rate) {
        speed = rate;
    }

    public void setTempo(float rate) {
        tempo = rate;
    }

    public void setOnBgmMixerListener(OnBgmMixerListener listener) {
        onBgmMixerListener = listener;
    }

    // ---- picture-in-picture

    public void setPipPlayer(KSYMediaPlayer player) {
        pipPlayer = player;
    }

    public void setOnPipMixerListener(OnPipMixerListener listener) {
        onPipMixerListener = listener;
    }

    public void setPipX(float x) {
        pipX = x;
    }

    public void setPipY(float y) {
        pipY = y;
    }

    public void setPipWidth(float w) {
        pipWidth = w;
    }

    public void setPipHeight(float h) {
        pipHeight = h;
    }

    /** Plays the file in the picture-in-picture player. */
    public void startPlayer(String path) {
        pipPath = path;
        if (pipPlayer == null) {
            return;
        }
        try {
            pipPlayer.reset();
            pipPlayer.setDataSource(path);
            pipPlayer.prepareAsync();
        } catch (Exception e) {
            pipPath = null;
        }
    }

    public void stopPlayer() {
        pipPath = null;
        if (pipPlayer != null) {
            pipPlayer.stop();
        }
    }
}
