/*
 * Runs a gift animation in which cars cross the screen in three horizontal lanes while audio, a
 * title and a screen-width fire effect play. makeFireCar hands the gift data to processData, whose
 * callback stores the frame bitmaps and fps and calls initData. initData starts three
 * self-repeating handler messages, one per lane, and a timer that stops them after the show's stay
 * time. Each message builds a ValueAnimator that slides a new FireCar across the screen; the car
 * joins its lane vector when the animator starts and leaves it when the animator ends.
 * present(SpriteBatch) draws the lanes each frame under the fireCars1 lock, and stopAndClear only
 * sets a flag so that textures are disposed on the drawing thread.
 */
package com.lorrarex.kratos.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.view.animation.LinearInterpolator;

import com.annimon.stream.Stream;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.MediaPlayHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Vector;

public class FireCarAnimation implements AnimationInterface {
    /**
     * Frame bitmaps from processData. When null, each car loads one image built from
     * data.bonusImageUrl instead.
     */
    private List<Bitmap> fireCarBitmaps;
    /**
     * Sprites are made lazily by drawFireCar and shared by every car, and disposeGL frees their
     * textures. The processData callback replaces this list with a new one on each show.
     */
    private List<Sprite> fireCarSprites;
    /**
     * Compared against accumulated deltaTime in drawFireCar, so it acts as the time each frame is
     * shown rather than a frame rate.
     */
    private float fireCarFps;
    /**
     * initData clears it and the stay timer sets it; once set, each lane case stops posting itself
     * again.
     */
    private boolean isStop;
    private LibgdxAnimationHandler libgdxAnimationHandler;

    /**
     * May be set from any thread; present consumes it on the render thread, where GL textures can
     * be disposed.
     */
    private boolean stopAndClear;

    public final void setLibgdxAnimationHandler(final LibgdxAnimationHandler libgdxAnimationHandler) {
        this.libgdxAnimationHandler = libgdxAnimationHandler;
    }

    private PropsShowData data;

    /**
     * Incremented for each show. A stay timer acts only if its captured id still matches, so an
     * older show's timer cannot stop a newer one.
     */
    private volatile int showId;

    public void makeFireCar(final PropsShowData data, GiftAnimationHandler giftAnimationHandler) {
        ProcessGiftUtils
                .getInstance()
                .processData(width, data, (giftId, aniBitmap, fps, audioPlayTask) -> {
                    MediaPlayHelper.getInstance().play(audioPlayTask);
                    fireCarBitmaps = aniBitmap;
                    fireCarFps = fps;
                    FireCarAnimation.this.data = data;
                    fireCarSprites = new ArrayList<>();
                    initData(data, giftAnimationHandler);
                });

        // The fire effect starts as soon as processData is called, without waiting for its
        // callback.
        if (libgdxAnimationHandler != null && libgdxAnimationHandler.getGdxParticleAnimation() != null) {
            libgdxAnimationHandler.getGdxParticleAnimation().startScreenWidthFire(16f, -8f);
        }
    }

    private void initData(PropsShowData data, GiftAnimationHandler giftAnimationHandler) {
        isStop = false;
        final int id = ++showId;
        // 开始动画
        handler.sendEmptyMessage(0);
        handler.sendEmptyMessageDelayed(1, getDelayTime() / 3);
        handler.sendEmptyMessageDelayed(2, getDelayTime() / 2);

        // The stay time is in seconds, so a stay of 5 gives 5000 ms.
        // removeCallbacksAndMessages(null) drops every pending lane message and runnable on this
        // handler. Cars already moving still finish their 2000 ms run.
        handler.postDelayed(() -> {
                            if (handler != null && id == showId) {
                                handler.removeCallbacksAndMessages(null);
                                isStop = true;
                                MediaPlayHelper.getInstance().stop2();
                                if (libgdxAnimationHandler != null && libgdxAnimationHandler.getGdxParticleAnimation() != null) {
                                    libgdxAnimationHandler.getGdxParticleAnimation().stopScreenWidthFire();
                                }
                            }
                        },
                data.getStay() * 1000);

        // Starts the animator of any car now in fireCars1. Cars enter that vector only from
        // onAnimationStart.
        AnimationUpdateThreadHandler.post(this::startAnim);
        AnimationUpdateThreadHandler.post(() -> giftAnimationHandler.makeSuperCarTitle(data, KratosApplication.getAppContext().getString(R.string.fire_car), data.getStay()));
    }

    public void startAnim() {
        Stream.of(fireCars1).forEach(fireCar -> {
            if (fireCar.getAnimation() != null)
            fireCar.getAnimation().start();
        });
    }

    /**
     * Runs on the animation-update looper. Message codes 0, 1 and 2 are the lanes at 47%, 36% and
     * 26% of screen height. Each case spawns one car, then posts itself again after that car's
     * random delay.
     */
    private Handler handler = new Handler(AnimationUpdateThreadHandler.getmAnimationUpdateThreadHandler().getLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (!isStop) {
                        Pair<Float, Integer> values = getRandomValue();
                        setAnim(values, (int) (screenHeightPx * 0.47), 0).start();
                        handler.sendEmptyMessageDelayed(0, values.second);
                    }
                    break;
                case 1:
                    if (!isStop) {
                        Pair<Float, Integer> values = getRandomValue();
                        setAnim(values, (int) (screenHeightPx * 0.36), 1).start();
                        handler.sendEmptyMessageDelayed(1, values.second);
                    }
                    break;
                case 2:
                    if (!isStop) {
                        Pair<Float, Integer> values = getRandomValue();
                        setAnim(values, (int) (screenHeightPx * 0.26), 2).start();
                        handler.sendEmptyMessageDelayed(2, values.second);
                    }
                    break;
            }
        }
    };

    /**
     * One vector per lane. drawFireCar, onAnimationEnd, clearDrawingAnimation and disposeGL all
     * lock fireCars1 for all three lanes.
     */
    private final Vector<FireCar> fireCars1 = new Vector<>();
    private final Vector<FireCar> fireCars2 = new Vector<>();
    private final Vector<FireCar> fireCars3 = new Vector<>();

    private final Random random = new Random();
    /**
     * An index from 0 to 3 is drawn uniformly, so 0.9 comes up twice as often as 1.0 or 0.8.
     */
    private final float scaleVlaues[] = {1.0f, 0.9f, 0.9f, 0.8f};

    private final int screenWidthPx = DisplayUtil.screenWidth();
    private final int screenHeightPx = DisplayUtil.screenHeight();

    /**
     * Serves as the off-screen start distance, the requested image size and part of the delay
     * distance. On a 1080 px screen it is 1296.
     */
    private final int width = (int) (screenWidthPx * 1.2);

    /**
     * Returns the animator without starting it; the handler cases call start().
     */
    public ValueAnimator setAnim(Pair<Float, Integer> values, int y, int index) {
        final FireCar carImage = new FireCar();
        carImage.setY(y);
        carImage.setBitmaps(fireCarBitmaps);
        carImage.setScale(values.first);
        carImage.setDelayTime(values.second);
        carImage.setFps(fireCarFps);
        if (fireCarBitmaps != null) {
            carImage.setBitmaps(fireCarBitmaps);
        } else {
            // Used only when processData gave no bitmaps. The image is requested at width by
            // width.
            carImage.setCarImageUri(DataClient.buildHungerImageUriIfAbsent(data.bonusImageUrl, width, width, -1));
        }
        // Moves linearly from -width to screenWidth + width/2. On a 1080 px screen that is -1296
        // to 1728, or 3024 px in 2000 ms.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(-width, screenWidthPx + width / 2);
        valueAnimator.setInterpolator(new LinearInterpolator());

        valueAnimator.addUpdateListener(animation -> {

            final float x = (float) animation.getAnimatedValue();


            carImage.setX(x);

        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {


            @Override
            public void onAnimationStart(Animator animation) {
                // A car is registered when its animator starts, so it is drawn only while it
                // moves.
                carImage.setAnimation(valueAnimator);
                switch (index) {
                    case 0:
                        fireCars1.add(carImage);
                        break;
                    case 1:
                        fireCars2.add(carImage);
                        break;

                    case 2:
                        fireCars3.add(carImage);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                carImage.setAnimation(null);
                // Removal holds the same lock as drawFireCar, so a car never leaves a vector while
                // a draw loop is indexing it.
                synchronized (fireCars1) {
                switch (index) {
                    case 0:
                        fireCars1.remove(carImage);
                        break;
                    case 1:
                        fireCars2.remove(carImage);
                        break;

                    case 2:
                        fireCars3.remove(carImage);
                        break;
                    default:
                        break;
                }
                }
            }
        });
        // This 2000 ms matches the 2000f that getDelayTime uses to turn distance into time.
        valueAnimator.setDuration(2000);
        return valueAnimator;
    }

    private Pair<Float, Integer> getRandomValue() {
        // The same delay is stored on the car and used by the handler to post the lane's next car.
        final float scale = scaleVlaues[random.nextInt(4)];
        final int delayTime = this.getDelayTime();
        return new Pair<>(scale, delayTime);
    }

    /**
     * Picks a random distance and divides it by (screenWidth + width) / 2000 px per ms. On a 1080
     * px screen the distance is 1296 + 97 + nextInt(734), from 1393 to 2126. The speed is 2376 /
     * 2000 = 1.188, so the delay is about 1172 to 1789 ms.
     */
    private int getDelayTime() {
        final int distance = random.nextInt((int) (screenWidthPx * 0.68)) + (int) (screenWidthPx * 0.09f) + width;
        final float pxPre2S = (screenWidthPx + width) / 2000f;
        return (int) (distance / pxPre2S);
    }

    /**
     * Canvas rendering does nothing here; only the SpriteBatch overload draws.
     */
    @Override
    public void present(Canvas canvas, float deltaTime) {

    }

    /**
     * A single accumulator shared by every car in every lane. Each multi-frame car that is drawn
     * adds deltaTime. The car that pushes it past fireCarFps advances its own frame and resets it
     * to zero.
     */
    float fireCarSumTime = 0;

    public void present(SpriteBatch b, float deltaTime) {
        // On a frame with a pending stop, the animation clears itself instead of drawing.
        if (stopAndClear) {
            processStopAndClear();
        } else {
            drawFireCar(fireCars1, b, deltaTime);
            drawFireCar(fireCars2, b, deltaTime);
            drawFireCar(fireCars3, b, deltaTime);
        }
    }

    /**
     * Always locks fireCars1, whichever lane vector is passed in.
     */
    private void drawFireCar(Vector<FireCar> fireCars, final SpriteBatch b, float deltaTime) {
        synchronized (fireCars1) {
            for (int i = 0; i < fireCars.size(); i++) {
                FireCar fc = fireCars.get(i);
                if (fc == null) {

                    continue;
                }
                float x = fc.getX();
                float y = fc.getY();
                Bitmap bitmap = null;
                Sprite cur = null;
                if (fc.getBitmaps() !=
                        null
                        && fc.getBitmaps().size() >
                        1) {
                    int size = fc.getBitmaps().size();
                    // The index comes from frameCount before any increment, so a frame advance
                    // shows up on the next draw.
                    int index = fc.getFrameCount
                            () % size;
                    fireCarSumTime += deltaTime;
                    if (fireCarSumTime >
                            fireCarFps) {
                        fc.setFrameCount(fc.getFrameCount() + 1);
                        fireCarSumTime = 0;
                    }
                    bitmap = fc.getBitmaps().get
                            (index);
                    // A sprite is appended when the list is shorter than index + 1. Otherwise the
                    // sprite at index is reused, so all cars share frame textures.
                    if (fireCarSprites.size
                            () < index + 1 && bitmap != null) {
                        Texture t =
                                LibgdxUtils.bitmap2Texture
                                        (bitmap);

                        cur = new Sprite(t);
                        fireCarSprites.add(cur);
                    } else {
                        cur = fireCarSprites.get(index);
                    }
                } else if (fc.getBitmaps()
                        != null && fc.getBitmaps().size
                        () == 1) {
                    bitmap = fc.getBitmaps().get
                            (0);
                    // With one frame, a single sprite at slot 0 serves every car.
                    if (fireCarSprites.size() <= 0 && bitmap != null) {


                        Texture t =
                                LibgdxUtils.bitmap2Texture
                                        (bitmap);

                        cur = new Sprite(t);
                        fireCarSprites.add(cur);
                    }
                    cur = fireCarSprites.get(0);
                } else if (fc.getCarImage() == null) {
                    try {
                        bitmap = DataClient.fetchBitmap(fc.getCarImageUri().toString());
                        fc.setCarImage(bitmap);
                        fc.carSprite = new Sprite(LibgdxUtils.bitmap2Texture(bitmap));
                        fireCarSprites.add(fc.carSprite);
                    } catch (final Exception e) {
                        e.printStackTrace();
                        cur = null;
                    }
                } else {
                    bitmap = fc.getCarImage();
                    cur = fc.carSprite;
                }
                if (cur != null) {
                    // scale to the screen width.
                    final float x1 = x + (cur.getWidth() / 2f);
                    final float y1 = y - (cur.getHeight() / 2f);
                    // Makes the drawn width 1.2 screen widths times the car's scale. A 648 px
                    // bitmap on a 1080 px screen gives w = 2.0, so a 0.9 car is scaled by 1.8.
                    final float w = (screenWidthPx * 1.2f) / bitmap.getWidth();
                    cur.setScale(fc.getScale() * w);
                    cur.setPosition(x1, y1);
                    cur.draw(b);
                }

            }
        }
    }

    @Override
    public void update(float deltaTime) {

    }

    /**
     * Drops every pending message and runnable, including the stay timer. Running animators
     * continue, and their end listeners find nothing to remove.
     */
    @Override
    public void clearDrawingAnimation() {
        synchronized (fireCars1) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            fireCars1.clear();
            fireCars2.clear();
            fireCars3.clear();
        }
    }

    @Override
    public final void stopAndClear() {
        stopAndClear = true;
    }

    private final void processStopAndClear() {
        if (stopAndClear) {
            disposeGL();
            if (libgdxAnimationHandler != null && libgdxAnimationHandler.getGdxParticleAnimation() != null) {
                libgdxAnimationHandler.getGdxParticleAnimation().stopScreenWidthFire();
            }
            if (handler != null) {
                // Only the lane messages are removed, so a pending stay runnable still fires later
                // and stops audio and fire.
                handler.removeMessages(0);
                handler.removeMessages(1);
                handler.removeMessages(2);

            }
            if (fireCars1 != null) fireCars1.clear();
            if (fireCars2 != null) fireCars2.clear();
            if (fireCars3 != null) fireCars3.clear();
            // Cleared so that later frames draw normally again.
            stopAndClear = false;
        }
    }

    /**
     * Disposes the texture of each sprite but keeps the list entries. The next processData
     * callback replaces the list.
     */
    public final void disposeGL() {
        synchronized (fireCars1) {
            if (fireCarSprites == null) return;
            int i = fireCarSprites.size();
            Sprite s;
            for (int k = 0; k < i; k++) {
                s = fireCarSprites.get(k);
                if (s == null || s.getTexture() == null) {
                    continue;
                }
                s.getTexture().dispose();
            }
            return;
        }
    }

    /**
     * Per-car state. The animator's update listener writes x while drawFireCar reads position,
     * frames and sprite.
     */
    public class FireCar {

        private float x;
        private float y;
        private List<Bitmap> bitmaps;

        public void setFps(final float fps) {
            this.fps = fps;
        }

        public float getFps() {
            return fps;
        }

        private Bitmap carImage;
        private Sprite carSprite;
        private Uri carImageUri;

        private float fps; // seconds by each animation period.

        private int delayTime;
        private float scale;
        private Animator animation;
        /**
         * Grows without limit; drawFireCar reduces it modulo the bitmap count.
         */
        private int frameCount; // current frame position.

        public float getX() {
            return x;
        }

        public void setX(final float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(final float y) {
            this.y = y;
        }

        public List<Bitmap> getBitmaps() {
            return bitmaps;
        }

        public void setBitmaps(List<Bitmap> bitmaps) {
            this.bitmaps = bitmaps;
        }

        public void setDelayTime(int delayTime) {
            this.delayTime = delayTime;
        }

        public float getScale() {
            return scale;
        }

        public void setScale(final float scale) {
            this.scale = scale;
        }

        public Animator getAnimation() {
            return animation;
        }

        public void setAnimation(final Animator animation) {
            this.animation = animation;
        }

        public int getFrameCount() {
            return frameCount;
        }

        public void setFrameCount(final int frameCount) {
            this.frameCount = frameCount;
        }

        public Bitmap getCarImage() {
            return carImage;
        }

        public Uri getCarImageUri() {
            return carImageUri;
        }

        public void setCarImageUri(final Uri carImageUri) {
            this.carImageUri = carImageUri;
        }

        public void setCarImage(final Bitmap carImage) {
            this.carImage = carImage;
        }

    }
}
