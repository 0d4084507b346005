/*
 * Runs a shower of up to 60 egg sprites that move vertically across the screen for a set duration,
 * drawn through a libGDX SpriteBatch. A start call takes either bitmaps or image URLs, readies the
 * fixed pool of Egg objects and resets the clock. The textures are built lazily inside
 * present(SpriteBatch), then spread round-robin over the eggs. update launches one egg at a time,
 * at least 0.05 s of wall-clock time apart, and moves the launched ones. An egg that leaves the
 * screen respawns until currentDuration reaches totalDuration and then dies, and once every egg is
 * dead the animation stops.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.util.SparseArray;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.util.DisplayUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ColorEggAnimation implements AnimationInterface {
    private static final float SCREEN_HEIGHT;
    private static final float SCREEN_WIDTH;
    private boolean colorEggStop;//控制彩蛋是否已经出尽
    private float currentDuration;
    private float totalDuration;
    private int totalLinearCount = 60;
    private List<Egg> eggList = new ArrayList<>(totalLinearCount);
    private Bitmap[] eggBitmaps;
    private String[] eggImagesUrl;
    private Texture[] eggTextures;
    /**
     * Caches URL textures under the hash of their URL string, so the same image is decoded only
     * once until disposeTexture empties the cache.
     */
    private SparseArray<Texture> eggTextureBuffer;
    private Paint drawPaint;
    private boolean stopAndClear;
    private boolean eggUrlTexturesLoaded;
    /**
     * Textures from a previous bitmap start, held until the next present call disposes them.
     */
    private final List<Texture> retiredTextures = new ArrayList<>();
    private boolean topToDown = true;
    private static final float EGG_SHOT_STEP = 0.05f;// 每个彩蛋掉落间隔0.05秒

    static {
        // Screen size is read once when the class loads and shared by all instances.
        SCREEN_HEIGHT = DisplayUtil.getScreenHeight();
        SCREEN_WIDTH = DisplayUtil.getScreenWidth();
    }

    public ColorEggAnimation() {
        init();
    }

    private void init() {
        drawPaint = new Paint();
        initView();
        eggTextureBuffer = new SparseArray<>();
    }

    /**
     * @param eggBitmaps    传入彩蛋Bitmap
     * @param topToDown     彩蛋运动方向 true上向下 false 下向上
     * @param totalDuration 总时长
     */
    public final void startKingColorEgg(Bitmap[] eggBitmaps, boolean topToDown, float totalDuration) {
        if (eggBitmaps == null || eggBitmaps.length <= 0) return;
        // The textures built from the previous bitmaps are queued for disposal, and the fresh
        // empty array makes present rebuild them.
        retireBitmapTextures();
        this.eggBitmaps = eggBitmaps;
        eggTextures = new Texture[eggBitmaps.length];
        colorEggStop = false;
        this.totalDuration = totalDuration;
        this.topToDown = topToDown;
        currentDuration = 0;
        prepareEggList();
    }

    /**
     * @param images        传入彩蛋 url
     * @param topToDown     彩蛋运动方向 true上向下 false 下向上
     * @param totalDuration 总时长
     */
    public final void startKingColorEgg(List<String> images, boolean topToDown, float totalDuration) {
        if (images.isEmpty()) return;
        retireBitmapTextures();
        // Clearing eggBitmaps and this flag selects the URL loading branch in present.
        eggUrlTexturesLoaded = false;
        eggBitmaps = null;
        eggImagesUrl = new String[images.size()];
        eggTextures = new Texture[images.size()];
        for (int i = 0; i < images.size(); i++) {
            int size = KratosApplication.g().getResources().getDimensionPixelSize(R.dimen.color_egg_item_size);
            // Each URL is rewritten to request an image of the dimension color_egg_item_size on
            // both sides.
            Uri uri = DataClient.buildImageUri(images.get(i), size, size, -1);
            eggImagesUrl[i] = uri.toString();
        }
        colorEggStop = false;
        this.totalDuration = totalDuration;
        this.topToDown = topToDown;
        currentDuration = 0;
        prepareEggList();
    }

    public final void startKingColorEgg(PropsShowData data) {
        // Uses the data's rlist images, moving top to down, with a total duration of 200.
        startKingColorEgg(data.rlist, true, 200f);
    }

    public final void stopKingColorEgg() {
        // Ending the duration now does not remove eggs at once: each one dies instead of
        // respawning the next time it leaves the screen.
        totalDuration = currentDuration;
    }

    // 停止彩蛋动画
    private final void stopColorEgg() {
        colorEggStop = true;
    }

    @Override
    public final void clearDrawingAnimation() {

    }

    @Override
    public final void update(float velocity) {
        if (colorEggStop) return;
        // Starts true and is ANDed with every egg's dead flag, so it stays true only if all eggs
        // are dead; eggs never readied keep dead true, so an update before any start stops at
        // once.
        boolean eggDone = true;
        currentDuration += velocity;
        // Launch pacing uses System.nanoTime in seconds rather than velocity, and at most one egg
        // is launched per call, so 60 eggs need at least 60 × 0.05 = 3 s to all appear.
        if (((System.nanoTime() - lastEggShotTime) / 1000000000f) > EGG_SHOT_STEP) {
            if (eggShotIndex < eggList.size()) {
                lastEggShotTime = System.nanoTime();
                eggList.get(eggShotIndex).actived = true;
                eggShotIndex++;
            }
        }
        for (Egg egg : eggList) {
            if (egg.actived) {
                egg.update(velocity);
            }
            eggDone &= egg.dead;
        }
        if (eggDone) {
            stopColorEgg();
        }
    }

    @Override
    public final void present(Canvas canvas, float alpha) {

    }

    public final void present(SpriteBatch spriteBatch, float alpha) {
        disposeRetiredTextures();
        if (stopAndClear) {
            processStopAndClear();
            return;
        }

        if (colorEggStop) return;
        // Bitmap mode: an empty first slot means the textures have not yet been built for this
        // start.
        if (eggTextures[0] == null && eggBitmaps != null) {
            for (int j = 0; j < eggTextures.length; j++) {
                if (j < eggBitmaps.length) {
                    try {
                        Texture texture = LibgdxUtils.bitmap2Texture(eggBitmaps[j]);
                        eggTextures[j] = texture;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            setEggBitmap();
        }
        // URL mode: a failed fetch leaves its slot null and is skipped by setEggBitmap, and the
        // flag is set anyway, so loading is not retried until the next start.
        if (eggTextures[0] == null && eggBitmaps == null && !eggUrlTexturesLoaded) {
            for (int j = 0; j < eggTextures.length; j++) {
                try {
                    int strHash = eggImagesUrl[j].hashCode();
                    eggTextures[j] = eggTextureBuffer.get(strHash, null);
                    if (eggTextures[j] == null) {
                        Texture texture = LibgdxUtils.bitmap2Texture(DataClient.fetchBitmap(eggImagesUrl[j]));

                        eggTextureBuffer.append(strHash, texture);

                        eggTextures[j] = texture;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            eggUrlTexturesLoaded = true;
            setEggBitmap();
        }
        for (Egg egg : eggList) {
            egg.present(spriteBatch, alpha);
        }
    }

    @Override
    public final void stopAndClear() {
        stopAndClear = true;
    }

    private final void processStopAndClear() {
        if (stopAndClear) {
            // Textures are disposed before the stop flags are set, so the next draw does not reach
            // textures already released.
            disposeGL();
            stopKingColorEgg();
            stopColorEgg();
            stopAndClear = false;
        }
    }

    public final void disposeGL() {
        disposeTexture();
    }

    private final void disposeTexture() {
        if (eggTextureBuffer != null) {
            final int size = eggTextureBuffer.size();
            for (int j = 0; j < size; j++) {
                Texture textures = eggTextureBuffer.valueAt(j);
                if (textures != null) {
                    textures.dispose();
                }
            }
            // disposed textures must not be reused from the cache
            eggTextureBuffer.clear();
        }
        // Only bitmap-mode textures are disposed here, because in URL mode the same textures sit
        // in the cache and were already disposed above.
        if (eggBitmaps != null && eggTextures != null) {
            for (Texture texture : eggTextures) {
                if (texture != null) {
                    texture.dispose();
                }
            }
        }
    }

    private void initView() {
        addAllViews();
    }

    private void retireBitmapTextures() {
        if (eggBitmaps != null && eggTextures != null) {
            // The lock guards retiredTextures between this start path and disposeRetiredTextures
            // in present.
            synchronized (retiredTextures) {
                for (Texture texture : eggTextures) {
                    if (texture != null) {
                        retiredTextures.add(texture);
                    }
                }
            }
        }
    }

    private void disposeRetiredTextures() {
        synchronized (retiredTextures) {
            for (Texture texture : retiredTextures) {
                texture.dispose();
            }
            retiredTextures.clear();
        }
    }

    private void setEggBitmap() {
        int index = 0;
        for (Egg egg : eggList) {
            // Textures are assigned round-robin: with 60 eggs and 4 textures, egg 5 gets texture 5
            // % 4 = 1; a null slot leaves that egg's earlier sprite in place.
            if (eggTextures[index] != null) {
                egg.eggSprite = new Sprite(eggTextures[index]);
            }
            index++;
            if (index >= eggTextures.length) {
                index = 0;
            }
        }
    }

    int eggShotIndex;
    long lastEggShotTime;

    private void prepareEggList() {
        // Every egg is reset to not launched and alive, and the launch index and timer restart, so
        // update launches eggs from the first one again.
        synchronized (eggList) {
            for (Egg egg : eggList) {
                egg.ready();
            }
            eggShotIndex = 0;
            lastEggShotTime = System.nanoTime();
        }
    }

    private static float getRandomX() {
        return (float) (Math.random() * SCREEN_WIDTH);
    }

    private class Egg {
        Sprite eggSprite;
        float x, y;
        float scale;
        float speedY;
        float alpha;
        /**
         * Set when update launches the egg; only launched eggs move and draw.
         */
        boolean actived = false;
        /**
         * Starts true so an unused pool counts as finished; ready() clears it.
         */
        boolean dead = true;

        private void ready() {
            dead = false;
            actived = false;
            // A new random column in [0, SCREEN_WIDTH) each time, and a start 50 units beyond the
            // edge it moves away from.
            x = getRandomX();
            if (topToDown) {
                y = SCREEN_HEIGHT + 50;
            } else {
                y = -50;
            }
            // scale lies in [0.5, 1.5) and sets the speed, so bigger eggs move faster: scale 1.0
            // gives speedY 500, which at velocity 0.016 moves 8 units per update.
            scale = (float) Math.random() + 0.5F;
            speedY = scale * 500;
        }

        private void update(float velocity) {
            if (topToDown) {
                y -= speedY * velocity;
                // Past the far edge the egg either dies, once the duration has run out, or
                // respawns at once with a fresh position and speed.
                if (y < 0) {
                    if (currentDuration >= totalDuration) {
                        dead = true;
                    } else {
                        ready();
                        actived = true;
                    }
                }
            } else {
                y += speedY * velocity;
                if (y > SCREEN_HEIGHT) {
                    if (currentDuration >= totalDuration) {
                        dead = true;
                    } else {
                        ready();
                        actived = true;
                    }
                }
            }
        }

        private void present(SpriteBatch spriteBatch, float alpha) {
            if (eggSprite != null && actived) {
                eggSprite.setPosition(x, y);
                eggSprite.setScale(scale, scale);
                eggSprite.draw(spriteBatch);
            }
        }
    }

    private void addAllViews() {
        for (int i = 0; i < totalLinearCount; i++) {
            eggList.add(new Egg());
        }
    }
}
