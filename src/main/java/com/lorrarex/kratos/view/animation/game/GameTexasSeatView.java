/*
 * Shows one poker hand-type banner per call: four full-size bitmaps slide in from both sides to
 * the bottom centre of the view, then the first and fourth get an overlay copy whose alpha rises
 * and falls, over 1.8 seconds. preload decodes all eleven types into a static two-level array
 * shared by all instances; release recycles it. startAnimation empties the queue before adding a
 * TexasItem, so at most one animation is pending. Each onDraw advances it by the time since the
 * previous draw, paints it at half scale and keeps invalidating until it finishes, then hides the
 * view if goneOnAnimEnd is set.
 */
package com.lorrarex.kratos.view.animation.game;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lorrarex.kratos.R;

import java.util.ArrayList;
import java.util.List;

public class GameTexasSeatView extends View {

    /**
     * Codes 1 to 11; each type's slot is type - MIN_TYPE, so TYPE_ROYAL_FLUSH uses frames[0] and
     * TYPE_FOLD frames[10].
     */
    public static final int TYPE_ROYAL_FLUSH = 1;
    public static final int TYPE_STRAIGHT_FLUSH = 2;
    public static final int TYPE_FOUR_OF_A_KIND = 3;
    public static final int TYPE_FULL_HOUSE = 4;
    public static final int TYPE_FLUSH = 5;
    public static final int TYPE_STRAIGHT = 6;
    public static final int TYPE_THREE_OF_A_KIND = 7;
    public static final int TYPE_TWO_PAIR = 8;
    public static final int TYPE_ONE_PAIR = 9;
    public static final int TYPE_HIGH_CARD = 10;
    public static final int TYPE_FOLD = 11;

    public static final int MIN_TYPE = TYPE_ROYAL_FLUSH;
    public static final int MAX_TYPE = TYPE_FOLD;

    /**
     * 11 - 1 + 1 = 11 slots, one per type code.
     */
    private static final int TYPE_COUNT = MAX_TYPE - MIN_TYPE + 1;

    /**
     * One slot per type, each holding four bitmaps used as the first to fourth frame.
     */
    private static Bitmap[][] frames;
    private static boolean loaded = false;
    private static boolean pendingRecycle = false;
    private List<TexasAnimation> items;
    /**
     * System.nanoTime of the previous draw; the delta is taken from it each frame.
     */
    private long lastFrameTime;

    /**
     * When false the view stays VISIBLE but blank once the banner ends.
     */
    private boolean goneOnAnimEnd = true;

    public GameTexasSeatView(Context context) {
        super(context);
        init();
    }

    public GameTexasSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameTexasSeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private final void init() {
        setVisibility(GONE);
        items = new ArrayList<>();
    }

    public final void startAnimation(int type) {
        Log.i("seatlog", "startTexasAnimation type=" + type);
        // Any running banner is discarded first, even when the new type is out of range or nothing
        // is loaded; such a call just empties the queue.
        clear();
        if (type >= MIN_TYPE && type <= MAX_TYPE && loaded) {
            TexasItem item = new TexasItem();
            item.start(type);
            items.add(item);
            setVisibility(VISIBLE);
            postInvalidate();
        }
    }

    /**
     * Leaves visibility alone, and drawItems does nothing on an empty queue, so the view stays as
     * it is until the next accepted startAnimation.
     */
    public final void clear() {
        if (items != null) {
            items.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawItems(canvas);
    }

    private final void drawItems(Canvas canvas) {
        if (loaded && !items.isEmpty()) {
            if (items.size() > 0) {
                TexasAnimation item = items.get(0);
                // A new item resets the clock so its first delta is near zero; this must run
                // before update clears the started flag.
                if (item.isStarted()) {
                    lastFrameTime = System.nanoTime();
                }
                // Nanoseconds to seconds; draws 16,000,000 ns apart give 0.016.
                float delta = (System.nanoTime() - lastFrameTime) / 1000000000.0f;
                lastFrameTime = System.nanoTime();
                if (!item.isFinished()) {
                    item.update(delta);
                    item.draw(canvas, delta);
                }
                // Checked again because update may have just finished the item; removal then
                // happens in the same frame.
                if (item.isFinished()) {
                    items.remove(0);
                }
            }
            // Requested even on the frame that empties the queue; the next onDraw finds nothing
            // and the loop stops.
            postInvalidate();
            if (items.isEmpty()) {
                if (goneOnAnimEnd) {
                    setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Bitmaps are shared by all instances. If a release is requested while loading, they are
     * freed right after loading.
     */
    public static final void preload(Context context) {
        if (context != null && !loaded) {
            // Cleared so that only a release arriving during loadFrames sends the new bitmaps
            // straight back.
            pendingRecycle = false;
            loadFrames(context);
            loaded = true;
            if (pendingRecycle) {
                release();
            }
        }
    }

    public static final void release() {
        // Stays true when nothing is loaded, which is how a preload in progress learns of the
        // request. Unlike the seat result view, no arrays are locked here.
        pendingRecycle = true;
        if (loaded) {
            if (frames != null) {
                for (int i = 0, length = frames.length; i < length; i++) {
                    Bitmap[] imgs = frames[i];
                    if (imgs != null) {
                        for (int j = 0, length2 = imgs.length; j < length2; j++) {
                            if (imgs[j] != null) {
                                imgs[j].recycle();
                                imgs[j] = null;
                            }
                        }
                        frames[i] = null;
                    }
                }
                frames = null;
            }
            loaded = false;
            pendingRecycle = false;
            System.gc();
        }
    }

    private static final void loadFrames(Context context) {
        // Each block below decodes four full-size frames into slot type - MIN_TYPE. The blocks are
        // not in slot order; the second fills frames[5], the slot of TYPE_STRAIGHT. Taken together
        // they fill all eleven slots.
        frames = new Bitmap[TYPE_COUNT][];
        Resources res = context.getResources();

        int[] frameResIds = new int[]{
                R.drawable.texas_hjths_0,
                R.drawable.texas_hjths_1,
                R.drawable.texas_hjths_2,
                R.drawable.texas_hjths_3};
        int length = frameResIds.length;
        frames[0] = new Bitmap[length];
        Bitmap bm;
        for (int i = 0; i < length; i++) {
            bm = BitmapFactory.decodeResource(res, frameResIds[i]);
            frames[0][i] = bm;
        }

        frameResIds = new int[]{
                R.drawable.texas_shunzi_0,
                R.drawable.texas_shunzi_1,
                R.drawable.texas_shunzi_2,
                R.drawable.texas_shunzi_3};
        length = frameResIds.length;
        frames[5] = new Bitmap[length];
        for (int i = 0; i < length; i++) {
            bm = BitmapFactory.decodeResource(res, frameResIds[i]);
            frames[5][i] = bm;
        }

        frameResIds = new int[]{
                R.drawable.texas_duizi_0,
                R.drawable.texas_duizi_1,
                R.drawable.texas_duizi_2,
                R.drawable.texas_duizi_3};
        length = frameResIds.length;
        frames[8] = new Bitmap[length];
        for (int i = 0; i < length; i++) {
            bm = BitmapFactory.decodeResource(res, frameResIds[i]);
            frames[8][i] = bm;
        }

        frameResIds = new int[]{
                R.drawable.texas_tonghua_0,
                R.drawable.texas_tonghua_1,
                R.drawable.texas_tonghua_2,
                R.drawable.texas_tonghua_3};
        length = frameResIds.length;
        frames[4] = new Bitmap[length];
        for (int i = 0; i < length; i++) {
            bm = BitmapFactory.decodeResource(res, frameResIds[i]);
            frames[4][i] = bm;
        }

        frameResIds = new int[]{
                R.drawable.texas_ths_0,
                R.drawable.texas_ths_1,
                R.drawable.texas_ths_2,
                R.drawable.texas_ths_3};
        length = frameResIds.length;
        frames[1] = new Bitmap[length];
        for (int i = 0; i < length; i++) {
            bm = BitmapFactory.decodeResource(res, frameResIds[i]);
            frames[1][i] = bm;
        }

        frameResIds = new int[]{
                R.drawable.texas_liangdui_0,
                R.drawable.texas_liangdui_1,
                R.drawable.texas_liangdui_2,
                R.drawable.texas_liangdui_3};
        length = frameResIds.length;
        frames[7] = new Bitmap[length];
        for (int i = 0; i < length; i++) {
            bm = BitmapFactory.decodeResource(res, frameResIds[i]);
            frames[7][i] = bm;
        }

        frameResIds = new int[]{
                R.drawable.texas_qipai_0,
                R.drawable.texas_qipai_1,
                R.drawable.texas_qipai_2,
                R.drawable.texas_qipai_3};
        length = frameResIds.length;
        frames[10] = new Bitmap[length];
        for (int i = 0; i < length; i++) {
            bm = BitmapFactory.decodeResource(res, frameResIds[i]);
            frames[10][i] = bm;
        }

        frameResIds = new int[]{
                R.drawable.texas_hulu_0,
                R.drawable.texas_hulu_1,
                R.drawable.texas_hulu_2,
                R.drawable.texas_hulu_3};
        length = frameResIds.length;
        frames[3] = new Bitmap[length];
        for (int i = 0; i < length; i++) {
            bm = BitmapFactory.decodeResource(res, frameResIds[i]);
            frames[3][i] = bm;
        }

        frameResIds = new int[]{
                R.drawable.texas_santiao_0,
                R.drawable.texas_santiao_1,
                R.drawable.texas_santiao_2,
                R.drawable.texas_santiao_3};
        length = frameResIds.length;
        frames[6] = new Bitmap[length];
        for (int i = 0; i < length; i++) {
            bm = BitmapFactory.decodeResource(res, frameResIds[i]);
            frames[6][i] = bm;
        }

        frameResIds = new int[]{
                R.drawable.texas_sitiao_0,
                R.drawable.texas_sitiao_1,
                R.drawable.texas_sitiao_2,
                R.drawable.texas_sitiao_3};
        length = frameResIds.length;
        frames[2] = new Bitmap[length];
        for (int i = 0; i < length; i++) {
            bm = BitmapFactory.decodeResource(res, frameResIds[i]);
            frames[2][i] = bm;
        }

        frameResIds = new int[]{
                R.drawable.texas_gaopai_0,
                R.drawable.texas_gaopai_1,
                R.drawable.texas_gaopai_2,
                R.drawable.texas_gaopai_3};
        length = frameResIds.length;
        frames[9] = new Bitmap[length];
        for (int i = 0; i < length; i++) {
            bm = BitmapFactory.decodeResource(res, frameResIds[i]);
            frames[9][i] = bm;
        }
    }

    public void setGoneOnAnimEnd(boolean goneOnAnimEnd) {
        this.goneOnAnimEnd = goneOnAnimEnd;
    }

    private interface TexasAnimation {

        void update(float delta);

        void draw(Canvas canvas, float delta);

        boolean isStarted();

        boolean isFinished();
    }

    /**
     * One banner run; start copies the four bitmaps of its type so draw needs no table lookup.
     */
    private class TexasItem implements TexasAnimation {

        boolean finished;
        boolean started;
        float elapsed;
        int type;
        Bitmap firstFrame;
        Bitmap secondFrame;
        Bitmap thirdFrame;
        Bitmap fourthFrame;
        Paint fadePaint;
        Paint alphaPaint;
        /**
         * Seconds: 0.4 for the slide-in, then 0.7 while the overlay alpha rises and 0.7 while it
         * falls.
         */
        float duration = 1.8f;

        public TexasItem() {
            finished = true;
            started = false;
        }

        public final void start(int type) {
            this.type = type;
            this.finished = false;
            this.started = true;
            this.elapsed = 0;
            int index = type - MIN_TYPE;
            // The bitmaps are read once here; if release later recycles them, draw's isRecycled
            // checks stop painting.
            if (index >= 0 && index < frames.length) {
                firstFrame = frames[index][0];
                secondFrame = frames[index][1];
                thirdFrame = frames[index][2];
                fourthFrame = frames[index][3];
            }
            // 透明度值
            final int leftAlpha = (int) (255 * 0.3f);
            fadePaint = new Paint();
            fadePaint.setAlpha(leftAlpha);

            alphaPaint = new Paint();
        }

        @Override
        public boolean isStarted() {
            return started;
        }

        @Override
        public boolean isFinished() {
            return finished;
        }

        @Override
        public void update(float delta) {
            if (started) {
                // The first update restarts the clock and ignores its delta, so the banner always
                // begins at elapsed 0.
                elapsed = 0f;
                started = false;
                delta = 0;
            }
            elapsed += delta;
            // Elapsed is clamped to the duration and the item finishes there, so drawItems
            // removes it from the queue head.
            if (elapsed > duration) {
                elapsed = duration;
                finished = true;
            }
        }

        @Override
        public void draw(Canvas canvas, float delta) {
            // All four bitmaps must be present and not recycled; after a release they are
            // recycled, so nothing is drawn.
            if (!finished && firstFrame != null && secondFrame != null && thirdFrame != null
                    && fourthFrame != null && !firstFrame.isRecycled() && !secondFrame.isRecycled()
                    && !thirdFrame.isRecycled() && !fourthFrame.isRecycled()) {
                // 底部距离
                int y = getHeight() - firstFrame.getHeight();
                // 左右居中偏移
                int x = (getWidth() - firstFrame.getWidth()) / 2;

                // 入场移动进度
                float leftRight = 0f;
                if (elapsed <= 0.4f) {
                    float entryTime = 0.4f;
                    // Linear slide progress: elapsed 0.2 gives 0.5; it is 1 from 0.4 s on.
                    leftRight = Math.min(1f, elapsed / entryTime);
                } else {
                    leftRight = 1f;
                }

                // alpha值：入场后先渐亮再渐暗
                float alpha = 1f;
                if (elapsed > 0.4f) {
                    // With duration 1.8 this is 0.7. Alpha climbs from 0 at 0.4 s to 1 at 1.1 s
                    // and falls back to 0 at 1.8 s; elapsed 0.75 gives 0.5, drawn as alpha 127.
                    float quitTime = (duration - 0.4f) / 2;
                    if (elapsed < 0.4f + quitTime) {
                        alpha = (elapsed - 0.4f) / quitTime;
                    } else {
                        alpha = 1f - (elapsed - 0.4f - quitTime) / quitTime;
                    }
                } else {
                    alpha = 1f;
                }
                alphaPaint.setAlpha((int) (alpha * 255));

                // The first frame's width is the slide distance for both sides.
                float offsetHeight = firstFrame.getWidth();
                // Never exceeds x, so Math.min(x, leftEdge) below always picks leftEdge. The left
                // pair starts one width left of x and the right pair one width right, and both
                // meet at x when leftRight reaches 1.
                float leftEdge = x - (1f - leftRight) * offsetHeight;
                float rightEdge = Math.max(x, x + (1f - leftRight) * offsetHeight);

                canvas.save();
                // Positions are computed at full size, then everything is drawn at half size
                // toward the view centre.
                canvas.scale(0.5f, 0.5f, getWidth() / 2, getHeight() / 2);

                canvas.drawBitmap(firstFrame, Math.min(x, leftEdge), y, null);
                if (elapsed > 0.4f) {
                    // After entry, a second copy with the rising and falling alpha is drawn over
                    // the first frame.
                    canvas.drawBitmap(firstFrame, Math.min(x, leftEdge), y, alphaPaint);
                }

                float edgeOffset = offsetHeight + 40;
                // Trailing copies lag behind the right edge; with width 200 and leftRight 0.5 they
                // sit at x + 120 and x + 140 while the edge is at x + 100. They coincide with x
                // once the slide ends and are skipped from then on.
                float x1 = Math.max(x, x + (1f - leftRight) * edgeOffset);
                if (x1 != x) {
                    canvas.drawBitmap(secondFrame, x1, y, fadePaint);
                }

                edgeOffset = offsetHeight + 80;
                float x2 = Math.max(x, x + (1f - leftRight) * edgeOffset);
                if (x2 != x) {
                    canvas.drawBitmap(secondFrame, x2, y, fadePaint);
                }

                // Draw order sets the layering: the third frame covers the first on the left, and
                // the fourth covers the second on the right, with its own alpha overlay after
                // entry.
                canvas.drawBitmap(secondFrame, rightEdge, y, null);
                canvas.drawBitmap(thirdFrame, Math.min(x, leftEdge), y, null);
                canvas.drawBitmap(fourthFrame, rightEdge, y, null);
                if (elapsed > 0.4f) {
                    canvas.drawBitmap(fourthFrame, rightEdge, y, alphaPaint);
                }

                canvas.restore();
            }
        }
    }
}
