/*
 * Canvas-drawn king gift banner that slides in from the right, then runs a five-step countdown
 * while a people counter climbs toward a target. makeKingGift resets state through init, hands the
 * gift's audio to MediaPlayHelper via TaskRunner and keeps the end listener. The host then calls
 * update and present each frame. State runs STATE_ENTER, then STATE_SHOW, then STATE_IDLE, and
 * reaching idle through stop() fires the listener. stopAndClear only sets a flag, which present
 * consumes at the start of the next draw.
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
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.MediaPlayHelper;
import com.lorrarex.kratos.util.TaskRunner;

public class KingGiftAnimation implements AnimationInterface{
    private static final int STATE_IDLE = 0;
    private static final int STATE_ENTER = 1;
    private static final int STATE_SHOW = 2;

    /**
     * Number of countdown steps. It is also the size of giftCount and the number of seconds over
     * which the people count ramps up to maxPeople.
     */
    private static final int MAX_SECOND = 5;

    int state = STATE_IDLE;
    float drawAlpha;
    float totalStateTime = 0.0f;

    float centerX = 0.0f;
    /**
     * Set once at construction to a third of the screen height. The cached gradient shaders take
     * their y coordinates from it on the first draw.
     */
    float centerY = DisplayUtil.getScreenHeight() / 3;
    float centerXSpeed = 0;

    String title = "";
    int showSecond = 1;
    int maxPeople = 80000;//最大次数

    Bitmap bgBitmap;//背景
    Bitmap smallBgBitmap;//小背景(人数)
    Bitmap[] giftCount;

    private AnimationEndListener animationEndListener;
    private boolean stopAndClear;//停止并清除接口

    public KingGiftAnimation(){
        state = STATE_IDLE;
        // titlePaint already exists here because field initializers run before the constructor
        // body, even though its declaration sits at the end of the class.
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
        titlePaint.setTypeface(typeface);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);

        subtitlePaint = new TextPaint();
        subtitlePaint.setTypeface(typeface);
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setTextAlign(Paint.Align.CENTER);
        // The format strings are loaded once here, and init and update format them with the
        // current countdown value and people count.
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
    }

    private final void init(PropsShowData showData){
        state = STATE_ENTER;
        // Starting centerX at the full screen width puts the banner's center on the right edge, so
        // the slide begins half off screen.
        centerX = DisplayUtil.getScreenWidth();
        drawAlpha = 0f;
        totalStateTime = 0;

        showSecond = 1;
        maxPeople = showData.circularCount;
        peopleNum = 0;

        title = showData.prompt;
        subtitle = String.format(subtitleFormat, 1);
        peopleNumStr = String.format(peopleNumStrFormat, 1);

        Resources resources = KratosApplication.getAppContext().getResources();
        // Bitmaps are decoded only on the first run and reused by later runs. bgBitmap must load,
        // because the ellipsize below and present both read its width.
        if(bgBitmap == null) {
            bgBitmap = BitmapFactory.decodeResource(resources, R.drawable.king_gift_bg);
            smallBgBitmap = BitmapFactory.decodeResource(resources, R.drawable.king_gift_s_bg);
        }

        if(giftCount == null){
            // Images are stored from 5 down to 1, so index showSecond - 1 gives the remaining
            // count: showSecond 1 shows king_gift_5 and showSecond 5 shows king_gift_1.
            giftCount = new Bitmap[MAX_SECOND];
            giftCount[0] = BitmapFactory.decodeResource(resources, R.drawable.king_gift_5);
            giftCount[1] = BitmapFactory.decodeResource(resources, R.drawable.king_gift_4);
            giftCount[2] = BitmapFactory.decodeResource(resources, R.drawable.king_gift_3);
            giftCount[3] = BitmapFactory.decodeResource(resources, R.drawable.king_gift_2);
            giftCount[4] = BitmapFactory.decodeResource(resources, R.drawable.king_gift_1);
        }

        // Shortens the prompt in the middle with an ellipsis so it fits the background's width at
        // the title paint's text size.
        title = (String) TextUtils.ellipsize(title, titlePaint, bgBitmap.getWidth(), TextUtils.TruncateAt
                .MIDDLE);
    }

    Paint drawPaint = new Paint();
    @Override
    public void present(Canvas canvas, float deltaTime) {
        // Applies a pending stopAndClear before anything is drawn, so a stop requested between
        // frames takes effect at the next draw.
        processStopAndClear();
        if(state != STATE_IDLE && bgBitmap != null){
            canvas.drawBitmap(bgBitmap, centerX - (bgBitmap.getWidth() / 2), centerY - (bgBitmap.getHeight() / 2), drawPaint);

            float x = centerX;
            float y = centerY - DisplayUtil.dpToPx(5);
            // The gradients are vertical, with the same x at both ends, and are built once from
            // the first frame's baselines. Because centerY is not reassigned after construction,
            // the horizontal slide does not shift them.
            if(titleShader == null){
                Paint.FontMetrics fm = titlePaint.getFontMetrics();
                float TextHeight = (float) Math.ceil(fm.descent - fm.ascent);
                titleShader = new LinearGradient(x, y - TextHeight, x, y, 0xFFF9EFB4, 0xFFD38F16, Shader.TileMode.CLAMP);
            }
            drawStrokeContent(canvas, titlePaint, title, x, y, 0xFFFF0000, titleShader, drawAlpha);

            Paint.FontMetrics fm = subtitlePaint.getFontMetrics();
            float TextHeight = (float) Math.ceil(fm.descent - fm.ascent);
            // The subtitle baseline sits one full text height (descent minus ascent, rounded up)
            // below the title baseline.
            y += TextHeight;
            if(subtitleShader == null){
                subtitleShader = new LinearGradient(x, y - TextHeight, x, y, 0xFFFFD297, 0xFFD2763F, Shader.TileMode.CLAMP);
            }
            drawStrokeContent(canvas, subtitlePaint, subtitle, x, y, 0xFF733609, subtitleShader, drawAlpha);

            if(giftCount != null && giftCount.length == MAX_SECOND) {
                // Clamps to MAX_SECOND and then shifts to a zero-based index, so a showSecond of 6
                // would still read giftCount[4].
                int second = showSecond;
                if(second > MAX_SECOND){
                    second = MAX_SECOND;
                }
                second -= 1;

                Bitmap bitmap = giftCount[second];
                if(bitmap != null){
                    // Right-aligns the count image with the background's right edge and top-aligns
                    // it with its top edge, then scales it about its own center by secondScale.
                    x = centerX + (bgBitmap.getWidth() / 2) - bitmap.getWidth();
                    y = centerY - (bgBitmap.getHeight() / 2);
                    canvas.save();
                    canvas.scale(secondScale, secondScale, x + (bitmap.getWidth() / 2), y + (bitmap.getHeight() / 2));
                    canvas.drawBitmap(bitmap, x, y, secondPaint);
                    canvas.restore();
                }
            }

            if(smallBgBitmap != null){
                // The people badge is right-aligned with the background and centered vertically on
                // the background's bottom edge.
                x = centerX + (bgBitmap.getWidth() / 2) - smallBgBitmap.getWidth();
                y = centerY + (bgBitmap.getHeight() / 2) - smallBgBitmap.getHeight() / 2;

                canvas.drawBitmap(smallBgBitmap, x, y, drawPaint);

                fm = peoplePaint.getFontMetrics();
                TextHeight = (float) Math.ceil(fm.descent - fm.ascent);

                x += smallBgBitmap.getWidth() / 2;
                // Centers the text in the badge. Adding a third of the text height to the badge's
                // middle roughly turns that vertical center into a baseline.
                y += (smallBgBitmap.getHeight() / 2) + TextHeight / 3f;

                if(peopleShader == null){
                    peopleShader = new LinearGradient(x, y - TextHeight, x, y, 0xFF2E1002, 0xFF76370E, Shader.TileMode.CLAMP);
                }
                drawStrokeContent(canvas, peoplePaint, peopleNumStr, x, y, 0xFF733609, peopleShader, drawAlpha);
            }
        }
    }

    @Override
    public void update(float deltaTime) {
        if(state == STATE_IDLE){
            return;
        }

        totalStateTime += deltaTime;
        if(state == STATE_ENTER){//入场移动
            // Speed is half the screen width per second and the slide covers half the screen
            // width, so the entry takes about one second.
            centerXSpeed = DisplayUtil.getScreenWidth()/2;
            centerX -= centerXSpeed * deltaTime;

            float endX = DisplayUtil.getScreenWidth()/2;
            if(centerX <= endX){
                centerX = endX;
                state = STATE_SHOW;
                showTime = System.nanoTime();
            }

            //移动透明度
            drawAlpha = 2f - (centerX / endX);
            int alpha = (int) (drawAlpha * 255);
            drawPaint.setAlpha(alpha);
            titlePaint.setAlpha(alpha);
            subtitlePaint.setAlpha(alpha);
            peoplePaint.setAlpha(alpha);
            secondPaint.setAlpha(alpha);
        }else if(state == STATE_SHOW){//统计数字显示

            //时间
            long time = System.nanoTime();
            // Measures from showTime with System.nanoTime rather than deltaTime, so countdown
            // steps follow wall-clock time starting from the moment the slide ended.
            float delta = (time - showTime) / 1000000000.0f;
            if(delta >= 1.0f){//一秒成长一次数字
                showTime = System.nanoTime();
                showSecond += 1;
                if(showSecond > MAX_SECOND){
                    // After the fifth step the animation stops and the listener fires, but the
                    // rest of this branch still runs once more in the same frame.
                    stop();
                }
                secondAlpha = 1f;
                // Each step restarts the pop. Scale 1.5 shrinks at 1/0.6 per second and reaches 1
                // after 0.3 s. Alpha then fades from 1 at 1/0.7 per second and reaches 0 after
                // another 0.7 s, filling the one-second step.
                secondScale = 1.5f;
            }

            //缩放时间
            secondScale -= (1.0f / 0.6f) * deltaTime;
            if(secondScale < 1f){
                secondScale = 1f;
            }

            if(secondScale == 1f){//透明度
                secondAlpha -= (1f/0.7f) * deltaTime;
                if(secondAlpha < 0){
                    secondAlpha = 0;
                }
            }
            secondPaint.setAlpha((int) (secondAlpha * 255));

            // Shows the remaining count: showSecond 1 gives 5 and showSecond 5 gives 1.
            subtitle = String.format(subtitleFormat, MAX_SECOND - showSecond + 1);

            //人数
            int num = (int) ((maxPeople/(float)MAX_SECOND) * deltaTime);
            if(num <= 0){
                num = 1;
            }
            peopleNum += num;
            if(peopleNum > maxPeople){
                peopleNum = maxPeople;
            }
            peopleNumStr = String.format(peopleNumStrFormat, peopleNum);
        }
    }

    /**
     * 动画倒计时结束，结束动画
     */
    private final void stop(){
        // Also reached from clearDrawingAnimation, so the listener is notified on a forced stop
        // too, even when the animation was already idle.
        showSecond = MAX_SECOND;
        state = STATE_IDLE;
        timeEnd();
    }

    /**
     * 停止并强制删除动画（在下一次绘制时处理）
     */
    @Override
    public final void stopAndClear(){
        stopAndClear = true;
    }

    /**
     * 处理强制停止和删除
     */
    private final void processStopAndClear(){
        if(stopAndClear){
            clearDrawingAnimation();
            stopAndClear = false;
        }
    }

    /**
     * 删除当前动画
     */
    @Override
    public void clearDrawingAnimation() {
        stop();
    }

    public void makeKingGift(PropsShowData showData, AnimationEndListener listener) {
        // init runs before the listener is stored, so the new run's state is in place on the
        // calling thread while audio lookup and playback go to TaskRunner.
        init(showData);
        TaskRunner.execute(()->{
            MediaPlayHelper.getInstance().playFromSource(ProcessGiftUtils.getInstance().processMusic(showData.getAudio(), ShowGiftsQuery.GiftAnimType.KING_GIFT.getValue()));
        });
        animationEndListener = listener;
    }

    private final void timeEnd() {
        if(animationEndListener != null){
            animationEndListener.onAnimEnd();
        }
    }

    /**
     * 绘制文字（带描边的渐变文字效果）
     * @param c 画布
     * @param paint 画笔
     * @param content 内容
     * @param x 坐标X
     * @param y 坐标Y
     * @param strokeColor 描边颜色
     * @param shader 渐变
     * @param alpha 透明度
     */
    private static final void drawStrokeContent(Canvas c, Paint paint, String content, float x, float y, int strokeColor, Shader shader, float alpha){
        //描边都是同一种颜色
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        // Clearing the shader makes the outline use the solid strokeColor. The fill pass below
        // sets the gradient back, and it stays on the paint until the next call.
        paint.setShader(null);
        paint.setColor(strokeColor);
        // setColor replaces the paint's alpha with the color's own, so the fade alpha has to be
        // applied after it.
        paint.setAlpha((int) (alpha * 255));
        c.drawText(content, x, y, paint);

        //绘制主内容，内容是渐变的
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        paint.setAlpha((int) (alpha * 255));
        c.drawText(content, x, y, paint);
    }

    /**
     * Nanosecond timestamp of the last countdown step, compared against System.nanoTime in update.
     */
    long showTime;
    LinearGradient peopleShader;
    LinearGradient titleShader;
    LinearGradient subtitleShader;

    TextPaint peoplePaint;
    TextPaint titlePaint = new TextPaint();//描述
    TextPaint subtitlePaint;//副描述

    Paint secondPaint = new Paint();
    /**
     * Pop state for the countdown image: update resets and decays it on each step, and present
     * applies it through secondPaint and canvas.scale.
     */
    float secondAlpha;
    float secondScale;

    String subtitle;
    String subtitleFormat;

    String peopleNumStr;
    String peopleNumStrFormat;
    int peopleNum = 0;

    Typeface typeface;
}
