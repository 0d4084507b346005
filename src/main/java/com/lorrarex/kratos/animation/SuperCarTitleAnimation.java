/*
 * Plays a timed title effect: a light bitmap fades in at a quarter of the screen height, then a
 * two-line title (a sender name sliding in from the right and a prop name sliding in from the
 * left) fades in, pulses with an enlarged ghost copy, holds, and fades out under a second, dimmer
 * light. The public makeSuperCarTitle call restarts the state machine and may queue a multiplier
 * badge. update advances the alphas, offset and scale by elapsed seconds, and present reads those
 * same fields to draw. A stop request is only flagged, and it is carried out on the next present
 * call, so clearing happens on the drawing pass.
 */
package com.lorrarex.kratos.animation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.view.customview.explore.ExploreRange;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SuperCarTitleAnimation implements AnimationInterface {

    float centerX, centerY;

    /**
     * Starting horizontal distance of each title row from the centre. The slide speed below is
     * derived from it, so the slide always lasts TITLE_TIME whatever the screen density.
     */
    private static final float TITLE_MAX_TRSLATION_OFFSET = DisplayUtil.dpToPx(600);
    float titleOffsetX = TITLE_MAX_TRSLATION_OFFSET;//移直0的距离

    Paint lightPaint;
    Bitmap lightBitmap;

    Typeface nameTypeface;
    Typeface contentTypeface;

    TextPaint titlePaint;
    BitmapShader titleShander;
    LinearGradient titleNameShader;
    int titleTextSize = DisplayUtil.dpToPx(32);
    float titleTextHeight;
    String titleName = "....", titleContent = ".....";

    Bitmap nameBgBitmap,contentBgBitmap;

    /**
     * Both alphas are fractions from 0 to 1, scaled to 0-255 when they are set on a paint.
     */
    float titleAlpha;
    float lightAlpha;

    /**
     * Number of passes presentTitle makes: 1 draws the title normally, and 2 adds a scaled, faded
     * ghost copy on the second pass during STATE_TITLE_SCALE_SHADOW.
     */
    int titleDrawRepeat;
    float titleRepeatAlpha;
    /**
     * Sign (+1 or -1) applied to the ghost alpha step, so the ghost alpha rises to 0.25 and then
     * falls back toward 0.
     */
    int titleRepeatAlphaMirror = 1;
    float titleRepeatScale;

    private boolean isFireCar;
    private List<Exptime> exptimeList;

    //0：大星星刚入时 ，1：标题从右边移到中间，2：标题放大后逐渐消失，3：一段时间后开始渐渐消逝
    private static final int STATE_LIGHT_FIRST_IN = 0;
    private static final int STATE_TITLE_IN = 1;
    private static final int STATE_TITLE_SCALE_SHADOW = 2;
    private static final int STATE_TITLE_DISPLAY = 3;
    private static final int STATE_LIGHT_SECOND_IN = 4;
    private static final int STATE_TITLE_OUT = 5;
    private static final int STATE_END = 6;

    int state;
    float stateTime;

    private static final float LIGHT_TIME = 0.6f;//大星星缩放完成的时间
    /**
     * About 1.67 per second, so the light goes from 0 to full in 0.6 s, and from 0 to the 0.5 cap
     * of the second light in 0.3 s.
     */
    private static final float LIGHT_ALPHA_SPEED = 1.0f / LIGHT_TIME ;//大星星透明度增加的速度

    private static final float TITLE_TIME = 0.8f;//标题平移完成的时间
    /**
     * The offset divided by 0.8 s, so the slide from TITLE_MAX_TRSLATION_OFFSET to 0 ends after
     * 0.8 s, the same moment the title alpha (rising 1.25 per second) reaches 1.
     */
    private static final float TITLE_TRANLATE_SPEED = TITLE_MAX_TRSLATION_OFFSET / TITLE_TIME;//标题平移的速度
    private static final float TITLE_ALPHA_SPEED = 1.0f / TITLE_TIME;//标题透明度增加的速度

    private static final float TITLE_SCALE_SHADOW_TIME = 1.0f;//标题放大并消失完成的时间
    /**
     * The ghost scale grows from 1 to its 1.3 cap at 0.3 per second, which takes 1 s. The ghost
     * alpha climbs at 0.5 per second to 0.25 in 0.5 s and falls back over the next 0.5 s.
     */
    private static final float TITLE_SCALE_SHADOW_SCALE_SPEED = 0.3f;//标题放大的缩放速度
    private static final float TITLE_SCALE_SHADOW_ALPHA_SPEED = 0.5f;//标题透明度变化的速度

    /**
     * Seconds the title holds in STATE_TITLE_DISPLAY. It is static and the fire-car path
     * overwrites it, so a new value also applies to later titles of every instance until it is
     * overwritten again.
     */
    private static float TITLE_DISPLAY_TIME = 6.0f;//标题显示的时间

    /**
     * Set by any caller through stopAndClear and consumed by present, which then clears instead of
     * drawing for that frame.
     */
    private boolean stopAndClear;

    public SuperCarTitleAnimation(){
        init();
    }

    private final void init(){
        int screenWidth = DisplayUtil.getScreenWidth();
        int screenHeight = DisplayUtil.getScreenHeight();

        // Light and title are centred horizontally, one quarter of the screen height from the top.
        centerX = screenWidth / 2;
        centerY = screenHeight / 4;

        lightPaint = new Paint();

        titlePaint = new TextPaint();

        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));

        Paint.FontMetrics metrics = titlePaint.getFontMetrics();
        // Full line height at the 32dp text size; it sizes the content shader texture and spaces
        // the two title rows.
        titleTextHeight = metrics.bottom - metrics.top;

        Resources resources = KratosApplication.getAppContext().getResources();

        Bitmap originalTititleShanderBitmap = BitmapFactory.decodeResource(resources, R.drawable.car_title_text_bg);

        // Scales the content texture to the text height plus 12dp while keeping its aspect ratio;
        // for a 100x50 source and a target height of 60, the width becomes 120.
        float scaleHeight = titleTextHeight + DisplayUtil.dpToPx(12);
        float scaleWidth = scaleHeight / originalTititleShanderBitmap.getHeight() * originalTititleShanderBitmap.getWidth();

        Bitmap titleShaderBitmap = Bitmap.createScaledBitmap(originalTititleShanderBitmap, (int)scaleWidth, (int)scaleHeight,false);

        //以图片背景处理文字
        titleShander = new BitmapShader(titleShaderBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // Fill plus a 2px stroke thickens every glyph drawn with this paint, including the shader
        // and gradient overlays.
        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        titlePaint.setStrokeWidth(2);


        lightBitmap = BitmapFactory.decodeResource(resources, R.drawable.car_title_light);
        nameBgBitmap = BitmapFactory.decodeResource(resources, R.drawable.car_title_name_bg);
        contentBgBitmap = BitmapFactory.decodeResource(resources, R.drawable.car_title_content_bg);

        nameTypeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
        contentTypeface = FontUtils.getContentTypeface();

        exptimeList = new ArrayList<>();

        // Starts idle, so nothing is updated or drawn until makeSuperCarTitle is called.
        setState(STATE_END);
    }

    /**
     * Stores the texts and restarts the sequence from the light fade-in, replacing any title still
     * playing.
     */
    private final void makeSuperCarTitle(String titleName, String titlecontent){
        this.titleName = titleName;
        this.titleContent = titlecontent;

        setState(STATE_LIGHT_FIRST_IN);

        // Both strings are shortened in the middle to fit the width of their background bitmaps,
        // measured with whatever typeface and size titlePaint holds at the time of the call.
        this.titleName = (String) TextUtils.ellipsize(this.titleName, titlePaint,  nameBgBitmap.getWidth(), TextUtils.TruncateAt.MIDDLE);
        this.titleContent = (String) TextUtils.ellipsize(this.titleContent, titlePaint, contentBgBitmap.getWidth(), TextUtils.TruncateAt.MIDDLE);

    }

    /**
     * Fire-car variant: sets the hold time and switches the content row to the fire typeface
     * before the shared setup. Both settings remain in place after this title ends.
     */
    private final void makeSuperCarTitle(String titleName, String titlecontent, float lastTime){
        isFireCar = true;
        TITLE_DISPLAY_TIME = lastTime;
        contentTypeface = FontUtils.getFireTypeface();
        makeSuperCarTitle(titleName,titlecontent);
    }

    /**
     * A lastTime of zero or less keeps the current hold time and typeface; a positive value takes
     * the fire-car path with that hold time in seconds.
     */
    public final void makeSuperCarTitle(PropsShowData showData,String propName,float lastTime){
        if (lastTime <= 0){
            makeSuperCarTitle(showData.getFromUserNick(), propName);
        }else {
            makeSuperCarTitle(showData.getFromUserNick(), propName, lastTime);
        }

        // A positive exptimes queues a badge and posts an ExploreRange, built from exptimes - 1,
        // the prop count and 0, on the default EventBus.
        if (showData.exptimes>0){
            Exptime exptime = new Exptime(showData);
            exptimeList.add(exptime);

            ExploreRange range = new ExploreRange(showData.exptimes - 1, showData.count, 0);
            EventBus.getDefault().post(range);
        }
    }

    /**
     * Every transition zeroes stateTime. Only entering STATE_LIGHT_FIRST_IN resets the offset,
     * alphas, ghost values and pass count, so other states carry earlier values forward; for
     * example, lightAlpha enters STATE_TITLE_IN at 1 and fades out there.
     */
    private final void setState(int state){
        this.state = state;
        stateTime = 0;
        if (this.state == STATE_LIGHT_FIRST_IN){
            titleOffsetX = TITLE_MAX_TRSLATION_OFFSET;
            titleAlpha = 0;

            titleDrawRepeat = 1;
            titleRepeatScale = 1;
            titleRepeatAlpha = 0;
            titleRepeatAlphaMirror = 1;

            lightAlpha = 0;
        }
    }

    @Override
    public final void stopAndClear() {
        stopAndClear = true;
    }

    private final void processStopAndClear(){
        if (stopAndClear){

            clearDrawingAnimation();

            stopAndClear = false;
        }
    }

    @Override
    public final void clearDrawingAnimation() {
        exptimeList.clear();
        setState(STATE_END);
    }

    @Override
    public final void update(float elapsedTime) {
        // The idle state skips the step and leaves stateTime unchanged.
        if (state == STATE_END){
            return;
        }

        // stateTime is only read by STATE_TITLE_DISPLAY; the other states advance on their own
        // alpha, offset or scale values.
        stateTime += elapsedTime;
        if (state == STATE_LIGHT_FIRST_IN){

            lightAlpha += LIGHT_ALPHA_SPEED * elapsedTime;
            if (lightAlpha >= 1.0f){
                lightAlpha = 1.0f;
                setState(STATE_TITLE_IN);
            }
        }else if (state == STATE_TITLE_IN){

            // The light fades during the title slide at the same 1.67 per second it rose, reaching
            // 0 after 0.6 s of the 0.8 s slide.
            lightAlpha -= LIGHT_ALPHA_SPEED * elapsedTime;
            if (lightAlpha < 0){
                lightAlpha = 0;
            }

            titleAlpha += TITLE_ALPHA_SPEED * elapsedTime;
            if (titleAlpha >= 1){
                titleAlpha = 1;
            }

            titleOffsetX -= TITLE_TRANLATE_SPEED * elapsedTime;

            // The offset can overshoot below zero within one step, so it is clamped before the
            // ghost pass is switched on. titleDrawRepeat is set before setState because setState
            // does not reset it for this state.
            if (titleOffsetX <= 0){
                titleOffsetX = 0;
                titleDrawRepeat = 2;
                setState(STATE_TITLE_SCALE_SHADOW);
            }

        }else if (state == STATE_TITLE_SCALE_SHADOW){
            titleRepeatScale += TITLE_SCALE_SHADOW_SCALE_SPEED * elapsedTime;
            // Reaching the 1.3 scale ends the ghost phase after about 1 s and drops back to a
            // single pass; the alpha steps below still run on this tick.
            if (titleRepeatScale >= 1.3f){
                titleRepeatScale = 1.3f;
                titleDrawRepeat  = 1;
                setState(STATE_TITLE_DISPLAY);
            }

            // Triangle wave: with mirror at +1 the alpha climbs to 0.25, the clamp flips mirror to
            // -1, and dropping below 0 flips it back. For example, after 0.6 s the alpha is 0.25 -
            // 0.05 = 0.2.
            titleRepeatAlpha += TITLE_SCALE_SHADOW_ALPHA_SPEED * elapsedTime * titleRepeatAlphaMirror;
            if (titleRepeatAlpha >= 0.25f){
                titleRepeatAlpha = 0.25f;
                titleRepeatAlphaMirror = -1;
            }

            if (titleRepeatAlpha < 0){
                titleRepeatAlpha = 0;
                titleRepeatAlphaMirror = 1;
            }

        }else if (state == STATE_TITLE_DISPLAY){
            // stateTime was zeroed on entering this state, so this waits TITLE_DISPLAY_TIME
            // seconds, 6 by default.
            if (stateTime >= TITLE_DISPLAY_TIME){
                setState(STATE_LIGHT_SECOND_IN);
            }
        }else if (state == STATE_LIGHT_SECOND_IN){
            lightAlpha += LIGHT_ALPHA_SPEED * elapsedTime;
            // The second light only rises to half opacity, taking 0.3 s, before the title fades
            // out.
            if (lightAlpha >= 0.5f){
                lightAlpha = 0.5f;
                setState(STATE_TITLE_OUT);
            }

        }else if (state == STATE_TITLE_OUT){
            // Title alpha falls at 1.25 per second from 1, so the sequence ends 0.8 s later; the
            // light, starting at 0.5, is gone after 0.3 s.
            titleAlpha -= TITLE_ALPHA_SPEED * elapsedTime;
            if (titleAlpha <= 0f){
                titleAlpha = 0;
                setState(STATE_END);
            }

            lightAlpha -= LIGHT_ALPHA_SPEED * elapsedTime;
            if (lightAlpha <= 0){
                lightAlpha = 0;
            }
        }
    }


    @Override
    public final void present(Canvas canvas, float elapsedTime) {

        // A pending stop is carried out here, and nothing is drawn this frame, not even the badge.
        if (stopAndClear){
            processStopAndClear();
            return;
        }

        // The idle state returns before presentExptime, so a queued badge is only drawn while a
        // title sequence is running.
        if (state == STATE_END){
            return;
        }

        // The title is drawn before the light, so the light appears on top of it.
        if (state == STATE_LIGHT_FIRST_IN){
            presentLight(canvas, elapsedTime);
        }else if (state == STATE_TITLE_IN){
            presentTitle(canvas, elapsedTime);
            presentLight(canvas, elapsedTime);
        }else if (state == STATE_TITLE_SCALE_SHADOW){
            presentTitle(canvas, elapsedTime);
        }else if (state == STATE_TITLE_DISPLAY){
            presentTitle(canvas, elapsedTime);
        }else if (state == STATE_LIGHT_SECOND_IN){
            presentTitle(canvas, elapsedTime);
            presentLight(canvas, elapsedTime);
        }else if (state == STATE_TITLE_OUT){
            presentTitle(canvas, elapsedTime);
            presentLight(canvas, elapsedTime);
        }
        
        presentExptime(canvas,elapsedTime);
    }

    private final void presentLight(Canvas canvas, float elapsedTime){
        if (lightBitmap != null){
            // Centres the light bitmap on (centerX, centerY); its alpha follows lightAlpha on
            // every frame.
            float x = centerX - lightBitmap.getWidth() / 2;
            float y = centerY - lightBitmap.getHeight() / 2;
            lightPaint.setAlpha((int)(255 * lightAlpha));
            canvas.drawBitmap(lightBitmap, x, y, lightPaint);
        }
    }

    /**
     * Reassigned on each title pass to black at half the pass's text alpha; for example, text
     * alpha 255 gives shadow alpha 127.
     */
    int shadowColor = 0x22000000;

    /**
     * Each pass draws two rows: the name row offset right by titleOffsetX and the content row
     * offset left by the same amount, so both meet at the centre when the offset reaches 0. Each
     * row draws its background bitmap, then the text with a drop shadow and no shader, then the
     * same text again on top with a shader and no shadow.
     */
    private final void presentTitle(Canvas canvas, float elapsedTime){
        for (int i = 0; i < titleDrawRepeat; i ++){

            canvas.save();

            // The second pass is the ghost: it is scaled around the centre and drawn with
            // titleRepeatAlpha instead of titleAlpha.
            if (i == 1){
                canvas.scale(titleRepeatScale, titleRepeatScale, centerX, centerY);
                titlePaint.setColor(Color.WHITE);
                int alpha = (int)(255 * titleRepeatAlpha);
                titlePaint.setAlpha(alpha);
                shadowColor = Color.argb(alpha / 2, 0, 0, 0);
            }else{
                titlePaint.setColor(Color.WHITE);
                int alpha = (int)(255 * titleAlpha);
                titlePaint.setAlpha(alpha);
                shadowColor = Color.argb(alpha / 2, 0, 0, 0);
            }

            float titleX = centerX;
            float nameY = centerY;

            if (titleNameShader == null){
                // Built once from the first pass's fixed coordinates, running from white at the
                // top of the text line to 0xffA2A090 at the name baseline. It does not follow
                // titleOffsetX.
                titleNameShader = new LinearGradient(titleX, nameY - titleTextHeight, titleX, nameY, Color.WHITE, 0xffA2A090, Shader.TileMode.CLAMP);
            }
            
            titlePaint.setTypeface(nameTypeface);

            titlePaint.setShader(null);
            titlePaint.setShadowLayer(1, 4, 4, shadowColor);
            // The name row uses three quarters of the base size, 24dp for the 32dp default.
            titlePaint.setTextSize(titleTextSize * 3 / 4);
            // The background is drawn with titlePaint, so it takes the pass's alpha and fades with
            // the text. It is centred a third of a line height above the baseline.
            canvas.drawBitmap(nameBgBitmap, titleX + titleOffsetX - nameBgBitmap.getWidth() / 2, nameY - titleTextHeight / 3 - nameBgBitmap.getHeight() / 2, titlePaint);
            canvas.drawText(titleName, titleX + titleOffsetX, nameY, titlePaint);

            titlePaint.setShader(titleNameShader);
            titlePaint.setShadowLayer(0, 0, 0, shadowColor);
            canvas.drawText(titleName, titleX + titleOffsetX, nameY, titlePaint);


            // The content baseline sits one full line height below the name baseline.
            float contentY = nameY + titleTextHeight;

            titlePaint.setTypeface(contentTypeface);


            titlePaint.setShader(null);
            titlePaint.setShadowLayer(2, 4, 4, shadowColor);
            titlePaint.setTextSize(titleTextSize);

            canvas.drawBitmap(contentBgBitmap, titleX - titleOffsetX - contentBgBitmap.getWidth() / 2, contentY - titleTextHeight / 3 - contentBgBitmap.getHeight() / 2, titlePaint);
            canvas.drawText(titleContent, titleX - titleOffsetX, contentY, titlePaint);

            // The scaled texture tiles in both directions across the content glyphs.
            titlePaint.setShader(titleShander);
            titlePaint.setShadowLayer(0, 0, 0, shadowColor);
            canvas.drawText(titleContent, titleX - titleOffsetX, contentY, titlePaint);

            canvas.restore();
        }
    }

    private final void presentExptime(Canvas canvas, float elapsedTime){
        // Only the head of the queue is shown. A dead head is removed without drawing, and the
        // next badge starts on the following frame.
        if (0<exptimeList.size()){
            Exptime exptime = exptimeList.get(0);
            if (exptime.dead){
                exptimeList.remove(0);
            }else{
                exptime.present(canvas,elapsedTime);
            }
        }
    }


    /**
     * One multiplier badge that rises and fades over its lifetime, then marks itself dead so
     * presentExptime removes it.
     */
    private final class Exptime{

        private boolean dead;
        
        private Bitmap exptimesBitmap;
        private Paint exptimesPaint;
        private float exptimesX;
        private float exptimesY;
        private float exptimesMoveDistance;
        private float exptimesAlpha;
        /**
         * Seconds over which the badge travels exptimesMoveDistance and its alpha drops from 1 to
         * 0.
         */
        private float exptimesLifeTime = 3;//留存时间
        private int exptimes;
        private int count;
        
        public Exptime(PropsShowData showData){
            exptimesPaint = new Paint();
            exptimesMoveDistance = DisplayUtil.dpToPx(30);
            
            this.exptimes = showData.exptimes;
            this.count = showData.count;
            setExptimesBitmap();

            dead = false;
        }

        private final void setExptimesBitmap(){
            Resources res = KratosApplication.getAppContext().getResources();
            // Only multipliers 2, 3, 5 and 10 have a bitmap. Any other value leaves it null, and
            // the badge is marked dead on its first present.
            if (exptimes == 2){
                exptimesBitmap = BitmapFactory.decodeResource(res,R.drawable.exp2);
            }else if(exptimes == 3){
                exptimesBitmap = BitmapFactory.decodeResource(res,R.drawable.exp3);
            }else if(exptimes == 5){
                exptimesBitmap = BitmapFactory.decodeResource(res,R.drawable.exp5);
            }else if(exptimes == 10){
                exptimesBitmap = BitmapFactory.decodeResource(res,R.drawable.exp10);
            }
            
            exptimesAlpha = 1.0f;
            exptimesY = DisplayUtil.dpToPx(130);
            if(exptimesBitmap != null){
                // The badge is right-aligned 22dp from the screen's right edge and starts 130dp
                // from the top.
                exptimesX = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(22) - exptimesBitmap.getWidth();
            }
        }

        private final void present(Canvas canvas,float elapsedTime){
            
            if(exptimesBitmap != null){
                // Moves up 30dp over 3 s, or 10dp per second, while its alpha drops by a third per
                // second.
                exptimesY -= (exptimesMoveDistance * elapsedTime ) / exptimesLifeTime;
                
                exptimesAlpha -= (1.0f* elapsedTime) / exptimesLifeTime;
                
                if( exptimesAlpha < 0){
                    exptimesAlpha = 0;
                }

                exptimesPaint.setAlpha((int)(255 * exptimesAlpha));
                canvas.drawBitmap(exptimesBitmap,exptimesX,exptimesY,exptimesPaint);
                
                // Dropping the bitmap reference on death sends any further present call to the
                // else branch.
                if(exptimesAlpha <= 0){
                    exptimesBitmap = null;
                    dead = true;
                }
            }else{
                dead = true;
            }
        }
        
    }

}
