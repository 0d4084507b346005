/*
 * Runs a timed gift banner as a small state machine that update advances and present draws.
 * makeZhongQingTitle must come first: init caches the bitmaps, resets the counters and enters
 * STATE_ENTER, while the gift audio is handed to TaskRunner. The banner slides in from the right
 * and holds for five one-second ticks with a countdown subtitle and a rising people count. It then
 * shows a centred countdown of five more ticks, returns to STATE_IDLE and calls the end listener.
 * stopAndClear drops it to idle on the next draw without calling the listener.
 */
package com.lorrarex.kratos.animation;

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
import com.lorrarex.kratos.data.api.AudioPlayTask;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.MediaPlayHelper;
import com.lorrarex.kratos.util.TaskRunner;

public class ZhongQingTitleAnimation implements AnimationInterface {

    /**
     * Number of one-second ticks in both the show phase and the countdown phase. It is also the
     * length that present and presentCountTime require of giftCount and countTime before indexing
     * them.
     */
    private static final int MAX_SECOND = 5;

    //初始态
    private static final int STATE_IDLE = 0;
    //进入动画
    private static final int STATE_ENTER = 1;
    //等待动画
    private static final int STATE_SHOW = 2;
    //计时动画
    private static final int STATE_SHOW_COUNT_TIME = 3;

    /**
     * Holds one of the STATE_ constants. update moves it from ENTER to SHOW to SHOW_COUNT_TIME to
     * IDLE, and present picks what to draw from it.
     */
    int state;

    //总的状态时间
    float totalStateTime;
    //状态时间
    float stateTime;
    /**
     * Horizontal centre of the banner. init starts it at the screen width, and the enter phase
     * slides it left to the screen middle.
     */
    float centerX;
    /**
     * Set only in the constructor, so the vertical gradients that present builds once stay aligned
     * while only x moves.
     */
    float centerY;
    float centerXSpeed;
    int peopleNum;
    /**
     * Target for peopleNum. init takes it from data.circularCount, replacing the constructor's
     * 80000.
     */
    int maxPeople;
    String title;
    String peopleNumStr;
    String peopleNumStrFormat;
    Bitmap bgBitmap;
    Bitmap smallBgBitmap;
    String subtitle;
    String subtitleFormat;
    Paint drawPaint;
    TextPaint titlePaint;
    TextPaint subtitlePaint;
    Paint countPaint;
    Typeface typeface;
    TextPaint peoplePaint;
    Bitmap[] giftCount;
    LinearGradient peopleShader;
    LinearGradient titleShader;
    LinearGradient subtitleShader;
    int screenWidth;

    float countTimeX;
    float countTimeY;
    Bitmap[] countTime;

    float drawAlpha;
    /**
     * A 1-based tick counter within the current phase. Both draw paths clamp it to MAX_SECOND
     * before using showSecond - 1 as an index.
     */
    int showSecond;
    /**
     * System.nanoTime of the last tick. Ticks follow the wall clock, while scale, alpha and the
     * people count follow the summed deltaTime.
     */
    long showTime;

    Paint secondPaint;
    /**
     * secondAlpha and secondScale give the gift badge a pop on each tick: the badge jumps to scale
     * 1.5, shrinks back to 1, then fades out.
     */
    float secondAlpha;
    float secondScale;

    AnimationSprite countSprite;

    private static class AnimationSprite {
        Bitmap[] frames;
        float frameTime;

        public AnimationSprite(Bitmap[] frames, float frameTime) {
            this.frames = frames;
            this.frameTime = frameTime;
        }

        /**
         * frameNumber is stateTime divided by frameTime. With 29 frames of 1/29 s and a stateTime
         * of 1.5, that gives 43, which looping wraps to 14 and non-looping clamps to 28.
         */
        public Bitmap getFrame(float stateTime, boolean loop) {
            int frameNumber = (int) (stateTime / frameTime);
            if (loop) {
                frameNumber = frameNumber % frames.length;
            } else {
                frameNumber = Math.min(frameNumber, frames.length - 1);
            }
            return frames[frameNumber];
        }
    }


    public ZhongQingTitleAnimation() {
        state = STATE_IDLE;
        drawPaint = new Paint();
        titlePaint = new TextPaint();
        secondPaint = new Paint();
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
        titlePaint.setTypeface(typeface);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        countPaint = new Paint();
        subtitlePaint = new TextPaint();
        subtitlePaint.setTypeface(typeface);
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setTextAlign(Paint.Align.CENTER);
        subtitleFormat = KratosApplication.getAppContext().getString(R.string.king_gift_subtitle);
        subtitle = String.format(subtitleFormat, 1);
        peoplePaint = new TextPaint();
        peoplePaint.setAntiAlias(true);
        peoplePaint.setTypeface(typeface);
        peoplePaint.setTextAlign(Paint.Align.CENTER);
        peopleNumStrFormat = KratosApplication.getAppContext().getString(R.string.king_gift_num_people);
        peopleNumStr = String.format(peopleNumStrFormat, 1);
        titlePaint.setTextSize(DisplayUtil.dpToPx(12));
        subtitlePaint.setTextSize(DisplayUtil.dpToPx(24));
        peoplePaint.setTextSize(DisplayUtil.dpToPx(9));
        centerX = 0;
        centerY = DisplayUtil.getScreenHeight() / 3;
        centerXSpeed = 0;
        stateTime = 0;
        totalStateTime = 0;
        countTimeX = DisplayUtil.getScreenWidth() / 2;
        // 100dp above the screen middle. presentCountTime scales the sprite 1.8 times around this
        // point.
        countTimeY = DisplayUtil.getScreenHeight() / 2 - DisplayUtil.dpToPx(100);
        title = "";
        maxPeople = 80000;
        peopleNum = 0;
        showSecond = 1;
        screenWidth = DisplayUtil.getScreenWidth();
    }

    private final void init(PropsShowData data) {
        // The banner starts centred on the right screen edge. At half a screen width per second,
        // the slide to the middle takes about one second.
        centerX = DisplayUtil.getScreenWidth();
        drawAlpha = 0.0f;
        showSecond = 1;
        maxPeople = data.circularCount;
        peopleNum = 0;
        if (data.prompt != null) {
            title = data.prompt;
        } else {
            String fromUserNick = data.getFromUserNick();
            // Without a prompt the title is the sender's nickname alone.
            title = String.valueOf(fromUserNick);
        }
        subtitle = String.format(subtitleFormat, 1);
        peopleNumStr = String.format(peopleNumStrFormat, 1);
        Resources resources = KratosApplication.getAppContext().getResources();
        // These checks mean the bitmaps are decoded on the first init only and reused by later
        // runs.
        if (bgBitmap == null) {
            bgBitmap = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_gift_bg);
            smallBgBitmap = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_gift_s_bg);
        }
        if (giftCount == null) {
            giftCount = new Bitmap[5];
            Bitmap giftCount_5 = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_gift_5);
            Bitmap giftCount_4 = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_gift_4);
            Bitmap giftCount_3 = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_gift_3);
            Bitmap giftCount_2 = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_gift_2);
            Bitmap giftCount_1 = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_gift_1);
            // Filled in reverse of the drawable suffixes, so showSecond 1 selects the drawable
            // named _5 and showSecond 5 the one named _1.
            giftCount[0] = giftCount_5;
            giftCount[1] = giftCount_4;
            giftCount[2] = giftCount_3;
            giftCount[3] = giftCount_2;
            giftCount[4] = giftCount_1;
        }

        if (countTime == null) {
            countTime = new Bitmap[5];
            Bitmap countTime_5 = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_5);
            Bitmap countTime_4 = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_4);
            Bitmap countTime_3 = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_3);
            Bitmap countTime_2 = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_2);
            Bitmap countTime_1 = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_1);
            countTime[0] = countTime_5;
            countTime[1] = countTime_4;
            countTime[2] = countTime_3;
            countTime[3] = countTime_2;
            countTime[4] = countTime_1;
        }
        // Shortened in the middle to fit 90% of the screen width at the title paint's size, so
        // long titles keep both ends.
        title = (String) TextUtils.ellipsize(title, titlePaint, screenWidth * 9f / 10f, TextUtils.TruncateAt.MIDDLE);
        if (countSprite == null) {
            Bitmap[] countSpriteBitmaps = new Bitmap[29];
            Bitmap[] bitmaps = countSpriteBitmaps;
            Bitmap bitmap22 = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_22);
            bitmaps[0] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_1);
            bitmaps[1] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_2);
            bitmaps[2] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_3);
            bitmaps[3] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_4);
            bitmaps[4] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_5);
            bitmaps[5] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_6);
            bitmaps[6] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_7);
            bitmaps[7] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_8);
            bitmaps[8] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_9);
            bitmaps[9] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_10);
            bitmaps[10] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_11);
            bitmaps[11] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_12);
            bitmaps[12] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_13);
            bitmaps[13] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_14);
            bitmaps[14] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_15);
            bitmaps[15] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_16);
            bitmaps[16] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_17);
            bitmaps[17] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_18);
            bitmaps[18] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_19);
            bitmaps[19] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_20);
            bitmaps[20] = BitmapFactory.decodeResource(resources, R.drawable.zhongqing_count_gift_21);
            // Frames 21 to 28 repeat one bitmap, so in each loop the last eight frames, about 0.28
            // s, hold still.
            bitmaps[21] = bitmap22;
            bitmaps[22] = bitmap22;
            bitmaps[23] = bitmap22;
            bitmaps[24] = bitmap22;
            bitmaps[25] = bitmap22;
            bitmaps[26] = bitmap22;
            bitmaps[27] = bitmap22;
            bitmaps[28] = bitmap22;
            // 29 frames at 1/29 s each make one loop last one second, matching a countdown tick.
            countSprite = new AnimationSprite(countSpriteBitmaps, 1f / countSpriteBitmaps.length);
        }

        state = STATE_ENTER;
        totalStateTime = 0;
        stateTime = 0;
    }

    @Override
    public void present(Canvas canvas, float deltaTime) {
        // Stopping resets to idle without calling the end listener, and this frame draws nothing.
        if (stopAndClear) {
            state = STATE_IDLE;
            processStopAndClear();
        } else {
            if (state == STATE_IDLE) {
                //do nothing
            } else if (state == STATE_SHOW_COUNT_TIME) {
                presentCountTime(canvas, deltaTime);
            } else if (bgBitmap != null) {
                canvas.drawBitmap(bgBitmap, centerX - bgBitmap.getWidth() / 2, centerY - bgBitmap.getHeight() / 2, drawPaint);
                float titleCenterX = centerX;
                //参照bg的位置
                float titleCenterY = centerY - DisplayUtil.dpToPx(5);
                // Built only on the first draw. The gradient is vertical and centerY never
                // changes, so it stays valid as the banner moves sideways.
                if (titleShader == null) {
                    Paint.FontMetrics fontMetrics = titlePaint.getFontMetrics();
                    float fontHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
                    titleShader = new LinearGradient(titleCenterX, titleCenterY - fontHeight, titleCenterX, titleCenterY, 0xffffe2f2, 0xffff48b0, Shader.TileMode.CLAMP);
                }
                drawStrokeContent(canvas, titlePaint, title, titleCenterX, titleCenterY, 0xffff48b0, titleShader, drawAlpha);
                Paint.FontMetrics fontMetrics = subtitlePaint.getFontMetrics();
                float fontHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
                float subtitleCenterX = titleCenterX;
                // The subtitle baseline sits one subtitle line height below the title baseline.
                float subtitleCenterY = titleCenterY + fontHeight;
                if (subtitleShader == null) {
                    subtitleShader = new LinearGradient(subtitleCenterX, subtitleCenterY - fontHeight, subtitleCenterX, subtitleCenterY, 0xffffe2f2, 0xffff48b0, Shader.TileMode.CLAMP);
                }
                drawStrokeContent(canvas, subtitlePaint, subtitle, subtitleCenterX, subtitleCenterY, 0xffff48b0, subtitleShader, drawAlpha);
                if (giftCount != null && giftCount.length == MAX_SECOND) {
                    // The badge sits at the top-right corner of the background and is scaled
                    // around its own centre by secondScale. Before the first tick, secondScale and
                    // secondAlpha are still 0 unless an earlier run set them.
                    int giftIndex = showSecond > MAX_SECOND ? MAX_SECOND : showSecond;
                    Bitmap bitmap = giftCount[giftIndex - 1];
                    if (bitmap != null) {
                        float x = centerX + bgBitmap.getWidth() / 2 - bitmap.getWidth();
                        float y = centerY - bgBitmap.getHeight() / 2;
                        canvas.save();
                        canvas.scale(secondScale, secondScale, x + bitmap.getWidth() / 2, y + bitmap.getHeight() / 2);
                        canvas.drawBitmap(bitmap, x, y, secondPaint);
                        canvas.restore();
                    }
                }
                if (smallBgBitmap != null) {
                    // The small panel is right-aligned to the background and centred on its bottom
                    // edge. The people text baseline goes a third of a line below the panel
                    // centre.
                    float x = centerX + bgBitmap.getWidth() / 2 - smallBgBitmap.getWidth();
                    float y = centerY + bgBitmap.getHeight() / 2 - smallBgBitmap.getHeight() / 2;
                    canvas.drawBitmap(smallBgBitmap, x, y, drawPaint);
                    Paint.FontMetrics peopleMetrics = peoplePaint.getFontMetrics();
                    float peopleHeight = (float) Math.ceil(peopleMetrics.descent - peopleMetrics.ascent);
                    float peopleTitleCenterX = x + smallBgBitmap.getWidth() / 2;
                    float peopleTitleCenterY = y + smallBgBitmap.getHeight() / 2 + peopleHeight / 3;
                    if (peopleShader == null) {
                        peopleShader = new LinearGradient(
                                peopleTitleCenterX,
                                peopleTitleCenterY - peopleHeight,
                                peopleTitleCenterX,
                                peopleTitleCenterY,
                                0xff901864, 0xff901864, Shader.TileMode.CLAMP);
                    }
                    drawStrokeContent(canvas, peoplePaint, peopleNumStr, peopleTitleCenterX, peopleTitleCenterY, 0xff901864, peopleShader, drawAlpha);
                }
            }
        }

    }

    private final void presentCountTime(Canvas canvas, float deltaTime) {
        int countTimeIndex = MAX_SECOND;
        if (countTime != null && countTime.length == MAX_SECOND) {
            // For example, showSecond 3 selects countTime[2]. The sprite frame depends on
            // stateTime, which update resets to 0 on entering this phase.
            countTimeIndex = showSecond > MAX_SECOND ? MAX_SECOND : showSecond;
            Bitmap bitmap = countTime[countTimeIndex - 1];
            if (bitmap != null && countSprite != null) {
                // The sprite is drawn first and enlarged 1.8 times, and the countdown bitmap goes
                // on top at normal size.
                Bitmap frame = countSprite.getFrame(stateTime, true);
                if (frame != null) {
                    canvas.save();
                    canvas.scale(1.8f, 1.8f, countTimeX, countTimeY);
                    canvas.drawBitmap(frame, countTimeX - frame.getWidth() / 2, countTimeY - frame.getHeight() / 2, countPaint);
                    canvas.restore();
                }
                canvas.drawBitmap(bitmap, countTimeX - bitmap.getWidth() / 2, countTimeY - bitmap.getHeight() / 2, countPaint);
            }
        }
    }

    @Override
    public void update(float deltaTime) {
        if (state != STATE_IDLE) {
            totalStateTime += deltaTime;
            stateTime += deltaTime;
            if (state == STATE_ENTER) {
                // Moves half the screen width per second.
                centerXSpeed = DisplayUtil.getScreenWidth() / 2;
                centerX -= centerXSpeed * deltaTime;
                float middleX = DisplayUtil.getScreenWidth() / 2;
                if (centerX <= middleX) {
                    centerX = middleX;
                    state = STATE_SHOW;
                    stateTime = 0;
                    showTime = System.nanoTime();
                }

                // Opacity follows position. With a width of 1080 the middle is 540; after 0.5 s
                // centerX is 810, so drawAlpha is 2 - 1.5 = 0.5 and alpha is 127. The clamp above
                // makes it exactly 1 at the middle.
                drawAlpha = 2 - centerX / middleX;
                int alpha = (int) (255 * drawAlpha);
                drawPaint.setAlpha(alpha);
                titlePaint.setAlpha(alpha);
                subtitlePaint.setAlpha(alpha);
                peoplePaint.setAlpha(alpha);
                secondPaint.setAlpha(alpha);
            } else if (state == STATE_SHOW) {
                long currentTime = System.nanoTime();
                float time = (currentTime - showTime) / 1e9f;
                // Once a full second has passed, showSecond advances. When it passes 5 the banner
                // hands over to the countdown phase with showSecond back at 1.
                if (time >= 1) {
                    showTime = System.nanoTime();
                    showSecond++;
                    if (showSecond > MAX_SECOND) {
                        state = STATE_SHOW_COUNT_TIME;
                        stateTime = 0;
                        showTime = System.nanoTime();
                        showSecond = 1;
                    }
                    secondAlpha = 1;
                    secondScale = 1.5f;
                }
                // Scale drops at 5/3 per second, from 1.5 to 1 in 0.3 s. Only then does alpha fall
                // at 5/3.5 per second, from 1 to 0 in 0.7 s, so one pop and fade fills a
                // one-second tick.
                float scaleValue = 5f / 3;
                secondScale -= deltaTime * scaleValue;
                if (secondScale < 1) {
                    secondScale = 1;
                }
                if (secondScale == 1) {
                    float rate = 5f / 3.5f;
                    secondAlpha -= deltaTime * rate;
                    if (secondAlpha < 0) {
                        secondAlpha = 0;
                    }
                }
                int secondAlphaInt = (int) (secondAlpha * 255);
                secondPaint.setAlpha(secondAlphaInt);
                // The subtitle counts down: showSecond 1 gives 5 and showSecond 5 gives 1.
                subtitle = String.format(subtitleFormat, MAX_SECOND - showSecond + 1);
                // Adds a fifth of maxPeople per second, scaled by frame time, with at least 1 per
                // frame. With maxPeople 80000 and deltaTime 0.016 that is 256 per frame, so the
                // target is reached in about the five-second hold; the clamp below stops
                // overshoot.
                int addPeopleNum = (int) (maxPeople / (float) MAX_SECOND * deltaTime);
                addPeopleNum = addPeopleNum <= 0 ? 1 : addPeopleNum;
                peopleNum += addPeopleNum;
                if (peopleNum > maxPeople) {
                    peopleNum = maxPeople;
                }
                peopleNumStr = String.format(peopleNumStrFormat, peopleNum);
            } else if (state == STATE_SHOW_COUNT_TIME) {
                long currentTime = System.nanoTime();
                float time = (currentTime - showTime) / 1e9f;
                if (time >= 1) {
                    showTime = System.nanoTime();
                    showSecond++;
                    // After the fifth countdown tick the machine goes idle, so present stops
                    // drawing, and timeEnd notifies the listener once.
                    if (showSecond > MAX_SECOND) {
                        showSecond = MAX_SECOND;
                        state = STATE_IDLE;
                        timeEnd();
                    }
                }
            }
        }
    }

    @Override
    public void clearDrawingAnimation() {

    }

    private AnimationEndListener animationEndListener;

    public void makeZhongQingTitle(final PropsShowData data, final AnimationEndListener endListener) {
        // init runs before the audio task is queued and before the listener is stored. The
        // listener is read only by timeEnd, which fires after both phases.
        init(data);
        TaskRunner.execute(() -> {
            ProcessGiftUtils instance = ProcessGiftUtils.getInstance();
            AudioPlayTask audioPlayTask = instance.processMusic(data.getAudio(), data.type);
            MediaPlayHelper.getInstance().attachCompletionListener();
            MediaPlayHelper.getInstance().play(audioPlayTask);
        });
        animationEndListener = endListener;
    }

    private final void timeEnd() {
        if (animationEndListener != null) {
            animationEndListener.onAnimEnd();
        }
    }

    /**
     * Draws the text twice at the same point: first a 2-pixel outline in the solid colour with no
     * shader, then the fill with the shader. Alpha is set after setColor because setColor replaces
     * it with the colour's own alpha. The paint is left in FILL style with the shader set.
     */
    private static final void drawStrokeContent(Canvas canvas, Paint paint, String text, float x, float y, int color, Shader shader, float alpha) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setShader(null);
        paint.setColor(color);
        paint.setAlpha((int) (255 * alpha));
        canvas.drawText(text, x, y, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        paint.setAlpha((int) (255 * alpha));
        canvas.drawText(text, x, y, paint);
    }

    private boolean stopAndClear;

    @Override
    public void stopAndClear() {
        stopAndClear = true;
    }

    /**
     * present has already set the state to idle. Resetting the flag lets the next
     * makeZhongQingTitle run draw again.
     */
    private final void processStopAndClear() {
        if (stopAndClear) {
            clearDrawingAnimation();
            stopAndClear = false;
        }
    }
}
