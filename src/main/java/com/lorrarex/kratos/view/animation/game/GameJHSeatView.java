/*
 * Plays a short sliding animation for one of seven type constants at the bottom of the view, using
 * bitmaps shared by every instance. The static init decodes seven sets of four frames, one set per
 * type, and release recycles them; startAnimation does nothing until init has loaded them. Each
 * startAnimation queues a SeatAnimation. onDraw advances and draws only the head of the queue,
 * using the nanoTime delta since the last draw, removes it once finished and posts another redraw.
 * The view starts GONE, becomes VISIBLE when an animation is queued, and goes GONE again when the
 * queue empties unless setGoneOnAnimEnd(false) was called.
 */
package com.lorrarex.kratos.view.animation.game;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GameJHSeatView extends View {
    /**
     * Type constants run from 1 to 7 and select row type-1 of frames; startAnimation ignores any
     * value outside that range.
     */
    public static final int TYPE_BAO = 0x01;
    public static final int TYPE_THS = 0x02;
    public static final int TYPE_TONG = 0x03;
    public static final int TYPE_SHUN = 0x04;
    public static final int TYPE_DUI = 0x05;
    public static final int TYPE_DAN = 0x06;
    public static final int TYPE_QP = 0x07;
    private static final float SCALE_STEP = 0.1f;
    private static final int MIN_TYPE = TYPE_BAO;
    private static final int MAX_TYPE = TYPE_QP;
    private static final int TYPE_COUNT = MAX_TYPE - MIN_TYPE + 1;
    /**
     * This is static, so every instance draws from the same bitmaps; rows are indexed by type-1,
     * and each holds four frames.
     */
    private static Bitmap[][] frames = null;
    /**
     * loaded gates both startAnimation and drawing; released records a release call seen while
     * init is loading.
     */
    private static boolean loaded = false;
    private static boolean released = false;
    private List<Playable> animations;
    private long lastTime;
    /**
     * When true, the view sets itself GONE after the last queued animation is removed.
     */
    private boolean goneOnAnimEnd = true;

    public GameJHSeatView(Context context) {
        super(context);
        this.initView();
    }

    public GameJHSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public GameJHSeatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView();
    }

    private final void initView() {
        this.setVisibility(View.GONE);
        this.animations = new ArrayList<>();
    }

    public final void startAnimation(int type) {
        LogUtil.d("startJHAnimation type=" + type);
        // Without loaded bitmaps the call is dropped rather than queued, so init must run before
        // any animation can play.
        if(type >= MIN_TYPE && type <= MAX_TYPE && loaded) {
            SeatAnimation seatAnim = new SeatAnimation();
            seatAnim.start(type);
            this.animations.add(seatAnim);
            this.setVisibility(View.VISIBLE);
            this.postInvalidate();
        }
    }

    /**
     * Emptying the queue stops drawing on the next frame but leaves visibility unchanged, since
     * drawAnimations does nothing with an empty queue.
     */
    public final void clearAnimations() {
        if(this.animations != null) {
            this.animations.clear();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawAnimations(canvas);
    }

    private final void drawAnimations(Canvas canvas) {
        // Only the head animation runs while the others wait, so queued types play one after
        // another rather than together.
        if(loaded && !this.animations.isEmpty()) {
            if(this.animations.size() > 0) {
                Playable animation = this.animations.get(0);
                if(animation.isPending()) {
                    // A fresh animation restarts the clock, so its first delta is near zero.
                    this.lastTime = System.nanoTime();
                }

                // delta is in seconds; dividing by 1.0E9 converts nanoseconds.
                float delta = (float)(System.nanoTime() - this.lastTime) / 1.0E9F;
                this.lastTime = System.nanoTime();
                if(!animation.isFinished()) {
                    animation.update(delta);
                    animation.draw(canvas, delta);
                }

                // The head is removed in the same frame it finishes. The next queued animation
                // starts on the following draw, where it is still pending and its clock resets.
                if(animation.isFinished()) {
                    this.animations.remove(0);
                }
            }

            // A redraw is posted on every frame that began with a non-empty queue, including the
            // frame that empties it; the draw after that finds the queue empty and stops.
            this.postInvalidate();
            if(this.animations.isEmpty() && this.goneOnAnimEnd) {
                this.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Loads once until release; with a null context, or with bitmaps already loaded, it returns
     * without work.
     */
    public static final void init(Context context) {
        if(context != null) {
            if(!loaded) {
                released = false;
                loadBitmaps(context);
                loaded = true;
                if(released) {
                    // A release that arrived while loading runs now, right after loaded is set, so
                    // the bitmaps are recycled at once.
                    release();
                }
            }

        }
    }

    public static final void release() {
        // This sets released even when nothing is loaded. init clears the flag before loading,
        // so only a call made while loading releases right after loading.
        released = true;
        if(loaded) {
            if(frames != null) {
                int length = frames.length;

                for (int i = 0; i < length; ++i) {
                    Bitmap[] bitmaps = frames[i];
                    if (bitmaps != null) {
                        int count = bitmaps.length;

                        for (int j = 0; j < count; ++j) {
                            if (bitmaps[j] != null) {
                                bitmaps[j].recycle();
                                bitmaps[j] = null;
                            }
                        }

                        frames[i] = null;
                    }
                }

                frames = (Bitmap[][])null;
            }

            loaded = false;
            released = false;
            System.gc();
        }

    }

    private static final void loadBitmaps(Context context) {
        // There are seven rows, one per type. They are filled out of order, but each index equals
        // its type constant minus 1: the jh_ths row sits at 1 for TYPE_THS = 2.
        frames = new Bitmap[7][];
        Resources resources = context.getResources();
        int[] resIds = new int[]{R.drawable.jh_bao_0, R.drawable.jh_bao_1, R.drawable.jh_bao_2, R.drawable.jh_bao_3};
        int length = resIds.length;
        frames[0] = new Bitmap[length];

        for(int i = 0; i < length; ++i) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resIds[i]);
            frames[0][i] = bitmap;
        }

        resIds = new int[]{R.drawable.jh_shun_0, R.drawable.jh_shun_1, R.drawable.jh_shun_2, R.drawable.jh_shun_3};
        length = resIds.length;
        frames[3] = new Bitmap[length];

        for(int i = 0; i < length; ++i) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resIds[i]);
            frames[3][i] = bitmap;
        }

        resIds = new int[]{R.drawable.jh_dui_0, R.drawable.jh_dui_1, R.drawable.jh_dui_2, R.drawable.jh_dui_3};
        length = resIds.length;
        frames[4] = new Bitmap[length];

        for(int i = 0; i < length; ++i) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resIds[i]);
            frames[4][i] = bitmap;
        }

        resIds = new int[]{R.drawable.jh_tong_0, R.drawable.jh_tong_1, R.drawable.jh_tong_2, R.drawable.jh_tong_3};
        length = resIds.length;
        frames[2] = new Bitmap[length];

        for(int i = 0; i < length; ++i) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resIds[i]);
            frames[2][i] = bitmap;
        }

        resIds = new int[]{R.drawable.jh_ths_0, R.drawable.jh_ths_1, R.drawable.jh_ths_2, R.drawable.jh_ths_3};
        length = resIds.length;
        frames[1] = new Bitmap[length];

        for(int i = 0; i < length; ++i) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resIds[i]);
            frames[1][i] = bitmap;
        }

        resIds = new int[]{R.drawable.jh_dan_0, R.drawable.jh_dan_1, R.drawable.jh_dan_2, R.drawable.jh_dan_3};
        length = resIds.length;
        frames[5] = new Bitmap[length];

        for(int i = 0; i < length; ++i) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resIds[i]);
            frames[5][i] = bitmap;
        }

        resIds = new int[]{R.drawable.jh_qp_0, R.drawable.jh_qp_1, R.drawable.jh_qp_2, R.drawable.jh_qp_3};
        length = resIds.length;
        frames[6] = new Bitmap[length];

        for(int i = 0; i < length; ++i) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resIds[i]);
            frames[6][i] = bitmap;
        }

    }

    public void setGoneOnAnimEnd(boolean goneOnAnimEnd) {
        this.goneOnAnimEnd = goneOnAnimEnd;
    }

    private class SeatAnimation implements GameJHSeatView.Playable {
        boolean finished = true;
        boolean pending = false;
        float elapsed;
        /**
         * Total run time in seconds: 0.4 s of sliding in, then 1.4 s split evenly between fading
         * the overlay in and fading it out.
         */
        float maxElapsed = 1.8F;
        int type;
        Bitmap frame1;
        Bitmap frame2;
        Bitmap frame3;
        Bitmap frame4;
        Paint shadowPaint;
        Paint fadePaint;

        SeatAnimation() {
        }

        /**
         * Takes the four frames of row type-1 when started; this reads the static frames, so it
         * relies on init having run, which startAnimation checks.
         */
        public final void start(int type) {
            this.type = type;
            this.finished = false;
            this.pending = true;
            this.elapsed = 0.0F;
            int t = type - 1;
            if(t >= 0 && t < GameJHSeatView.frames.length) {
                this.frame1 = GameJHSeatView.frames[t][0];
                this.frame2 = GameJHSeatView.frames[t][1];
                this.frame3 = GameJHSeatView.frames[t][2];
                this.frame4 = GameJHSeatView.frames[t][3];
            }

            this.shadowPaint = new Paint();
            // Alpha 76 of 255, about 30%, is used for the trailing shadow copies.
            this.shadowPaint.setAlpha(76);
            this.fadePaint = new Paint();
        }

        @Override
        public boolean isPending() {
            return this.pending;
        }

        @Override
        public boolean isFinished() {
            return this.finished;
        }

        @Override
        public void update(float delta) {
            // The first update after start zeroes elapsed and delta, so time starts counting from
            // the first drawn frame.
            if(this.pending) {
                this.elapsed = 0.0F;
                this.pending = false;
                delta = 0.0F;
            }

            this.elapsed += delta;
            // elapsed is clamped to maxElapsed and finished is set, so draw skips this animation
            // from then on.
            if(this.elapsed > this.maxElapsed) {
                this.elapsed = this.maxElapsed;
                this.finished = true;
            }

        }

        @Override
        public void draw(Canvas canvas, float delta) {
            // update marks finished once elapsed passes maxElapsed, so the animation then leaves
            // the head of the queue.
            if(!this.finished && this.frame1 != null && this.frame2 != null && this.frame3 != null && this.frame4 != null
                    && !this.frame1.isRecycled() && !this.frame2.isRecycled() && !this.frame3.isRecycled() && !this.frame4.isRecycled()) {
                // Frames are bottom-aligned (y) and centred horizontally (offset), with positions
                // taken from frame1's size for all four frames.
                int y = GameJHSeatView.this.getHeight() - this.frame1.getHeight();
                int offset = (GameJHSeatView.this.getWidth() - this.frame1.getWidth()) / 2;
                float tDrop;
                // tDrop rises linearly from 0 to 1 over the first 0.4 s and then stays at 1.
                if(this.elapsed <= 0.4F) {
                    tDrop = Math.min(1.0F, this.elapsed / 0.4F);
                } else {
                    tDrop = 1.0F;
                }

                float tFade = 1.0F;
                if(this.elapsed > 0.4F) {
                    // total is 0.7 s, so tFade rises from 0 to 1 between 0.4 s and 1.1 s and falls
                    // back to 0 by 1.8 s; at 0.75 s it is 0.5, giving alpha 127.
                    float total = (this.maxElapsed - 0.4F) / 2.0F;
                    if(this.elapsed < 0.4F + total) {
                        tFade = (this.elapsed - 0.4F) / total;
                    } else {
                        tFade = 1.0F - (this.elapsed - 0.4F - total) / total;
                    }
                }

                this.fadePaint.setAlpha((int)(255.0F * tFade));
                float width = (float)this.frame1.getWidth();
                // xh1 slides in from the left and xo1 from the right by (1-tDrop) frame widths:
                // with a 200 px frame at tDrop 0.5, they sit 100 px left and right of offset.
                float xh1 = Math.min((float)offset, (float)offset - (1.0F - tDrop) * width);
                float xo1 = Math.max((float)offset, (float)offset + (1.0F - tDrop) * width);
                float s = 0.7F;
                canvas.save();
                // Everything is drawn at 70% scale about the view's centre.
                canvas.scale(s, s, (float)(GameJHSeatView.this.getWidth() / 2), (float)(GameJHSeatView.this.getHeight() / 2));
                canvas.drawBitmap(this.frame1, xh1, (float)y, null);
                if(this.elapsed > 0.4F) {
                    canvas.drawBitmap(this.frame1, xh1, (float)y, this.fadePaint);
                }

                float xh21 = Math.max((float)offset, (float)offset + (1.0F - tDrop) * (width + 40.0F));
                // The two shadow copies trail further right, by width+40 and width+80, and are
                // drawn only while sliding, since both equal offset once tDrop is 1.
                if(xh21 != offset) {
                    canvas.drawBitmap(this.frame2, xh21, (float)y, this.shadowPaint);
                }

                float xh22 = Math.max((float)offset, (float)offset + (1.0F - tDrop) * (width + 80.0F));
                if(xh22 != offset) {
                    canvas.drawBitmap(this.frame2, xh22, (float)y, this.shadowPaint);
                }

                // The draw order puts frame2 at the right position, then frame3 over frame1 on the
                // left, then frame4 on the right, and after 0.4 s the fading copy of frame4 on
                // top.
                canvas.drawBitmap(this.frame2, xo1, (float)y, null);
                canvas.drawBitmap(this.frame3, xh1, (float)y, null);
                canvas.drawBitmap(this.frame4, xo1, (float)y, null);
                if(this.elapsed > 0.4F) {
                    canvas.drawBitmap(this.frame4, xo1, (float)y, this.fadePaint);
                }

                canvas.restore();
            }
        }
    }

    private interface Playable {
        void update(float delta);

        void draw(Canvas canvas, float delta);

        boolean isPending();

        boolean isFinished();
    }

    private static class FrameAnimation {
        Bitmap[] frames;
        float frameDuration;

        public FrameAnimation(Bitmap[] frames, float frameDuration) {
            this.frames = frames;
            this.frameDuration = frameDuration;
        }

        /**
         * frameNumber counts whole frameDuration steps; loop wraps it, and otherwise it sticks on
         * the last frame. With four frames of 0.1 s at 0.55 s, looping gives frame 1 and not
         * looping gives frame 3.
         */
        public Bitmap getFrame(float elapsedTime, boolean loop) {
            int frameNumber = (int)(elapsedTime / this.frameDuration);
            frameNumber = loop?(frameNumber % this.frames.length):Math.min(frameNumber, this.frames.length - 1);
            return this.frames[frameNumber];
        }

        /**
         * One pass lasts frameDuration times the frame count, 0.4 s for four frames of 0.1 s.
         */
        public float getDuration() {
            return this.frameDuration * (float)this.frames.length;
        }
    }
}
