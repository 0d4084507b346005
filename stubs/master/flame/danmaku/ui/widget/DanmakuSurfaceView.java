// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves:
// the view that shows danmaku items over the live room. Here a plain View drawing on its Canvas: items
// scroll across (or stay at the top/bottom) for their duration, in lines, and taps on them are reported.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain View that draws in onDraw on the UI thread. The library's DanmakuSurfaceView instead
 * extends SurfaceView and draws through its SurfaceHolder.
 */
public class DanmakuSurfaceView extends View implements IDanmakuView, DrawHandler.Target {

    /** Where a shown item sits: its line and, once drawn from a cache, the cached bitmap. */
    private static final class Placement {
        int line = -1;
        boolean hidden;
        Bitmap cache;
        float left;
        float top;
    }

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Danmakus danmakus = new Danmakus();
    private final Map<BaseDanmaku, Placement> placements = new HashMap<>();
    private final IDisplayer displayer = new IDisplayer() {
        @Override
        public float getDensity() {
            return getResources().getDisplayMetrics().density;
        }

        @Override
        public int getWidth() {
            return DanmakuSurfaceView.this.getWidth();
        }

        @Override
        public int getHeight() {
            return DanmakuSurfaceView.this.getHeight();
        }
    };

    private DrawHandler handler;
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private BaseDanmakuParser parser;
    private DanmakuContext config;
    private boolean drawingCacheEnabled;
    private float lineHeight;
    private int nextLine;

    public DanmakuSurfaceView(Context context) {
        super(context);
        init();
    }

    public DanmakuSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DanmakuSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
        if (handler != null) {
            handler.setCallback(callback);
        }
    }

    @Override
    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        clickListener = listener;
    }

    /** Loads the parser's items with the given settings; the callback hears prepared() afterwards. */
    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        if (handler != null) {
            handler.quit();
        }
        this.parser = parser;
        this.config = config;
        parser.setConfig(config).setDisplayer(displayer);
        handler = new DrawHandler(this);
        handler.setCallback(callback);
        handler.prepare();
    }

    @Override
    public void onPrepare() {
        IDanmakus parsed = parser != null ? parser.getDanmakus() : null;
        if (parsed != null) {
            for (BaseDanmaku item : parsed.getCollection()) {
                danmakus.addItem(item);
            }
        }
    }

    @Override
    public void start() {
        if (handler != null) {
            handler.start();
        }
    }

    @Override
    public long getCurrentTime() {
        return handler != null ? handler.getCurrentTime() : 0;
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
        drawingCacheEnabled = enable;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item == null || config == null) {
            return;
        }
        if (config.duplicateMergingEnabled && item.text != null) {
            for (BaseDanmaku shown : danmakus.getCollection()) {
                if (shown.text != null && shown.text.toString().equals(item.text.toString())) {
                    return;
                }
            }
        }
        danmakus.addItem(item);
        if (handler != null) {
            handler.requestFrame();
        }
    }

    @Override
    public void removeAllDanmakus() {
        for (BaseDanmaku item : danmakus.getCollection()) {
            releaseItem(item);
        }
        danmakus.clear();
        invalidate();
    }

    @Override
    public void release() {
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        removeAllDanmakus();
        parser = null;
    }

    @Override
    public boolean onFrame() {
        long now = getCurrentTime();
        for (BaseDanmaku item : danmakus.getCollection()) {
            if (now > item.time + durationOf(item)) {
                releaseItem(item);
                danmakus.removeItem(item);
            }
        }
        invalidate();
        return !danmakus.isEmpty();
    }

    private long durationOf(BaseDanmaku item) {
        long value = item.duration != null ? item.duration.value : 0;
        if (isScrolling(item) && config != null) {
            value = (long) (value * config.scrollSpeedFactor);
        }
        return value;
    }

    private static boolean isScrolling(BaseDanmaku item) {
        return item.getType() == BaseDanmaku.TYPE_SCROLL_RL || item.getType() == BaseDanmaku.TYPE_SCROLL_LR;
    }

    private void releaseItem(BaseDanmaku item) {
        Placement placement = placements.remove(item);
        if (placement == null) {
            return;
        }
        if (placement.cache != null) {
            placement.cache.recycle();
        } else if (!placement.hidden && config != null && config.cacheStufferProxy != null) {
            config.cacheStufferProxy.releaseResource(item);
        }
        if (config != null) {
            config.cacheStuffer.clearCache(item);
        }
    }

    private void applyStyle(BaseDanmaku item) {
        float scale = config != null ? config.scaleTextSize : 1f;
        paint.setTextSize(item.textSize * scale);
        paint.setColor(item.textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.clearShadowLayer();
        if (config != null && config.danmakuStyle == DanmakuContext.DANMAKU_STYLE_SHADOW
                && item.textShadowColor != 0 && config.danmakuStyleValues.length > 0) {
            paint.setShadowLayer(config.danmakuStyleValues[0], 0, 0, item.textShadowColor);
        }
    }

    private boolean strokes(BaseDanmaku item) {
        return config != null && config.danmakuStyle == DanmakuContext.DANMAKU_STYLE_STROKEN
                && item.textShadowColor != 0 && config.danmakuStyleValues.length > 0;
    }

    private void drawItem(BaseDanmaku item, Canvas canvas, float left, float top) {
        if (strokes(item)) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(config.danmakuStyleValues[0]);
            paint.setColor(item.textShadowColor);
            config.cacheStuffer.drawDanmaku(item, canvas, left, top, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(item.textColor);
        }
        config.cacheStuffer.drawDanmaku(item, canvas, left, top, paint);
    }

    /** First showing: measure (and cache) the item and give it a line. */
    private Placement place(BaseDanmaku item) {
        Placement placement = new Placement();
        placements.put(item, placement);
        if (config.cacheStufferProxy != null) {
            config.cacheStufferProxy.prepareDrawing(item, false);
        }
        applyStyle(item);
        config.cacheStuffer.measure(item, paint);
        lineHeight = Math.max(lineHeight, item.paintHeight);
        placement.line = chooseLine(item);
        if (placement.line < 0) {
            placement.hidden = true;
            if (config.cacheStufferProxy != null) {
                config.cacheStufferProxy.releaseResource(item);
            }
            return placement;
        }
        if (drawingCacheEnabled && item.paintWidth >= 1 && item.paintHeight >= 1) {
            Bitmap cache = Bitmap.createBitmap((int) Math.ceil(item.paintWidth), (int) Math.ceil(item.paintHeight),
                    Bitmap.Config.ARGB_8888);
            drawItem(item, new Canvas(cache), 0, 0);
            placement.cache = cache;
            if (config.cacheStufferProxy != null) {
                config.cacheStufferProxy.releaseResource(item);
            }
        }
        if (handler != null) {
            handler.notifyShown(item);
        }
        return placement;
    }

    /** A free line for the item, -1 if its type must not overlap and none is free. */
    private int chooseLine(BaseDanmaku item) {
        int maxLines = config.getMaximumLines(item.getType());
        int fitting = lineHeight > 0 ? Math.max(1, (int) (getHeight() / lineHeight)) : 1;
        int lines = maxLines > 0 ? Math.min(maxLines, fitting) : fitting;
        boolean[] busy = new boolean[lines];
        long now = getCurrentTime();
        for (Map.Entry<BaseDanmaku, Placement> entry : placements.entrySet()) {
            BaseDanmaku other = entry.getKey();
            Placement p = entry.getValue();
            if (other == item || p.hidden || p.line < 0 || p.line >= lines || other.getType() != item.getType()) {
                continue;
            }
            if (isScrolling(other)) {
                // busy while the other item's tail has not yet fully entered the view
                float x = positionOf(other, now);
                boolean tailInside = other.getType() == BaseDanmaku.TYPE_SCROLL_RL
                        ? x + other.paintWidth <= getWidth() : x >= 0;
                if (!tailInside) {
                    busy[p.line] = true;
                }
            } else {
                busy[p.line] = true;
            }
        }
        for (int line = 0; line < lines; line++) {
            if (!busy[line]) {
                return line;
            }
        }
        if (config.isPreventOverlapping(item.getType()) && item.priority <= 0) {
            return -1;
        }
        return nextLine++ % lines;
    }

    /** Left edge of the item at the given time. */
    private float positionOf(BaseDanmaku item, long now) {
        long duration = Math.max(1, durationOf(item));
        float progress = Math.max(0f, Math.min(1f, (now - item.time) / (float) duration));
        float travel = getWidth() + item.paintWidth;
        switch (item.getType()) {
            case BaseDanmaku.TYPE_SCROLL_RL:
                return getWidth() - progress * travel;
            case BaseDanmaku.TYPE_SCROLL_LR:
                return -item.paintWidth + progress * travel;
            default:
                return (getWidth() - item.paintWidth) / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config == null || handler == null || !handler.isStarted()) {
            return;
        }
        long now = getCurrentTime();
        for (BaseDanmaku item : danmakus.getCollection()) {
            if (now < item.time || now > item.time + durationOf(item)) {
                continue;
            }
            Placement placement = placements.get(item);
            if (placement == null) {
                placement = place(item);
            }
            if (placement.hidden) {
                continue;
            }
            float left = positionOf(item, now);
            float top = item.getType() == BaseDanmaku.TYPE_FIX_BOTTOM
                    ? getHeight() - (placement.line + 1) * lineHeight
                    : placement.line * lineHeight;
            placement.left = left;
            placement.top = top;
            if (placement.cache != null) {
                canvas.drawBitmap(placement.cache, left, top, null);
            } else {
                applyStyle(item);
                drawItem(item, canvas, left, top);
            }
        }
    }

    private List<BaseDanmaku> itemsAt(float x, float y) {
        List<BaseDanmaku> hits = new ArrayList<>();
        long now = getCurrentTime();
        for (BaseDanmaku item : danmakus.getCollection()) {
            Placement p = placements.get(item);
            if (p == null || p.hidden || now < item.time || now > item.time + durationOf(item)) {
                continue;
            }
            if (x >= p.left && x <= p.left + item.paintWidth && y >= p.top && y <= p.top + item.paintHeight) {
                hits.add(item);
            }
        }
        return hits;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return !itemsAt(event.getX(), event.getY()).isEmpty();
            case MotionEvent.ACTION_UP:
                List<BaseDanmaku> hits = itemsAt(event.getX(), event.getY());
                if (!hits.isEmpty()) {
                    Danmakus clicked = new Danmakus();
                    for (BaseDanmaku hit : hits) {
                        clicked.addItem(hit);
                    }
                    clickListener.onDanmakuClick(clicked);
                    clickListener.onDanmakuClick(hits.get(hits.size() - 1));
                    return true;
                }
                return false;
            default:
                return true;
        }
    }
}
