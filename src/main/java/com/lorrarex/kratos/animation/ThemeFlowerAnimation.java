/*
 * Spawns falling or rising flower sprites at random intervals and draws them through a libGDX
 * SpriteBatch. startThemeFlowerFly stores the bitmaps and timing, clears the flowers and flags the
 * sprites for rebuilding. update spawns at most one pooled Flower per call once the random
 * interval has passed, then moves or retires each flower. present(SpriteBatch) builds textures
 * from the bitmaps when needed, hands sprites out round-robin and draws, while the Canvas present
 * draws nothing. Stopping is flagged by stopAndClear and carried out on the next SpriteBatch
 * present, which disposes the textures.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ObjectPool;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ThemeFlowerAnimation implements AnimationInterface{

    private Random random;
    private float minSpeed;
    private float maxSpeed;
    private List<Flower> flowerList;
    private int spriteIndex;

    private List<Sprite> spriteList;

    private boolean topToDown = true;

    private boolean stopFlowerFly = true;
    private boolean stopAndClear;
    private boolean rebuildSprites;
    private float intervalTime; // 间隔时间
    private float minIntervalTime; // 最小间隔
    private float maxIntervalTime; // 最大间隔
    /**
     * System.nanoTime of the last spawn; the spawn interval is measured against wall-clock time,
     * not against the elapsed values passed to update.
     */
    private long lastFireFlowerTime;

    private static final int SCREEN_WIDTH = DisplayUtil.getScreenWidth();
    private static final int SCREEN_HEIGHT = DisplayUtil.getScreenHeight();

    private static float getRandomX(){
        return (float) (Math.random() * SCREEN_WIDTH);
    }

    private float flowerAlpha;

    private ObjectPool<Flower> flowerPool;


    /**
     * Pooled flower: dead starts true, and ready() revives it with a new position, scale and speed
     * each time it is reused.
     */
    private class Flower{
        boolean dead = true;
        Sprite flowerSprite;
        float x, y;
        float speedY;
        float scale;

        private void ready(){
            this.dead = false;

            x = getRandomX();
            // Starts 50 units past one edge: above SCREEN_HEIGHT when it moves with decreasing y,
            // and at -50 when it moves with increasing y.
            if (topToDown){
                y = (float) (SCREEN_HEIGHT + 50);
            }else{
                y = -50;
            }

            // Scale is uniform in [0.5, 1.5), and speed is uniform between minSpeed and maxSpeed.
            scale = (float) Math.random() + 0.5f;
            speedY = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);

            // Dropping the sprite lets setSprite assign a fresh one on the next draw after reuse.
            flowerSprite = null;
        }

        private void update(float delta){
            if (topToDown){
                y -= speedY*delta;
                // The flower dies once it crosses the far edge at 0 or SCREEN_HEIGHT, so present
                // skips it and update returns it to the pool.
                if (y < 0){
                    dead = true;
                }
            }else{
                y += speedY*delta;
                if (y > SCREEN_HEIGHT){
                    dead = true;
                }
            }
        }

        /**
         * Assigns the shared sprites round-robin, once per life: with three sprites, successive
         * flowers get indexes 0, 1, 2, 0. With no sprites, the flower stays spriteless and is not
         * drawn.
         */
        private void setSprite(){
            if (flowerSprite == null){
                if (spriteIndex < spriteList.size()){
                    flowerSprite = spriteList.get(spriteIndex);

                    spriteIndex++;
                    if (spriteIndex >= spriteList.size()){
                        spriteIndex = 0;
                    }
                }
            }
        }

        private void present(SpriteBatch spriteBatch, float elapsedTime){
            if (flowerSprite != null && !dead){
                // Several flowers share a sprite, so position, scale and alpha are set again right
                // before each draw.
                flowerSprite.setPosition(x, y);
                flowerSprite.setScale(scale, scale);
                flowerSprite.setAlpha(flowerAlpha);
                flowerSprite.draw(spriteBatch);
            }
        }
    }

    public ThemeFlowerAnimation(){
        init();
    }

    private final void init(){
        spriteList = new ArrayList<>();
        flowerList = new ArrayList<>();

        stopFlowerFly = true;
        stopAndClear = false;

        random = new Random();

        //创建objectPool
        ObjectPool.ObjectFactory flowerFactory = new ObjectPool.ObjectFactory<Flower>() {

            @Override
            public Flower crateObject() {
                return new Flower();
            }
        };

        // The pool reuses Flower objects made by the factory; update acquires and releases them.
        flowerPool = new ObjectPool<>(flowerFactory, 20);
    }

    private Bitmap[] flowerBitmaps;
    public final void startThemeFlowerFly(Bitmap[] bitmaps, boolean topToDown,float alpha,float minInterval,float maxInterval,float minSpeed, float maxSpeed){

        // Null or empty bitmaps leave the current state untouched.
        if (bitmaps != null && bitmaps.length > 0){

            rebuildSprites = true;
            flowerList.clear();

            this.flowerBitmaps = bitmaps;

            this.spriteIndex = 0;

            this.stopFlowerFly = false;
            this.stopAndClear = false;

            this.topToDown = topToDown;
            flowerAlpha = alpha;
            // Intervals arrive in milliseconds and are stored in seconds; for example, 500 and
            // 1500 give a random wait between 0.5 and 1.5 s.
            minIntervalTime = minInterval / 1000.0f;
            maxIntervalTime = maxInterval / 1000.0f;

            this.maxSpeed = maxSpeed;
            this.minSpeed = minSpeed;

            intervalTime = minIntervalTime + random.nextFloat() * (maxIntervalTime - minIntervalTime);
            lastFireFlowerTime = System.nanoTime();
        }
    }


    /**
     * Drawing happens only through the SpriteBatch overload.
     */
    @Override
    public void present(Canvas canvas, float elapsedTime) {
        return;
    }

    @Override
    public void update(float elapsedTime) {
        if (stopFlowerFly){
            return;
        }

        long currentTime = System.nanoTime();
        float intervalTime = (currentTime - lastFireFlowerTime) / 1e9f;

        // At most one flower spawns per call, however long the gap, and a new random interval is
        // picked after each spawn.
        if (intervalTime >= this.intervalTime){

            Flower flower = flowerPool.acquire();
            flower.ready();
            flowerList.add(flower);

            lastFireFlowerTime = System.nanoTime();
            this.intervalTime = minIntervalTime + random.nextFloat() * (maxIntervalTime - minIntervalTime);
        }

        if (flowerList != null){
            // Walking backwards keeps the indexes of unvisited entries valid when a dead flower is
            // removed.
            for (int i = flowerList.size() - 1; i >= 0; i --){
                Flower flower = flowerList.get(i);
                if (flower != null){
                    flower.update(elapsedTime);
                    if (flower.dead){
                        flowerPool.release(flower);
                        flowerList.remove(i);
                    }
                }
            }
        }
    }

    public final void present(SpriteBatch spriteBatch, float elapsedTime) {

        // While stopped, a pending stopAndClear is not processed here either.
        if (stopFlowerFly){
            return;
        }

        if (stopAndClear){
            processStopAndClear();
            return;
        }

        // Textures are created lazily here, on the drawing pass, after a start call marked the
        // sprite list for rebuilding.
        if (rebuildSprites){
            // Textures of the previous bitmaps are disposed before the list is emptied, so the
            // empty-list check below rebuilds from the current bitmaps on this same pass.
            rebuildSprites = false;
            for (Sprite s : spriteList){
                if (s != null && s.getTexture() != null){
                    s.getTexture().dispose();
                }
            }
            spriteList.clear();
        }
        if (spriteList.isEmpty() && flowerBitmaps != null){
            for (int i = 0, length = flowerBitmaps.length; i < length; i ++){
                Bitmap b = flowerBitmaps[i];
                Sprite temp = new Sprite(LibgdxUtils.bitmap2Texture(b));
                spriteList.add(temp);
            }
        }

        if (flowerList != null){
            for (int i = flowerList.size() - 1; i >= 0; i --){
                Flower flower = flowerList.get(i);
                if (flower != null){
                    flower.setSprite();
                    flower.present(spriteBatch, elapsedTime);
                }
            }
        }
    }

    @Override
    public final void stopAndClear() {
        stopAndClear = true;
    }

    private final void processStopAndClear(){
        if (stopAndClear){
            stopFlowerFly = true;
            disposeGL();
            stopAndClear = false;
        }
    }

    @Override
    public void clearDrawingAnimation() {

    }

    public final void disposeGL(){
        // Clears the flowers and disposes the textures, each under its list's lock. The deferred
        // stop path reaches it from the SpriteBatch drawing pass.
        synchronized (flowerList){
            if (flowerList != null){
                flowerList.clear();
            }
        }

        synchronized (spriteList){
            if (spriteList != null){
                for (Sprite s : spriteList){
                    if (s != null && s.getTexture() != null){
                        s.getTexture().dispose();
                    }
                }
                spriteList.clear();
            }
        }
    }
}
