/*
 * Wraps a KSYMediaPlayer behind the LiveStreamController interface. publish stores the stream
 * settings, and createPlayer gets a surface view from the LiveKitCallback mediator, attaches
 * listeners and starts asynchronous preparation. Player events arrive through small listener
 * classes that forward to the package-private on* methods here. Those methods report to the
 * mediator, resize the view, retry seeks and rebuild the player after IO or unknown errors. Fields
 * such as prepared, surface, seekTarget and the pause timers are shared by these callbacks and the
 * public controls. While statistics are enabled, a MemoryMonitor drives reportStats, which writes
 * QoS entries into qosMap and pushes the map to the mediator.
 */
package com.lorrarex.kratos.live.kits;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.lcoal.QosEntry;
import com.lorrarex.kratos.data.lcoal.QosType;
import com.lorrarex.kratos.event.MediaPlayerStartEvent;
import com.lorrarex.kratos.live.MemoryMonitor;
import com.lorrarex.kratos.live.MemorySnapshot;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.customview.live.VideoSurfaceView;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYMediaMeta;
import com.ksyun.media.player.KSYMediaPlayer;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class KsyLivePlayer implements LiveStreamController {

    /**
     * Upper bound on seek attempts: onSeekComplete pre-increments seekRetryCount and reissues
     * seekTo only while the count stays below 3.
     */
    private static final int RETRY_LIMIT = 3;
    private VideoSurfaceView surfaceView;
    private KSYMediaPlayer mediaPlayer;
    /**
     * Set in onPrepared and cleared in stopAndReset; startLive, pauseLive, setQuality, getWidth
     * and getHeight act on the player only while it is true.
     */
    private boolean prepared;
    // 几秒缓存
    private int bufferTimeMax;
    private String dataSource;
    private LiveKitCallback mediator;
    /**
     * When true, onCompletion seeks to 0 and restarts instead of releasing, and pauseLive pauses
     * without recording a pause start time.
     */
    private boolean looping;
    private int videoWidth;
    private int videoHeight;
    /**
     * Last surface handed to the player by surfaceChanged; switchStream reattaches it, and
     * surfaceDestroyed sets it to null.
     */
    private Surface surface;
    /**
     * When true, stopLive restarts playback and pauseLive pauses it.
     */
    private boolean resumable = true;
    // 上一次计算bitrate的时间点
    private long lastBitrateTime = 0;
    // 上一次READ的数据量
    private long lastDecodedSize = 0;
    // 开始统计的时间
    private long statsStartTime;
    // 统计过程中开始暂停的时间
    private long pauseStartTime;
    // 统计过程中暂停的总时长
    private long totalPausedTime;
    // 目标播放进度
    private int seekTarget;
    // 修改播放进度重试的次数
    private int seekRetryCount;

    /**
     * Created by onAppBackground only when absent, then stopped and set to null by
     * onAppForeground.
     */
    private MemoryMonitor statsTimer;
    /**
     * Keyed by QoS type so each metric keeps one entry that recordQos updates in place;
     * createPlayer replaces it for a new player and recordQos creates it if it is null.
     */
    private Map<QosType, QosEntry> qosMap;
    /**
     * Gate for recordQos: true between onAppBackground and onAppForeground, otherwise metric
     * values are dropped.
     */
    private boolean statsEnabled;

    @Override
    public void publish(LiveKitCallback mediator, int bufferTimeMax, String dataSource, boolean looping) {
        // The mediator is required because createPlayer and the event handlers call it directly
        // without null checks.
        if (mediator == null) {
            throw new NullPointerException("livePlayerMediator not null");
        }
        this.mediator = mediator;
        this.bufferTimeMax = bufferTimeMax;
        this.dataSource = dataSource;
        this.looping = looping;
        // The settings must be stored first because createPlayer reads bufferTimeMax and
        // dataSource from the fields.
        createPlayer();
    }

    @Override
    public void republish(LiveKitCallback mediator, int bufferTimeMax, String dataSource, boolean looping) {

    }

    /**
     * 切换清晰度
     */
    @Override
    public void switchStream(LiveKitCallback mediator, int bufferTimeMax, String dataSource, boolean looping) {
        // With a live player, the same instance is reset and pointed at the new source, so its
        // listeners stay attached; on this path the buffer time is set to 0 and only the
        // dataSource argument is used.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(dataSource);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setBufferTimeMax(0);
                mediaPlayer.prepareAsync();
                // Reattaches the surface last saved by surfaceChanged, which is null if
                // surfaceDestroyed ran since then.
                mediaPlayer.setSurface(surface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a player, the old view is hidden and publish rebuilds everything, including
            // a new view from the mediator.
            if (surfaceView != null) {
                surfaceView.setVisibility(View.GONE);
            }
            publish(mediator, bufferTimeMax, dataSource, looping);
        }
    }

    /**
     * 停止并重置播放器，然后重新创建
     */
    private void stopAndReset() {
        // The finally block resets the player, clears prepared and calls createPlayer even when
        // stop throws.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mediaPlayer.reset();
                prepared = false;
                createPlayer();
            }
        } else {
            // onError takes this path, because stopPreviewView has already released the player and
            // set mediaPlayer to null.
            createPlayer();
        }
    }

    /**
     * Each call asks the mediator for a new view and registers a fresh SurfaceHolder callback, but
     * builds a KSYMediaPlayer only when none exists. Listeners, buffer time and data source are
     * then applied to the current player, and prepareAsync leads to onPrepared.
     */
    private void createPlayer() {
        try {
            surfaceView = (VideoSurfaceView) mediator.createView(LiveKitType.KSY, "", true);
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    LogUtil.log("ksyMediaPlayer:surfaceCreated");
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    LogUtil.log("ksyMediaPlayer:surfaceChanged");
                    if (mediaPlayer != null) {
                        Surface newSurface = holder.getSurface();
                        mediaPlayer.setScreenOnWhilePlaying(true);
                        // Only a different surface is passed to the player, so repeated size
                        // changes on the same surface do not reattach it.
                        if (surface != newSurface) {
                            surface = newSurface;
                            mediaPlayer.setSurface(surface);
                        }
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    LogUtil.log("ksyMediaPlayer:surfaceDestroyed");
                    if (mediaPlayer != null) {
                        // Only the saved reference is cleared, so the next surfaceChanged sees a
                        // different surface and attaches it.
                        surface = null;
                    }
                }
            });

            if (mediaPlayer == null) {
                // A new player gets a new, empty qosMap, so entries recorded for a released player
                // are not carried over.
                qosMap = new HashMap<>();
                surfaceView.setVisibility(View.VISIBLE);
                mediaPlayer = new KSYMediaPlayer.Builder(KratosApplication.getAppContext()).build();
            }
            mediaPlayer.setLogEnabled(false);

            // Each listener forwards to the matching package-private method below, so this
            // instance handles all player events.
            mediaPlayer.setOnCompletionListener(CompletionListener.create(this));
            mediaPlayer.setOnPreparedListener(PreparedListener.create(this));
            mediaPlayer.setOnInfoListener(InfoListener.create(this));
            mediaPlayer.setOnVideoSizeChangedListener(VideoSizeListener.create(this));
            mediaPlayer.setOnErrorListener(ErrorListener.create(this));
            mediaPlayer.setOnSeekCompleteListener(SeekListener.create(this));
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setBufferTimeMax(bufferTimeMax);
            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Failures in building or preparing are only printed; callers get no notification.
            e.printStackTrace();
        }
    }

    /**
     * Reached through CompletionListener at the end of the stream; the looping flag given to
     * publish decides between restarting and releasing.
     */
    final void onCompletion(IMediaPlayer mp) {
        if (mediaPlayer != null) {
            if (looping) {
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
            } else {
                // The player is released and the field cleared, so later calls see no player.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

    }

    /**
     * Reached through PreparedListener after prepareAsync. The mediator is told first, and the
     * video size is cached for onVideoSizeChanged. prepared is set so the public controls start
     * working, then playback starts and the start event and initial metrics follow.
     */
    final void onPrepared(IMediaPlayer mp) {
        LogUtil.log("ksyMediaPlayer:onPrepared");
        mediator.onSessionStart(this);
        videoWidth = mediaPlayer.getVideoWidth();
        videoHeight = mediaPlayer.getVideoHeight();
        prepared = true;
        // The view is given the stream dimensions and asked to lay out again before playback
        // starts.
        if (mediaPlayer != null && surfaceView != null) {
            surfaceView.setVideoSize(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            surfaceView.requestLayout();
        }
        try {
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(new MediaPlayerStartEvent());
        // reportMediaInfo also sets statsStartTime, the base time that reportStats divides by.
        reportMediaInfo();
    }

    /**
     * Returns false for every code, after turning rendering, mute and buffering codes into
     * mediator calls.
     */
    final boolean onInfo(IMediaPlayer mp, int what, int extra) {
        LogUtil.log("ksyMediaPlayer onInfo i:" + what + " i1:" + extra + "   path:" + dataSource);
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
            case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                mediator.onStart();
            // The rendering-start cases have no break, so they call onStart and then onMute; 50001
            // calls only onMute.
            case 50001:
                mediator.onMute();
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                //loading开始
                mediator.onRetry();
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                //loading结束
                mediator.onFinish();
                break;
            default:
                break;

        }
        return false;
    }

    /**
     * The mediator always gets the reported size. The view is resized only if onPrepared cached a
     * positive size and the report differs from it; for example, a cached 1280x720 and a report of
     * 640x360 trigger a relayout.
     */
    final void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        mediator.onSessionProgress(this, width, height);
        // 重新布局surfaceview
        if (videoWidth > 0 && videoHeight > 0) {
            if (width != videoWidth || height != videoHeight) {
                // The cache is refreshed from the player itself, not from the width and height
                // arguments.
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                if (surfaceView != null) {
                    surfaceView.setVideoSize(videoWidth, videoHeight);
                    surfaceView.requestLayout();
                }
            }
        }
    }

    /**
     * Returns true for IO, unknown and code 100 errors after tearing the player down and
     * rebuilding it, and false for any other code; the mediator gets 10001 or 10002 for the two
     * paths.
     */
    final boolean onError(IMediaPlayer mp, int what, int extra) {
        boolean result = true;
        LogUtil.log("ksyMediaPlayer onError i:" + what + " i1:" + extra + "  path:" + dataSource);
        switch (what) {
            case IMediaPlayer.MEDIA_ERROR_IO:
            case IMediaPlayer.MEDIA_ERROR_UNKNOWN:
            case 100:
                // 释放播放器并重新创建
                mediator.onSessionCheck(this, 10001);
                mediator.onStop();
                // Order matters: stopPreviewView runs onAppForeground, which stops statistics and
                // calls mediator.release(). It then releases the player and sets mediaPlayer to
                // null, so the following stopAndReset goes straight to createPlayer with the
                // stored source.
                stopPreviewView();
                stopAndReset();
                break;
            default:
                mediator.onSessionCheck(this, 10002);
                // Other errors leave the player in place and set resumable, so that stopLive can
                // start it again.
                resumable = true;
                result = false;
                break;
        }
        return result;

    }

    /**
     * Compares the landed position with seekTarget, which setQuality sets; -1 means no seek is
     * pending. For a target of 5000, the first and second misses raise the count to 1 and 2 and
     * seek again. A third miss reaches 3, which gives up and clears both fields.
     */
    final void onSeekComplete(IMediaPlayer mp) {
        if (mp.getCurrentPosition() != seekTarget) {
            // seek失败时重试
            if (seekTarget != -1 && ++seekRetryCount < RETRY_LIMIT) {
                mp.seekTo(seekTarget);
            } else {
                // 重置参数
                seekTarget = -1;
                seekRetryCount = 0;
            }
        } else {
            // 重置参数
            seekTarget = -1;
            seekRetryCount = 0;
        }
    }

    @Override
    public void startLive() {
        // Calls made before onPrepared are ignored; onPrepared starts playback itself.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void stopLive() {
        if (mediaPlayer != null && resumable) {
            // After starting, this posts the same MediaPlayerStartEvent that onPrepared posts.
            mediaPlayer.start();
            EventBus.getDefault().post(new MediaPlayerStartEvent());
            if (prepared) {// 更新暂停时间
                // Adds the time since pauseLive to the paused total; for example, a pause at
                // 10,000 ms and a resume at 13,000 ms add 3,000.
                totalPausedTime += System.currentTimeMillis() - pauseStartTime;
                // Zero marks playback as running, which switches reportStats to the divisor based
                // on the current time.
                pauseStartTime = 0;
            }
        }
    }

    @Override
    public void pauseLive() {
        // Only a prepared player is paused. Looping streams leave the timers alone, while other
        // streams also record pauseStartTime for the average bitrate.
        if (mediaPlayer != null && prepared) {
            if (looping) {
                mediaPlayer.pause();
            } else {
                if (resumable) {
                    try {
                        Log.d("stop pauseMediaPlayer", "pauseMediaPlayer");
                        resumable = true;
                        mediaPlayer.pause();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Pause time is recorded even when the pause call was skipped because resumable
                // was false.
                pauseStartTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void resumeLive() {
        // Statistics are stopped through onAppForeground, then the player is stopped without a
        // reset or release; an exception from stop is only printed.
        onAppForeground();
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void startPreviewView() {
        // Only resets the existing player; the prepared field is not changed here.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stopPreviewView() {
        // The finally block resets, releases and clears the player even when stop throws, so later
        // calls see no player.
        onAppForeground();
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public void toggleMute() {
    }

    @Override
    public Bitmap takeSnapshot(boolean closePreview) {
        // Returns null when there is no player.
        return mediaPlayer != null ? mediaPlayer.getScreenShot() : null;
    }

    @Override
    public boolean isMuted() {
        // Reports the player's isPlaying state, or false when there is no player.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public int getWidth() {
        // Returns the stream duration cast to int, or -1 when there is no player or it is not yet
        // prepared.
        return mediaPlayer != null && prepared ? (int) mediaPlayer.getDuration() : -1;
    }

    /**
     * 控制seek
     */
    @Override
    public void setQuality(int position) {
        // The target is stored even when the seek cannot be issued yet, and the retry count
        // restarts so onSeekComplete gets its full set of attempts.
        seekTarget = position;
        seekRetryCount = 0;
        if (mediaPlayer != null && prepared)
            mediaPlayer.seekTo(position);
    }

    @Override
    public int getHeight() {
        // Returns the current playback position cast to int, or 0 when there is no player or it is
        // unprepared.
        return mediaPlayer != null && prepared ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * 首次准备完成后的一些统计
     */
    private void reportMediaInfo() {
        // The metrics recorded below are kept only while statsEnabled is true, but statsStartTime
        // is set either way.
        if (mediaPlayer == null) {
            return;
        }
        recordQos(QosType.SDK_VERSION, "SDK version: " + KSYMediaPlayer.getVersion());
        recordQos(QosType.RESOLITION, "Resolution:" + videoWidth + "x" + videoHeight);

        if (mediaPlayer.getServerAddress() != null) {
            recordQos(QosType.SERVER_IP, "ServerIP:" + mediaPlayer.getServerAddress());
        }

        KSYMediaMeta mk = KSYMediaMeta.parse(mediaPlayer.getMediaMeta());
        if (mk != null) {
            recordQos(QosType.HTTP_CONNECT_TIME, "HTTP Connection Time: " + mk.mHttpConnectTime);
            recordQos(QosType.HTTP_FIRST_DATA_TIME, "HTTP First Data Time: " + mk.mHttpFirstDataTime);
            int dnsTime = mk.mAnalyzeDnsTime;
            // A negative DNS time is skipped, so no entry is written for it.
            if (dnsTime >= 0) {
                recordQos(QosType.DNS_TIME, "DNS time: " + dnsTime);
            }
        }
        // Set last, so reportStats measures bitrate from the moment preparation finished.
        statsStartTime = System.currentTimeMillis();
    }

    @Override
    public void onAppBackground() {
        // Turns statistics on and starts the monitor, whose snapshots reach reportStats through
        // StatsListener; the current map is sent to the mediator at once.
        statsEnabled = true;
        if (statsTimer == null) {
            statsTimer = new MemoryMonitor(StatsListener.create(this));
        }
        statsTimer.start();
        mediator.onQosUpdate(qosMap);
    }

    /**
     * Runs on each monitor snapshot. CPU and memory entries come from the snapshot and the rest
     * from the player when one exists. Two bitrates are computed: an average since statsStartTime
     * and a rate since the previous call.
     */
    void reportStats(MemorySnapshot snapshot) {
        recordQos(QosType.CPU_USAGE, "Cpu usage:" + snapshot.processName);
        recordQos(QosType.MEMORY, "Memory:" + snapshot.totalPss + " KB");
        if (mediaPlayer != null) {
            long current = System.currentTimeMillis();
            long decodedSize = mediaPlayer.getDecodedDataSize();
            // Average over unpaused time since statsStartTime, up to pauseStartTime while paused;
            // e.g. 1,000,000 bytes in 8,000 ms gives 1000. A zero divisor throws ArithmeticException.
            long bitrate = decodedSize * 8 / (pauseStartTime != 0 ? pauseStartTime - totalPausedTime - statsStartTime : current - totalPausedTime - statsStartTime);
            recordQos(QosType.AVERAGE_BITRATE, "AverageBitrate: " + bitrate + " kb/s");

            // Zero means there was no earlier snapshot, so the first interval starts at
            // statsStartTime.
            if (lastBitrateTime == 0) {
                lastBitrateTime = statsStartTime;
            }
            // Rate since the previous snapshot; for example, 400,000 more bytes over 2,000 ms give
            // 1600. Two calls in the same millisecond divide by zero and throw
            // ArithmeticException.
            bitrate = (decodedSize - lastDecodedSize) * 8 / (current - lastBitrateTime);
            lastBitrateTime = current;
            lastDecodedSize = decodedSize;
            recordQos(QosType.CURRENT_BITRATE, "CuBitrate: " + bitrate + " kb/s");
            recordQos(QosType.AUDIO_CACHE_BYTES, "Audio Cache Bytes: " + mediaPlayer.getAudioCachedBytes() + " kb");
            recordQos(QosType.AUDIO_CACHE_DURATION, "Audio Cache Duration: " + mediaPlayer.getAudioCachedDuration());
            recordQos(QosType.VIDEO_CACHE_BYTES, "Video Cache Bytes: " + mediaPlayer.getVideoCachedBytes() + " kb");
            recordQos(QosType.VIDEO_CACHE_DURATION, "Video Cache Duration: " + mediaPlayer.getVideoCachedDuration());
            recordQos(QosType.DOWNLOAD_SIZE, "downLoad Size: " + mediaPlayer.getDownloadDataSize());
            recordQos(QosType.STUCK_COUNT, "buffer empty count: " + mediaPlayer.bufferEmptyCount());
            recordQos(QosType.TIME, "buffer empty duration: " + mediaPlayer.bufferEmptyDuration());
        }
    }

    @Override
    public void onAppForeground() {
        // Turns statistics off so recordQos drops values, then stops and discards the monitor and
        // calls mediator.release(); resumeLive and stopPreviewView also run this.
        statsEnabled = false;
        if (statsTimer != null) {
            statsTimer.stop();
            statsTimer = null;
        }
        mediator.release();
    }

    /**
     * Existing entries are updated in place through setValue, so the map holds one QosEntry per
     * type; the whole map is sent to the mediator after every single update.
     */
    private void recordQos(QosType type, String value) {
        if (statsEnabled) {
            if (qosMap == null) {
                qosMap = new HashMap<>();
            }
            if (qosMap.containsKey(type)) {
                qosMap.get(type).setValue(value);
            } else {
                qosMap.put(type, new QosEntry(type, value));
            }

            mediator.onQosReport(qosMap);
        }
    }

}
