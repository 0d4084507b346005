// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves:
// measures and draws one danmaku; its Proxy is told before an item is drawn and when its resources may go.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {

    public abstract static class Proxy {
        /** Called before the item is measured and drawn the first time. */
        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        /** Called once the item's content is no longer needed (cached, or off screen). */
        public abstract void releaseResource(BaseDanmaku danmaku);
    }

    /** Sets danmaku.paintWidth and paintHeight. */
    public abstract void measure(BaseDanmaku danmaku, TextPaint paint);

    /** Draws the item with its top-left corner at (left, top). */
    public abstract void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint);

    /** Drops what measure kept for the item. */
    public void clearCache(BaseDanmaku danmaku) {
        danmaku.obj = null;
    }
}
