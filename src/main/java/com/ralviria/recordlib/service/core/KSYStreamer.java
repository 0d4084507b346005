/*
 * Front end over a StreamerCore, which setConfig creates as a hardware or software core according
 * to the configured encode method. Most methods call checkEnvironment, so setConfig must come
 * first or they throw IllegalStateException. Background music and picture-in-picture audio each
 * pass through an AudioMixerSync: the player's PCM listener writes into it, and the core's mixer
 * listener reads from it. A status listener registered while streaming keeps isStreaming current
 * and starts or stops a one-second Timer that drives the time watermark. The stats getters return
 * 0 or an empty string while not streaming.
 */
package com.ralviria.recordlib.service.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.ralviria.recordlib.service.hardware.ksyfilter.KSYImageFilter;
import com.ralviria.recordlib.service.stats.LogReportManager;
import com.ralviria.recordlib.service.stats.OnLogEventListener;
import com.ralviria.recordlib.service.stats.StatsEventDispatcher;
import com.ralviria.recordlib.service.stats.util.ActionIdGenerator;
import com.ralviria.recordlib.service.streamer.OnPreviewFrameListener;
import com.ralviria.recordlib.service.streamer.OnStatusListener;
import com.ralviria.recordlib.service.streamer.SurfaceTextureCallback;
import com.ralviria.recordlib.service.streamer.camera.CameraConfigHolder;
import com.ralviria.recordlib.service.util.CameraProxy;
import com.ralviria.recordlib.service.util.audio.AudioMixerSync;
import com.ralviria.recordlib.service.util.audio.AudioResample;
import com.ralviria.recordlib.service.util.audio.AudioUtils;
import com.ralviria.recordlib.service.util.audio.KSYBgmPlayer;
import com.ralviria.recordlib.service.util.audio.OnAudioRawDataListener;
import com.ralviria.recordlib.service.util.audio.OnBgmMixerListener;
import com.ralviria.recordlib.service.util.audio.OnPipMixerListener;
import com.ralviria.recordlib.service.view.CameraGLSurfaceView;
import com.ksyun.media.player.KSYMediaPlayer;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Timer;
import java.util.UUID;


@SuppressWarnings("unused")
public class KSYStreamer {
    private static final boolean DEBUG = false;
    private static final String TAG = "KSYStreamer";
    private static final String VERSION = "3.3.1.0";
    /**
     * Created on first startMixMusic once a core exists, and flushed rather than replaced by
     * stopMixMusic.
     */
    AudioMixerSync mBgmMixerSync;
    KSYBgmPlayer mBgmPlayer;
    AudioMixerSync mPipMixerSync;
    KSYMediaPlayer mPipPlayer;
    private KSYMediaPlayer.OnAudioPCMListener mOnPipPcmListener = new KSYMediaPlayer.OnAudioPCMListener() {
        @Override
        public void onAudioPCMAvailable(ShortBuffer shortBuffer, long len, int sampleRateHz, int samples, int channels) {
            // The length is passed through as the player reports it; the two trailing zeros are
            // fixed arguments.
            mPipMixerSync.writePCM(shortBuffer, len, sampleRateHz, samples, channels, 0, 0);
        }
    };
    /**
     * Stored by showWaterMarkTime so that the timer can be restarted when streaming begins again.
     */
    boolean mWmiTimeEnable;
    float mWmiTimeX;
    float mWmiTimeY;
    float mWmiTimeW;
    int mWmiTimeFontColor;
    float mWmiTimeAlpha;
    private OnPipMixerListener mOnPipMixerListener = new OnPipMixerListener() {
        @Override
        public void onPipDataMix(int sampleInd, ByteBuffer buf, int size) {
            // The core asks for size bytes at sampleInd, and they are filled from the
            // picture-in-picture buffer.
            mPipMixerSync.readPCM(sampleInd, buf, size);
        }
    };
    /**
     * Null until setConfig, which replaces it with a new core on every call.
     */
    StreamerCore ksyStreamer;
    private Context applicationContext;
    private KSYBgmPlayer.OnBgmPcmListener mOnBgmPcmListener = new KSYBgmPlayer.OnBgmPcmListener() {
        @Override
        public void onPcmData(ShortBuffer shortBuffer, long time_stamp, int sampleRateHz, int samples, int channels) {
            // The byte length is twice the short count, since each sample takes two bytes; a limit
            // of 1024 gives 2048. The timestamp is not used.
            mBgmMixerSync.writePCM(shortBuffer, shortBuffer.limit() * 2, sampleRateHz, samples, channels, 0, 0);
        }
    };
    private OnBgmMixerListener mOnBgmMixerListener = new OnBgmMixerListener() {
        @Override
        public void onBgmDataMix(int sampleInd, ByteBuffer buf, int size) {
            mBgmMixerSync.readPCM(sampleInd, buf, size);
        }
    };
    private KSYStreamerConfig mConfig;
    private LogReportManager mLogReportManager;
    /**
     * Both IDs are regenerated on each startStream.
     */
    private volatile String mActionID;
    private volatile String mUUID;
    private AudioResample mBgmResample;
    AudioResample mPipResample;
    /**
     * Kept apart from the core so that a volume set before setConfig is applied when the core is
     * created.
     */
    private float mVoiceVolume = 1.0f;
    private Timer mWmiTimer;
    volatile boolean isStreaming = false;

    boolean mHeadsetPluged = false;
    public OnStatusListener mOnStatusListener = new OnStatusListener() {

        @SuppressWarnings("SuspiciousNameCombination")
        @Override
        public void onStreamStateChange(final int code, String msg) {
            // Any code other than LIVING clears the flag and stops the watermark timer.
            if (code == KSYStreamerState.LIVING) {
                isStreaming = true;
                if (mWmiTimeEnable) {
                    wmiShowTime();
                }
            } else {
                isStreaming = false;
                wmiHideTime();
            }
            Log.d(TAG, "onStreamStateChange code=" + code + ",msg=" + msg);
        }
    };

    /**
     * A null context leaves applicationContext null, which makes setConfig throw.
     */
    public KSYStreamer(final Context appCtx) {
        if (appCtx != null) {
            applicationContext = appCtx.getApplicationContext();
        }
    }

    private void checkEnvironment() {
        if (mConfig == null || ksyStreamer == null) {
            throw new IllegalStateException("method invoking failed  consider init order,should set config first!");
        }
    }

    private int getAudioSampleRate() {
        // Before setConfig there is no core, so the default sample rate is returned.
        return ksyStreamer != null ? ksyStreamer.getSampleRate() : AudioUtils.getDefaultSampleRate();
    }

    @SuppressWarnings("unused")
    private int getAudioSampleSize() {
        return ksyStreamer != null ? ksyStreamer.getBufferMinSize() : AudioUtils.getDefaultBufferMinSize();
    }

    private String getCurrentStreamID() {
        return mActionID;
    }

    private void initStatModuleOnce() {
        // Uses the class-wide lock, so sessions from different instances start one at a time.
        // Nothing happens before setConfig creates the manager.
        synchronized (KSYStreamer.class) {
            if (mLogReportManager != null) {
                mLogReportManager.startSession(mConfig, mOnLogListener, mActionID, mUUID);
            }
        }
    }

    private boolean isVolumeValid(float volume) {
        // Bounds are inclusive: 0 and 2 pass, 2.01 fails.
        return volume >= 0f && volume <= 2f;
    }

    /**
     * Reports the stop with the caller's code and always passes true to the core's stopStream. The
     * public stopStream reports 9999 and passes the caller's flag.
     */
    final boolean stopStreamInternal(int code) {
        if (mLogReportManager != null) {
            mLogReportManager.onStreamStopped(true, code);
            mLogReportManager.setStreaming(false);
        }
        // The flags and the stats are reset before the check, so they change even if the check
        // throws.
        isStreaming = false;
        checkEnvironment();
        StatsEventDispatcher.getInstance().removeListener(mOnStatusListener);
        return ksyStreamer.stopStream(true);
    }

    public void enableDebugLog(boolean debugable) {
        checkEnvironment();
        ksyStreamer.enableDebugLog(debugable);
    }


    public int getActualHeight() {
        // Returns 0 before setConfig instead of throwing.
        return ksyStreamer != null ? ksyStreamer.getActualHeight() : 0;
    }


    public int getActualWidth() {
        return ksyStreamer != null ? ksyStreamer.getActualWidth() : 0;
    }

    public CameraProxy getCameraProxy() {
        return ksyStreamer.getCameraProxy();
    }

    public KSYStreamerConfig getConfig() {
        checkEnvironment();
        return ksyStreamer.getConfig();
    }

    public int getConnectTime() {
        checkEnvironment();
        return !isStreaming ? 0 : ksyStreamer.getConnectTime();
    }

    public float getCurrentBitrate() {
        // Unlike the other stats getters this one does not call checkEnvironment, so while not
        // streaming it returns 0 even before setConfig.
        return !isStreaming ? 0 : ksyStreamer.getCurrentBitrate();
    }

    public int getDnsParseTime() {
        checkEnvironment();
        return !isStreaming ? 0 : ksyStreamer.getDnsParseTime();
    }

    public int getDroppedFrameCount() {
        checkEnvironment();
        return !isStreaming ? 0 : ksyStreamer.getDroppedFrameCount();
    }

    public long getEncodedFrames() {
        checkEnvironment();
        return !isStreaming ? 0 : ksyStreamer.getEncodedFrames();
    }

    public String getRtmpHostIP() {
        checkEnvironment();
        return !isStreaming ? "" : ksyStreamer.getRtmpHostIP();
    }

    public int getUploadedKBytes() {
        checkEnvironment();
        return !isStreaming ? 0 : ksyStreamer.getUploadedKBytes();
    }

    public String getVersion() {
        return VERSION;
    }

    public void hideBitmap() {
        checkEnvironment();
        if (ksyStreamer != null) {
            ksyStreamer.hideBitmap();
        }
    }

    public void hidePipBitmap() {
        checkEnvironment();
        if (ksyStreamer != null) {
            ksyStreamer.hidePipBitmap();
        }
    }

    public void hideWaterMarkLogo() {
        checkEnvironment();
        // The logo is cleared by passing a null file with zero geometry.
        ksyStreamer.showWaterMarkLogo(null, 0, 0, 0, 0, 0);
    }

    public void hideWaterMarkTime() {
        // Clearing the flag stops later LIVING callbacks and startStream from starting the timer
        // again.
        mWmiTimeEnable = false;
        wmiHideTime();
        ksyStreamer.showWaterMarkTime(null, 0, 0, 0, 0);
    }

    public boolean isFrontCamera() {
        return ksyStreamer != null && ksyStreamer.isFrontCamera();
    }

    public boolean isTorchSupported() {
        checkEnvironment();
        return ksyStreamer.isTorchSupported();
    }

    public void onDestroy() {
        // The timer is cancelled before the check, so it stops even when no config was set.
        wmiHideTime();
        checkEnvironment();
        ksyStreamer.onDestroy();
        if (mLogReportManager != null) {
            mLogReportManager.release();
        }
        // Releases the shared dispatcher, which holds the status listeners.
        StatsEventDispatcher.release();
    }

    public void onPause() {
        checkEnvironment();
        if (mLogReportManager != null) {
            // Marks the stats manager inactive before the core pauses; onResume does the reverse.
            mLogReportManager.setActive(false);
        }
        ksyStreamer.onPause();
    }

    public void onResume() {
        checkEnvironment();
        if (mLogReportManager != null) {
            mLogReportManager.setActive(true);
        }
        ksyStreamer.onResume();
    }

    public void setBeautyFilter(int type) {
        checkEnvironment();
        ksyStreamer.setBeautyFilter(type);
    }

    public void setBeautyFilter(@SuppressWarnings("ClassReferencesSubclass") KSYImageFilter filter) {
        checkEnvironment();
        ksyStreamer.setBeautyFilter(filter);
    }

    public void setBeautyFilter(KSYImageFilter filter, final int type) {
        checkEnvironment();
        ksyStreamer.setBeautyFilter(filter, type);
    }

    public void setBgmPlayer(final KSYBgmPlayer ksyBgmPlayer) {
        mBgmPlayer = ksyBgmPlayer;
    }

    public void setConfig(KSYStreamerConfig pConfig) {
        if (pConfig == null || applicationContext == null) {
            throw new IllegalStateException("method invoking failed applicationContext==null or pConfig ==null !");
        }
        mConfig = pConfig;
        boolean isHWCodec = false;
        // Only HARDWARE selects the hardware core; every other value falls to the software core.
        switch (mConfig.getEncodeMethod()) {
            case HARDWARE:
                isHWCodec = true;
                break;
            default:
                break;
        }
        if (isHWCodec) {
            ksyStreamer = new HardwareStreamerCore(applicationContext);
        } else {
            ksyStreamer = new SoftwareStreamerCore(applicationContext);
        }
        // Each call builds a new core and a new LogReportManager and shares the config with
        // CameraConfigHolder.
        ksyStreamer.setConfig(mConfig);
        // Applies any volume set before the core existed.
        ksyStreamer.setVoiceVolume(mVoiceVolume);
        CameraConfigHolder.setConfig(mConfig);
        mLogReportManager = new LogReportManager(applicationContext, ksyStreamer);
        mLogReportManager.setConfig(mConfig);
    }

    public void setDisplayPreview(GLSurfaceView view) {
        checkEnvironment();
        ksyStreamer.setDisplayPreview(view);
        // A CameraGLSurfaceView also gets the core as its client.
        if (view instanceof CameraGLSurfaceView) {
            ((CameraGLSurfaceView) view).setClient(ksyStreamer);
        }
    }

    public void setEnableAudioEffect(boolean enable) {
        checkEnvironment();
        ksyStreamer.setEnableAudioEffect(enable);
    }

    public void setEnableCameraMirror(boolean enable) {
        checkEnvironment();
        ksyStreamer.setEnableCameraMirror(enable);
    }

    public void setEnableEarMirror(boolean enbale) {
        checkEnvironment();
        ksyStreamer.setEnableEarMirror(enbale);
    }

    public void setEnableReverb(boolean enable) {
        checkEnvironment();
        ksyStreamer.setEnableReverb(enable);
    }

    public void setHeadsetPlugged(boolean plugged) {
        mHeadsetPluged = plugged;
    }

    public void setInitDoneCallbackEnable(boolean enable) {
        ksyStreamer.setInitDoneCallbackEnable(enable);
    }

    public void setIsSlightBeauty(boolean isSlightBeauty) {
        checkEnvironment();
        ksyStreamer.setIsSlightBeauty(isSlightBeauty);
    }

    public void setMuteAudio(boolean mute) {
        checkEnvironment();
        ksyStreamer.setMuteAudio(mute);
    }

    public void setOnAudioRawDataListener(OnAudioRawDataListener listener) {
        checkEnvironment();
        ksyStreamer.setOnAudioRawDataListener(listener);
    }

    /**
     * Read by startSession when startStream begins a stats session, so it must be set before
     * startStream to take effect.
     */
    public OnLogEventListener mOnLogListener;

    public void setOnLogListener(final OnLogEventListener listener) {
        checkEnvironment();
        mOnLogListener = listener;
    }

    public void setOnPreviewFrameListener(OnPreviewFrameListener listener) {
        ksyStreamer.setOnPreviewFrameListener(listener);
    }

    public void setOnStatusListener(OnStatusListener listener) {
        checkEnvironment();
        // A null listener is ignored. Listeners added here are not removed by stopStream, which
        // removes only mOnStatusListener.
        if (listener != null) {
            StatsEventDispatcher.getInstance().addListener(listener);
        }
    }

    public void setPipLocation(float x, float y, float w, float h) {
        // Before setConfig the location is dropped, not stored.
        if (ksyStreamer != null) {
            ksyStreamer.setPipX(x);
            ksyStreamer.setPipY(y);
            ksyStreamer.setPipWidth(w);
            ksyStreamer.setPipHeight(h);
        }
    }

    public void setPipPlayer(KSYMediaPlayer mediaPlayer) {
        checkEnvironment();
        mPipPlayer = mediaPlayer;
        ksyStreamer.setPipPlayer(mPipPlayer);
    }

    public void setPitch(float rate) {
        if (ksyStreamer != null) {
            ksyStreamer.setPitch(rate);
        }
    }

    public void setReverbLevel(int level) {
        checkEnvironment();
        ksyStreamer.setReverbLevel(level);
    }

    public void setSpeed(float rate) {
        if (ksyStreamer != null) {
            ksyStreamer.setSpeed(rate);
        }
    }

    /**
     * The listener is accepted and ignored.
     */
    public void setSurfaceTextureListener(@SuppressWarnings("UnusedParameters") SurfaceTextureCallback surfaceTextureListener) {
    }

    public void setTempo(float rate) {
        if (ksyStreamer != null) {
            ksyStreamer.setTempo(rate);
        }
    }

    public void setVoiceVolume(float volume) {
        // Out-of-range values are ignored without notice. Valid values are kept even when no core
        // exists yet.
        if (isVolumeValid(volume)) {
            mVoiceVolume = volume;
            if (ksyStreamer != null) {
                ksyStreamer.setVoiceVolume(mVoiceVolume);
            }
        }
    }

    public void showBitmap(Bitmap bitmap) {
        checkEnvironment();
        if (ksyStreamer != null) {
            ksyStreamer.showBitmap(bitmap);
        }
    }

    public void showPipBitmap(Bitmap bitmap, float x, float y, float w, float h) {
        checkEnvironment();
        if (ksyStreamer != null) {
            ksyStreamer.showPipBitmap(bitmap, x, y, w, h);
        }
    }

    public void showWaterMarkLogo(String sFile, float x, float y, float w, float h, float alpha) {
        checkEnvironment();
        // Alpha is clamped to [0, 1]; 1.4 becomes 1 and -0.2 becomes 0.
        float finalAlpha = Math.min(Math.max(0, alpha), 1);
        if (ksyStreamer != null) {
            ksyStreamer.showWaterMarkLogo(sFile, x, y, w, h, finalAlpha);
        }
    }

    @Deprecated
    public void showWaterMarkLogo(String sFile, int x, int y, int w, int h, float alpha) {
        Log.e(TAG, "showWaterMarkLogo interface has changed, ignore");
    }

    public void showWaterMarkTime(float x, float y, float w, int color, float alpha) {
        // The timer starts whenever a core exists, whether or not a stream is live.
        float finalAlpha = Math.min(Math.max(0, alpha), 1);
        mWmiTimeEnable = true;
        mWmiTimeX = x;
        mWmiTimeY = y;
        mWmiTimeW = w;
        mWmiTimeFontColor = color;
        mWmiTimeAlpha = finalAlpha;
        if (ksyStreamer != null) {
            wmiShowTime();
        }
    }

    @Deprecated
    public void showWaterMarkTime(int x, int y, int w, float alpha, float alpha1) {
        Log.e(TAG, "showWaterMarkTime interface has changed, ignore");
    }

    /**
     * Returns false if no player has been set. The mixer buffer is created once, at the core's
     * sample rate, and kept across stops, which only flush it. Before setConfig no buffer exists,
     * so the PCM listener is not attached.
     */
    public boolean startMixMusic(String path, boolean loop) {
        if (mBgmPlayer == null) {
            return false;
        }
        if (mBgmMixerSync == null && ksyStreamer != null) {
            mBgmMixerSync = new AudioMixerSync(getAudioSampleRate());
        }
        if (mBgmMixerSync != null) {
            mBgmPlayer.setOnBgmPcmListener(mOnBgmPcmListener);
        }
        if (ksyStreamer != null) {
            ksyStreamer.setOnBgmMixerListener(mOnBgmMixerListener);
        }
        // Returns the player's own start result.
        return mBgmPlayer.start(path, loop);
    }

    public void startPlayer(String path) {
        // Does nothing without a picture-in-picture player. An existing buffer is flushed so that
        // audio from the last file is not mixed in.
        checkEnvironment();
        if (mPipPlayer != null) {
            if (mPipMixerSync == null) {
                mPipMixerSync = new AudioMixerSync(getAudioSampleRate());
            } else {
                mPipMixerSync.flush();
            }
            mPipPlayer.setOnAudioPCMAvailableListener(mOnPipPcmListener);
            ksyStreamer.setOnPipMixerListener(mOnPipMixerListener);
            ksyStreamer.startPlayer(path);
        }
    }

    public boolean startStream() {
        StatsEventDispatcher.getInstance().addListener(mOnStatusListener);
        // Each stream gets an action ID derived from the config URL and a fresh random UUID. Stats
        // collection starts only when the action ID is non-null.
        mActionID = ActionIdGenerator.generate(mConfig.getUrl());
        mUUID = UUID.randomUUID().toString();
        if (mActionID != null) {
            initStatModuleOnce();
        } else {
            Log.e(TAG, "Log collection func will not start because of empty Unique Name or Action ID of KSYStreamerConfig");
        }
        checkEnvironment();
        // The timer starts before the core starts streaming and is stopped again by any non-LIVING
        // status.
        if (mWmiTimeEnable) {
            wmiShowTime();
        }
        return ksyStreamer.startStream();
    }

    public boolean stopMixMusic() {
        if (mBgmPlayer == null) {
            return false;
        }
        // Both listeners are detached before the player stops, so no more PCM is written or read
        // during shutdown.
        mBgmPlayer.setOnBgmPcmListener(null);
        if (ksyStreamer != null) {
            ksyStreamer.setOnBgmMixerListener((OnBgmMixerListener) null);
        }
        mBgmPlayer.stop();
        // The buffer is flushed and kept for the next startMixMusic.
        if (mBgmMixerSync != null) {
            mBgmMixerSync.flush();
        }
        if (mBgmResample != null) {
            mBgmResample.release();
            mBgmResample = null;
        }
        return true;
    }

    public void stopPlayer() {
        checkEnvironment();
        if (mPipPlayer != null) {
            // Listeners are detached before the core stops the player; afterwards the video
            // listener is cleared and the resampler released.
            mPipPlayer.setOnAudioPCMAvailableListener(null);
        }
        ksyStreamer.setOnPipMixerListener((OnPipMixerListener) null);
        ksyStreamer.stopPlayer();

        if (mPipPlayer != null) {
            mPipPlayer.setVideoRawDataListener(null);
        }
        if (mPipResample != null) {
            mPipResample.release();
            mPipResample = null;
        }
    }

    public boolean stopStream() {
        checkEnvironment();
        // Passes false, meaning no restart, and so reports code 9999.
        return stopStream(false);
    }

    @SuppressWarnings("SpellCheckingInspection")
    public boolean stopStream(boolean needResart) {
        // Cancels the timer and unregisters the status listener before the stats and the core are
        // told to stop.
        wmiHideTime();
        StatsEventDispatcher.getInstance().removeListener(mOnStatusListener);
        if (mLogReportManager != null) {
            mLogReportManager.onStreamStopped(false, 9999);
            mLogReportManager.setStreaming(false);
        }
        isStreaming = false;
        checkEnvironment();
        return ksyStreamer.stopStream(needResart);
    }

    public void switchCamera() {
        checkEnvironment();
        ksyStreamer.switchCamera();
    }

    public void switchFile(String path) {
        checkEnvironment();
        // Detaches the audio path and releases the resampler, then reattaches and starts the new
        // file. Unlike startPlayer, it does not flush an existing buffer.
        if (mPipPlayer != null) {
            mPipPlayer.setOnAudioPCMAvailableListener(null);
        }
        ksyStreamer.setOnPipMixerListener((OnPipMixerListener) null);
        if (mPipResample != null) {
            mPipResample.release();
            mPipResample = null;
        }
        if (mPipPlayer != null) {
            if (mPipMixerSync == null) {
                mPipMixerSync = new AudioMixerSync(getAudioSampleRate());
            }
            mPipPlayer.setOnAudioPCMAvailableListener(mOnPipPcmListener);
            ksyStreamer.setOnPipMixerListener(mOnPipMixerListener);
            ksyStreamer.startPlayer(path);
        }
    }

    public boolean toggleTorch(boolean enable) {
        checkEnvironment();
        return ksyStreamer.toggleTorch(enable);
    }

    @Deprecated
    public void updateUrl(String url) {
        checkEnvironment();
        ksyStreamer.updateUrl(url);
    }

    private void wmiHideTime() {
        if (mWmiTimer != null) {
            // The field is set to null because a cancelled Timer cannot be rescheduled, so the
            // next show needs a new one.
            mWmiTimer.cancel();
            mWmiTimer = null;
        }
    }

    private void wmiShowTime() {
        // Does nothing while a timer exists, so repeated LIVING callbacks never stack timers. The
        // first tick comes at 100 ms and then one each second.
        if (mWmiTimer == null) {
            mWmiTimer = new Timer();
            mWmiTimer.schedule(new WatermarkTimeTask(this), 100, 1000);
        }
    }

}
