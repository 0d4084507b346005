/*
 * Plays a gift "color egg" effect drawn through a libgdx SpriteBatch. makeColorEgg turns the
 * gift's images into two pixmaps through nested ProcessGiftUtils callbacks and raises newColorEgg.
 * The next present(SpriteBatch) turns those pixmaps into sprites and lays out a flower or
 * snowflake of small sprites. While colorStop is false, update spawns falling sprites every
 * EGG_SHOT_STEP seconds, moves them and the shape's points, and ends the run once the summed
 * deltas pass the stay time. present draws everything, pulses and spins the big shape, and fires
 * particle effects through the handler; stopAndClear only raises a flag that the next present acts
 * on.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.MathUtils;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ObjectPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 彩蛋动画
 */

public class NewColorEggAnimation implements AnimationInterface {

    /**
     * Read once when the class loads, so later changes to the screen size are not seen.
     */
    private static final int SCREEN_HEIGHT = DisplayUtil.getScreenHeight();
    private static final int SCREEN_WIDTH = DisplayUtil.getScreenWidth();

    /**
     * Seconds between two spawned falling sprites, so at most about 20 are spawned per second
     * while running.
     */
    private static final float EGG_SHOT_STEP = 0.05f;
    /**
     * Speed in pixels per second of each falling sprite, split into x and y parts by its launch
     * angle.
     */
    private static final int EGG_SPEED = 400;
    public static final int TYPE_FLOWER = 0;
    public static final int TYPE_SNNOW_FLOWER = 1;
    /**
     * Seconds between two snowflake fireworks.
     */
    private static final float FIRE_WORK_DELAY = 0.6f;

    /**
     * Falling sprites currently alive; they are taken from eggPool and drawn with leafSprite.
     */
    private List<Egg> eggList;

    /**
     * Points of the big shape as offsets from the screen centre; makeFlower or makeSnowFlower
     * replaces the list on each new run.
     */
    private List<Flower> flowerList;

    /**
     * System.nanoTime stamp of the last firework, reset when present sets up a new run.
     */
    private long lastFireworkTime = 0;

    private Sprite eggSprite;
    private Sprite leafSprite;
    /**
     * Written by makeColorEgg and turned into sprites in present; leafPixmap is disposed and set
     * to null there once it has been used.
     */
    private Pixmap eggPixmap;
    private Pixmap leafPixmap;
    private LibgdxAnimationHandler libgdxAnimationHandler;

    /**
     * Reused every frame for the big shape's centre translation, scale and spin.
     */
    private Matrix4 flowerMatrix;

    private int flowerType = TYPE_FLOWER;

    /**
     * Square bitmap, eggFrameWidth on a side, that is also handed to the heart fountain when the
     * pulsing ends.
     */
    private Bitmap flowerBitmap;

    private int leafFrameWidth;

    private ObjectPool<Egg> eggPool;
    /**
     * Raised by makeColorEgg once its images are ready; present consumes it to rebuild the sprites
     * and the shape.
     */
    private boolean newColorEgg;
    private int eggFrameWidth;

    public NewColorEggAnimation() {
        init();
    }

    private void init() {
        eggList = new ArrayList<>();
        ObjectPool.ObjectFactory<Egg> objectFactory =
                new ObjectPool.ObjectFactory<Egg>() {
                    @Override public Egg crateObject() {
                        return new Egg();
                    }
                };
        // Falling sprites are reused from this pool and handed back only in processStopAndClear.
        eggPool = new ObjectPool<>(objectFactory, 30);
        flowerMatrix = new Matrix4();
        // Falling sprites are prepared 18 dp wide, while the big shape's points use the
        // color_egg_small_item_size dimension.
        leafFrameWidth = DisplayUtil.dp2px(18f);
        eggFrameWidth = KratosApplication.getAppContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.color_egg_small_item_size);
    }

    public final void setLibgdxAnimationHandler(
            LibgdxAnimationHandler libgdxAnimationHandler) {
        this.libgdxAnimationHandler = libgdxAnimationHandler;
    }

    /**
     * Starts a new run, but only if the inner callback returns at least one bitmap; flowerType
     * selects TYPE_FLOWER or TYPE_SNNOW_FLOWER for the big shape.
     */
    public final void makeColorEgg(PropsShowData propsShowData,
                                   int flowerType) {

        /** 按彩蛋尺寸处理奖励图片 */
        DataClient.buildHungerImageUriIfAbsent(propsShowData.bonusImageUrl,
                KratosApplication.getAppContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.color_egg_small_item_size),
                KratosApplication.getAppContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.color_egg_small_item_size),
                -1);

        // The first bitmap of the outer result becomes the falling-sprite image; if none comes
        // back, leafPixmap keeps its earlier value, and when that is null the falling sprites are
        // not drawn.
        ProcessGiftUtils.getInstance()
                .processData(leafFrameWidth,
                        propsShowData.sublimate,
                        propsShowData,
                        (data, bitmaps, time, montageInfo) -> {

                            if (null != bitmaps && bitmaps.size() > 0) {
                                leafPixmap = LibgdxUtils.bitmap2Pixmap(bitmaps.get(0));
                            }

                            // The inner call processes the data handed back by the outer call, at
                            // eggFrameWidth.
                            ProcessGiftUtils.getInstance()
                                    .processData(eggFrameWidth,
                                            data,
                                            (newData,
                                             newBitmaps,
                                             newTime,
                                             newMontageInfo) -> {
                                                if (null != newBitmaps && newBitmaps.size() > 0) {
                                                    flowerBitmap = newBitmaps.get(0);
                                                    // Rescaled without filtering to an exact
                                                    // eggFrameWidth square, whatever size processData
                                                    // returned.
                                                    flowerBitmap =
                                                            Bitmap.createScaledBitmap(flowerBitmap,
                                                                    eggFrameWidth,
                                                                    eggFrameWidth,
                                                                    false);
                                                    eggPixmap = LibgdxUtils.bitmap2Pixmap(flowerBitmap);
                                                    // getStay is compared with the summed update deltas,
                                                    // so it is in the same units as delta.
                                                    totalDuration = propsShowData.getStay();
                                                    currentDuration = 0;
                                                    colorStop = false;
                                                    this.flowerType = flowerType;
                                                    newColorEgg = true;
                                                }
                                            });
                });
    }

    private float totalDuration;
    private float currentDuration;

    private int bigFlowerScaleTime;

    private float bigFlowerScale;
    private int bigFlowerScaleDelta = 1;
    private float bigFlowerRotation;

    /**
     * Resets the pulse state to scale 1, no flips, growing and no spin, then fills flowerList for
     * the given type.
     */
    private final void makeBigFlower(int flowerType) {
        bigFlowerScale = 1;
        bigFlowerScaleTime = 0;
        bigFlowerScaleDelta = 1;
        bigFlowerRotation = 0;
        if (flowerType == TYPE_FLOWER) {
            makeFlower();
        } else if (flowerType == TYPE_SNNOW_FLOWER) {
            makeSnowFlower();
        }
    }

    /**
     * 画花朵
     */
    private final void makeFlower() {
        // Fills the flower outline as offsets around the centre; each point off the x = 0 axis has
        // a mirrored twin at -x.
        flowerList = new ArrayList<>();
        flowerList.add(new Flower(0, 174));

        flowerList.add(new Flower(-24, 154));
        flowerList.add(new Flower(24, 154));

        flowerList.add(new Flower(-44, 128));
        flowerList.add(new Flower(44, 128));

        flowerList.add(new Flower(-58, 94));
        flowerList.add(new Flower(58, 94));

        flowerList.add(new Flower(-68, 65));
        flowerList.add(new Flower(68, 65));

        flowerList.add(new Flower(-102, 66));
        flowerList.add(new Flower(102, 66));

        flowerList.add(new Flower(-128, 60));
        flowerList.add(new Flower(128, 60));

        flowerList.add(new Flower(-152, 44));
        flowerList.add(new Flower(152, 44));

        flowerList.add(new Flower(-180, 22));
        flowerList.add(new Flower(180, 22));

        flowerList.add(new Flower(-165, -4));
        flowerList.add(new Flower(165, -4));

        flowerList.add(new Flower(-148, -26));
        flowerList.add(new Flower(148, -26));

        flowerList.add(new Flower(-115, -38));
        flowerList.add(new Flower(115, -38));

        flowerList.add(new Flower(-82, -50));
        flowerList.add(new Flower(82, -50));

        flowerList.add(new Flower(-102, -80));
        flowerList.add(new Flower(102, -80));

        flowerList.add(new Flower(-110, -110));
        flowerList.add(new Flower(110, -110));

        flowerList.add(new Flower(-114, -140));
        flowerList.add(new Flower(114, -140));

        flowerList.add(new Flower(-110, -172));
        flowerList.add(new Flower(110, -172));

        flowerList.add(new Flower(-78, -170));
        flowerList.add(new Flower(78, -170));

        flowerList.add(new Flower(-42, -158));
        flowerList.add(new Flower(42, -158));

        flowerList.add(new Flower(-15, -136));
        flowerList.add(new Flower(15, -136));

        flowerList.add(new Flower(0, -115));
    }

    /**
     * 画雪花
     */
    private final void makeSnowFlower() {
        // Builds the snowflake the same way, mirrored about both axes: for example (62, 77) pairs
        // with (-62, 77), (62, -77) and (-62, -77).
        flowerList = new ArrayList<>();
        flowerList.add(new Flower(0, 160));

        flowerList.add(new Flower(-22, 152));
        flowerList.add(new Flower(22, 152));

        flowerList.add(new Flower(-32, 130));
        flowerList.add(new Flower(32, 130));

        flowerList.add(new Flower(-32, 95));
        flowerList.add(new Flower(32, 95));

        flowerList.add(new Flower(-32, 60));
        flowerList.add(new Flower(32, 60));

        flowerList.add(new Flower(-62, 77));
        flowerList.add(new Flower(62, 77));

        flowerList.add(new Flower(-92, 94));
        flowerList.add(new Flower(92, 94));

        flowerList.add(new Flower(-116, 98));
        flowerList.add(new Flower(116, 98));

        flowerList.add(new Flower(-136, 84));
        flowerList.add(new Flower(136, 84));

        flowerList.add(new Flower(-140, 60));
        flowerList.add(new Flower(140, 60));

        flowerList.add(new Flower(-124, 34));
        flowerList.add(new Flower(124, 34));

        flowerList.add(new Flower(-94, 17));
        flowerList.add(new Flower(94, 17));

        flowerList.add(new Flower(-64, 0));
        flowerList.add(new Flower(64, 0));

        flowerList.add(new Flower(-94, -17));
        flowerList.add(new Flower(94, -17));

        flowerList.add(new Flower(-124, -34));
        flowerList.add(new Flower(124, -34));

        flowerList.add(new Flower(-140, -60));
        flowerList.add(new Flower(140, -60));

        flowerList.add(new Flower(-136, -84));
        flowerList.add(new Flower(136, -84));

        flowerList.add(new Flower(-116, -98));
        flowerList.add(new Flower(116, -98));

        flowerList.add(new Flower(-92, -94));
        flowerList.add(new Flower(92, -94));

        flowerList.add(new Flower(-62, -77));
        flowerList.add(new Flower(62, -77));

        flowerList.add(new Flower(-32, -60));
        flowerList.add(new Flower(32, -60));

        flowerList.add(new Flower(-32, -130));
        flowerList.add(new Flower(32, -130));

        flowerList.add(new Flower(-32, -95));
        flowerList.add(new Flower(32, -95));

        flowerList.add(new Flower(-22, -152));
        flowerList.add(new Flower(22, -152));

        flowerList.add(new Flower(0, -160));
    }

    /**
     * Set by stopAndClear and consumed by present, which then runs processStopAndClear instead of
     * drawing that frame.
     */
    private boolean stopAndClear;

    /**
     * No-op for this animation.
     */
    @Override public final void clearDrawingAnimation() {
    }

    /**
     * True when no run is active, so update and most of present do nothing; it starts true so
     * nothing happens before the first makeColorEgg.
     */
    private boolean colorStop = true;

    /**
     * Advances an active run by delta seconds.
     */
    @Override public final void update(float delta) {
        if (!colorStop) {
            currentDuration += delta;
            // Spawning uses wall-clock nanoTime, not delta; lastEggShotTime starts at 0, so after
            // a pause the first frame of a run spawns a sprite at once.
            if ((System.nanoTime() - lastEggShotTime) / 1000000000f >= EGG_SHOT_STEP) {
                if (!colorStop) {
                    Egg egg = eggPool.acquire();
                    egg.init();
                    eggList.add(egg);
                    lastEggShotTime = System.nanoTime();
                }
            }

            // Walks the list backwards so that remove(i) never shifts an element that has not been
            // visited yet.
            for (int i = eggList.size() - 1; i >= 0; i--) {
                Egg egg = eggList.get(i);
                egg.update(delta);
                if (egg.dead) {
                    eggList.remove(i);
                }
            }
            // Points only move once presentBigFlower has set their update flag.
            if (!colorStop && flowerList != null) {
                for (Flower flower : flowerList) {
                    flower.update(delta);
                }
            }
            // Example: with a stay of 8 and frames of about 0.0167 s, the run ends after roughly
            // 480 frames.
            if (currentDuration > totalDuration) {
                colorStop = true;
            }
        }
    }

    /**
     * No-op; all drawing happens in present(SpriteBatch, float).
     */
    @Override public final void present(Canvas canvas, float delta) {
    }

    /**
     * nanoTime of the last spawn, and 0 before the first one.
     */
    long lastEggShotTime;

    /**
     * Draws one frame straight into the batch, so per libgdx rules it must be called between begin
     * and end.
     */
    public final void present(SpriteBatch spriteBatch, float delta) {
        if (stopAndClear) {
            processStopAndClear();
        } else {
            if (newColorEgg) {
                // Releasing the previous textures drops eggSprite, which makes the block below
                // rebuild it from the newly prepared eggPixmap.
                disposeTexture();
                // The shape and the pulse state are rebuilt here, in the same place where the
                // textures are created.
                makeBigFlower(flowerType);
                if (leafPixmap != null) {
                    // The texture is made from leafPixmap, which is then freed and cleared so a
                    // later frame cannot reuse it.
                    leafSprite = new Sprite(LibgdxUtils.pixmap2Texture(leafPixmap));
                    leafPixmap.dispose();
                    leafPixmap = null;
                }
                // Snowflake fireworks wait FIRE_WORK_DELAY seconds after a new run is set up.
                lastFireworkTime = System.nanoTime();
                newColorEgg = false;
            }
            if (!colorStop) {
                // eggSprite is rebuilt whenever it is null during a run; if creation throws, the
                // error is printed and eggSprite stays null, so the next frame tries again.
                if (null == eggSprite && !colorStop) {
                    try {
                        eggSprite = new Sprite(LibgdxUtils.pixmap2Texture(eggPixmap));
                        eggPixmap.dispose();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Falling sprites draw first under the batch's own transform, before
                // presentBigFlower swaps in flowerMatrix.
                for (Egg egg : eggList) {
                    egg.present(spriteBatch, delta);
                }
                // The batch's transform is copied once, on the first drawn frame, and restored
                // after every big-shape draw.
                if (oldMatrix == null) {
                    oldMatrix = spriteBatch.getTransformMatrix()
                            .cpy();
                }
                presentBigFlower(spriteBatch, delta);
                //如果当前是雪花，那么就接着爆炸
                if (flowerType == TYPE_SNNOW_FLOWER
                        && null != eggSprite
                        && null != eggSprite.getTexture()) {

                    // Example with a 1080 x 1920 screen: x falls between 270 and 809, and y
                    // between 960 and 1599.
                    if ((System.nanoTime() - lastFireworkTime) / 1000000000f
                            > FIRE_WORK_DELAY) {

                        libgdxAnimationHandler.getGdxParticleAnimation()
                                .fireBKingFirework(SCREEN_WIDTH / 4 + MathUtils.random.nextInt(SCREEN_WIDTH / 2),
                                        SCREEN_HEIGHT / 2 + MathUtils.random.nextInt(SCREEN_HEIGHT / 3),
                                        eggSprite.getTexture());
                        lastFireworkTime = System.nanoTime();
                    }
                }
            }
        }
    }

    /**
     * One falling sprite, with position in pixels and velocity in pixels per second.
     */
    private class Egg {
        float x;
        float y;
        float xVelocity;
        float yVelocity;
        float scale;
        float alpha;
        boolean dead = false;

        double angel;

        private void init() {
            dead = false;
            x = getRandomX();
            // Starts 50 px past SCREEN_HEIGHT and moves toward y = 0, because the sine of its
            // launch angle is negative.
            y = SCREEN_HEIGHT + 50;
            // The scale ranges from 0.5 up to 1.5.
            scale = (float) Math.random() + 0.5f;

            // The angle in degrees is 315 to 325 on the left half and 305 to 315 otherwise; for
            // example, 315 gives velocities of about 282.8 and -282.8.
            if (x < SCREEN_WIDTH / 2) {
                angel = 270 + Math.random() * 10 + 45;
            } else {
                angel = 260 + Math.random() * 10 + 45;
            }

            angel = Math.toRadians(angel);
            xVelocity = (float) (Math.cos(angel) * EGG_SPEED);
            yVelocity = (float) (Math.sin(angel) * EGG_SPEED);
        }

        private void update(float delta) {
            x += xVelocity * delta;
            y += yVelocity * delta;
            // Only the bottom and right edges end a sprite, matching its down-right direction;
            // update then drops a dead sprite from eggList.
            if (y < 0 || x > SCREEN_WIDTH) {
                dead = true;
            }
        }

        private void present(SpriteBatch spriteBatch, float delta) {
            if (leafSprite != null) {
                leafSprite.setPosition(x, y);
                leafSprite.setScale(scale, scale);
                leafSprite.draw(spriteBatch);
            }
        }
    }

    private Matrix4 oldMatrix;

    /**
     * Draws the big shape around the screen centre. For the first four direction flips, the scale
     * pulses between 1 and 2.5 at 1 unit per second while the shape spins at 120 degrees per
     * second; each leg takes about 1.5 s, about 6 s in all. At the fourth flip the spin resets to
     * 0, the heart fountain fires once, and every point's update flag is set so update pushes it
     * outward. The scale then stays where the last step left it, just under 1.
     */
    private final void presentBigFlower(SpriteBatch spriteBatch, float delta) {

        if (null != eggSprite && flowerList != null && !colorStop) {

            if (eggSprite != null) {

                if (bigFlowerScaleTime < 4) {
                    bigFlowerRotation += delta * 360 / 3;
                    bigFlowerScale += delta * 3 / 3 * bigFlowerScaleDelta;
                    if (bigFlowerScale > 2.5 || bigFlowerScale < 1) {
                        bigFlowerScaleDelta = -bigFlowerScaleDelta;
                        bigFlowerScaleTime++;
                        if (bigFlowerScaleTime >= 4) {
                            bigFlowerRotation = 0;
                            if (null != libgdxAnimationHandler) {
                                libgdxAnimationHandler.getGdxParticleAnimation()
                                        .fireHeartFountain(SCREEN_WIDTH / 2,
                                                SCREEN_HEIGHT / 2,
                                                flowerBitmap);
                            }
                        }
                    }
                }

                // Point offsets are spun by -bigFlowerRotation about z, scaled by bigFlowerScale,
                // and then moved to the screen centre.
                flowerMatrix.setToTranslationAndScaling(SCREEN_WIDTH / 2,
                        SCREEN_HEIGHT / 2,
                        0,
                        bigFlowerScale,
                        bigFlowerScale,
                        1);
                flowerMatrix.rotate(0, 0, 1, -bigFlowerRotation);

                spriteBatch.setTransformMatrix(flowerMatrix);

                // 缩放结束后让每朵小花向外散开
                for (Flower flower : flowerList) {
                    flower.present(spriteBatch, delta);
                    if (bigFlowerScaleTime >= 4) {
                        flower.update = true;
                    }
                }

                // Restores the copy taken in present so that later drawing is not affected.
                spriteBatch.setTransformMatrix(oldMatrix);
            }
        }
    }

    /**
     * One point of the big shape; its position is an offset in flowerMatrix space, so on screen
     * both the offset and the motion are multiplied by bigFlowerScale.
     */
    private class Flower {
        boolean dead = false;
        float x;
        float y;
        float xVelocity;
        float yVelocity;
        boolean update;

        public Flower(float x, float y) {
            init(x, y);
        }

        public void init(float x, float y) {
            this.x = x;
            this.y = y;
            // The direction points away from the centre through the point's own offset, at a speed
            // of 400 to 800; for example, (58, 94) at speed 600 gives a velocity of about (315,
            // 510).
            double angle = Math.atan2(y, x);
            double speed = 800 * Math.random() / 2 + 800 / 2f;
            xVelocity = (float) (Math.cos(angle) * speed);
            yVelocity = (float) (Math.sin(angle) * speed);
            update = false;
        }

        public void update(float deltaTime) {
            if (update && !dead) {
                x += xVelocity * deltaTime;
                y += yVelocity * deltaTime;
            }
        }

        private void present(SpriteBatch spriteBatch, float delta) {
            if (eggSprite != null || !dead) {
                eggSprite.setPosition(x, y);
                eggSprite.setScale(1, 1);
                eggSprite.draw(spriteBatch);
            }
        }
    }

    /**
     * Only records the request; the teardown runs on the next present(SpriteBatch), in the same
     * place where textures are made.
     */
    @Override public final void stopAndClear() {
        stopAndClear = true;
    }

    /**
     * Ends the run, frees the textures, returns each live falling sprite to eggPool and empties
     * both lists.
     */
    public final void processStopAndClear() {
        if (stopAndClear) {
            colorStop = true;
            disposeGL();
            if (eggList != null) {
                for (Egg egg : eggList) {
                    eggPool.release(egg);
                }
                eggList.clear();
            }
            if (flowerList != null) {
                flowerList.clear();
            }
            stopAndClear = false;
        }
    }

    /**
     * 释放彩蛋动画里生成的对象内存
     */
    public final void disposeGL() {
        disposeTexture();
    }

    /**
     * 彩蛋动画生成的图片内存回收
     */
    private final void disposeTexture() {
        // Frees the textures held by both sprites and nulls the sprites so present builds new ones
        // from the pixmaps.
        if (eggSprite != null && eggSprite.getTexture() != null) {
            eggSprite.getTexture().dispose();
        }
        eggSprite = null;
        if (leafSprite != null && leafSprite.getTexture() != null) {
            leafSprite.getTexture().dispose();
        }
        leafSprite = null;
    }

    /**
     * Example with a 1080 x 1920 screen: x lies between -1560 and 360, so most sprites start left
     * of the screen and travel into it.
     */
    private static float getRandomX() {
        return (float) (Math.random() * -SCREEN_HEIGHT) + SCREEN_WIDTH / 3;
    }
}
