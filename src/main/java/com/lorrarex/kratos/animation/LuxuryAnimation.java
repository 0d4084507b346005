/*
 * Drives a car gift across the screen's vertical centre. makeCar passes the gift to
 * ProcessGiftUtils, and the callback builds a BaseBeanAnim plus an AnimatorSet of three x
 * animators played in sequence on the animation update thread. When the set starts it plays the
 * sound, adds the car to carList and asks the GiftAnimationHandler for the car title; when the set
 * ends the car is removed. present draws each listed car every frame and mirrors flipped ones. A
 * pending stopAndClear makes the next present clear the list instead of drawing.
 */
package com.lorrarex.kratos.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.AudioPlayTask;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.MediaPlayHelper;

import java.util.Vector;

/**
 * 豪车、游艇等礼物动画：座驾从屏幕一侧驶入，在中间停留，再从另一侧驶出，同时显示豪车标题。
 */
public class LuxuryAnimation implements AnimationInterface {

    /**
     * Added to and removed from by the set's listener and read by present, which holds the
     * Vector's own lock for its whole loop.
     */
    private final Vector<BaseBeanAnim> carList = new Vector<>();
    private final Matrix drawMatrix = new Matrix();
    private int carWidth;
    private int carHeight;
    private int fontSize;
    private int fontColor;
    private int fontStrokeColor;
    /**
     * Read and reset only by present, after one clearing pass.
     */
    private boolean stopAndClear;

    public LuxuryAnimation() {
        Resources resources = KratosApplication.getAppContext().getResources();
        fontSize = resources.getDimensionPixelSize(R.dimen.bind_phone_text_font_size);
        fontColor = resources.getColor(R.color.yellow);
        fontStrokeColor = resources.getColor(R.color.black);
        carWidth = DisplayUtil.dpToPx(260.0F);
        // carHeight sets the vertical centring and the height requested for a still image. The
        // drawn height follows the bitmap's aspect ratio, because present scales by width only.
        carHeight = DisplayUtil.dpToPx(160.0F);
    }

    /**
     * bonusImageUrl is the still image used when the gift has no frames; flip makes the car drive
     * from right to left.
     */
    public void makeCar(PropsShowData data, String bonusImageUrl, boolean flip, GiftAnimationHandler giftAnimationHandler) {
        // Frames are decoded to carWidth. The lambda carries bonusImageUrl, flip and the handler
        // through to initData, past the four-argument callback.
        ProcessGiftUtils.getInstance().processData(carWidth, data,
                (data1, beans, fps, task) -> initData(data1, bonusImageUrl, flip, beans, fps, task, giftAnimationHandler));
    }

    private void initData(PropsShowData data, String bonusImageUrl, boolean flip, java.util.List<Bitmap> bitmaps,
                          float fps, AudioPlayTask entity, GiftAnimationHandler giftAnimationHandler) {
        final BaseBeanAnim car = new BaseBeanAnim();
        car.setFlip(flip);
        car.fps = fps;
        if (bitmaps != null) {
            car.setBitmaps(bitmaps);
        } else if (bonusImageUrl != null) {
            car.setCarImageUri(DataClient.buildHungerImageUriIfAbsent(bonusImageUrl, carWidth, carHeight, -1));
        }
        car.setCarStr(String.format("%s %s", data.getFromUserNick(), data.getPropsMessage()));
        int screenWidth = DisplayUtil.getScreenWidth();
        car.setY(DisplayUtil.getScreenHeight() / 2 - carHeight / 2);
        // In, stop in the middle, out: the stay time (s) is split 1:2:1.
        int time = data.getStay() * 1000;
        // Worked example with a 1080 px screen and carWidth 780. Unflipped, x goes -780 (just off
        // the left edge) to 150 to 1080 (just off the right edge). Flipped, it goes 1080 to 150 to
        // -780.
        float start = flip ? screenWidth : -carWidth;
        float middle = (screenWidth - carWidth) / 2;
        float end = flip ? -carWidth : screenWidth;
        ObjectAnimator in = ObjectAnimator.ofFloat(car, "x", start, middle);
        // A stay of 8 gives 2000 ms in, 4000 ms still and 2000 ms out. Since time is a multiple of
        // 1000, both divisions are exact.
        in.setDuration(time / 4);
        // Animates x from middle to middle, so the car holds still for its share while keeping its
        // place in the sequence.
        ObjectAnimator stay = ObjectAnimator.ofFloat(car, "x", middle, middle);
        stay.setDuration(time / 2);
        ObjectAnimator out = ObjectAnimator.ofFloat(car, "x", middle, end);
        out.setDuration(time / 4);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(in, stay, out);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                MediaPlayHelper.getInstance().play(entity);
                carList.add(car);
                // The title is requested once per car, when the drive-in starts.
                giftAnimationHandler.makeSuperCarTitle(data, data.getPropsMessage());
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removed as soon as the drive-out ends, when x already puts the car fully off
                // screen.
                carList.remove(car);
            }
        });
        AnimationUpdateThreadHandler.post(set::start);
    }

    @Override
    public void update(float delta) {

    }

    @Override
    public void present(Canvas canvas, float dt) {
        if (stopAndClear) {
            clearDrawingAnimation();
            stopAndClear = false;
            return;
        }
        synchronized (carList) {
            for (int i = 0; i < carList.size(); i++) {
                BaseBeanAnim car = carList.get(i);
                Bitmap carBitmap = null;
                // Frame choice works as in BagAnimation: the index is taken before the counter
                // advances, and it advances once sumTime passes fps.
                if (car.getBitmaps() != null && car.getBitmaps().size() > 1) {
                    int index = car.getFrameCount() % car.getBitmaps().size();
                    car.sumTime += dt;
                    if (car.sumTime > car.fps) {
                        car.setFrameCount(car.getFrameCount() + 1);
                        car.sumTime = 0;
                    }
                    carBitmap = car.getBitmaps().get(index);
                } else if (car.getBitmaps() != null && car.getBitmaps().size() == 1) {
                    carBitmap = car.getBitmaps().get(0);
                } else if (car.getCarImage() == null && car.getCarImageUri() != null) {
                    try {
                        carBitmap = DataClient.fetchBitmap(car.getCarImageUri().toString());
                        car.setCarImage(carBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    carBitmap = car.getCarImage();
                }
                if (carBitmap != null) {
                    // Scaled to the car width; a flipped car is mirrored about its own center.
                    float scale = (float) carWidth / carBitmap.getWidth();
                    drawMatrix.reset();
                    drawMatrix.postScale(scale, scale);
                    drawMatrix.postTranslate(car.getX(), car.getY());
                    if (car.isFlip()) {
                        // Mirrors about the vertical line through the car's centre. With x 150 and
                        // carWidth 780, the image flips around x = 540 and still covers 150 to
                        // 930.
                        drawMatrix.postScale(-1, 1, car.getX() + carWidth / 2, car.getY());
                    }
                    canvas.drawBitmap(carBitmap, drawMatrix, null);
                    // The caption is placed at the car's horizontal middle, 20 dp above its top
                    // edge.
                    DisplayUtil.drawStrokeText(car.getCarStr(), canvas, null, car.getX() + carWidth / 2,
                            car.getY() - DisplayUtil.dpToPx(20.0F), fontSize, fontColor, fontStrokeColor, 1.0F);
                }
            }
        }
    }

    @Override
    public void stopAndClear() {
        stopAndClear = true;
    }

    @Override
    public void clearDrawingAnimation() {
        synchronized (carList) {
            carList.clear();
        }
    }
}
