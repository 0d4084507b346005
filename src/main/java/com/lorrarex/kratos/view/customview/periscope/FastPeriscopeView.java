/*
 * Draws gift and particle animations and a watermark line onto a transparent SurfaceView from its
 * own thread, outside the normal View draw pass. start() sets running and launches a thread. While
 * the surface is valid, that thread's loop locks the canvas, advances the gift and particle
 * handlers by the elapsed seconds, and draws them. stop() clears the flag, drops queued animations
 * and joins the thread. The public show and play methods pass work to the two handlers, which
 * share the optional libgdx handler. A watchdog checked on every frame restarts
 * AnimationUpdateThreadHandler when it reports not active.
 */
package com.lorrarex.kratos.view.customview.periscope;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.AnimationEndListener;
import com.lorrarex.kratos.animation.AnimationUpdateThreadHandler;
import com.lorrarex.kratos.animation.GiftAnimationHandler;
import com.lorrarex.kratos.animation.LibgdxAnimationHandler;
import com.lorrarex.kratos.animation.ParticleAnimationHandler;
import com.lorrarex.kratos.animation.PropsShowData;
import com.lorrarex.kratos.animation.ShowGiftsQuery;
import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;

/**
 * 绘制线程独立的绘制View，不集成于View的机制，在独立线程中绘制礼物动画和粒子动画
 */
public class FastPeriscopeView extends SurfaceView implements Runnable {

    private Thread thread; // 动画绘图线程
    private SurfaceHolder holder; // Surface绘制的Holder
    private GiftAnimationHandler giftHandler; // 礼物动画显示对象
    private ParticleAnimationHandler particleHandler; // 粒子动画绘制对象
    private LibgdxAnimationHandler libgdxHandler; // Libgdx动画显示对象
    private Paint textPaint;
    /**
     * textTop and textLeft are the watermark's top edge and right edge in pixels, because the
     * paint is right-aligned. savedTop and savedLeft keep the values that resetTextLayout returns
     * to.
     */
    private int textTop;
    private int textLeft;
    private int savedTop;

    private int savedLeft;

    private boolean running; // 是否开启绘制的标记位
    private boolean topFixed;// 水印的top是否固定了
    private LiveFragmentPresenter presenter;
    private String text;// 保存显示的水印

    private float scale = 1; // 缩放的比例

    public FastPeriscopeView(Context context) {
        super(context);
        initView();
    }

    public FastPeriscopeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FastPeriscopeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FastPeriscopeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        holder = getHolder();
        // A transparent pixel format, with the surface placed on top, lets pixels left untouched
        // show the views beneath. drawFrame clears every frame to transparent for the same reason.
        holder.setFormat(PixelFormat.TRANSPARENT);
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
        giftHandler = new GiftAnimationHandler();
        particleHandler = new ParticleAnimationHandler();
        giftHandler.setParticleAnimationHandler(particleHandler);
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(getResources().getColor(R.color.opacity_8_white));
        int defaultSize = getResources().getDimensionPixelSize(R.dimen.small_title_size);
        textPaint.setTextSize(defaultSize);
        textPaint.setAntiAlias(true);
        // The watchdog's timer starts here, at construction, not at start().
        watchdog = new AnimationWatchdog();
    }

    public final void setLiveFragmentPresenter(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public final GiftAnimationHandler getGiftAnimationHandler() {
        return giftHandler;
    }

    /**
     * The same libgdx handler goes to both handlers. The field stays null until this is called;
     * until then the watchdog skips its libgdx stop and showMusicWithYou passes null.
     */
    public final void setLibgdxAnimationHandler(LibgdxAnimationHandler handler) {
        libgdxHandler = handler;
        giftHandler.setLibgdxAnimationHandler(handler);
        particleHandler.setLibgdxAnimationHandler(handler);
    }

    public void start() {
        // running must be true before the thread starts, or run() would exit at once. It also
        // gates the play methods.
        running = true; // 首先将绘制标记为的进行绘制
        thread = new Thread(this, "fast_perisco");
        thread.start();
    }

    public void stop() {
        // Expects start() to have set thread. Clearing the flag lets run() exit after its current
        // frame, and join() then waits for that thread, retrying after any exception.
        running = false;
        clearDrawingAnimations();
        while (true) {
            try {
                thread.join();
                return;
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void run() {
        while (running) {
            // Frames are drawn only while the surface exists. Otherwise the loop keeps spinning
            // until the surface becomes valid or running goes false.
            if (holder.getSurface().isValid()) {
                // Seconds since the previous frame: 16,000,000 ns gives 0.016. lastFrameNanos is
                // set at construction, so the first delta also covers the wait before start().
                float deltaTime = (System.nanoTime() - lastFrameNanos) / 1000000000.0f;
                lastFrameNanos = System.nanoTime();
                Canvas canvas = null;
                try {
                    // lockCanvas may return null; that frame is then skipped and nothing is
                    // posted.
                    canvas = holder.lockCanvas();
                    if (canvas != null) {
                        updateAnimations(deltaTime);
                        drawFrame(canvas, deltaTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (canvas != null) {
                        try {
                            holder.unlockCanvasAndPost(canvas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    private AnimationWatchdog watchdog;

    /**
     * 每隔一段时间检查动画更新线程，未激活时清除动画并重启
     */
    private class AnimationWatchdog {
        long lastCheckNanos = System.nanoTime();
        /**
         * Seconds, compared with the float seconds computed in checkAndRestart.
         */
        final long checkingTimespan = 10;

        public AnimationWatchdog() {
        }

        public void checkAndRestart() {
            // Runs once per drawn frame. After more than 10 seconds since the last check, an
            // inactive update thread causes this view's handlers and the libgdx handler to be
            // cleared before the restart. The timer is reset whether or not a restart happened, so
            // checks come at most about every 10 seconds.
            float deltaTime = (System.nanoTime() - lastCheckNanos) / 1000000000.0f;
            if (deltaTime > checkingTimespan) {
                if (!AnimationUpdateThreadHandler.isActivited()) {
                    FastPeriscopeView.this.stopAndClearAll();
                    if (libgdxHandler != null) {
                        libgdxHandler.stopAllNow();
                    }
                    AnimationUpdateThreadHandler.restart();
                }
                lastCheckNanos = System.nanoTime();
            }
        }
    }

    int offset = 0;

    long lastUpdateNanos = System.nanoTime();
    long lastFrameNanos = System.nanoTime();

    private final void updateAnimations(float deltaTime) {
        // Runs on the drawing thread just before drawFrame. The watchdog check comes first, then
        // gifts and particles advance by the same delta.
        watchdog.checkAndRestart();
        giftHandler.update(deltaTime);
        particleHandler.update(deltaTime);
    }

    private final void drawFrame(Canvas canvas, float deltaTime) {
        // CLEAR mode wipes the previous frame to transparent; without it, old frames would stay
        // visible on the transparent surface.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Call order sets the layering: the watermark is lowest, then the particles' beforePresent
        // layer, then gifts, then particles on top.
        drawText(canvas);
        particleHandler.beforePresent(canvas, deltaTime);
        giftHandler.present(canvas, deltaTime);
        particleHandler.present(canvas, deltaTime);
    }

    /**
     * 根据最新的Message的布局，调整水印的位置
     *
     * @param width
     * @param top
     */
    public final void setTextLayout(int width, int top) {
        // 如果，水印的位置已经被固定，就不在根据消息的位置进行调整了
        if (!topFixed) textTop = top;
        // Right edge of the right-aligned text: a screen width of 1080 and a width of 200 put it
        // at x 880.
        textLeft = DisplayUtil.screenWidth() - width;
    }

    /**
     * 设置固定水印的Top
     *
     * @param top
     */
    public final void setWaterMartTop(int top) {
        // Fixes the top, so later setTextLayout calls change only textLeft. savedTop also becomes
        // the value resetTextLayout restores.
        textTop = top;
        savedTop = top;
        topFixed = true;
    }

    /**
     * 重置水印的位置和缩放
     */
    public final void resetTextLayout() {
        // savedLeft is set only in drawText's default branch, so before the first drawn frame this
        // restores 0, which drawText then treats as unset.
        textTop = savedTop;
        textLeft = savedLeft;
        scale = 1f;
    }

    /**
     * 绘制水印文字
     *
     * @param canvas
     */
    private final void drawText(Canvas canvas) {
        // A zero top or left counts as unset. Both are replaced by defaults, and those defaults
        // are stored as the saved values. The top default is savedTop, or the water_top dimension
        // when savedTop is also 0. The left default is the screen width minus small_margin_size.
        if (textTop == 0 || textLeft == 0) {
            textTop = savedTop == 0 ? getResources().getDimensionPixelSize(R.dimen.water_top) : savedTop;
            textLeft = DisplayUtil.screenWidth() - getResources().getDimensionPixelOffset(R.dimen.small_margin_size);
            savedTop = textTop;
            savedLeft = textLeft;
        }
        // The defaults above are applied even when no anchor user is available; only the text draw
        // is skipped.
        if (presenter == null || presenter.getAnchorUser() == null) return;
        text = KratosApplication.getAppContext().getString(R.string.meibo) + "ID: " + presenter.anchorUser.getUserName();
        // FontMetrics.top is negative, so its negation is the distance from the glyph top to the
        // baseline. Adding it to textTop puts the top of the text at textTop.
        float baseline = -textPaint.getFontMetrics().top;
        if (scale != 1.0f) {
            canvas.save();
            // Scaling about the origin scales the position too: with scale 0.5, a right edge at
            // 880 is drawn at 440.
            canvas.scale(scale, scale);
            canvas.drawText(text, textLeft, baseline + textTop, textPaint);
            canvas.restore();
        } else {
            canvas.drawText(text, textLeft, baseline + textTop, textPaint);
        }
    }

    /**
     * 清除所有的正在等待绘制的动画
     */
    private void clearDrawingAnimations() {
        giftHandler.clearDrawingAnimation();
        particleHandler.clearDrawingAnimation();
    }

    /**
     * 显示共用的礼物动画
     *
     * @param showData
     */
    public void showProps(PropsShowData showData) {
        // Props and the particle effects below are queued only while drawing runs.
        if (running) {
            giftHandler.addBag(showData);
            particleHandler.makeFireworks();
        }
    }

    // 炸弹，爱心，蝴蝶等需要粒子动画实现的逻辑由粒子动画管理类直接执行。

    public void playClusterBomb() {
        if (running) particleHandler.makeClusterBomb();
    }

    public void playRealHeart() {
        if (running) particleHandler.makeRealHeart();
    }

    public void playRealHeartBitmap(Bitmap text) {
        if (running) particleHandler.makeRealHeart(text);
    }

    public void playButterfly() {
        if (running) particleHandler.makeButterfly();
    }

    public void playButterflyCluster() {
        if (running) particleHandler.makeButterflyCluster();
    }

    // 礼物动画 汽车、飞机等通过礼物管理类逻辑
    public void showCar(PropsShowData showData, String user, boolean isSe) {
        // There is no running check here, so the car is queued with the handlers even while
        // drawing is stopped. BOAT-type data gets the fireworks emitter; any other type gets the
        // plain fireworks.
        giftHandler.addCar(showData, user, isSe);
        if (showData.type == ShowGiftsQuery.GiftAnimType.BOAT.getValue()) {
            particleHandler.makeFireworksEmitter();
        } else {
            particleHandler.makeFireworks();
        }
    }

    public void showRecGift(PropsShowData showData) {
        giftHandler.showRecGift(showData);
    }

    public void playFireworkExplosion(float x, float y) {
        particleHandler.makeFireworkExplosion(x, y);
    }

    public void playShortExplosion(float x, float y) {
        particleHandler.makeShortExplosion(x, y);
    }

    public void showPlane(PropsShowData showData, String user, boolean isSe) {// 显示飞机礼物
        giftHandler.addPlane(showData, user, isSe);
        particleHandler.makeFireworks();
    }

    /**
     * 显示全服大神礼物
     *
     * @param showData
     * @param listener
     */
    public void showKingGift(PropsShowData showData, AnimationEndListener listener) {
        giftHandler.addKingGift(showData, listener);
    }

    /**
     * 显示标题动画
     *
     * @param showData
     */
    public void showTitle(PropsShowData showData) {
        giftHandler.addTitle(showData);
    }

    /**
     * 显示宝箱动画
     *
     * @param showData
     */
    public void showTreasureBox(OpenBoxResponse showData) {
        giftHandler.makeTreasureBox(particleHandler, showData);
    }

    /**
     * 显示头衔动画
     *
     * @param showData
     * @param content
     */
    public void showSuperCarTitle(PropsShowData showData, String content) {
        giftHandler.makeSuperCarTitle(showData, content, 0);
    }

    public void showLoveGuardian(PropsShowData showData, AnimationEndListener listener) {
        giftHandler.makeLoveGuardian(showData, listener);
    }


    /**
     * 显示对应的头衔动画
     *
     * @param showData
     * @param listener
     */
    public void showZhongQingTitle(PropsShowData showData, AnimationEndListener listener) {
        giftHandler.makeZhongQingTitle(showData, listener);
    }


    public void stopAndClearAll() {
        LogUtil.d("SurfaceView stopAllNow");
        // The watchdog also calls this, from the drawing thread, before restarting the update
        // thread.
        if (giftHandler != null) giftHandler.stopAndClear();
        if (particleHandler != null) particleHandler.stopAndClear();
    }

    public boolean isSurfaceValid() {
        // False when the holder or its surface is null; otherwise it returns the surface's own
        // validity.
        return holder != null && holder.getSurface() != null ? holder.getSurface().isValid() : false;
    }

    public void setScale(float scale) {
        // drawText reads this on the next frame; a value of exactly 1 draws without a canvas save
        // and scale.
        this.scale = scale;
    }

    /**
     * 显示love动画
     *
     * @param showData
     * @param listener
     */
    public void showMusicLove(PropsShowData showData, AnimationEndListener listener) {
        giftHandler.addMusicLove(showData, listener);
    }

    /**
     * 显示you动画
     *
     * @param showData
     * @param listener
     */
    public void showMusicWithYou(PropsShowData showData, AnimationEndListener listener) {
        // libgdxHandler is null until setLibgdxAnimationHandler has been called.
        giftHandler.addMusicWithYou(libgdxHandler, showData, listener);
    }

    public void clearRecGiftAnimation() {
        giftHandler.clearShowRecGiftAnim();
    }
}
