/*
 * Plays queued gift music-box effects with libGDX. makeMusicBox turns show data into bitmaps
 * through ProcessGiftUtils, converts them to pixmaps and queues a MusicBox. update advances only
 * the head box's frame loop and fade, and while boxes are queued it spawns rising MusicHeart
 * objects that share that box's heart sprite. present(SpriteBatch) draws the hearts and then the
 * centered box frame. Textures are built on a box's first update and are freed when the next box
 * dies or in disposeGL; stopAndClear only sets a flag that the next present call acts on.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.MediaPlayHelper;
import com.lorrarex.kratos.util.ObjectPool;
import com.lorrarex.kratos.util.TaskRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MusicBoxAnimation implements AnimationInterface {

    /**
     * Base upward speed in pixels per second; each heart multiplies it by its own scale, so a
     * heart with scale 1.5 rises at 300.
     */
    private static final int MUSIC_HEART_SPEED = 200;
    /**
     * Seconds a box plays; also written into showData.delay as 20, and the fade starts two seconds
     * before it.
     */
    private static final float MUSIC_BOX_LIVE_TIME = 20.0F;
    /**
     * Minimum seconds between two heart spawns, measured with System.nanoTime.
     */
    private static final float FIRE_HEART_DELAY = 0.3F;
    /**
     * Static so the static nested MusicHeart can compare its position against screenHeight.
     */
    private static int screenWidth;
    private static int screenHeight;

    private List<MusicBox> boxList;

    /**
     * Last box that finished; its textures are kept because hearts already in flight still draw
     * its heartSprite.
     */
    private MusicBox deadBox;

    private List<MusicHeart> heartList;

    private LibgdxAnimationHandler libgdxAnimationHandler;

    /**
     * Pixel sizes passed to ProcessGiftUtils: boxWidth for the box frames, xinHeight for the heart
     * image.
     */
    private int boxWidth, xinHeight;

    /**
     * Set by stopAndClear and consumed by present, so clearing and texture disposal happen inside
     * the render call.
     */
    private boolean stopAndClear;
    Random random = new Random();

    private long lastFireMusicHeartTime;
    private ObjectPool<MusicHeart> heartPool;

    public MusicBoxAnimation() {
        init();
    }

    private void init() {
        KratosApplication.getAppContext().getResources();
        boxWidth = DisplayUtil.dpToPx(180);
        xinHeight = DisplayUtil.dpToPx(100);
        screenWidth = DisplayUtil.getScreenWidth();
        screenHeight = DisplayUtil.getScreenHeight();
        boxList = new ArrayList<>();
        heartList = new ArrayList<>();
        ObjectPool.ObjectFactory heartFactory = new ObjectPool.ObjectFactory<MusicHeart>() {
            @Override
            public MusicHeart crateObject() {
                return new MusicHeart();
            }
        };
        heartPool = new ObjectPool<>(heartFactory, 30);
        // Starting the clock here means the first heart can fire no sooner than 0.3 seconds after
        // construction.
        lastFireMusicHeartTime = System.nanoTime();
    }

    public final void setLibgdxAnimationHandler(LibgdxAnimationHandler libgdxAnimationHandler) {
        this.libgdxAnimationHandler = libgdxAnimationHandler;
    }

    /**
     * Two nested callbacks run in order: the first yields the heart image, of which only the first
     * bitmap is used, and the second yields the box frames using the classification from the
     * first. The box is queued only after both return, holding pixmaps but no textures yet.
     */
    public void makeMusicBox(PropsShowData showData){
        MusicBox musicBox = new MusicBox();
        showData.delay = (int)MUSIC_BOX_LIVE_TIME;
        ProcessGiftUtils.getInstance().processData(xinHeight, showData.sublimate, showData, (progressClassify, bitmaps, id, integer) -> {
            musicBox.heartPixmap = LibgdxUtils.bitmap2Pixmap(bitmaps.get(0));
            ProcessGiftUtils.getInstance().processData(boxWidth, progressClassify, (progressClassify1, bitmaps1, id1, integer1) -> {
                musicBox.init(bitmaps1);
                musicBox.audio = showData.getAudio();
                // The add happens while holding the list's monitor; after it the handler's view,
                // if there is one, is told to show the props.
                synchronized (boxList){
                    boxList.add(musicBox);
                    if (libgdxAnimationHandler != null)
                        if (libgdxAnimationHandler.getFastPeriscopeView() != null){
                            libgdxAnimationHandler.getFastPeriscopeView().showProps(showData);
                        }
                }
            });

        });
    }

    @Override
    public void clearDrawingAnimation() {

    }

    @Override
    public final void stopAndClear() {
        stopAndClear = true;
    }

    /**
     * Textures of queued boxes and deadBox are disposed before the lists are emptied; hearts hold
     * no textures of their own because they share their box's heart sprite.
     */
    private final void processStopAndClear() {
        if (stopAndClear) {
            disposeGL();
            if (boxList != null)
                boxList.clear();

            if (heartList != null)
                heartList.clear();

            stopAndClear = false;
        }
    }

    @Override
    public void update(float delta) {
        // only the first queued box is played at a time
        if (boxList != null && boxList.size() > 0){
            MusicBox musicBox = boxList.get(0);
            musicBox.update(delta);
            // A box turns dead once its liveTime passes 20 seconds.
            if (musicBox.dead){
                boxList.remove(0);
                // Hearts still rising draw this box's heart texture, so a dead box is released
                // when the next box dies, or on disposeGL.
                if (deadBox != null)
                    deadBox.disposeGL();
                deadBox = musicBox;
            }
            fireMusicHeart(delta);
        }

        if (heartList != null && heartList.size() > 0){
            // Iterates backwards so remove(i) does not shift an unvisited heart into the current
            // index.
            for (int i = heartList.size() - 1; i >= 0; i--){
                MusicHeart musicHeart = heartList.get(i);
                musicHeart.update(delta);
                if (musicHeart.dead)
                    heartList.remove(i);
            }
        }
    }

    private final void fireMusicHeart(float delta){
        // For example, 0.25 seconds after the last spawn the method returns; the timestamp resets
        // only when a heart actually fires.
        float elapsedTime = (float) (System.nanoTime() - lastFireMusicHeartTime) / 1000000000.0f;
        if (elapsedTime < FIRE_HEART_DELAY)
            return;
        if (boxList != null && !boxList.isEmpty()){
            MusicHeart musicHeart = heartPool.acquire();
            // x falls anywhere across the screen width; scale runs from 1.2 to 2.19 in steps of
            // 0.01, because nextInt(100) gives 0 to 99.
            int x = (int) (screenWidth * random.nextFloat());
            float scale = random.nextInt(100) / 100.0f + 1.2f;
            // Hearts start at y 0. If the head box was just replaced, the new head's heartSprite
            // may still be null until its first update, and present skips such hearts.
            musicHeart.init(x, 0, scale, boxList.get(0).heartSprite);
            heartList.add(musicHeart);
            lastFireMusicHeartTime = System.nanoTime();
        }
    }

    @Override
    public void present(Canvas canvas, float deltaTime) {

    }

    public final void present(SpriteBatch spriteBatch, float deltaTime) {
        if (spriteBatch == null)
            return;

        // On the flag, this frame draws nothing and only performs the clear.
        if (stopAndClear){
            processStopAndClear();
            return;
        }

        if (heartList != null && heartList.size() > 0){
            // The sprite is shared by many hearts, so its position and scale are set right before
            // each draw.
            for (int i = heartList.size() - 1; i >= 0; i--){
                MusicHeart musicHeart = heartList.get(i);
                if (musicHeart != null && musicHeart.heartSprite != null){
                    musicHeart.heartSprite.setPosition(musicHeart.x, musicHeart.y);
                    musicHeart.heartSprite.setScale(musicHeart.scale);
                    musicHeart.heartSprite.draw(spriteBatch);
                }
            }
        }

        // the current box frame is drawn centered on the screen
        if (boxList != null && boxList.size() > 0){
            MusicBox musicBox = boxList.get(0);
            int frameIndex = musicBox.frameIndex;
            if (musicBox.boxSprites != null && musicBox.boxSprites.size() > frameIndex) {
                Sprite xin = musicBox.boxSprites.get(frameIndex);
                if (xin != null) {
                    // Sprite scaling is applied around the sprite's origin, which a new Sprite
                    // sets to its center, so the frame stays centered at double size.
                    xin.setPosition(screenWidth / 2 - xin.getWidth() / 2, screenHeight / 2 - xin.getHeight() / 2);
                    xin.setAlpha(musicBox.alpha);
                    xin.setScale(2.f);
                    xin.draw(spriteBatch);
                }
            }
        }


    }


    /**
     * Holds one queued effect: pixmaps from the decode step, then sprites built from them, plus
     * playback timing, fade alpha and the audio key.
     */
    static class MusicBox {

        float liveTime;
        int frameCount;
        int frameIndex;
        float frameTime;
        List<Pixmap> boxPixmapList;
        float alpha;
        Pixmap heartPixmap;
        List<Sprite> boxSprites;
        Sprite heartSprite;
        boolean dead;
        String audio;

        {
            // 0.1 seconds per frame, so the frames advance ten times a second.
            frameTime = 0.1f;
        }

        public MusicBox() {
        }

        /**
         * Resets the playback state and stores the frames only as pixmaps; textures are made later
         * on the render side.
         */
        public void init(List<Bitmap> boxImages){
            this.frameCount =  boxImages.size();
            liveTime = 0;
            frameIndex = 0;
            dead = false;
            alpha = 1.0f;
            setMusicBoxPixmap(boxImages);
        }


        private final void setMusicBoxPixmap(List<Bitmap> boxImages){
            if (boxImages == null || boxImages.size() <= 0)
                return;

            boxPixmapList = new ArrayList<>();

            for (int i = 0, len = boxImages.size(); i < len; i++){
                Pixmap pixmap = LibgdxUtils.bitmap2Pixmap(boxImages.get(i));
                boxPixmapList.add(pixmap);
            }
        }


        /**
         * Uploads every pixmap as a texture and disposes the pixmap, so it can run only once per
         * box; update calls it while boxSprites is null. Audio is started here on TaskRunner, so
         * sound begins on the box's first update rather than when it is queued.
         */
        private final void initBoxSprite(){
            if (boxSprites == null)
                boxSprites = new ArrayList<>();

            boxSprites.clear();

            Texture heartTexture = LibgdxUtils.pixmap2Texture(heartPixmap);
            heartSprite = new Sprite(heartTexture);
            heartPixmap.dispose();

            if (boxPixmapList != null) {
                for (int i = 0, len = boxPixmapList.size(); i < len; i++){
                    Texture texture = LibgdxUtils.pixmap2Texture(boxPixmapList.get(i));
                    Sprite xin = new Sprite(texture);
                    boxSprites.add(xin);
                    boxPixmapList.get(i).dispose();
                }
            }
            if (audio != null)
                TaskRunner.execute(() -> {
                    MediaPlayHelper.getInstance().play(ProcessGiftUtils.getInstance().processMusic(audio, ShowGiftsQuery.GiftAnimType.CHERRY_BLOSSOM_RAIN.getValue()));
                });
        }

        public void update(float delta){
            if (boxSprites == null)
                initBoxSprite();

            liveTime += delta;

            // Loops the frames, for example liveTime 1.2 with 8 frames gives 12 % 8 = 4.
            frameIndex = (int)(liveTime / frameTime) % frameCount;

            // fade out during the last two seconds
            if (liveTime > MUSIC_BOX_LIVE_TIME - 2){
                // Alpha drops 0.5 per second from 1 at 18 seconds, reaching 0 at 20 seconds.
                alpha -= 1.f * delta / 2;
                if (alpha < 0)
                    alpha = 0;
            }


            if (liveTime > MUSIC_BOX_LIVE_TIME)
                dead = true;
        }

        /**
         * Disposes textures only; the Sprite objects remain in the lists.
         */
        private final void disposeGL(){
            Sprite temp;
            for (int j = 0, len = boxSprites == null ? 0 : boxSprites.size(); j < len; j++) {
                temp = boxSprites.get(j);
                if (temp != null && temp.getTexture() != null)
                    temp.getTexture().dispose();
            }
            if (heartSprite != null && heartSprite.getTexture() != null)
                heartSprite.getTexture().dispose();

        }
    }

    /**
     * One rising heart. libGDX's y axis points up, so hearts move from the bottom edge toward the
     * top.
     */
    private static class MusicHeart {

        float x, y, scale;
        float speed;
        boolean dead;
        Sprite heartSprite;

        public void init(float x, float y, float scale, Sprite sprite){
            this.x = x;
            this.y = y;
            this.scale = scale;
            // A scale of 2 gives 400 pixels per second, so larger hearts also rise faster.
            this.speed = MUSIC_HEART_SPEED * scale;
            this.dead = false;
            this.heartSprite = sprite;
        }

        public void update(float delta){
            y += speed * delta;
            // The extra 100 pixels let a heart leave the top edge before it is removed.
            if (y > screenHeight + 100){
                dead = true;
            }
        }
    }

    /**
     * Disposes the queued boxes and deadBox; deadBox is nulled so a later death or dispose does
     * not release it again.
     */
    public final void disposeGL() {
        for (MusicBox box : boxList) {
            box.disposeGL();
        }
        if (deadBox != null) {
            deadBox.disposeGL();
            deadBox = null;
        }

    }

}
