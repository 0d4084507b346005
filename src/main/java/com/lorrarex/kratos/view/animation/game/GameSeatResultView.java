/*
 * Plays a queue of seat result animations: a win or lose flipbook with a rising number label, or a
 * three-stage "out" sequence, in a view that hides itself when the queue empties. preload decodes
 * every frame into static bitmap arrays shared by all instances and wraps each set in a
 * FrameSequence; release recycles them. While the bitmaps are not loaded, show drops calls and
 * onDraw draws nothing. show appends a ResultItem. Each onDraw advances and paints only the head
 * item by the seconds since the previous draw, removes it once finished, and posts another
 * invalidate so frames keep coming.
 */
package com.lorrarex.kratos.view.animation.game;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class GameSeatResultView extends View {

    /**
     * Type codes passed to show; TYPE_OUT selects the three-stage sequence drawn straight from
     * outFrames, the other two a flipbook plus a number label.
     */
    public static final int TYPE_WIN = 0;
    public static final int TYPE_LOSE = 1;
    public static final int TYPE_OUT = 2;

    /**
     * Seconds each win or lose frame stays up; the out set uses 0.3 instead, so the 29 win frames
     * last 2.9 s, the 18 lose frames 1.8 s and the 3 out frames 0.9 s.
     */
    private static final float FRAME_DURATION = 0.1f;

    private static Bitmap[] winFrames;
    private static Bitmap[] loseFrames;
    private static Bitmap[] outFrames;
    private static FrameSequence winSequence;
    private static FrameSequence loseSequence;
    private static FrameSequence outSequence;
    /**
     * True from the end of a preload until the next release; show and drawItems both check it, so
     * nothing is queued or drawn while the shared bitmaps are absent.
     */
    private static boolean loaded = false;
    /**
     * Set by release; if release is called while a preload is still loading, that preload frees
     * the bitmaps again right after loading them.
     */
    private static boolean pendingRecycle = false;
    /**
     * Only index 0 is advanced and drawn; later entries wait, untouched, until the head finishes.
     */
    private List<ResultAnimation> items;
    /**
     * Holds a System.nanoTime value in a long, so the computed delta keeps its full precision.
     */
    private long lastFrameTime;
    /**
     * Built on first use inside draw and then kept for every instance; its coordinates are in the
     * label's local space, so one object fits any view size.
     */
    private static LinearGradient winGradient;
    private static LinearGradient loseGradient;

    /**
     * When false the view stays VISIBLE but blank after the last animation.
     */
    private boolean goneOnAnimEnd = true;

    public GameSeatResultView(Context context) {
        super(context);
        init();
    }

    public GameSeatResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameSeatResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Views start hidden with an empty queue; only show makes them visible.
     */
    private final void init() {
        setVisibility(GONE);
        items = new ArrayList<>();
    }

    /**
     * A zero number is dropped for win and lose but accepted for out; calls before preload
     * finishes are dropped too. A win of 5 shows "+5", while a lose keeps the number's own sign,
     * so -30 shows "-30". postInvalidate starts the draw loop and may be called off the UI thread.
     */
    public final void show(int type, int num) {
        if ((type == TYPE_OUT || num != 0) && loaded) {
            ResultItem item = new ResultItem();
            item.start(type, num);
            items.add(item);
            setVisibility(VISIBLE);
            postInvalidate();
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
                ResultAnimation item = items.get(0);
                if (item.isStarted()) {
                    // A freshly started item resets the clock, so its first delta is near zero
                    // rather than the gap since the previous item or the last draw. This must run
                    // before update, which clears the started flag.
                    lastFrameTime = System.nanoTime();
                }
                // Nanoseconds to seconds; two draws 16,000,000 ns apart give a delta of 0.016.
                float delta = (System.nanoTime() - lastFrameTime) / 1000000000.0f;
                lastFrameTime = System.nanoTime();
                if (!item.isFinished()) {
                    item.update(delta);
                    item.draw(canvas, delta);
                }
                // Checked again because update may have just marked the item finished; it then
                // leaves the queue in this same frame.
                if (item.isFinished()) {
                    items.remove(0);
                }
            }
            // Requested even on the frame that empties the queue; the next onDraw finds the list
            // empty, or the view GONE, and the loop stops.
            postInvalidate();
            if (items.isEmpty()) {
                if (goneOnAnimEnd) {
                    setVisibility(GONE);
                }
            }
        }
    }

    public static final void preload(Context context) {
        // pendingRecycle is cleared first so a release made before this load has no effect; only a
        // release arriving during the three loads leaves it true and frees the bitmaps again.
        // loaded becomes true only after all three sets are decoded.
        if (context != null && !loaded) {
            pendingRecycle = false;
            loadWinFrames(context);
            loadLoseFrames(context);
            loadOutFrames(context);
            loaded = true;
            if (pendingRecycle) {
                release();
            }
        }
    }

    public static final void release() {
        // Set before the loaded check so that, when nothing is loaded yet, a preload in progress
        // sees it and releases right after loading.
        pendingRecycle = true;
        if (loaded) {
            if (winFrames != null) {
                // Each array is locked while its slots are recycled and nulled. The FrameSequence
                // objects keep these same arrays, now full of nulls, until the next preload
                // replaces them.
                synchronized (winFrames) {
                    for (int i = 0, length = winFrames.length; i < length; i++) {
                        if (winFrames[i] != null) {
                            winFrames[i].recycle();
                            winFrames[i] = null;
                        }
                    }
                    winFrames = null;
                }
            }
            if (loseFrames != null) {
                synchronized (loseFrames) {
                    for (int i = 0, length = loseFrames.length; i < length; i++) {
                        if (loseFrames[i] != null) {
                            loseFrames[i].recycle();
                            loseFrames[i] = null;
                        }
                    }
                    loseFrames = null;
                }
            }
            if (outFrames != null) {
                synchronized (outFrames) {
                    for (int i = 0, length = outFrames.length; i < length; i++) {
                        if (outFrames[i] != null) {
                            outFrames[i].recycle();
                            outFrames[i] = null;
                        }
                    }
                    outFrames = null;
                }
            }
            loaded = false;
            pendingRecycle = false;
            System.gc();
        }
    }

    /**
     * inSampleSize 2 decodes each frame at half width and half height. Array order is playback
     * order, so the first resource listed here is frame 0.
     */
    private static final void loadWinFrames(Context context) {
        Resources res = context.getResources();
        int[] frameResIds = new int[]{
                R.drawable.seat_win_28,
                R.drawable.seat_win_0,
                R.drawable.seat_win_1,
                R.drawable.seat_win_2,
                R.drawable.seat_win_3,
                R.drawable.seat_win_4,
                R.drawable.seat_win_5,
                R.drawable.seat_win_6,
                R.drawable.seat_win_7,
                R.drawable.seat_win_8,
                R.drawable.seat_win_9,
                R.drawable.seat_win_10,
                R.drawable.seat_win_11,
                R.drawable.seat_win_12,
                R.drawable.seat_win_13,
                R.drawable.seat_win_14,
                R.drawable.seat_win_15,
                R.drawable.seat_win_16,
                R.drawable.seat_win_17,
                R.drawable.seat_win_18,
                R.drawable.seat_win_19,
                R.drawable.seat_win_20,
                R.drawable.seat_win_21,
                R.drawable.seat_win_22,
                R.drawable.seat_win_23,
                R.drawable.seat_win_24,
                R.drawable.seat_win_25,
                R.drawable.seat_win_26,
                R.drawable.seat_win_27};
        int length = frameResIds.length;
        winFrames = new Bitmap[length];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        for (int i = 0; i < length; i++) {
            Bitmap bm = BitmapFactory.decodeResource(res, frameResIds[i], options);
            winFrames[i] = bm;
        }
        winSequence = new FrameSequence(winFrames, FRAME_DURATION);
    }

    private static final void loadLoseFrames(Context context) {
        Resources res = context.getResources();
        int[] frameResIds = new int[]{
                R.drawable.seat_lose_0,
                R.drawable.seat_lose_1,
                R.drawable.seat_lose_2,
                R.drawable.seat_lose_3,
                R.drawable.seat_lose_4,
                R.drawable.seat_lose_5,
                R.drawable.seat_lose_6,
                R.drawable.seat_lose_7,
                R.drawable.seat_lose_8,
                R.drawable.seat_lose_9,
                R.drawable.seat_lose_10,
                R.drawable.seat_lose_11,
                R.drawable.seat_lose_12,
                R.drawable.seat_lose_13,
                R.drawable.seat_lose_14,
                R.drawable.seat_lose_15,
                R.drawable.seat_lose_16,
                R.drawable.seat_lose_17};
        int length = frameResIds.length;
        loseFrames = new Bitmap[length];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        for (int i = 0; i < length; i++) {
            Bitmap bm = BitmapFactory.decodeResource(res, frameResIds[i], options);
            loseFrames[i] = bm;
        }
        loseSequence = new FrameSequence(loseFrames, FRAME_DURATION);
    }

    private static final void loadOutFrames(Context context) {
        Resources res = context.getResources();
        int[] frameResIds = new int[]{
                R.drawable.seat_out_0,
                R.drawable.seat_out_1,
                R.drawable.seat_out_2};
        int length = frameResIds.length;
        outFrames = new Bitmap[length];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        for (int i = 0; i < length; i++) {
            Bitmap bm = BitmapFactory.decodeResource(res, frameResIds[i], options);
            outFrames[i] = bm;
        }
        // Out frames hold 0.3 s each, giving the 0.9 s total that paces the out branch of draw.
        outSequence = new FrameSequence(outFrames, 0.3f);
    }

    public void setGoneOnAnimEnd(boolean goneOnAnimEnd) {
        this.goneOnAnimEnd = goneOnAnimEnd;
    }

    /**
     * Maps a time in seconds to one bitmap of an evenly timed frame array.
     */
    private static class FrameSequence {

        Bitmap[] frames;
        float frameDuration;

        public FrameSequence(Bitmap[] frames, float frameDuration) {
            this.frames = frames;
            this.frameDuration = frameDuration;
        }

        public Bitmap getFrame(float second, boolean looping) {
            // Truncates to a whole frame: 0.25 s at 0.1 s per frame gives frame 2. Without
            // looping, 3.5 s over 29 frames gives 35, clamped to the last frame, 28.
            int frameNumber = (int) (second / frameDuration);
            if (looping) {
                frameNumber %= frames.length;
            } else {
                frameNumber = Math.min(frameNumber, frames.length - 1);
            }
            return frames[frameNumber];
        }

        public float getDuration() {
            return frameDuration * frames.length;
        }
    }

    /**
     * One queued animation; update moves its clock and draw paints it, using the enclosing view's
     * size and the static frames.
     */
    private class ResultItem implements ResultAnimation {

        boolean finished;
        boolean started;
        float elapsed;
        int type;
        String text;
        float duration;
        float offsetY;
        float scale;

        public ResultItem() {
            // An item that was never started counts as finished, so drawItems would drop it at
            // once.
            finished = true;
            started = false;
        }

        public final void start(int type, int num) {
            this.type = type;
            this.finished = false;
            this.started = true;
            this.elapsed = 0;
            if (type == TYPE_WIN) {
                this.text = "+" + num;
            } else {
                this.text = "" + num;
            }
            // Zero marks duration as unresolved; update looks it up on its first call.
            duration = 0;
            offsetY = 0;
        }

        /**
         * Reads the shared sequence of the item's type once; an unknown type leaves it zero.
         */
        public final void resolveDuration() {
            if (duration == 0) {
                if (type == TYPE_WIN) {
                    duration = winSequence.getDuration();
                } else if (type == TYPE_LOSE) {
                    duration = loseSequence.getDuration();
                } else if (type == TYPE_OUT) {
                    duration = outSequence.getDuration();
                }
            }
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
                // The first update restarts the clock and ignores its delta, so every item begins
                // at elapsed 0.
                elapsed = 0f;
                started = false;
                delta = 0;
            }
            elapsed += delta;
            resolveDuration();
            // Strictly greater, so the item is still drawn on the frame where elapsed equals
            // duration.
            if (elapsed > duration) {
                finished = true;
            }
            if (type == TYPE_WIN || type == TYPE_LOSE) {
                // The label rises linearly to a third of the view width, using integer division;
                // width 300 at 1.45 of 2.9 s gives offsetY 50. The translate using it comes after
                // the canvas scale, so the offset is scaled too.
                offsetY = elapsed / duration * (getWidth() / 3);
            }
        }

        @Override
        public void draw(Canvas canvas, float delta) {
            if (!finished) {
                int centerX = getWidth() / 2;
                int centerY = getHeight() / 2;
                Bitmap bm = null;
                if (type == TYPE_WIN) {
                    // Without looping, the last frame is held if elapsed runs past the sequence.
                    bm = winSequence.getFrame(elapsed, false);
                } else if (type == TYPE_LOSE) {
                    bm = loseSequence.getFrame(elapsed, false);
                } else if (type == TYPE_OUT) {
                    bm = outSequence.getFrame(elapsed, false);
                }
                int x = -bm.getWidth() / 2;
                int y = -bm.getHeight() / 2;
                if (type != TYPE_OUT) {
                    canvas.save();
                    canvas.translate(centerX, centerY);
                    // Zero means not yet computed; the first drawn frame sets a factor that makes
                    // it span the view width, such as 540 / 270 = 2, and it is kept for the rest
                    // of the item.
                    if (scale == 0) {
                        scale = getWidth() / (float) bm.getWidth();
                    }
                    canvas.scale(scale, scale);
                    if (bm != null) {
                        canvas.drawBitmap(bm, x, y, null);
                    }
                    // Negative, so the label moves up from the centre as offsetY grows.
                    float textOffsetY = 0 - offsetY;
                    canvas.save();
                    canvas.translate(0, textOffsetY);
                    if (type == TYPE_WIN) {
                        if (winGradient == null) {
                            // Vertical gradient from y = -40 to 0, the same 40 passed to drawText;
                            // CLAMP holds the end colours beyond that span.
                            winGradient = new LinearGradient(0, -40, 0, 0, 0xFFFFFF00, 0xFFFFC002,
                                    Shader.TileMode.CLAMP);
                        }
                        // The last argument is the item's progress, elapsed / duration, between 0
                        // and 1 while the item is drawn.
                        DisplayUtil.drawText(text, canvas, null, 0, 0, 40, winGradient, 0xFF880E0E,
                                elapsed / duration);
                    } else if (type == TYPE_LOSE) {
                        if (loseGradient == null) {
                            loseGradient = new LinearGradient(0, -40, 0, 0, 0xFFEBEBEB, 0xFF888888,
                                    Shader.TileMode.CLAMP);
                        }
                        DisplayUtil.drawText(text, canvas, null, 0, 0, 40, loseGradient, 0xFF000000,
                                elapsed / duration);
                    }
                    canvas.restore();
                    canvas.restore();
                } else {
                    // The out branch translates to the centre but does not apply the fit-to-width
                    // scale, so its bitmaps draw at their decoded size; it uses outFrames entries
                    // by index, not the frame chosen from outSequence.
                    canvas.save();
                    canvas.translate(centerX, centerY);
                    // Progress from 0 to 1; each stage below switches on at a fixed fraction of
                    // the 0.9 s.
                    float radio = elapsed / duration;
                    float r = 100;
                    double radian = Math.toRadians(30);
                    float dx = (float) (r * Math.cos(radian));
                    float dy = (float) (r * Math.sin(radian));
                    Bitmap out = outFrames[0];
                    Bitmap out3 = outFrames[2];
                    Bitmap out2 = outFrames[1];
                    if (radio < 0.2f) {
                        // tmp equals 10 × radio, so it runs from 0 to 2 in the first fifth. The
                        // first frame starts at (86.6, -50) from the centre, is centred at tmp 1
                        // and ends at (-86.6, 50) at tmp 2.
                        float tmp = elapsed * 10f / duration;
                        canvas.drawBitmap(out, -out.getWidth() / 2 + dx - dx * tmp, -out.getHeight() / 2 - dy + dy * tmp,
                                null);
                    }
                    if (radio > 0.3 && radio < 0.6) {
                        canvas.save();
                        // Grows from 1.02 at radio 0.3 to 1.14 at 0.6.
                        float s = 0.9f + 0.2f * radio * 2;
                        canvas.scale(s, s);
                        canvas.drawBitmap(out2, -out2.getWidth() / 2, -out2.getHeight() / 2, null);
                        canvas.restore();
                    }
                    if (radio >= 0.4) {
                        canvas.save();
                        // Equals 1.5 - radio: 1.1 at 0.4, clamped to 1 from 0.5 on. The third
                        // frame then stays up to the end, overlapping the second between 0.4 and
                        // 0.6.
                        float s = 1.5f - radio * 0.5f * 2;
                        s = Math.max(1, s);
                        canvas.scale(s, s);
                        canvas.drawBitmap(out3, -out3.getWidth() / 2, -out3.getHeight() / 2, null);
                        canvas.restore();
                    }
                    canvas.restore();
                }
            }
        }
    }

    /**
     * Contract drawItems relies on: isStarted is read before update, which consumes it, and
     * isFinished is read both before and after update and draw.
     */
    private interface ResultAnimation {

        void update(float delta);

        void draw(Canvas canvas, float delta);

        boolean isStarted();

        boolean isFinished();
    }
}
