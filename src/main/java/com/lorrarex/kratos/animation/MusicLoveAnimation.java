/*
 * Plays a three-phase canvas animation that is driven from outside by paired update(time) and
 * present(canvas, time) calls: a light-show intro, a title banner that slides in and counts up,
 * and a five-step countdown, after which the end listener fires. startAnimation stores the title
 * and target count and clears any pending stop request under the instance lock. It then decodes
 * the frame bitmaps on a TaskRunner task and enters the light phase under the same lock. Three
 * boolean flags pick which phases update and draw, each phase switches on the next when its own
 * timers finish, and stop() clears all three. update does nothing until present has stored a
 * nonzero screen size, and a stopAndClear request is acted on only at the next present or
 * startAnimation.
 */
package com.lorrarex.kratos.animation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.TaskRunner;

/**
 * Built only inside its package; all per-frame state lives in fields that update writes and
 * present reads, both synchronized on the instance.
 */
public class MusicLoveAnimation implements AnimationInterface {
    ///////////背景,逐帧动画///////////
    private boolean animationFrameLoaded = false;
    /**
     * Frame step handed to the intro light sprite; once half that sprite's total time has passed,
     * the second background picture starts fading in.
     */
    private static final float firstLightFrameStep = 0.05f;
    /**
     * Opacity gained per unit of update time by the second background picture, so it takes 1 / 0.3
     * ≈ 3.3 units to become opaque.
     */
    private static final float yinweiniAlphaSpeed = 0.3f;
    /**
     * Opacity rate for both glow overlays; each needs 1 / 1.8 ≈ 0.56 time units, and the second
     * starts only after the first is full.
     */
    private static final float yinweiniLightAlphaSpeed = 1.8f;
    private Bitmap[] lightBitmaps;
    private Bitmap[] lightNumBitmaps;
    private Bitmap yinweiniBitmap;
    private Bitmap yinweiniLightBitmap;

    /**
     * Built in loadAnimationFrames; its frames are chosen by stateLightShowTime, which starts from
     * 0 in beginShowLight.
     */
    private AnimationFrameSprite firstLightSprite;

    ///////////状态灯光展示///////////
    private boolean drawStateShowLight = false;
    private boolean drawStateTitle = false;
    /**
     * Intro clock, added to by updateStateShowLight; it drives both the sprite frame and the
     * half-way trigger for the second picture.
     */
    private float stateLightShowTime;
    /**
     * Opacity 0..1 of the second background picture, clamped at 1; reaching 1 starts the first
     * glow overlay.
     */
    private float yinweiniAlpha;
    /**
     * Glow overlay opacities: _1 fades in first, _0 fades in only after _1 reaches 1, and _0
     * reaching 1 hands over to the title phase.
     */
    private float yinweiniLightAlpha_0;
    private float yinweiniLightAlpha_1;
    private Paint yinweiniPaint;//背景图逐渐明暗需要

    ///////////展示状态///////////
    int title_state = 0;// 0:出现,1:数字表演阶段
    /**
     * Title-phase clock, reset in beginShowTitle and only added to in updateStateTitle.
     */
    float title_totalStateTime = 0f;

    /**
     * Decoded once at full size; its width sets the ellipsis width, and its size anchors the
     * position of every other title element.
     */
    Bitmap title_bgBitmap;
    Bitmap title_smallBgBitmap;
    /**
     * The text gradients are created on first draw and then reused, so they keep the y span
     * computed at that time.
     */
    LinearGradient peopleShader;
    LinearGradient titleShader;
    LinearGradient subtitleShader;

    // 倒计时
    // 在倒计时阶段进行动画显示
    private boolean drawStateCountDown = false;
    /**
     * Length of both count image arrays and the top value of showSecond; the image index is
     * showSecond - 1, so showSecond must stay within 1..5.
     */
    private static final int COUNT_DOWN_MAX_SECOND = 5;
    /**
     * Zoom each countdown digit starts at before shrinking to 1 and fading.
     */
    private static final float COUNT_DOWN_MAX_SCALE = 1.5f;
    /**
     * System.nanoTime of the last one-second tick, shared by the title number phase and the
     * countdown phase.
     */
    long showTime;
    /**
     * Clock for the countdown glow sprite, separate from the one-second tick.
     */
    float stateCountDownTime;
    float countDownScale;
    float countDownAlpha;
    private Bitmap[] countDownLightBitmaps;
    /**
     * Countdown digit images; index 0 is shown while showSecond is 1.
     */
    Bitmap[] countTime;
    private AnimationFrameSprite countDownLightSprite;
    /**
     * Centre point for the countdown glow and digit, recomputed on every present as half the
     * screen width and 150 px above the screen centre.
     */
    float countTimeY;
    float countTimeX;

    Paint countPaint;

    ///////////公用///////////
    private Context context;
    /**
     * Refreshed from DisplayUtil on each present; update stays idle while this or the height is 0.
     */
    private int screenWidthPx;


    ///////////Title状态,标题滑入///////////
    private static final int TITLE_STATE_ENTER = 0;
    /**
     * Number phase: the slide-in has finished, and showSecond advances once per wall-clock second.
     */
    private static final int TITLE_STATE_SHOW = 1;
    /**
     * showSecond value after which the title phase hands over to the countdown.
     */
    private static final int TITLE_MAX_SECOND = 5;//想象中的数字变化阶段

    float title_drawAlpha;//动画画笔透明度
    private int screenHeightPx;
    /**
     * Banner centre; x slides from screenWidthPx to half of it, and y is set again on every draw
     * from DisplayUtil.toPixels(94f).
     */
    float title_centerX = 0;
    float title_centerY = 0;

    Paint title_drawPaint;//默认画笔
    Paint title_secondPaint;//数字画笔

    TextPaint peoplePaint;
    TextPaint titlePaint;
    TextPaint subtitlePaint;
    Bitmap[] title_giftCount;//1~5

    float title_secondAlpha;//数字透明度渐变
    float title_secondScale;//放大缩小,从1.5~1

    /**
     * Slide speed in px per time unit, half the screen width, so the half-screen slide-in takes 1
     * time unit.
     */
    float centerXSpeed = 0;

    private String animationTile;//要显示的主标题
    /**
     * Raw title from startAnimation; beginShowTitle copies it, ellipsized, into title.
     */
    String title = "";//主标题
    String subtitle;//小标题,倒数几次
    String peopleNumStr;//人数
    String subtitleFormat;
    String peopleNumStrFormat;

    /**
     * 倒数几次
     */
    int showSecond = 1;

    /**
     * Target count from startAnimation, copied into maxPeople when the title phase starts.
     */
    private int maxNotityPeople;//最多想要,这么多人

    /**
     * Cap for peopleNum; the 80000 initializer is overwritten with 900 in initStateTitle and with
     * maxNotityPeople in beginShowTitle.
     */
    int maxPeople = 80000;//最大人数
    /**
     * Called once the countdown passes its last digit.
     */
    private AnimationEndListener animationEndListener;
    int peopleNum = 0;//当前人数
    Typeface typeface;

    /**
     * Pending stop request set by stopAndClear; present or startAnimation consumes it under the
     * instance lock.
     */
    private boolean stopAndClear;

    /**
     * init prepares the paints, format strings and banner bitmaps at construction, while the frame
     * bitmaps wait for startAnimation.
     */
    MusicLoveAnimation() {
        init();
    }

    /**
     * Takes the application context, and decodes the banner bitmaps on the thread that calls it.
     */
    public void init() {
        context = KratosApplication.getAppContext();
        initStateShowLight();
        initStateTitle(context);
        initStateCountDown(context);
    }

    /**
     * The listener is stored before the run starts, so the run started here reports to it when it
     * ends.
     */
    public void makeData(PropsShowData data, AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
        startAnimation(data.prompt, data.circularCount);
    }

    /**
     * 导入动画数据,然后开始灯光展示
     */
    public final void startAnimation(String tile, int maxNum) {
        // Written outside the lock; beginShowTitle reads them only later, after the light phase
        // has finished.
        this.animationTile = tile;
        this.maxNotityPeople = maxNum;
        // Clears a stop request still pending from an earlier run; left set, it would stop this
        // new run at its first present.
        synchronized (this) {
            processStopAndClear();
        }
        // Decoding happens off the caller's thread; animationFrameLoaded lets later runs skip
        // straight to beginShowLight.
        TaskRunner.execute(() -> {
            loadAnimationFrames(KratosApplication.getAppContext());
            // Uses the same monitor as update and present, so the phase flags and timers change
            // between frames rather than in the middle of one.
            synchronized (MusicLoveAnimation.this) {
                beginShowLight();
            }
        });
    }

    /**
     * 0:出现动画
     */
    private final void initStateShowLight() {
        // Shared by the second background picture and both glow overlays; each draw sets its alpha
        // right before use.
        yinweiniPaint = new Paint();
        yinweiniAlpha = 0.0f;
    }

    /**
     * 初始化标题显示
     */
    public final void initStateTitle(Context context) {
        title_drawPaint = new Paint();
        titlePaint = new TextPaint();
        title_secondPaint = new Paint();

        title_state = TITLE_STATE_ENTER;
        // The three text paints share an italic default typeface and centre alignment, so each
        // drawText x is the horizontal centre of the text.
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
        titlePaint.setTypeface(typeface);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);

        subtitlePaint = new TextPaint();
        subtitlePaint.setTypeface(typeface);
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setTextAlign(Paint.Align.CENTER);

        // Format strings from resources, filled during the title phase with the remaining count
        // and the current number.
        subtitleFormat = context.getString(R.string.king_gift_subtitle);
        peopleNumStrFormat = context.getString(R.string.king_gift_num_people);
        peoplePaint = new TextPaint();
        peoplePaint.setAntiAlias(true);
        peoplePaint.setTypeface(typeface);
        peoplePaint.setTextAlign(Paint.Align.CENTER);

        titlePaint.setTextSize(context.getResources().getDimensionPixelOffset(R.dimen.music_love_title_font_size));
        subtitlePaint.setTextSize(context.getResources().getDimensionPixelOffset(R.dimen.music_love_sub_title_font_size));
        peoplePaint.setTextSize(context.getResources().getDimensionPixelOffset(R.dimen.music_love_people_num_font_size));


        /**
         * 进场动画
         */
        title_state = TITLE_STATE_ENTER;
        // These values are replaced again in beginShowTitle; when this runs from the constructor,
        // screenWidthPx is still 0, so title_centerX starts at 0.
        peopleNumStr = String.format(peopleNumStrFormat, 1);
        subtitle = String.format(subtitleFormat, 1);
        title_centerX = screenWidthPx;
        title_drawAlpha = 0;
        title_totalStateTime = 0;

        showSecond = 1;
        maxPeople = 900;
        peopleNum = 0;
        title = "";
        subtitle = String.format(subtitleFormat, 1);
        peopleNumStr = String.format(peopleNumStrFormat, 1);

        Resources res = context.getResources();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 2 halves each dimension of the count images; the two banner backgrounds are
        // decoded without these options, at full size.
        options.inSampleSize = 2;

        // The null checks stop repeated init calls from decoding the same bitmaps again.
        if (title_bgBitmap == null) {
            title_bgBitmap = BitmapFactory.decodeResource(res, R.drawable.music_love_title_bg);
            title_smallBgBitmap = BitmapFactory.decodeResource(res, R.drawable.music_love_title_s_bg);
        }

        if (title_giftCount == null) {
            title_giftCount = new Bitmap[COUNT_DOWN_MAX_SECOND];
            title_giftCount[0] = BitmapFactory.decodeResource(res, R.drawable.music_love_title_count_5, options);
            title_giftCount[1] = BitmapFactory.decodeResource(res, R.drawable.music_love_title_count_4, options);
            title_giftCount[2] = BitmapFactory.decodeResource(res, R.drawable.music_love_title_count_3, options);
            title_giftCount[3] = BitmapFactory.decodeResource(res, R.drawable.music_love_title_count_2, options);
            title_giftCount[4] = BitmapFactory.decodeResource(res, R.drawable.music_love_title_count_1, options);


        }

        /**省略号 设置多宽*/
        title = (String) TextUtils.ellipsize(title, titlePaint, title_bgBitmap.getWidth(),
            TextUtils.TruncateAt.MIDDLE);

    }

    private final void initStateCountDown(Context context) {
    }


    /**
     * Draws the active phases in the order light, title, countdown, so later phases paint over
     * earlier ones; once the banner appears, light and title are both active. A pending stop
     * request is handled instead of drawing, so that frame stays empty.
     */
    @Override
    public synchronized void present(Canvas canvas, float time) {
        if (stopAndClear) {
            processStopAndClear();
        } else {
            // Screen size is read on every frame so positions follow size changes; this also
            // unblocks update, which waits for a nonzero size.
            screenHeightPx = DisplayUtil.getScreenHeight();
            screenWidthPx = DisplayUtil.screenWidth();
            countTimeX = screenWidthPx / 2;
            countTimeY = screenHeightPx / 2 - 150;

            if (drawStateShowLight)
                drawStateLightShow(canvas, time);
            if (drawStateTitle)
                drawStateTitle(canvas, time);
            if (drawStateCountDown)
                drawStateCountDown(canvas, time);
        }
    }

    /**
     * 背景图逐渐出现( AnimationFrameSprite firstLightSprite ),
     * 再出现更亮的背景图(yinweiniBitmap ,yinweiniLightBitmap)
     * 然后进入Title状态
     *
     * @param canvas
     * @param time
     */
    private final void drawStateLightShow(Canvas canvas, float time) {

        // x and y become the centre of the scaled first-frame image and stay 0 when no frame is
        // available; the second picture is centred on the same point.
        Bitmap tmp = null;

        float x = 0;
        float y = 0;
        if (firstLightSprite != null) {
            // The frame is picked by the accumulated stateLightShowTime, not by this frame's time
            // step.
            tmp = firstLightSprite.getFrame(stateLightShowTime, false);
        }
        float initWidth = 0f;
        float initHeight = 0f;
        if (tmp != null) {
            canvas.save();
            // Scaled to fill the screen width: a 540 px wide frame on a 1080 px screen gets scale
            // 2, centre x 540, and y at half the scaled height.
            float scale = (float) screenWidthPx / tmp.getWidth();
            initWidth = tmp.getWidth() * scale;
            initHeight = tmp.getHeight() * scale;
            x = initWidth / 2;
            y = initHeight / 2;
            canvas.translate(x, y);
            canvas.scale(scale, scale);
            canvas.drawBitmap(tmp, -tmp.getWidth() / 2, -tmp.getHeight() / 2, null);
            canvas.restore();
        }

        //显示背景图
        if (stateLightShowTime > firstLightSprite.getTotalTime() / 2f && yinweiniBitmap != null) {

            Bitmap bg0 = yinweiniBitmap;
            yinweiniAlpha += time * yinweiniAlphaSpeed;
            yinweiniAlpha = yinweiniAlpha > 1 ? 1 : yinweiniAlpha;
            yinweiniPaint.setAlpha((int) (255 * yinweiniAlpha));

            // Same fit-to-width scale as the first frame, so both pictures line up around the
            // shared centre.
            float scaleX = (float) screenWidthPx / bg0.getWidth();
            float scaleY = scaleX;
            canvas.save();


            canvas.translate(x, y);
            canvas.scale(scaleX, scaleY);

            canvas.drawBitmap(bg0,
                -bg0.getWidth() / 2,
                -bg0.getHeight() / 2,
                yinweiniPaint);

            // The first glow overlay starts only when the picture is fully opaque; its offsets are
            // in the picture's scaled coordinates, whose origin is the picture centre.
            if (yinweiniAlpha >= 1) {
                yinweiniLightAlpha_1 += time * yinweiniLightAlphaSpeed;
                yinweiniLightAlpha_1 = Math.min(1f, yinweiniLightAlpha_1);

                yinweiniPaint.setAlpha((int) (255 * yinweiniLightAlpha_1));
                canvas.save();
                canvas.drawBitmap(yinweiniLightBitmap, 27, -29, yinweiniPaint);
                canvas.restore();
            }


            // The second glow overlay waits until the first is full, and draws the same bitmap at
            // a different offset.
            if (yinweiniLightAlpha_1 >= 1f) {
                yinweiniLightAlpha_0 += time * yinweiniLightAlphaSpeed;
                yinweiniLightAlpha_0 = Math.min(1f, yinweiniLightAlpha_0);
                yinweiniPaint.setAlpha((int) (255 * yinweiniLightAlpha_0));
                canvas.drawBitmap(yinweiniLightBitmap, -192, -156, yinweiniPaint);
            }

            canvas.restore();
        }

        // Checking drawStateTitle makes the hand-over fire only once; the light phase stays on, so
        // its final state keeps being drawn under the banner.
        if (yinweiniLightAlpha_0 >= 1f && !drawStateTitle) {
            this.beginShowTitle();
        }
    }

    /**
     * Draws the banner background, the ellipsized title, the remaining-count subtitle, the zooming
     * count image and the number badge, all placed relative to title_centerX/Y and the banner
     * bitmap size; nothing is drawn while the banner bitmap is null.
     */
    private final void drawStateTitle(Canvas canvas, float time) {
        final LinearGradient local_titleShader;
        final TextPaint local_peoplePaint;
        final TextPaint local_titlePaint;
        final TextPaint local_subtitlePaint;

        if (drawStateTitle) {
            title_centerY = DisplayUtil.toPixels(94f);
            if (title_bgBitmap != null) {
                canvas.drawBitmap(title_bgBitmap, title_centerX - title_bgBitmap.getWidth() / 2,
                    title_centerY - title_bgBitmap.getHeight() / 2, title_drawPaint);

                // Baseline of the main title, 10 px below the banner centre.
                float mainTitleY = title_centerY + 10f;

                local_titlePaint = titlePaint;
                float mainTitleX = title_centerX;


                /******************* 主标题 *******************/
                if (titleShader == null) {
                    // The gradient is vertical, with the same x at both ends, so caching it at the
                    // x from the slide-in still fits later frames; only its y span matters,
                    // running from one text height above the baseline down to the baseline.
                    Paint.FontMetrics metrics = local_titlePaint.getFontMetrics();
                    float mainTitleHeight = (float) Math.ceil(metrics.descent - metrics.ascent);
                    local_titleShader = new LinearGradient(mainTitleX, mainTitleY - mainTitleHeight, mainTitleX,
                            mainTitleY, -2380, -12971, Shader.TileMode.CLAMP);
                    titleShader = local_titleShader;

                }

                //主标题
                drawStrokeContent(canvas, local_titlePaint, title, mainTitleX,
                        mainTitleY, 0xff905c18, titleShader,
                        title_drawAlpha);

                local_subtitlePaint = subtitlePaint;

                Paint.FontMetrics metrics = local_subtitlePaint.getFontMetrics();
                float subTitleHeight = (float) Math.ceil(metrics.descent - metrics.ascent);

                // The subtitle sits right of the title by a third of the banner width minus 16 px,
                // two line heights lower; getWidth() / 3 is integer division.
                float subTitleX = mainTitleX + (title_bgBitmap.getWidth() / 3 - 16);
                float subTitleY = mainTitleY + 2 * subTitleHeight;

                /******************* 倒数 *******************/
                if (subtitleShader == null) {
                    subtitleShader = new LinearGradient(subTitleX, subTitleY - subTitleHeight, subTitleX,
                            subTitleY, -2380, -12971, Shader.TileMode.CLAMP);
                }
                drawStrokeContent(canvas, local_subtitlePaint, subtitle, subTitleX,
                        subTitleY, 0xff905c18, subtitleShader,
                        title_drawAlpha);


                if (title_giftCount != null && title_giftCount.length == COUNT_DOWN_MAX_SECOND) {
                    // showSecond is clamped to 5 and shifted to a 0-based index, so showSecond 1
                    // shows title_giftCount[0].
                    int index = showSecond > COUNT_DOWN_MAX_SECOND ? COUNT_DOWN_MAX_SECOND : showSecond;
                    index--;
                    final Bitmap secondBitmap = title_giftCount[index];
                    if (secondBitmap != null) {
                        // The image is right-aligned to the banner, with its top one image height
                        // minus 26 px below the banner top; it is then zoomed about its own centre
                        // by title_secondScale.
                        float numX = title_centerX + title_bgBitmap.getWidth() / 2 - secondBitmap.getWidth();
                        float numY = title_centerY - title_bgBitmap.getHeight() / 2 + secondBitmap.getHeight() - 26;
                        canvas.save();
                        canvas.scale(title_secondScale, title_secondScale,
                                numX + secondBitmap.getWidth() / 2,
                                numY + secondBitmap.getHeight() / 2);
                        canvas.drawBitmap(secondBitmap, numX, numY, title_secondPaint);
                        canvas.restore();
                    }
                }

                /******************* 人数 *******************/
                local_peoplePaint = peoplePaint;

                if (title_smallBgBitmap != null) {

                    // The number badge is right-aligned with the banner, and its top sits 1.5
                    // badge heights below the banner's bottom edge.
                    float peopleNumBgImageX = title_centerX + title_bgBitmap.getWidth() / 2 - title_smallBgBitmap.getWidth();
                    float peopleNumBgImageY = title_centerY + title_bgBitmap.getHeight() / 2;

                    peopleNumBgImageY = peopleNumBgImageY + title_smallBgBitmap.getHeight() * 3 / 2f;

                    canvas.drawBitmap(title_smallBgBitmap, peopleNumBgImageX, peopleNumBgImageY,
                            title_drawPaint);

                    metrics = local_peoplePaint.getFontMetrics();
                    float peopleTextHeight = (float) Math.ceil(metrics.descent - metrics.ascent);

                    float peopleNumX = peopleNumBgImageX + title_smallBgBitmap.getWidth() / 2;
                    // The text is centred horizontally in the badge, and its baseline sits a third
                    // of the text height below the badge centre.
                    float peopleNumY = peopleNumBgImageY + title_smallBgBitmap.getHeight() / 2 + peopleTextHeight / 3;

                    // Both gradient stops use the same colour, so the number fills with one solid
                    // colour.
                    if (peopleShader == null) {
                        peopleShader = new LinearGradient(peopleNumX, peopleNumY - peopleTextHeight,
                                peopleNumX, peopleNumY, 0xff904218, 0xff904218, Shader.TileMode.CLAMP);
                    }

                    drawStrokeContent(canvas, local_peoplePaint, peopleNumStr, peopleNumX,
                            peopleNumY, 0xff904218, peopleShader,
                            title_drawAlpha);

                }

            }
        }

    }

    /**
     * Resets the intro clock and all three fade levels so a restart replays from the first frame;
     * clearing the title and countdown flags stops an earlier run from drawing.
     */
    private final void beginShowLight() {
        this.drawStateShowLight = true;
        this.drawStateTitle = false;
        this.drawStateCountDown = false;

        stateLightShowTime = 0f;

        yinweiniAlpha = 0f;
        yinweiniLightAlpha_0 = 0;
        yinweiniLightAlpha_1 = 0;
    }

    /**
     * 开始beginShowTitle状态
     */
    private final void beginShowTitle() {
        // Only switches the title on; the light phase is left running.
        this.drawStateTitle = true;

        title_state = TITLE_STATE_ENTER;
        peopleNumStr = String.format(peopleNumStrFormat, 1);
        subtitle = String.format(subtitleFormat, 1);
        // The banner starts centred on the right screen edge, fully transparent, in the slide-in
        // state.
        title_centerX = screenWidthPx;
        title_drawAlpha = 0;
        title_totalStateTime = 0;

        title_secondScale = 1;
        title_secondAlpha = 1;
        showSecond = 1;
        maxPeople = maxNotityPeople;
        peopleNum = 0;
        title = animationTile;

        // The title is cut in the middle to the banner width, measured with titlePaint; if the
        // banner bitmap is null, the full title is kept.
        if (title_bgBitmap != null) {
            title = (String) TextUtils.ellipsize(
                    animationTile,
                    titlePaint,
                    //宽度
                    title_bgBitmap.getWidth(),
                    //中间省略
                    TextUtils.TruncateAt.MIDDLE);
        }

        // A tiny step applies the starting alpha at once: with screen width W, x becomes 0.995W
        // and alpha becomes 2 - 0.995W / (W/2) = 0.01.
        updateStateTitle(0.01f);
    }

    /**
     * 开始倒计时
     */
    private final void beginCountDown() {
        // Switches the other two phases off, so from here only the countdown draws; showTime
        // starts a fresh one-second tick, and showSecond restarts at 1 for the first digit.
        drawStateCountDown = true;
        drawStateShowLight = false;
        drawStateTitle = false;
        showTime = System.nanoTime();
        showSecond = 1;

        stateCountDownTime = 0;
        countDownScale = COUNT_DOWN_MAX_SCALE;
        countDownAlpha = 1;
    }


    /**
     * 最大5--1
     */
    private final void drawStateCountDown(Canvas canvas, float time) {
        // Nothing is drawn until loadAnimationFrames has filled all five digit images.
        if (countTime != null && countTime.length == COUNT_DOWN_MAX_SECOND) {
            int index = showSecond > COUNT_DOWN_MAX_SECOND ? COUNT_DOWN_MAX_SECOND : showSecond;
            index--;
            final Bitmap secondBitmap = countTime[index];
            if (secondBitmap != null && countDownLightSprite != null) {
                // The glow frame comes from stateCountDownTime and is drawn at 3× scale about the
                // digit centre, behind the digit.
                Bitmap tmp = countDownLightSprite.getFrame(stateCountDownTime, true);
                if (tmp != null) {
                    canvas.save();
                    canvas.scale(3f, 3f, countTimeX, countTimeY);
                    canvas.drawBitmap(tmp, countTimeX - tmp.getWidth() / 2,
                            countTimeY - tmp.getHeight() / 2, null);
                    canvas.restore();
                }
                canvas.save();
                canvas.scale(countDownScale, countDownScale, countTimeX, countTimeY);
                countPaint.setAlpha((int) (countDownAlpha * 255));
                // The digit's left edge sits a third of its width plus 20 px left of countTimeX;
                // the whole digit is zoomed about the centre point by countDownScale, and its
                // alpha comes from countDownAlpha.
                canvas.drawBitmap(secondBitmap, countTimeX - secondBitmap.getWidth() / 3 - 20,
                        countTimeY - secondBitmap.getHeight() / 2, countPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Advances the intro clock only while the light phase is on, including after the title has
     * started.
     */
    private final void updateStateShowLight(float time) {
        if (drawStateShowLight) {
            stateLightShowTime += time;
        }
    }

    /**
     * Title刷新
     * 滑入,出现渐变,然后缩放数字渐变,之后数字散显
     *
     * @param time
     */
    private final void updateStateTitle(float time) {
        if (drawStateTitle) {
            title_totalStateTime += time;
            if (title_state == TITLE_STATE_ENTER) {

                // W/2 px per time unit: with W = 1080 the banner moves 540 px per unit, so after
                // 0.5 units x is 810.
                centerXSpeed = screenWidthPx / 2;
                title_centerX -= centerXSpeed * time;

                // On arrival, x snaps to the centre, and the first one-second tick starts from
                // this moment.
                if (title_centerX <= screenWidthPx / 2) {
                    title_centerX = screenWidthPx / 2;
                    title_state = TITLE_STATE_SHOW;

                    showTime = System.nanoTime();
                }

                // Opacity rises linearly with the slide: x = W gives 0, x = 810 on a 1080 px
                // screen gives 2 - 810/540 = 0.5, and x = W/2 gives 1.
                title_drawAlpha = 2 - title_centerX / (screenWidthPx / 2);

                // All title paints share this alpha during the slide-in; drawStrokeContent sets
                // the text paints' alpha again from title_drawAlpha when it draws.
                int a = (int) (255 * title_drawAlpha);

                title_drawPaint.setAlpha(a);
                titlePaint.setAlpha(a);
                subtitlePaint.setAlpha(a);
                peoplePaint.setAlpha(a);
                title_secondPaint.setAlpha(a);

            } else if (title_state == TITLE_STATE_SHOW) {

                /**
                 * 数字动画
                 */
                float totalTime = (System.nanoTime() - showTime) / 1000000000f;
                // Wall-clock nanoTime, not the update time, decides each one-second tick, so the
                // tick rate holds even when update steps vary.
                if (totalTime >= 1) {
                    showTime = System.nanoTime();
                    showSecond++;
                    // Once showSecond passes 5, it is held at 5 and the countdown takes over,
                    // which also turns this phase off; that happens about 5 seconds after the
                    // slide-in ends.
                    if (showSecond > TITLE_MAX_SECOND) {
                        showSecond = TITLE_MAX_SECOND;
                        if (!drawStateCountDown)
                            beginCountDown();
                    }
                    title_secondAlpha = 1;
                    // Each new image starts at 1.5 zoom and full opacity; the first image after
                    // the slide-in skips the zoom because beginShowTitle set the scale to 1.
                    title_secondScale = 2 - .5f;
                }
                // Zoom falls at 5/3 per time unit, from 1.5 to 1 in 0.3 units; opacity then falls
                // at 1/0.7 per unit to 0 in another 0.7 units, so one image's zoom and fade
                // together last 1 unit.
                title_secondScale -= (float) 5 / 3 * time;
                title_secondScale = title_secondScale < 1 ? 1 : title_secondScale;

                if (title_secondScale == 1) {
                    title_secondAlpha -= 1f / .7f * time;
                    title_secondAlpha = title_secondAlpha < 0 ? 0 : title_secondAlpha;
                }

                title_secondPaint.setAlpha((int) (255 * title_secondAlpha));

                // Remaining count: showSecond 1 gives 5, and showSecond 5 gives 1.
                subtitle = String.format(subtitleFormat, TITLE_MAX_SECOND - showSecond + 1);

                // The counter grows by a fifth of maxPeople per time unit, at least 1 per update,
                // capped at maxPeople; for example, maxPeople 900 with time 0.016 adds (int) 2.88
                // = 2.
                int i = (int) (maxPeople / 5f * time);
                i = i <= 0 ? 1 : i;
                peopleNum += i;
                peopleNum = peopleNum > maxPeople ? maxPeople : peopleNum;
                peopleNumStr = String.format(peopleNumStrFormat, peopleNum);
            }

        }
    }

    /**
     * Uses the same wall-clock tick as the title phase: each tick moves to the next digit and
     * restarts its zoom and fade. When showSecond would pass 5, the run ends, about 5 seconds
     * after beginCountDown.
     */
    private final void updateStateCountDown(float time) {
        if (drawStateCountDown) {
            stateCountDownTime += time;
            float totalTime = (System.nanoTime() - showTime) / 1000000000f;
            if (totalTime >= 1) {
                showTime = System.nanoTime();
                ++showSecond;

                countDownScale = 1.5f;
                countDownAlpha = 1;

                if (showSecond > COUNT_DOWN_MAX_SECOND) {
                    showSecond = COUNT_DOWN_MAX_SECOND;
                    // Ends the run from inside update, so the listener is called while the
                    // instance lock is still held.
                    musicLoveAnimationEnd();
                }
            }
            // Zoom drops from 1.5 at 1 per unit and reaches 1 after 0.5 units; alpha then falls at
            // 2 per unit to 0 after another 0.5, so if time is in seconds each digit is gone just
            // as the next tick arrives.
            countDownScale -= 1f * time;
            countDownScale = countDownScale < 1 ? 1 : countDownScale;

            if (countDownScale == 1) {
                countDownAlpha -= (1 - 0) / .5f * time;
                countDownAlpha = countDownAlpha < 0 ? 0 : countDownAlpha;
            }
        }
    }

    /**
     * stop runs first, so the listener sees every phase already off.
     */
    private final void musicLoveAnimationEnd() {
        stop();
        if (this.animationEndListener != null)
            this.animationEndListener.onAnimEnd();
    }

    /**
     * 刷新动画状态
     *
     * @param time
     */
    @Override
    public synchronized void update(float time) {
        // No phase advances until present has stored a nonzero screen size; because the countdown
        // update runs last, a beginCountDown triggered in updateStateTitle is already advanced in
        // the same call.
        if (screenWidthPx != 0 && screenHeightPx != 0) {
            updateStateShowLight(time);
            updateStateTitle(time);
            updateStateCountDown(time);
        }
    }

    /**
     * 导入逐帧动画
     * 1.背景逐渐出现
     * 2.背景的红句出现
     */
    private final void loadAnimationFrames(Context context) {
        // Decodes everything once per instance; later runs reuse the same arrays and sprites.
        if (!animationFrameLoaded) {
            Resources res = context.getResources();


            BitmapFactory.Options options = new BitmapFactory.Options();
            // Every frame and picture here is decoded at half size, except yinweiniLightBitmap,
            // which is decoded without options.
            options.inSampleSize = 2;


            /** 首次灯光逐帧动画 */
            //背景图逐渐明亮,透明+试管灯光设计
            lightBitmaps = new Bitmap[37];
            lightBitmaps[0] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg00, options);
            // Slots 0-6 and 36 share one decoded bitmap, so the first image fills seven slots at
            // the start and one at the end without being decoded again.
            lightBitmaps[1] = lightBitmaps[0];
            lightBitmaps[2] = lightBitmaps[0];
            lightBitmaps[3] = lightBitmaps[0];
            lightBitmaps[4] = lightBitmaps[0];
            lightBitmaps[5] = lightBitmaps[0];
            lightBitmaps[6] = lightBitmaps[0];
            lightBitmaps[7] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg07, options);
            lightBitmaps[8] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg08, options);
            lightBitmaps[9] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg09, options);
            lightBitmaps[10] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg010, options);
            lightBitmaps[11] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg011, options);
            lightBitmaps[12] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg012, options);
            lightBitmaps[13] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg013, options);
            lightBitmaps[14] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg014, options);
            lightBitmaps[15] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg015, options);
            lightBitmaps[16] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg016, options);
            lightBitmaps[17] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg017, options);
            lightBitmaps[18] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg018, options);
            lightBitmaps[19] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg019, options);
            lightBitmaps[20] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg020, options);
            lightBitmaps[21] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg021, options);
            lightBitmaps[22] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg022, options);
            lightBitmaps[23] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg023, options);
            lightBitmaps[24] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg024, options);
            lightBitmaps[25] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg025, options);
            lightBitmaps[26] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg026, options);
            lightBitmaps[27] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg027, options);
            lightBitmaps[28] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg028, options);
            lightBitmaps[29] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg029, options);
            lightBitmaps[30] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg030, options);
            lightBitmaps[31] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg031, options);
            lightBitmaps[32] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg032, options);
            lightBitmaps[33] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg033, options);
            lightBitmaps[34] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg034, options);
            lightBitmaps[35] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_bg035, options);
            lightBitmaps[36] = lightBitmaps[0];

            firstLightSprite = new AnimationFrameSprite(lightBitmaps, firstLightFrameStep);


            countDownLightBitmaps = new Bitmap[30];
            countDownLightBitmaps[0] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg00, options);
            // Slots 0-2 and 29 share the first glow image in the same way.
            countDownLightBitmaps[1] = countDownLightBitmaps[0];
            countDownLightBitmaps[2] = countDownLightBitmaps[0];
            countDownLightBitmaps[3] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg03, options);
            countDownLightBitmaps[4] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg04, options);
            countDownLightBitmaps[5] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg05, options);
            countDownLightBitmaps[6] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg06, options);
            countDownLightBitmaps[7] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg07, options);
            countDownLightBitmaps[8] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg08, options);
            countDownLightBitmaps[9] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg09, options);
            countDownLightBitmaps[10] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg010, options);
            countDownLightBitmaps[11] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg011, options);
            countDownLightBitmaps[12] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg012, options);
            countDownLightBitmaps[13] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg013, options);
            countDownLightBitmaps[14] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg014, options);
            countDownLightBitmaps[15] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg015, options);
            countDownLightBitmaps[16] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg016, options);
            countDownLightBitmaps[17] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg017, options);
            countDownLightBitmaps[18] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg018, options);
            countDownLightBitmaps[19] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg019, options);
            countDownLightBitmaps[20] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg020, options);
            countDownLightBitmaps[21] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg021, options);
            countDownLightBitmaps[22] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg022, options);
            countDownLightBitmaps[23] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg023, options);
            countDownLightBitmaps[24] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg024, options);
            countDownLightBitmaps[25] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg025, options);
            countDownLightBitmaps[26] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg026, options);
            countDownLightBitmaps[27] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg027, options);
            countDownLightBitmaps[28] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_down_bg028, options);
            countDownLightBitmaps[29] = countDownLightBitmaps[0];

            countDownLightSprite = new AnimationFrameSprite(countDownLightBitmaps, 0.033f);
            yinweiniBitmap = BitmapFactory.decodeResource(res, R.drawable.music_love_yinweini, options);
            yinweiniLightBitmap = BitmapFactory.decodeResource(res, R.drawable.music_love_yinweini_light);

            // Created before countTime, so a non-null countTime in drawStateCountDown means
            // countPaint already exists.
            countPaint = new Paint();

            options.inSampleSize = 2;
            if (this.countTime == null) {
                this.countTime = new Bitmap[COUNT_DOWN_MAX_SECOND];
                countTime[0] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_5, options);
                countTime[1] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_4, options);
                countTime[2] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_3, options);
                countTime[3] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_2, options);
                countTime[4] = BitmapFactory.decodeResource(res, R.drawable.music_love_count_1, options);
            }
            // Set only after every decode has run, so a load that stops part-way is repeated on
            // the next startAnimation.
            animationFrameLoaded = true;
        }
    }


    /**
     * 画空心文字
     *
     * @param canvas
     * @param paint
     * @param text
     * @param x
     * @param y
     * @param strokeColor 描边颜色
     * @param textShader  填充颜色
     * @param alpha       透明度
     */
    private static final void drawStrokeContent(Canvas canvas, Paint paint,
                                                String text, float x, float y, int strokeColor,
                                                android.graphics.Shader textShader, float alpha) {
        // Draws the text twice at the same point: first a 2 px outline in strokeColor with no
        // shader, then a fill painted by textShader. The alpha is set after setColor because
        // setColor also replaces the paint's alpha with the colour's own. The paint is left in
        // fill style with the shader still set.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setShader(null);
        paint.setColor(strokeColor);
        paint.setAlpha((int) (alpha * 255));
        canvas.drawText(text, x, y, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(textShader);
        paint.setAlpha((int) (alpha * 255));
        canvas.drawText(text, x, y, paint);
    }

    /**
     * stop和clearDrawingAnimation两个组合调用
     * 为了在原子操作状态,停止动画
     */
    private final void stop() {
        // Only clears the flags; timers, alphas and bitmaps keep their values until the next begin
        // method resets them.
        drawStateCountDown = false;
        drawStateShowLight = false;
        drawStateTitle = false;
    }

    @Override
    public final synchronized void stopAndClear() {
        // Only records the request; the phases keep running until the next present or
        // startAnimation clears them under the lock.
        stopAndClear = true;
    }

    private final void processStopAndClear() {
        // Resetting the flag after clearing means one request stops the current run and does not
        // affect later ones.
        if (stopAndClear) {
            this.clearDrawingAnimation();
            stopAndClear = false;
        }
    }

    @Override
    public void clearDrawingAnimation() {
        // Stops all phases at once instead of waiting for present; unlike stopAndClear, this
        // method is not synchronized.
        stop();
    }

}
