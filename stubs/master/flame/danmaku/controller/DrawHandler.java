// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves:
// the main-Looper clock of a danmaku view: prepares it, advances its timer and asks it to redraw each frame
// while it has items; its Callback hears of it.
package master.flame.danmaku.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler extends Handler {

    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }

    /** What the handler drives. */
    public interface Target {
        /** Loads the parser's items; called on the main thread. */
        void onPrepare();

        /** Redraws; returns whether items remain to be drawn. */
        boolean onFrame();
    }

    private static final int PREPARE = 1;
    private static final int FRAME = 2;
    private static final long FRAME_INTERVAL = 16;

    private final Target target;
    private final DanmakuTimer timer = new DanmakuTimer();
    private Callback callback;
    private boolean started;
    private boolean quit;
    private long startUptime;
    private boolean hadItems;

    public DrawHandler(Target target) {
        // Always the main Looper in this stub, unlike the library's DrawHandler, which is given a
        // Looper, by default that of the danmaku view's own drawing thread.
        super(Looper.getMainLooper());
        this.target = target;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void prepare() {
        if (!quit) {
            sendEmptyMessage(PREPARE);
        }
    }

    public void start() {
        if (quit || started) {
            return;
        }
        started = true;
        startUptime = SystemClock.uptimeMillis() - timer.currMillisecond;
        requestFrame();
    }

    /** Time on the clock: 0 until started. */
    public long getCurrentTime() {
        if (started) {
            timer.update(SystemClock.uptimeMillis() - startUptime);
        }
        return timer.currMillisecond;
    }

    public boolean isStarted() {
        return started;
    }

    /** Schedules frames again after items were added. */
    public void requestFrame() {
        if (started && !quit && !hasMessages(FRAME)) {
            sendEmptyMessage(FRAME);
        }
    }

    public void quit() {
        quit = true;
        started = false;
        removeCallbacksAndMessages(null);
    }

    public void notifyShown(BaseDanmaku danmaku) {
        if (callback != null) {
            callback.danmakuShown(danmaku);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (quit) {
            return;
        }
        switch (msg.what) {
            case PREPARE:
                target.onPrepare();
                if (callback != null) {
                    callback.prepared();
                }
                break;
            case FRAME:
                getCurrentTime();
                boolean more = target.onFrame();
                if (callback != null) {
                    callback.updateTimer(timer);
                }
                if (more) {
                    hadItems = true;
                    sendEmptyMessageDelayed(FRAME, FRAME_INTERVAL);
                } else if (hadItems) {
                    hadItems = false;
                    if (callback != null) {
                        callback.drawingFinished();
                    }
                }
                break;
            default:
                break;
        }
    }
}
