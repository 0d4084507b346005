// Stand-in for the KSY streamer SDK (com.ksyun.media.streamer), which no registry serves:
// a streamer that captures and sends nothing but keeps its settings and states (camera preview on/off,
// streaming or not) and reports them to its listeners asynchronously on the main Looper: camera ready
// when the preview starts, stream opened when streaming starts to a URL, and an error when there is
// no URL to stream to.
package com.ksyun.media.streamer.kit;

import android.content.Context;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.ksyun.media.streamer.capture.AudioPlayerCapture;
import com.ksyun.media.streamer.filter.audio.AudioFilterMgt;
import com.ksyun.media.streamer.filter.imgtex.ImgTexFilterMgt;
import com.ksyun.media.streamer.filter.imgtex.ImgTexMixer;
import com.ksyun.media.streamer.util.gles.GLRender;

/**
 * Stores each setting and the preview and streaming flags, and posts camera-ready, stream-opened
 * and connect-failed callbacks on the main Looper, which are dropped once released. Unlike the KSY
 * streamer, it opens no camera, encodes nothing and sends nothing, so its setters only record
 * their values and its filter, mixer and audio objects affect no output.
 */
public class KSYStreamer {
    /** onInfo: the stream to the URL is open. */
    public static final int KSY_STREAMER_OPEN_STREAM_SUCCESS = 0;
    /** onInfo: the camera preview runs. */
    public static final int KSY_STREAMER_CAMERA_INIT_DONE = 1000;
    /** onError: no URL, or one that can't be streamed to. */
    public static final int KSY_STREAMER_ERROR_CONNECT_FAILED = -1006;

    public interface OnInfoListener {
        void onInfo(int what, int msg1, int msg2);
    }

    public interface OnErrorListener {
        void onError(int what, int msg1, int msg2);
    }

    /** The settings a streamer streams with. */
    public static class StreamerConfig {
        public final String url;
        public final int targetResolution;
        public final int initVideoBitrate;
        public final int maxVideoBitrate;
        public final int minVideoBitrate;
        public final int audioBitrate;
        public final float targetFps;
        public final boolean audioOnly;

        StreamerConfig(KSYStreamer s) {
            url = s.url;
            targetResolution = s.targetResolution;
            initVideoBitrate = s.initVideoBitrate;
            maxVideoBitrate = s.maxVideoBitrate;
            minVideoBitrate = s.minVideoBitrate;
            audioBitrate = s.audioBitrate;
            targetFps = s.targetFps;
            audioOnly = s.audioOnly;
        }
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GLRender glRender = new GLRender();
    private final ImgTexFilterMgt imgTexFilterMgt = new ImgTexFilterMgt();
    private final ImgTexMixer imgTexMixer = new ImgTexMixer();
    private final AudioFilterMgt audioFilterMgt = new AudioFilterMgt();
    private final AudioPlayerCapture audioPlayerCapture = new AudioPlayerCapture();

    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;
    private GLSurfaceView displayPreview;
    private String url;
    private boolean released;
    private boolean previewing;
    private boolean streaming;
    private boolean paused;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private boolean enableStreamStatModule;
    private int audioSampleRate;
    private int rotateDegrees;
    private float previewFps;
    private float targetFps;
    private int audioBitrate;
    private boolean frontCameraMirror;
    private int previewResolution;
    private int encodeMethod;
    private int initVideoBitrate;
    private int maxVideoBitrate;
    private int minVideoBitrate;
    private int targetResolution;
    private boolean audioOnly;
    private boolean enableImgBufBeauty;
    private boolean debugLog;
    private boolean headsetPlugged;

    public KSYStreamer(Context context) {
        this.context = context;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    private void postInfo(final int what) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && onInfoListener != null) {
                    onInfoListener.onInfo(what, 0, 0);
                }
            }
        });
    }

    private void postError(final int what) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && onErrorListener != null) {
                    onErrorListener.onError(what, 0, 0);
                }
            }
        });
    }

    public void setEnableStreamStatModule(boolean enable) {
        enableStreamStatModule = enable;
    }

    public void setAudioSampleRate(int sampleRate) {
        audioSampleRate = sampleRate;
    }

    public void setRotateDegrees(int degrees) {
        rotateDegrees = degrees;
    }

    public void setPreviewFps(float fps) {
        previewFps = fps;
    }

    public void setTargetFps(float fps) {
        targetFps = fps;
    }

    /** In kbps. */
    public void setAudioBitrate(int bitrate) {
        audioBitrate = bitrate;
    }

    public void setFrontCameraMirror(boolean mirror) {
        frontCameraMirror = mirror;
    }

    public void setPreviewResolution(int resolution) {
        previewResolution = resolution;
    }

    public void setEncodeMethod(int method) {
        encodeMethod = method;
    }

    /** In bps. */
    public void setVideoBitrate(int init, int max, int min) {
        initVideoBitrate = init;
        maxVideoBitrate = max;
        minVideoBitrate = min;
    }

    public void setTargetResolution(int resolution) {
        targetResolution = resolution;
    }

    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    public void setEnableImgBufBeauty(boolean enable) {
        enableImgBufBeauty = enable;
    }

    public void enableDebugLog(boolean enable) {
        debugLog = enable;
    }

    public void setHeadsetPlugged(boolean plugged) {
        headsetPlugged = plugged;
    }

    public ImgTexFilterMgt getImgTexFilterMgt() {
        return imgTexFilterMgt;
    }

    public GLRender getGLRender() {
        return glRender;
    }

    public ImgTexMixer getImgTexMixer() {
        return imgTexMixer;
    }

    public AudioFilterMgt getAudioFilterMgt() {
        return audioFilterMgt;
    }

    public AudioPlayerCapture getAudioPlayerCapture() {
        return audioPlayerCapture;
    }

    /** The current settings, or null once released. */
    public StreamerConfig getConfig() {
        return released ? null : new StreamerConfig(this);
    }

    public void setDisplayPreview(GLSurfaceView view) {
        displayPreview = view;
    }

    public void updateUrl(String url) {
        this.url = url;
    }

    public void startCameraPreview() {
        startCameraPreview(cameraFacing);
    }

    public void startCameraPreview(int facing) {
        if (released) {
            return;
        }
        cameraFacing = facing;
        if (!previewing) {
            previewing = true;
            postInfo(KSY_STREAMER_CAMERA_INIT_DONE);
        }
    }

    public void stopCameraPreview() {
        previewing = false;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }

    /**
     * Only flips the recorded facing, unlike the KSY streamer, which also reopens the preview on
     * the other camera.
     */
    public void switchCamera() {
        cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    /** Starts streaming to the URL set with updateUrl; false if already streaming or released. */
    public boolean startStream() {
        if (released || streaming) {
            return false;
        }
        // Only a null URL or one without a scheme fails here, and any URL with a scheme counts as
        // opened. The KSY streamer also reports this error when the server can't be reached.
        if (url == null || Uri.parse(url).getScheme() == null) {
            postError(KSY_STREAMER_ERROR_CONNECT_FAILED);
            return true;
        }
        streaming = true;
        postInfo(KSY_STREAMER_OPEN_STREAM_SUCCESS);
        return true;
    }

    public boolean stopStream() {
        if (!streaming) {
            return false;
        }
        streaming = false;
        return true;
    }

    public boolean isStreaming() {
        return streaming;
    }

    /** KBytes sent since streaming started: this streamer sends none. */
    public int getUploadedKBytes() {
        return 0;
    }

    public void startBgm(String path, boolean loop) {
        audioPlayerCapture.getBgmPlayer().start(path, loop);
    }

    public void stopBgm() {
        audioPlayerCapture.getBgmPlayer().stop();
    }

    public void release() {
        stopBgm();
        streaming = false;
        previewing = false;
        released = true;
        displayPreview = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
