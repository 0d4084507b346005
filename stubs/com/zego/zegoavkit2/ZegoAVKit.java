// Stand-in for the Zego live SDK (com.zego.zegoavkit2), which no registry serves:
// an engine that sends and receives no media but keeps the SDK's states (initialised, logged into a
// channel, previewing, publishing, playing streams into view slots) and reports them through
// ZegoLiveCallback asynchronously on the main Looper: login result, publish and play success or stop,
// capture size, snapshots of the set views. While aux is on and a stream is published it pulls aux
// audio from the callback every 20 ms on its own thread, as the app expects.
package com.zego.zegoavkit2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.zego.zegoavkit2.callback.ZegoLiveCallback;
import com.zego.zegoavkit2.entity.ZegoUser;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * init must come before loginChannel and startPreview, and a login before startPublish or
 * startPlayStream, or they fail. A queued report goes to whichever callback is set when it runs,
 * so unInit, which clears both the callback and the queue, drops pending reports. Unlike the Zego
 * SDK, no camera, encoder or network is used.
 */
public class ZegoAVKit {
    /** Error codes in callbacks. */
    public static final int ERROR_NOT_INITIALISED = 1;
    public static final int ERROR_NOT_LOGGED_IN = 2;
    public static final int ERROR_INVALID_ARGUMENT = 3;

    private static final int AUX_INTERVAL_MS = 20;
    private static final int AUX_SAMPLE_RATE = 44100;
    private static final int AUX_CHANNELS = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<ZegoAVKitCommon.ZegoRemoteViewIndex, View> remoteViews =
            new EnumMap<>(ZegoAVKitCommon.ZegoRemoteViewIndex.class);
    private final Map<ZegoAVKitCommon.ZegoRemoteViewIndex, ZegoAVKitCommon.ZegoVideoViewMode> remoteViewModes =
            new EnumMap<>(ZegoAVKitCommon.ZegoRemoteViewIndex.class);
    private final Set<String> playingStreams = new LinkedHashSet<>();

    private ZegoLiveCallback callback;
    private Context context;
    private int logLevel;
    private boolean testEnv;
    private boolean initialised;
    private int appId;
    private ZegoAvConfig avConfig;
    private ZegoUser user;
    private String channelId;
    private boolean loggedIn;
    private View localView;
    private ZegoAVKitCommon.ZegoVideoViewMode localViewMode = ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFill;
    private boolean frontCam = true;
    private boolean torch;
    private boolean cameraEnabled = true;
    private int beautifyFeature;
    private boolean previewing;
    private String publishingStream;
    private volatile boolean auxEnabled;
    private Thread auxThread;

    /**
     * logPath is ignored and no log is written, unlike the Zego SDK, which writes its log files
     * there.
     */
    public void setLogLevel(Context context, int level, String logPath) {
        this.context = context;
        this.logLevel = level;
    }

    public void setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
    }

    public boolean init(int appId, byte[] signKey, Context context) {
        if (signKey == null || context == null) {
            return false;
        }
        this.appId = appId;
        this.context = context;
        initialised = true;
        return true;
    }

    public void unInit() {
        logoutChannel();
        initialised = false;
        callback = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void setAVConfig(ZegoAvConfig config) {
        avConfig = config;
    }

    public void setZegoLiveCallback(ZegoLiveCallback callback) {
        this.callback = callback;
    }

    private void post(final CallbackTask task) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ZegoLiveCallback cb = callback;
                if (cb != null) {
                    task.run(cb);
                }
            }
        });
    }

    private interface CallbackTask {
        void run(ZegoLiveCallback callback);
    }

    public boolean loginChannel(ZegoUser user, final String channelId) {
        final int result;
        if (!initialised) {
            result = ERROR_NOT_INITIALISED;
        } else if (user == null || TextUtils.isEmpty(user.userID) || TextUtils.isEmpty(channelId)) {
            result = ERROR_INVALID_ARGUMENT;
        } else {
            result = 0;
            this.user = user;
            this.channelId = channelId;
            loggedIn = true;
        }
        post(new CallbackTask() {
            @Override
            public void run(ZegoLiveCallback cb) {
                cb.onLoginChannel(channelId, result);
            }
        });
        return result == 0;
    }

    public boolean logoutChannel() {
        stopPublish();
        playingStreams.clear();
        loggedIn = false;
        channelId = null;
        return true;
    }

    public void setLocalView(View view) {
        localView = view;
    }

    public void setLocalViewMode(ZegoAVKitCommon.ZegoVideoViewMode mode) {
        localViewMode = mode;
    }

    public void setRemoteView(ZegoAVKitCommon.ZegoRemoteViewIndex index, View view) {
        if (view == null) {
            remoteViews.remove(index);
        } else {
            remoteViews.put(index, view);
        }
    }

    public void setRemoteViewMode(ZegoAVKitCommon.ZegoRemoteViewIndex index, ZegoAVKitCommon.ZegoVideoViewMode mode) {
        remoteViewModes.put(index, mode);
    }

    /**
     * The camera, torch and beautify settings are only stored; no camera is opened, unlike in the
     * Zego SDK.
     */
    public void setFrontCam(boolean front) {
        frontCam = front;
    }

    public void enableTorch(boolean enable) {
        torch = enable;
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
    }

    public void enableBeautifying(int feature) {
        beautifyFeature = feature;
    }

    public boolean startPreview() {
        if (!initialised) {
            return false;
        }
        if (!previewing) {
            previewing = true;
            if (avConfig != null) {
                final int width = avConfig.getVideoCaptureResolutionWidth();
                final int height = avConfig.getVideoCaptureResolutionHeight();
                post(new CallbackTask() {
                    @Override
                    public void run(ZegoLiveCallback cb) {
                        cb.onCaptureVideoSize(width, height);
                    }
                });
            }
        }
        return true;
    }

    public boolean stopPreview() {
        previewing = false;
        return true;
    }

    public boolean startPublish(String title, final String streamId) {
        final String channel = channelId;
        if (!loggedIn || TextUtils.isEmpty(streamId)) {
            final int error = loggedIn ? ERROR_INVALID_ARGUMENT : ERROR_NOT_LOGGED_IN;
            post(new CallbackTask() {
                @Override
                public void run(ZegoLiveCallback cb) {
                    cb.onPublishStop(error, streamId, channel);
                }
            });
            return false;
        }
        publishingStream = streamId;
        final HashMap<String, Object> info = new HashMap<>();
        info.put("streamID", streamId);
        info.put("title", title);
        post(new CallbackTask() {
            @Override
            public void run(ZegoLiveCallback cb) {
                cb.onPublishSucc(streamId, channel, info);
            }
        });
        updateAuxPump();
        return true;
    }

    public boolean stopPublish() {
        publishingStream = null;
        updateAuxPump();
        return true;
    }

    public boolean startPlayStream(final String streamId, ZegoAVKitCommon.ZegoRemoteViewIndex index) {
        final String channel = channelId;
        if (!loggedIn || TextUtils.isEmpty(streamId) || index == null) {
            final int error = loggedIn ? ERROR_INVALID_ARGUMENT : ERROR_NOT_LOGGED_IN;
            post(new CallbackTask() {
                @Override
                public void run(ZegoLiveCallback cb) {
                    cb.onPlayStop(error, streamId, channel);
                }
            });
            return false;
        }
        playingStreams.add(streamId);
        post(new CallbackTask() {
            @Override
            public void run(ZegoLiveCallback cb) {
                cb.onPlaySucc(streamId, channel);
            }
        });
        return true;
    }

    public boolean stopPlayStream(String streamId) {
        return playingStreams.remove(streamId);
    }

    /** Reports a picture of the view in that slot (null when none is set or it has no size). */
    public boolean takeRemoteViewSnapshot(final ZegoAVKitCommon.ZegoRemoteViewIndex index) {
        // Draws the View itself rather than the last decoded video frame, as the Zego SDK would.
        final Bitmap bitmap = snapshot(remoteViews.get(index));
        post(new CallbackTask() {
            @Override
            public void run(ZegoLiveCallback cb) {
                cb.onTakeRemoteViewSnapshot(bitmap, index);
            }
        });
        return bitmap != null;
    }

    private static Bitmap snapshot(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void enableAux(boolean enable) {
        auxEnabled = enable;
        updateAuxPump();
    }

    /** Runs the aux pull thread while aux is on and a stream is published. */
    private synchronized void updateAuxPump() {
        boolean wanted = auxEnabled && publishingStream != null;
        if (wanted && auxThread == null) {
            auxThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    pumpAux();
                }
            }, "ZegoAVKit-aux");
            auxThread.setDaemon(true);
            auxThread.start();
        } else if (!wanted && auxThread != null) {
            auxThread.interrupt();
            auxThread = null;
        }
    }

    private void pumpAux() {
        // 16-bit samples: bytes for one interval of stereo audio at 44.1 kHz
        int dataLen = AUX_SAMPLE_RATE * AUX_CHANNELS * 2 * AUX_INTERVAL_MS / 1000;
        Thread self = Thread.currentThread();
        while (!self.isInterrupted()) {
            ZegoLiveCallback cb = callback;
            if (cb != null) {
                cb.onAuxCallback(dataLen);
            }
            try {
                Thread.sleep(AUX_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
