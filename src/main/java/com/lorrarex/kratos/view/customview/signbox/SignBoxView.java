/*
 * Draws one sign-in treasure box and runs its opening sequence as a state machine advanced from
 * onDraw. setBox picks the box image by type, setOpenCloseBitmaps adds two more frames at the same
 * size, and setTreasureList and setBoxHaloFrame supply the rewards and halo shown while opening.
 * After setState(STATE_SHAKE), the draw loop moves through shake, open (one 1.5 s showing per
 * treasure), close and done on its own, then posts SignBoxOpenClosedEvent. The light frames and
 * background glow are static and shared by every instance, loaded and freed through
 * preloadResources and releaseResources.
 */
package com.lorrarex.kratos.view.customview.signbox;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.AnimationFrameSprite;
import com.lorrarex.kratos.data.api.response.SignBoxTreasure;
import com.lorrarex.kratos.data.api.response.SigninBox;
import com.lorrarex.kratos.event.SignBoxOpenClosedEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.MediaPlayHelper;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.fragment.SignBoxFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 宝箱View。
 * 宝箱图片根据box type从资源中加载，开箱过程的图片由外部设置。
 * 使用时首先调用setBox(SigninBox)，然后调用setState(VALUE)
 */
public class SignBoxView extends View {

    public static final int STATE_IDLE = 0;
    public static final int STATE_SHAKE = 1; // 抖动状态
    public static final int STATE_OPEN = 2;  // 开箱状态
    public static final int STATE_REWARD = 3; // 奖励状态
    public static final int STATE_CLOSE = 4; // 箱子关闭状态
    public static final int STATE_DONE = 5; // 全部结束
    /**
     * drawBox handles STATE_IDLE through STATE_DONE; any other value draws no box.
     */
    private int state = STATE_IDLE; // 当前状态


    public SignBoxView(Context context) {
        super(context);
        init();
    }

    public SignBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 由外界设置宝箱中的奖励品列表
     */
    public final void setTreasureList(List<SignBoxTreasure> treasures){
        // drawReward reads this without a null check, so it must be set before the box reaches
        // STATE_OPEN; an empty list shows no treasure and closes after 1.5 s.
        this.treasures = treasures;
    }

    public final void setOpenCloseBitmaps(Bitmap open, Bitmap close){
        // Both images are sized to bitmaps[0], so setBox must already have loaded a valid type;
        // onLayout resizes only bitmaps[0], so images set before layout keep the earlier size.
        int width = bitmaps[0].getWidth();
        int height = bitmaps[0].getHeight();
        bitmaps[1] = Bitmap.createScaledBitmap(open, width, height, false);
        bitmaps[2] = Bitmap.createScaledBitmap(close, width, height, false);
    }

    /**
     * 设置宝箱光环的帧动画
     */
    public final void setBoxHaloFrame(Bitmap[] frames){
        // haloSprite is static, so the latest call on any instance sets the halo that every box
        // draws; drawReward uses it without a null check.
        haloSprite = new AnimationFrameSprite(frames, .1f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(bitmaps[0] != null){
            // Scales the box to the view width and keeps its aspect ratio: a 200x160 image in a
            // 300 px view gives ratio 1.5 and a 300x240 copy.
            float realRatio =  getWidth()/((float)bitmaps[0].getWidth());
            if(realRatio != 1){
                int width = (int) (bitmaps[0].getWidth()*realRatio);
                int height = (int) (bitmaps[0].getHeight()*realRatio);
                bitmaps[0] = Bitmap.createScaledBitmap(bitmaps[0], width, height, false);
            }
        }
    }

    /**
     * Box images are centred in getHeight() + 120, so the box sits 60 px below the view centre.
     */
    private int bottomOffset = 120; // 宝箱绘制区域在底部额外增加的高度
    private int boxType;  // 宝箱的类型，[0, 5]
    private int boxStatus; // 宝箱的状态

    /**
     * 设置宝箱的类型和状态
     */
    public final void setBox(SigninBox box){
        if(box == null){
            return;
        }

        int boxType = box.getBoxType();
        int boxStatus = box.getStatus();
        this.boxType = boxType;
        this.boxStatus = boxStatus;
        // Type and status are stored even when the type is out of range, but in that case the
        // previous image is kept.
        if(boxType < 0 || boxType > 5){
            return;
        }

        int[] keys = {R.drawable.sign_box_wood, R.drawable.sign_box_iron,
                R.drawable.sign_box_copper, R.drawable.sign_box_silver,
                R.drawable.sign_box_gold, R.drawable.sign_box_magic};
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 2;
        // Decoded at half width and half height (inSampleSize 2).
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), keys[boxType], opts);
        // Identity comparison: only the same SigninBox object the fragment holds as current gets
        // the full image; every other box gets DisplayUtil's inactive version.
        if (box == SignBoxFragment.getCurrentBox()) {
            this.bitmaps[0] = bitmap;
        } else {
            this.bitmaps[0] = DisplayUtil.toInactiveBitmap(bitmap);
        }
    }

    // 宝箱状态动画
    private Bitmap[] bitmaps;
    private Bitmap[] frames;
    /**
     * Timestamp of the previous onDraw; each frame adds the gap to both elapsed and stateTime.
     */
    private long lastFrameNanos;
    private float elapsed;   // 动画启动至今的时长
    private float stateTime; // 状态动画启动至今的时长
    private int treasureIndex; // 显示到第几个珍宝了

    private List<SignBoxTreasure> treasures;

    private final void init(){
        lastFrameNanos = System.nanoTime();
        elapsed = 0;
        // Three slots: 0 is the box from setBox, 1 is the open argument and 2 is the close
        // argument of setOpenCloseBitmaps.
        bitmaps = new Bitmap[3];
        paint = new Paint();
        paint.setAlpha(128);
        setState(STATE_IDLE);
    }

    /**
     * 切换状态并重置状态动画
     */
    public final void setState(int state){
        // Setting the current state again is ignored, so its animation does not restart.
        if(this.state == state){
            return;
        }
        this.state = state;
        // Every transition restarts the per-state clock and clears the shared scale, offset and
        // treasure index that the draw helpers use.
        stateTime = 0;
        scale = 1;
        offsetY = 0;
        treasureIndex = 0;
        if(state == STATE_SHAKE){
            // Entering the shake state submits OpenSoundTask's instance to TaskRunner.
            TaskRunner.run(OpenSoundTask.getInstance());
        }
    }

    private float scale; // 宝箱缩放
    /**
     * Vertical shift in pixels, accumulated frame by frame by the state draw helpers.
     */
    private float offsetY;




    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Real time in seconds since the previous draw, so animation speed follows the clock
        // rather than the 20 ms redraw request.
        float delta = (System.nanoTime() - lastFrameNanos)/1000000000f;
        elapsed += delta;
        stateTime += delta;
        lastFrameNanos = System.nanoTime();

        // 背景大光晕
        if(bigLightBitmap != null){
            int x = (getWidth() - bigLightBitmap.getWidth())/2;
            int y = (getHeight() - bigLightBitmap.getHeight())/2;
            // The static glow is centred and pushed 20 dp down; it is null before preloadResources
            // and after releaseResources.
            canvas.drawBitmap(bigLightBitmap, x, y + DisplayUtil.dp2px(20f), null);
        }
        drawBox(canvas);
        drawLight(canvas);
        // Redraws continue in every state, including idle and done.
        postInvalidateDelayed(20);
    }

    /**
     * 绘制宝箱区域
     */
    private void drawBox(Canvas canvas){
        if(bitmaps == null){
            return;
        }

        Bitmap bitmap; // 当前要显示的状态对应的bitmap
        int x, y;
        int width = getWidth();
        int height = getHeight() + bottomOffset;

        // IDLE状态，和数STATE_DONE状态
        if(state == STATE_IDLE || state == STATE_DONE){
            if(bitmaps.length > 0){
                bitmap = bitmaps[0];
                if(bitmap != null){
                    x = (width - bitmap.getWidth())/2;
                    y = (height - bitmap.getHeight())/2;
                    canvas.drawBitmap(bitmap, x, y, null);
                }
            }
            return;
        }

        if(state == STATE_SHAKE){
            this.drawShake(canvas);
        }
        else if(state == STATE_OPEN){
            drawReward(canvas);
        }
        else if(state == STATE_REWARD){
            // The draw loop never moves into STATE_REWARD itself; when that state is set from
            // outside, slot 2 is drawn still.
            if(bitmaps.length > 1){
                bitmap = bitmaps[2];
                if(bitmap != null){
                    x = (width - bitmap.getWidth())/2;
                    y = (height - bitmap.getHeight())/2;
                    canvas.drawBitmap(bitmap, x, y, null);
                }
            }
        }
        else if(state == STATE_CLOSE){
            this.drawClose(canvas);
        }
    }

    /**
     * 开宝箱的音效
     */
    static void playOpenSound(){
        // Plays the open sound resource through the shared MediaPlayHelper.
        MediaPlayHelper.getInstance().playResource(R.raw.sign_box_open);
    }

    /**
     * resourcesLoaded gates drawLight; releaseRequested records a release that was asked for while
     * nothing was loaded.
     */
    private static boolean resourcesLoaded = false;
    private static boolean releaseRequested = false;

    public static final void preloadResources(Context context){
        if(context == null){
            return;
        }

        if(!resourcesLoaded){
            loadResources(context);
            resourcesLoaded = true;
            // A release requested before loading is applied right after this load, which frees the
            // frames again and clears both flags.
            if(releaseRequested){
                releaseResources();
            }
        }
    }

    private void drawShake(Canvas canvas){
        int width = getWidth();
        int height = getHeight() + bottomOffset;
        Bitmap bitmap = null;
        if(bitmaps.length > 2){
            // Three 0.4 s phases: slot 0 rising, slot 1 falling back, then slot 2 still; after 1.2
            // s the state moves to STATE_OPEN.
            float duration = 0.4f;
            float speed = 10f/duration;
            if(stateTime <= duration){
                bitmap = bitmaps[0];
                // offsetY is accumulated each frame rather than set, so the height reached depends
                // on frame rate: with 20 ms frames, the frames at 0.02 s and 0.04 s subtract 0.5
                // and 1.0 px.
                offsetY -= speed * stateTime;
            }
            else if(stateTime > duration && stateTime <= 2 * duration){
                bitmap = bitmaps[1];
                offsetY += speed * (stateTime - duration);
            }
            else{
                bitmap = bitmaps[2];
                offsetY = 0;
            }
            if(bitmap != null){
                int x = (width - bitmap.getWidth())/2;
                int y = (height - bitmap.getHeight())/2;
                canvas.drawBitmap(bitmap, x, y + offsetY, null);
            }
            if(stateTime > 3 * duration){
                setState(STATE_OPEN);
            }
        }
    }
    private void drawClose(Canvas canvas){
        int width = getWidth();
        int height = getHeight() + bottomOffset;
        Bitmap bitmap = null;
        if(bitmaps.length > 2){
            // The reverse of the shake: slot 2, then slot 1 rising by an accumulated offset, then
            // slot 0 at an offset set directly, which reaches 10 px down at 1.2 s.
            float duration = 0.4f;
            float speed = 10f/duration;
            if(stateTime <= duration){
                bitmap = bitmaps[2];
            }
            else if(stateTime > duration && stateTime <= 2 * duration){
                bitmap = bitmaps[1];
                offsetY -= speed * (stateTime - duration);
            }
            else{
                bitmap = bitmaps[0];
                offsetY = 0 + speed * (stateTime - 2 * duration);
            }
            if(bitmap != null){
                int x = (width - bitmap.getWidth())/2;
                int y = (height - bitmap.getHeight())/2;
                canvas.drawBitmap(bitmap, x, y + offsetY, null);
            }
            if(stateTime > 3 * duration){
                // DONE shows the closed box again; onBoxOpened then posts the completion event.
                setState(STATE_DONE);
                onBoxOpened();
            }
        }
    }
    private void drawReward(Canvas canvas){
        Bitmap box;
        int width = getWidth();
        int height = getHeight() + bottomOffset;
        if(bitmaps.length <= 2){
            return;
        }

        box = bitmaps[2];
        int x, y;
        // Each treasure gets a 1.5 s cycle: the box dips to 0.9 scale in the first 0.25 s and
        // grows back by 0.5 s, and from 0.25 s the treasure rises above it.
        float openDuration = .25f;
        float speed = 1.0f;

        // stage1 打开宝箱
        if(stateTime <= openDuration){
            // Scale shrinks by an accumulated amount and is clamped at 0.9; the sound task is
            // submitted on each frame drawn in this stage.
            scale -= speed * stateTime;
            if(scale < 0.9f){
                scale = 0.9f;
            }
            TaskRunner.run(BiuBiuSoundTask.getInstance());
        }
        // stage2 宝箱复原
        else if(stateTime > openDuration && stateTime <= openDuration * 2){
            scale += speed * (stateTime - openDuration);
            if(scale > 1){
                scale = 1;
            }
        }
        else{
            scale = 1;
        }
        if(stateTime > openDuration){
            // The treasure rises by 30 px per second times the time since 0.25 s, accumulated per
            // frame, and stops at four fifths of the slot 0 height above centre.
            offsetY -= 30 * (stateTime - openDuration);
        }
        if(offsetY < -bitmaps[0].getHeight() * 4f / 5f){
            offsetY = -bitmaps[0].getHeight() * 4f / 5f;
        }
        canvas.save();
        // Scaling about the point the box is centred on keeps the box in place while it dips.
        canvas.scale(scale, scale, width/2, height/2);
        int boxWidth = 0;
        if(box != null){
            boxWidth = box.getWidth();
            x = (width - box.getWidth())/2;
            y = (height - box.getHeight())/2;
            canvas.drawBitmap(box, x, y, null);
        }
        canvas.restore();
        // 绘制宝箱光环
        canvas.save();
        // elapsed, not stateTime, drives the halo, so it keeps running across treasure cycles.
        Bitmap bitmap = haloSprite.getFrame(elapsed, true);
        if(bitmap != null){
            if(boxWidth > 0){
                // Scales the halo to the box width: a 400 px halo around a 200 px box is drawn at
                // 0.5.
                float haloScale = (float) boxWidth / bitmap.getWidth();
                canvas.scale(haloScale, haloScale, width/2, height/2);
            }
            x = (width - bitmap.getWidth())/2;
            y = (height - bitmap.getHeight())/2;
            canvas.drawBitmap(bitmap, x, y, null);
        }
        canvas.restore();

        // 绘制奖励品
        if(treasureIndex < treasures.size() && stateTime > openDuration){
            SignBoxTreasure treasure = treasures.get(treasureIndex);
            Bitmap treasureBitmap = treasure != null ? treasure.getTreasureBitmap() : null;
            if(treasure != null && treasureBitmap != null){
                canvas.save();
                x = width/2;
                y = height/2;
                canvas.translate(x, y + offsetY);
                x = - treasureBitmap.getWidth()/2;
                y = - treasureBitmap.getHeight()/2;
                canvas.drawBitmap(treasureBitmap, x, y, null);
                // The count text starts at the image's right edge, 0.3 image heights below its
                // centre, at 20 dp with a stroke.
                DisplayUtil.drawStrokeText("X " + treasure.getNum(), canvas, null, x + 3 * treasureBitmap.getWidth()/2.0f, y + 4 * treasureBitmap.getHeight()/5.0f, DisplayUtil.dp2px(20f), 0xfffff600, 0xff000000, 1.0f);
                canvas.restore();
            }
        }

        // 当前奖励品展示结束，切换到下一个
        if(stateTime >= 1.5f){
            stateTime = 0;
            offsetY = 0;
            scale = 1;
            treasureIndex += 1;
            if(treasureIndex >= treasures.size()){
                setState(STATE_CLOSE);
            }
        }
    }

    /**
     * 开宝箱的奖励的品噗噗声
     */
    static void playBiuBiuSound(){
        MediaPlayHelper.getInstance().playResource(R.raw.sign_box_biubiu);
    }

    /**
     * 17 frames at 0.05 s each make one pass of 0.85 s.
     */
    private static final float LIGHT_FRAME_DURATION = 0.05f;
    private static Bitmap[] lightFrames;
    private static Bitmap bigLightBitmap;
    private static AnimationFrameSprite lightSprite;
    /**
     * Static and shared by all instances; set by setBoxHaloFrame and disposed in onBoxOpened.
     */
    private static AnimationFrameSprite haloSprite;

    /**
     * 绘制灯光动画
     */
    private void drawLight(Canvas canvas){
        // Nothing is drawn before preloadResources has run or after releaseResources.
        if(!resourcesLoaded){
            return;
        }

        if(lightSprite == null){
            return;
        }

        Bitmap bitmap = lightSprite.getFrame(elapsed, true);
        if(bitmap == null){
            return;
        }

        canvas.save();
        float scale = 1.5f;
        // The light is drawn at 1.5 times its decoded size around the view centre.
        canvas.scale(scale, scale, getWidth()/2, getHeight()/2);
        canvas.drawBitmap(bitmap, (getWidth() - bitmap.getWidth())/2, (getHeight() - bitmap.getHeight())/2, null);
        canvas.restore();
    }

    private static final void loadResources(Context context){
        int[] lightFrameKeys = {R.drawable.sign_box_light_0,
                R.drawable.sign_box_light_1,
                R.drawable.sign_box_light_2,
                R.drawable.sign_box_light_3,
                R.drawable.sign_box_light_4,
                R.drawable.sign_box_light_5,
                R.drawable.sign_box_light_6,
                R.drawable.sign_box_light_7,
                R.drawable.sign_box_light_8,
                R.drawable.sign_box_light_9,
                R.drawable.sign_box_light_10,
                R.drawable.sign_box_light_11,
                R.drawable.sign_box_light_12,
                R.drawable.sign_box_light_13,
                R.drawable.sign_box_light_14,
                R.drawable.sign_box_light_15,
                R.drawable.sign_box_light_16
        };
        int nbr = lightFrameKeys.length;
        lightFrames = new Bitmap[nbr];
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Frames are decoded at half size; the big glow is decoded at full size.
        opts.inSampleSize = 2;
        Resources res = context.getResources();

        for(int i = 0; i < nbr; i++){
            lightFrames[i] = BitmapFactory.decodeResource(res, lightFrameKeys[i], opts);
        }
        bigLightBitmap = BitmapFactory.decodeResource(res, R.drawable.sign_box_big_light);
        lightSprite = new AnimationFrameSprite(lightFrames, LIGHT_FRAME_DURATION);
    }


    private void onBoxOpened(){
        // Posted only from drawClose, when the close animation ends; haloSprite is static, so
        // disposing it affects every instance.
        EventBus.getDefault().post(new SignBoxOpenClosedEvent()); // 开宝箱完成事件
        if(haloSprite != null){
            haloSprite.dispose();
        }
    }


    /**
     * 释放宝箱动画资源
     */
    public static final void releaseResources(){
        // Recorded first, so a call made before loading is honoured by the next preloadResources.
        releaseRequested = true;
        if(!resourcesLoaded){
            return;
        }

        if(lightFrames != null){
            for(int i = 0, nbr = lightFrames.length; i < nbr; i++){
                if(lightFrames[i] != null){
                    // A recycled bitmap cannot be drawn again, so each entry is nulled as well.
                    lightFrames[i].recycle();
                    lightFrames[i] = null;
                }
            }
            lightFrames = null;
        }

        if(bigLightBitmap != null){
            bigLightBitmap.recycle();
            bigLightBitmap = null;
        }

        resourcesLoaded = false;
        releaseRequested = false;
        // Asks the runtime to collect the freed bitmaps.
        System.gc();
    }

    private Paint paint;


}
