/*
 * Draws the stacked received-gift banners over a live view, with particle effects, and escalates
 * those effects as one sender repeats a gift. showRecGift queues a Gift, or merges a repeat into
 * the existing banner for the same sender and gift id. The render loop calls update to advance the
 * pooled explosions and falling particles, then present to draw them and the two newest banners.
 * Gift.present loads the avatar and gift bitmaps on first draw, grows the pill and fires
 * makeExplosion once it reaches full width. While the count is above one, it draws "x N" sprites
 * and calls makeRepeatExplosion, which picks an effect tier from
 * LiveFragmentPresenter.continuousCounts.
 */
package com.lorrarex.kratos.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.effect.CanvasParticleEmitter;
import com.lorrarex.kratos.effect.Particle;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.ObjectPool;
import com.lorrarex.kratos.util.SoundManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/***
 * 接收礼物UI展示动画
 */
public class ShowRecGiftsAnimation implements AnimationInterface {
    /***
     * key:uri hashCode,value:bitmap
     */
    static SparseArray<Bitmap> avatorAndGiftImageList = new SparseArray<>();
    /**
     * Pending and visible banners, oldest first. showRecGift, present and clearDrawingAnimation
     * all lock on this list, so gifts can be queued while the draw loop walks it.
     */
    List<Gift> giftList;
    private int screenWidth;
    private int screenHeight;
    private PropsShowData giftData;
    /**
     * These style and layout values are static but assigned in init, so each new instance rewrites
     * them for every instance and for Gift objects already queued.
     */
    static int recGiftBackroundColor;
    static int recGiftBackroundRadius;
    static int recGiftHeight;
    static int recGiftUserFontSize;
    static int recGiftUserFontColor;
    static int recGiftContentFontColor;
    static int rectGifRepeatFontSize;
    static int recGiftRepeatFontColor;
    static int recGiftRepeatStrokeColor;
    /**
     * Left edge and top of the newest banner. Older banners sit recGiftHeight lower per slot.
     */
    static int drawX;
    static int drawY;
    /**
     * Spans from 20 px above drawY to 50 px below the bottom of two stacked rows, across the full
     * screen width from drawX.
     */
    Rect clipRect;

    /**
     * Emitters currently being updated and drawn. Each is taken from explosionPool and goes back
     * to it when it goes inactive or the scene is cleared.
     */
    List<CanvasParticleEmitter> drawingExplosions;
    ObjectPool<CanvasParticleEmitter> explosionPool;

    /**
     * Gradients shared by every gift's repeat-count text. They are built once, at the position of
     * the first sprite drawn, and then reused for all later draws.
     */
    static LinearGradient repeatNum0Shader;
    static LinearGradient repeatNum1Shader;
    static LinearGradient repeatNum2Shader;
    static LinearGradient repeatNum3Shader;
    static LinearGradient repeatNum4Shader;
    static int avatorImageWidth;
    static int giftImageWidth;

    /**
     * Falling particles from the third repeat tier. When one dies, update turns it into a small
     * bitmap explosion at its last position.
     */
    List<Particle> drawingParticles;
    ObjectPool<Particle> particlePool;
    boolean needRepeatConfig = true;

    GiftAnimationHandler giftAnimationHandler;
    ParticleAnimationHandler particleAnimationHandler;
    LibgdxAnimationHandler libgdxAnimationHandler;

    /**
     * Set by stopAndClear and consumed by the next present call, so clearing happens inside the
     * drawing pass under the list locks.
     */
    private boolean stopAndClear;

    public ShowRecGiftsAnimation() {
        init();
    }

    private void init() {
        screenWidth = DisplayUtil.screenWidth();
        screenHeight = DisplayUtil.screenHeight();
        giftList = new ArrayList<>();
        giftImageWidth = KratosApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.present_gift_item_size);
        avatorImageWidth = KratosApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.show_rec_gift_avator_size);

        recGiftBackroundColor = KratosApplication.getAppContext().getResources().getColor(R.color.opacity_9_main_pink);
        recGiftBackroundRadius = DisplayUtil.dpToPx(90);
        recGiftHeight = DisplayUtil.dpToPx(55);
        recGiftUserFontSize = DisplayUtil.dpToPx(13);
        recGiftUserFontColor = KratosApplication.getAppContext().getResources().getColor(R.color.yellow);
        recGiftContentFontColor = KratosApplication.getAppContext().getResources().getColor(R.color.white);
        rectGifRepeatFontSize = DisplayUtil.dpToPx(22);
        recGiftRepeatFontColor = KratosApplication.getAppContext().getResources().getColor(R.color.white);
        recGiftRepeatStrokeColor = KratosApplication.getAppContext().getResources().getColor(R.color.black);
        drawX = DisplayUtil.dpToPx(14);
        drawY = screenHeight / 2;

        // With a screen height of 2000, drawY is 1000, so with recGiftHeight 165 px the rect spans
        // y 980 to 1380.
        clipRect = new Rect(drawX, drawY - 20, drawX + screenWidth, drawY + recGiftHeight * 2 + 50);

        //爆炸
        drawingExplosions = new ArrayList<>();
        // Pools hand out recycled emitters and particles, so repeated bursts reuse objects instead
        // of allocating each frame.
        ObjectPool.ObjectFactory explosionFactory = new ObjectPool.ObjectFactory<CanvasParticleEmitter>() {

            @Override
            public CanvasParticleEmitter crateObject() {
                return new CanvasParticleEmitter();
            }
        };
        explosionPool = new ObjectPool<>(explosionFactory, 20);

        //粒子
        drawingParticles = new ArrayList<>();
        ObjectPool.ObjectFactory particleFactory = new ObjectPool.ObjectFactory<Particle>() {

            @Override
            public Particle crateObject() {
                return new Particle();
            }
        };
        particlePool = new ObjectPool<>(particleFactory, 30);
    }

    public final void setGiftAnimationHandler(GiftAnimationHandler giftAnimationHandler) {
        this.giftAnimationHandler = giftAnimationHandler;
    }

    public final void setParticleAnimationHandler(ParticleAnimationHandler particleAnimationHandler) {
        this.particleAnimationHandler = particleAnimationHandler;
    }

    public final void setLibgdxAnimationHandler(LibgdxAnimationHandler libgdxAnimationHandler) {
        this.libgdxAnimationHandler = libgdxAnimationHandler;
    }

    /**
     * Merges repeats into a live banner or appends a new one. Only a count above 1 merges. A count
     * of 1 or less from the same sender always starts a separate banner.
     */
    public void showRecGift(PropsShowData showData) {
        synchronized (giftList) {
            // Sender nickname is the matching key. A null nickname skips every comparison, so such
            // gifts never merge.
            String id = showData.getFromUserNick();
            int giftId = showData.getId();
            for (int i = 0; i < giftList.size(); i++) {
                Gift g = giftList.get(i);
                if (id == null || g == null || g.showData == null) {
                    continue;
                }
                // A match needs the same nickname, the same gift id and a repeat count above 1.
                // The match refreshes that banner's lifetime and count and then returns without
                // adding.
                if (id.equals(g.showData.getFromUserNick()) && giftId == g.showData.getId() && showData.getRepeatNum() > 1) {
                    //相同礼物重复,重复次数>1才执行
                    g.repeat(showData);
                    return;
                }
            }
            // No match, so a new banner goes at the end of the list, which present treats as the
            // newest and draws in the top slot.
            Gift gift = new Gift(showData);
            giftList.add(gift);
        }
    }

    /**
     * Called once per banner appearance or repeat, when the pill reaches full width. x and y are
     * the gift icon centre in canvas coordinates.
     */
    private final void makeExplosion(Gift gift, float x, float y) {
        //烟花
        if (libgdxAnimationHandler != null && libgdxAnimationHandler.getGdxParticleAnimation() != null) {
            // The y value is flipped against screenHeight, turning the canvas's top-down y into
            // the bottom-up axis the firework call takes.
            libgdxAnimationHandler.getGdxParticleAnimation().fireFireworkB(x, screenHeight - y);
        }
        //中间展示礼物
        if (giftAnimationHandler != null && gift.showData.type == 12) {
            // Only showData of type 12 also hands the gift to the centre-screen display.
            giftAnimationHandler.addCenterShowGift(gift.showData, x, y);
        }
    }

    /**
     * Fires a tier effect when the repeat count lands on a grade. The repeat flags and repeatLevel
     * make each tier fire at most once per cycle of the last grade.
     */
    private final void makeRepeatExplosion(Gift gift, float x, float y, Bitmap bitmap, int repeatNum) {
        // Ascending repeat thresholds from the presenter. Nothing happens if the list is null or
        // empty, or if its last value is not positive.
        int[] grades = LiveFragmentPresenter.continuousCounts;
        if (grades != null && grades.length > 0 && grades[grades.length - 1] > 0) {
            int maxRepeatNumGradeValue = grades[grades.length - 1];
            // The count wraps around the last grade. With grades {10,30,50,100} and repeatNum 230,
            // level is 2 and the remainder is 30, which hits grades[1].
            int level = repeatNum / maxRepeatNumGradeValue;
            repeatNum %= maxRepeatNumGradeValue;

            // An exact multiple such as 200 would leave a remainder of 0. It is mapped back to 100
            // so it can hit the last grade instead of nothing.
            if (level >= 1 && repeatNum == 0) {
                repeatNum = maxRepeatNumGradeValue;
            }

            // Tier 1 uses four emitters of 32 bitmaps each in 10° cones centred on 0°, 90°, 180°
            // and 270°. The startDgress values are -5, 85, 175 and 265.
            if ((grades.length > 0) && (repeatNum == grades[0]) && !gift.repeatGradeIsExplosioned[0]) {
                //first level Explosion
                int startDgress = -5;
                // Each emitter is fed the gift bitmap, so the burst is made of the gift's own
                // icon.
                for (int i = 0; i < 4; i++) {
                    CanvasParticleEmitter ee = explosionPool.acquire();
                    ee.emitWithBitmaps(4, 32, x, y, 900, 3, Math.toRadians(startDgress), Math.toRadians(startDgress + 10), bitmap);
                    drawingExplosions.add(ee);
                    startDgress += 90;
                }
                gift.repeatGradeIsExplosioned[0] = true;
                SoundManager.getInstance().play(R.raw.repeat_explosion);
            } else if ((grades.length > 1) && (repeatNum == grades[1]) && !gift.repeatGradeIsExplosioned[1]) {
                //second level Explosion
                int startDgress = -5;
                // Tier 2 doubles the first tier to eight cones at 45° steps.
                for (int i = 0; i < 8; i++) {
                    CanvasParticleEmitter ee = explosionPool.acquire();
                    ee.emitWithBitmaps(4, 32, x, y, 900, 3, Math.toRadians(startDgress), Math.toRadians(startDgress + 10), bitmap);
                    drawingExplosions.add(ee);
                    startDgress += 45;
                }
                gift.repeatGradeIsExplosioned[1] = true;
                SoundManager.getInstance().play(R.raw.repeat_explosion);
            } else if ((grades.length > 2) && (repeatNum == grades[2]) && !gift.repeatGradeIsExplosioned[2]) {
                //third level fire
                int dis = DisplayUtil.dpToPx(20);
                // Tier 3 splits the screen into 20 dp columns and spawns one particle per column,
                // skipping the first and last. With a 1080 px width and 60 px columns that is 18
                // columns and 16 particles.
                int count = screenWidth / dis;
                for (int i = 1; i < count - 1; i++) {
                    Particle p = particlePool.acquire();
                    // Each particle starts 200 px above the top at a random x within its column
                    // and heads at 269–271°. Once it dies, update bursts it into a 16-bitmap
                    // explosion.
                    p.spawn(4, Particle.randomInt(i * dis, i * dis + dis), -200, 600, 3, Math.toRadians(269), Math.toRadians(271));
                    p.bitmap = bitmap;
                    drawingParticles.add(p);
                }
                gift.repeatGradeIsExplosioned[2] = true;
                SoundManager.getInstance().play(R.raw.firegift);
            } else if ((grades.length > 3) && (gift.repeatLevel < level) && !gift.repeatGradeIsExplosioned[3]) {
                //other level ,real heart
                if (particleAnimationHandler != null) {
                    // The last tier fires on the first frame after the cycle count exceeds the
                    // stored repeatLevel. With grades {10,30,50,100}, counts of 100 or 110 both
                    // give level 1.
                    particleAnimationHandler.makeRealHeart(bitmap);
                    // The butterflies get a half-size copy of the gift bitmap.
                    Bitmap butterfluBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, false);

                    particleAnimationHandler.makeButterfly(120, 100, butterfluBitmap);
                }
                gift.repeatGradeIsExplosioned[3] = true;
                SoundManager.getInstance().play(R.raw.firegift);
            }
            // Raising the level also resets all four flags, so the lower tiers can fire again
            // during the next cycle of the last grade.
            if (gift.repeatLevel < level) {
                gift.updateRepeatLevel(level);
            }
        }
    }

    @Override
    public final void stopAndClear() {
        // Only raises the flag. The lists are emptied on the next present call.
        stopAndClear = true;
    }

    private final void processStopAndClear() {
        if (stopAndClear) {
            clearDrawingAnimation();
            stopAndClear = false;
        }
    }

    @Override
    public final void clearDrawingAnimation() {
        // Every active emitter and particle is handed back to its pool before the lists are
        // emptied, so pooled objects are reused rather than dropped.
        synchronized (drawingExplosions) {
            for (int i = drawingExplosions.size() - 1; i >= 0; i--) {
                explosionPool.release(drawingExplosions.remove(i));
            }
            drawingExplosions.clear();
        }
        synchronized (drawingParticles) {
            for (int i = drawingParticles.size() - 1; i >= 0; i--) {
                particlePool.release(drawingParticles.remove(i));
            }
            drawingParticles.clear();
        }
        synchronized (giftList) {
            giftList.clear();
        }
    }

    @Override
    public final void update(float deltaTime) {
        //爆炸动画
        synchronized (drawingExplosions) {
            // Advances active emitters and returns finished ones to explosionPool.
            for (int i = 0; i < drawingExplosions.size(); i++) {
                CanvasParticleEmitter e = drawingExplosions.get(i);
                if (e.isActive()) {
                    e.update(deltaTime);
                } else {
                    // Removal goes by object while the index keeps counting up, and the emitter is
                    // released to the pool in the same step.
                    drawingExplosions.remove(e);
                    explosionPool.release(e);
                }
            }
        }
        //粒子
        synchronized (drawingParticles) {
            // Advances live particles. A dead particle is released and replaced by a full-circle
            // burst at its last position.
            for (int i = 0; i < drawingParticles.size(); i++) {
                Particle p = drawingParticles.get(i);
                if (p.isAlive()) {
                    p.update(deltaTime);
                } else {
                    drawingParticles.remove(p);
                    particlePool.release(p);
                    //消失后爆炸
                    CanvasParticleEmitter e = explosionPool.acquire();
                    // This burst uses 16 bitmaps over 0–360° with a 1200 value where the tier
                    // bursts use 900. It is drawn with the dead particle's bitmap, which
                    // makeRepeatExplosion set to the gift image.
                    e.emitWithBitmaps(4, 16, p.getX(), p.getY(), 1200, 3, Math.toRadians(0), Math.toRadians(360), p.bitmap);
                    drawingExplosions.add(e);
                }
            }
        }
    }

    @Override
    public final void present(Canvas canvas, float deltaTime) {
        // While a clear is pending, the frame draws nothing and only empties the lists and resets
        // the flag.
        if (stopAndClear) {
            processStopAndClear();
        } else {
            //爆炸动画
            synchronized (drawingExplosions) {
                for (int i = 0; i < drawingExplosions.size(); i++) {
                    CanvasParticleEmitter e = drawingExplosions.get(i);
                    e.draw(canvas, deltaTime);
                }
            }

            //粒子
            synchronized (drawingParticles) {
                for (int i = 0; i < drawingParticles.size(); i++) {
                    Particle p = drawingParticles.get(i);
                    p.draw(canvas, deltaTime);
                }
            }

            // Gifts are walked newest-first, so the list end takes the top slot and each older
            // gift sits one recGiftHeight lower.
            synchronized (giftList) {
                int count = giftList.size();
                for (int i = count - 1; i >= 0; i--) {
                    Gift g = giftList.get(i);
                    g.update(deltaTime);
                    // Only the two newest are drawn, but all gifts age. With count 5, index 4 is
                    // drawn at drawY and index 3 at drawY + recGiftHeight, while indexes 2 to 0
                    // only have their lifetime advanced.
                    if (i > count - 3) {
                        //只显示最新的两个
                        g.present(canvas, deltaTime, drawX, drawY + recGiftHeight * (count - 1 - i));
                    }
                    // An expired banner is removed after its final draw. count is decremented to
                    // match the list size.
                    if (g.liveTime >= g.maxLiveTime) {
                        giftList.remove(i);
                        count--;
                        continue;
                    }
                }
            }
        }
    }

    /**
     * One on-screen banner. It holds its texts, cached bitmaps, eased position, lifetime and the
     * state of its repeat-count sprites and tier effects.
     */
    private class Gift {
        PropsShowData showData;
        float liveTime;
        float maxLiveTime;
        Paint paint;
        String fromName;
        String content;
        float fontHeight;
        /**
         * Allows one makeExplosion per appearance. present clears it after firing, and repeat sets
         * it again.
         */
        boolean canExplosion;

        /***
         * 用于保证是否爆炸过.
         */
        boolean[] repeatGradeIsExplosioned = new boolean[4];

        /***
         * 与repeatGradeIsExplosioned组合用于determine当前爆炸状态.
         */
        int repeatLevel = 0;

        /**
         * Pill background as last drawn, in local coordinates after the translate to x, y.
         */
        RectF drawRect;
        float tempWidth;
        float x, y;

        Uri giftImageUri;
        Uri fromAvatorImageUri;

        /**
         * One sprite per received repeat. update fades it in and removes it after maxLiveTime, and
         * present draws each one still listed.
         */
        List<GiftRepeatNumSprite> repeatNumSpriteList;

        int repeatNum;
        String repeatContent;
        Bitmap giftImage;
        Bitmap fromAvatorImage;

        /**
         * Image URIs ask DataClient for the gift at half of giftImageWidth and the avatar at full
         * size. Bitmaps already cached under a URI's hashCode are reused.
         */
        public Gift(PropsShowData showData) {
            super();
            this.showData = showData;
            giftImageUri = DataClient.buildImageUri(showData.getGiftNow().getSmallPictureUri(), giftImageWidth / 2, giftImageWidth / 2, -1);
            fromAvatorImageUri = DataClient.buildImageUri(showData.getFromAvatarUri(), avatorImageWidth, avatorImageWidth, -1);

            // Either bitmap may be null here. present then fetches it on the first frame and
            // caches it for later gifts.
            giftImage = avatorAndGiftImageList.get(giftImageUri.hashCode());
            fromAvatorImage = avatorAndGiftImageList.get(fromAvatorImageUri.hashCode());

            // Stay time from the data, raised to at least 3 by setLiveTime.
            setLiveTime(showData.getStay());

            paint = new Paint();
            paint.setTextSize(recGiftUserFontSize);
            fromName = showData.getFromUserNick() == null ? "" : showData.getFromUserNick();
            content = showData.getPropsMessage() == null ? "" : showData.getPropsMessage();
            // Full pill width is the wider text plus two 48 dp margins, with the text capped at
            // screenWidth − 300. With 200 px of text and 144 px per margin, that is 488 px. If
            // either text is empty, tempWidth stays 0.
            if (!TextUtils.isEmpty(fromName) && !TextUtils.isEmpty(content)) {
                float maxWIdth = paint.measureText(fromName) > paint.measureText(content) ? paint.measureText(fromName) : paint.measureText(content);
                float contentWidth = Math.min(maxWIdth, screenWidth - 300);

                tempWidth = contentWidth + DisplayUtil.dpToPx(48) * 2;
            }
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Line height from ascent to descent, rounded up, used to lay out the two text lines
            // and the repeat count.
            fontHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
            x = drawX;
            y = drawY;

            repeatNumSpriteList = new ArrayList<>();
            canExplosion = true;
        }

        /**
         * Applied to an existing banner when a matching repeat arrives. It restarts the lifetime,
         * stores the new count, pushes a new sprite that starts invisible and wider, and re-arms
         * the appearance explosion.
         */
        private void repeat(PropsShowData showData) {
            setLiveTime(showData.getStay());

            repeatNum = showData.getRepeatNum();
            repeatContent = "x " + repeatNum;
            GiftRepeatNumSprite repeatNumSprite = new GiftRepeatNumSprite();
            repeatNumSprite.alpha = 0;
            repeatNumSprite.scaleX = 1.8f;
            repeatNumSprite.repeatNum = repeatNum;
            repeatNumSprite.repeatContent = repeatContent;
            repeatNumSpriteList.add(repeatNumSprite);
            canExplosion = true;
        }

        /**
         * Resets the age, so a repeat keeps the banner up for a full new stay. Anything under 3
         * becomes 3.
         */
        private void setLiveTime(float maxLiveTime) {
            this.maxLiveTime = maxLiveTime;
            this.liveTime = 0;
            if (this.maxLiveTime < 3) {
                this.maxLiveTime = 3;
            }
        }

        /**
         * Ages the banner and animates its count sprites.
         */
        private void update(float deltaTime) {
            liveTime += deltaTime;
            for (int i = 0; i < repeatNumSpriteList.size(); i++) {
                final GiftRepeatNumSprite repeatNumSprite = repeatNumSpriteList.get(i);
                repeatNumSprite.liveTime += deltaTime;
                // A sprite lives as long as the banner's current maxLiveTime.
                if (repeatNumSprite.liveTime > maxLiveTime) {
                    repeatNumSpriteList.remove(repeatNumSprite);
                    continue;
                }
                // Fades in over half a second while scaleX shrinks from 1.8 to 1. At liveTime
                // 0.25, alpha is 0.5 and scaleX is 1.4.
                float currentFrameAlpha = repeatNumSprite.liveTime * 2;
                if (currentFrameAlpha > 1f) currentFrameAlpha = 1f;
                repeatNumSprite.scaleX = 1 + 0.8f * (1 - currentFrameAlpha);
                if (currentFrameAlpha != 1f) {
                    repeatNumSprite.alpha = currentFrameAlpha * 1;
                } else {
                    // Once fully in, every sprite except the newest loses alpha at 3 per second,
                    // so an older count fades out in about a third of a second.
                    if (i != repeatNumSpriteList.size() - 1) {
                        repeatNumSprite.alpha -= 3 * deltaTime;
                    }
                }
            }
        }

        /**
         * Draws the banner at the eased slot position. Missing bitmaps are fetched synchronously
         * here and cached, and the gift is skipped this frame if either is still missing.
         */
        private final void present(Canvas canvas, float deltaTime, float x, float y) {
            // A failed gift-image fetch is ignored and retried on the next frame.
            if (giftImage == null) {
                try {
                    giftImage = DataClient.fetchBitmap(giftImageUri.toString());
                    giftImage = ImageSaver.scaleBitmap(giftImage, giftImageWidth, giftImageWidth);
                    avatorAndGiftImageList.append(giftImageUri.hashCode(), giftImage);
                } catch (IOException e) {
                    ;
                }
            }
            if (fromAvatorImage == null) {
                try {
                    Bitmap bitmap = DataClient.fetchBitmap(fromAvatorImageUri.toString());
                    bitmap = ImageSaver.scaleBitmap(bitmap, avatorImageWidth, avatorImageWidth);
                    bitmap = ImageSaver.roundBitmap(bitmap);
                    fromAvatorImage = bitmap;
                    avatorAndGiftImageList.append(fromAvatorImageUri.hashCode(), fromAvatorImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Until both images exist the banner draws nothing, though present in the outer class
            // still ages it.
            if (fromAvatorImage == null || giftImage == null) {
                return;
            }
            int[] grades = LiveFragmentPresenter.continuousCounts;
            // Slot changes, for example when a newer gift pushes this one down, are eased over
            // several frames rather than jumping.
            updatePostion(x, y);
            canvas.save();
            canvas.translate(this.x, this.y);
            paint.setStyle(Paint.Style.FILL);//设置填满
            paint.setColor(recGiftBackroundColor);

            // The pill grows from the avatar width at screenWidth px per second until it reaches
            // tempWidth. With a 100 px avatar and a 1080 px screen, at liveTime 0.2 it is 316 px.
            // Repeats skip the growth and show full width at once.
            float nickLength = fromAvatorImage.getWidth() + liveTime * screenWidth;
            if (nickLength > tempWidth || repeatNum > 1) {
                nickLength = tempWidth;
            }
            int padding = DisplayUtil.dpToPx(10);
            // Runs 4 px below the top to 8 px short of the avatar height, with the avatar drawn
            // over its left end.
            drawRect = new RectF(0, 4, nickLength, fromAvatorImage.getHeight() - 8);
            canvas.drawRoundRect(drawRect, 90, 90, paint);//绘制圆角矩形
            canvas.drawBitmap(fromAvatorImage, 0, 0, null);

            float textRealX = fromAvatorImage.getWidth() + padding;
            // Centres the two text lines vertically in the pill, shifted up by half the padding.
            float textY = fontHeight + (drawRect.bottom - fontHeight * 2) / 2 - padding / 2;

            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(recGiftUserFontColor);
            canvas.save();
            canvas.clipRect(drawRect);

            canvas.drawText(fromName, textRealX, textY, paint);

            textY += fontHeight + padding / 2;
            paint.setColor(recGiftContentFontColor);
            canvas.drawText(content, textRealX, textY, paint);
            canvas.restore();

            // The gift icon is centred on the pill's right edge. Its centre becomes the origin for
            // explosions.
            float giftImageRealX = drawRect.right - giftImage.getWidth() / 2;
            float giftImageRealY = (drawRect.bottom - giftImage.getHeight()) / 2;
            canvas.drawBitmap(giftImage, giftImageRealX, giftImageRealY, null);//绘制礼物

            textRealX = giftImageRealX + giftImage.getWidth() / 2;//重写textRealX
            textY = giftImageRealY + giftImage.getHeight() / 2;//重写textY

            // Fires when the pill has reached full width, which is exact once nickLength is capped
            // at tempWidth. Adding this.x and this.y turns local coordinates into canvas
            // coordinates.
            if (canExplosion && drawRect.width() == tempWidth) {
                canExplosion = false;
                makeExplosion(this, this.x + textRealX, this.y + textY);
            }

            // Counts of 1 or less show no sprite and trigger no tier effects.
            if (repeatNum > 1) {
                for (GiftRepeatNumSprite repeatNumSprite : repeatNumSpriteList) {
                    int repeatMum = repeatNumSprite.repeatNum;
                    String repeatContent = repeatNumSprite.repeatContent;
                    canvas.save();
                    // Sprites start 45 dp past the pill's right edge, scaled by plusAlpha.
                    float repeatX = drawRect.right;
                    float splitBetweeen = DisplayUtil.dpToPx(45);
                    float plusAlpha = 1f;
                    // While still scaling, the offset follows alpha, so the count slides out from
                    // the pill edge. Once settled, fading sprites drift up to a tenth further
                    // right as alpha drops.
                    if (repeatNumSprite.scaleX != 1f) {
                        plusAlpha = repeatNumSprite.alpha;
                    } else {
                        plusAlpha = 1 + (1 - repeatNumSprite.alpha) / 10f;
                    }
                    repeatX += splitBetweeen * plusAlpha;
                    // Baseline for the count text, below the vertical centre of the pill.
                    float repeatY = fontHeight + (drawRect.bottom - fontHeight) / 2;

                    paint.setTypeface(FontUtils.getRegularTypeface());
                    // Only the check on repeatNum1Shader decides whether all five gradients exist,
                    // and they are built in one step, so later sprites reuse the first sprite's
                    // coordinates.
                    if (repeatNum1Shader == null) {
                        repeatNum0Shader = new LinearGradient(repeatX, repeatY - fontHeight, repeatX, repeatY, 0xffffffff, 0xffffffff, Shader.TileMode.CLAMP);
                        repeatNum1Shader = new LinearGradient(repeatX, repeatY - fontHeight, repeatX, repeatY, 0xff51f1fc, 0xff5ac8fa, Shader.TileMode.CLAMP);
                        repeatNum2Shader = new LinearGradient(repeatX, repeatY - fontHeight, repeatX, repeatY, 0xffff5594, 0xffff2d55, Shader.TileMode.CLAMP);
                        repeatNum3Shader = new LinearGradient(repeatX, repeatY - fontHeight, repeatX, repeatY, 0xffff9500, 0xffff6b00, Shader.TileMode.CLAMP);
                        repeatNum4Shader = new LinearGradient(repeatX, repeatY - fontHeight, repeatX, repeatY, 0xffffe59d, 0xffff9c00, Shader.TileMode.CLAMP);
                    }

                    //scaleX
                    canvas.scale(repeatNumSprite.scaleX, repeatNumSprite.scaleX, repeatX, repeatY - fontHeight / 2);

                    //draw repeat num
                    Typeface typeface = FontUtils.getBoldTypeface();
                    // Colour tier 1 covers counts from grades[0] up to grades[1]. If grades has
                    // only one entry, the tier is open-ended and the count is shown capped with a
                    // smaller "＋rest" line below, for example grades {10} with 14 shows "x 10" and
                    // "＋4".
                    if ((grades != null && grades.length >= 1 && repeatMum >= grades[0] && grades.length > 1 && repeatMum < grades[1]) || (grades != null && grades.length == 1 && repeatMum >= grades[0])) {
                        DisplayUtil.drawGradientText(grades.length == 1 ? "x " + grades[0] : repeatContent, canvas, typeface, repeatX, repeatY, rectGifRepeatFontSize, 0xffffffff, 0xff000000, repeatNum1Shader, repeatNumSprite.alpha);
                        if (grades.length == 1) {
                            DisplayUtil.drawGradientText("＋" + (repeatMum - grades[0]), canvas, typeface, repeatX, repeatY + fontHeight, rectGifRepeatFontSize - 10, 0xffffffff, 0xff000000, repeatNum1Shader, repeatNumSprite.alpha);
                        }
                    }
                    // Counts below the first grade, or with no grades at all, use the plain white
                    // gradient.
                    if (grades == null || grades.length < 1 || repeatMum < grades[0]) {
                        DisplayUtil.drawGradientText(repeatContent, canvas, typeface, repeatX, repeatY, rectGifRepeatFontSize, 0xffffffff, 0xff000000, repeatNum0Shader, repeatNumSprite.alpha);
                    }
                    // Same scheme for the second band, with the cap at grades[1] when grades has
                    // two entries. With {10,30} and 45 the texts are "x 30" and "＋15".
                    if ((grades != null && grades.length >= 2 && repeatMum >= grades[1] && grades.length > 2 && repeatMum < grades[2]) || (grades != null && grades.length == 2 && repeatMum >= grades[1])) {
                        DisplayUtil.drawGradientText(grades.length == 2 ? "x " + grades[1] : repeatContent, canvas, typeface, repeatX, repeatY, rectGifRepeatFontSize, 0xffffffff, 0xff000000, repeatNum2Shader, repeatNumSprite.alpha);
                        if (grades.length == 2) {
                            DisplayUtil.drawGradientText("＋" + (repeatMum - grades[1]), canvas, typeface, repeatX, repeatY + fontHeight, rectGifRepeatFontSize - 10, 0xffffffff, 0xff000000, repeatNum2Shader, repeatNumSprite.alpha);
                        }
                    }
                    // Third band, from grades[2] up to grades[3], capped at grades[2] when that is
                    // the last grade.
                    if ((grades != null && grades.length >= 3 && repeatMum >= grades[2] && grades.length > 3 && repeatMum < grades[3]) || (grades != null && grades.length == 3 && repeatMum >= grades[2])) {
                        DisplayUtil.drawGradientText(grades.length == 3 ? "x " + grades[2] : repeatContent, canvas, typeface, repeatX, repeatY, rectGifRepeatFontSize, 0xffffffff, 0xff000000, repeatNum3Shader, repeatNumSprite.alpha);
                        if (grades.length == 3) {
                            DisplayUtil.drawGradientText("＋" + (repeatMum - grades[2]), canvas, typeface, repeatX, repeatY + fontHeight, rectGifRepeatFontSize - 10, 0xffffffff, 0xff000000, repeatNum3Shader, repeatNumSprite.alpha);
                        }
                    }
                    // At or above the fourth grade the text is always capped. With grades
                    // {10,30,50,100} and 130 it shows "x 100" and "＋30".
                    if (grades != null && grades.length > 3 && repeatMum >= grades[3]) {
                        DisplayUtil.drawGradientText("x " + grades[3], canvas, typeface, repeatX, repeatY, rectGifRepeatFontSize, 0xffffffff, 0xff000000, repeatNum4Shader, repeatNumSprite.alpha);
                        DisplayUtil.drawGradientText("＋" + (repeatMum - grades[3]), canvas, typeface, repeatX, repeatY + fontHeight, rectGifRepeatFontSize - 10, 0xffffffff, 0xff000000, repeatNum4Shader, repeatNumSprite.alpha);
                    }
                    canvas.restore();
                }

                // Runs every frame while repeats are shown, and the per-gift flags keep each tier
                // to one firing. The effect is centred on the gift icon in canvas coordinates.
                makeRepeatExplosion(this, this.x + textRealX, this.y + textY, giftImage, repeatNum);
            }

            canvas.restore();
        }

        /**
         * Moves a tenth of the remaining gap per frame and snaps once the step is under 0.1 px. A
         * 55 px drop moves 5.5 px on the first frame, then 4.95 px.
         */
        private void updatePostion(float x, float y) {
            if (this.x != x) {
                float moveX = (x - this.x) / 10;
                if (Math.abs(moveX) < 0.1) {
                    this.x = x;
                } else {
                    this.x += moveX;
                }
            }
            if (this.y != y) {
                float moveY = (y - this.y) / 10;
                if (Math.abs(moveY) < 0.1) {
                    this.y = y;
                } else {
                    this.y += moveY;
                }
            }
        }

        /**
         * Storing the new cycle level clears all four tier flags.
         */
        private void updateRepeatLevel(int repeatLevel) {
            this.repeatLevel = repeatLevel;
            repeatGradeIsExplosioned = new boolean[4];
        }
    }

    /**
     * State of one "x N" label. update writes alpha and scaleX every frame, and the setters expose
     * the same fields to ObjectAnimator.
     */
    private static class GiftRepeatNumSprite {

        int repeatNum;
        String repeatContent;

        float alpha;
        float scaleX;
        float scaleY;
        float liveTime;

        /**
         * Filled at construction with the enter animation.
         */
        AnimatorSet animatorSet = new AnimatorSet();

        public GiftRepeatNumSprite() {
            animatorSet.playSequentially(getEnterAnimation(this));
        }

        /**
         * ObjectAnimator finds these through the property names "alpha", "scaleX" and "scaleY", so
         * renaming the setters would break those animators.
         */
        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }

        public void setScaleX(float scaleX) {
            this.scaleX = scaleX;
        }

        public void setScaleY(float scaleY) {
            this.scaleY = scaleY;
        }
    }

    /**
     * Fades alpha from 0 to 1 while scaleX overshoots from 2.5 through 0.9 to 1, both over 3000
     * ms.
     */
    private static AnimatorSet getEnterAnimation(Object target) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", new float[]{0f, 1f});
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", new float[]{2.5f, 0.9f, 1f});
        set.setDuration(3000);
        set.playTogether(alpha, scaleX);
        return set;
    }

    /**
     * A quick 80 ms pop of scaleX from 0.8 to 1.02. It pairs with getScaleInAnimation, which
     * settles 1.02 back to 1.
     */
    private static AnimatorSet getScaleOutAnimation(Object target) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", new float[]{0.8f, 1.02f});
        scaleX.setDuration(80);
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(scaleX);
        return set;
    }

    /**
     * Settles scaleX from 1.02 back to 1 in 50 ms, the end value of the scale-out pop.
     */
    private static AnimatorSet getScaleInAnimation(Object target) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", new float[]{1.02f, 1f});
        scaleX.setDuration(50);
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(scaleX);
        return set;
    }
}
