/*
 * Shows dropped gifts. makeBag hands the gift to ProcessGiftUtils, whose callback builds a
 * BaseBeanAnim and a bouncing animator that moves its y from above the screen to the centre. The
 * bag joins the shared bagList when the fall starts, which also starts its sound, and leaves once
 * the rest of the stay time passes. present draws every listed bag each frame from its frames, a
 * single bitmap or a fetched still image. stopAndClear only sets a flag, and the next present
 * clears the list instead of drawing.
 */
package com.lorrarex.kratos.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.animation.BounceInterpolator;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.AudioPlayTask;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.MediaPlayHelper;

import java.util.List;
import java.util.Vector;

/**
 * 共用的礼物动画：礼物从屏幕上方落到中间，停留到礼物的展示时间结束。
 */
public class BagAnimation implements AnimationInterface {

    /**
     * Changed by the animator listener and the delayed removal, and read by present. Vector's
     * methods lock on the list itself, and present holds that same lock for its whole loop, so no
     * add or remove lands mid-iteration.
     */
    private final Vector<BaseBeanAnim> bagList = new Vector<>();
    private final Matrix drawMatrix = new Matrix();
    private int bagSize;
    private int fontSize;
    private int fontColor;
    private int fontStrokeColor;
    /**
     * Set by stopAndClear and read and reset only in present, which then clears the list once and
     * skips drawing for that frame.
     */
    private boolean stopAndClear;

    public BagAnimation() {
        Resources resources = KratosApplication.getAppContext().getResources();
        fontSize = resources.getDimensionPixelSize(R.dimen.bind_phone_text_font_size);
        fontColor = resources.getColor(R.color.yellow);
        fontStrokeColor = resources.getColor(R.color.black);
        // Side of the square in pixels. It is also the width frames are decoded to and the size
        // requested for a still image.
        bagSize = DisplayUtil.dpToPx(150.0F);
    }

    public void makeBag(PropsShowData data) {
        ProcessGiftUtils.getInstance().processData(bagSize, data, this::initData);
    }

    private void initData(PropsShowData data, List<Bitmap> bitmaps, float fps, AudioPlayTask entity) {
        final BaseBeanAnim bag = new BaseBeanAnim();
        bag.fps = fps;
        // Frames take priority. A still image URI is set only when there are no frames and the
        // data has a bonus image; with neither, this bag gets no image here.
        if (bitmaps != null) {
            bag.setBitmaps(bitmaps);
        } else if (data.bonusImageUrl != null) {
            bag.setCarImageUri(DataClient.buildHungerImageUriIfAbsent(data.bonusImageUrl, bagSize, bagSize, -1));
        }
        bag.setCarStr(String.format("%s %s", data.getFromUserNick(), data.getPropsMessage()));
        // Horizontally centred: with a 1080 px screen and bagSize 450, x = 540 - 225 = 315.
        bag.setX(DisplayUtil.getScreenWidth() / 2 - bagSize / 2);
        // The fall takes a third of the stay time (s); the gift then rests until the stay ends.
        int time = data.getStay() * 1000;
        // y runs from -bagSize, fully above the top edge, down to the vertical centre, and
        // BounceInterpolator makes the landing bounce.
        ObjectAnimator fall = ObjectAnimator.ofFloat(bag, "y", -bagSize, DisplayUtil.getScreenHeight() / 2 - bagSize / 2);
        fall.setDuration(time / 3);
        fall.setInterpolator(new BounceInterpolator());
        fall.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                MediaPlayHelper.getInstance().play(entity);
                // The bag becomes visible only when the fall actually starts, not when initData
                // runs.
                bagList.add(bag);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removal waits for the rest of the stay. With stay 6, time is 6000 ms, the fall
                // takes 2000 ms and the bag is removed 4000 ms after landing. A stay of 0 gives a
                // zero-length fall and removal right after it.
                AnimationUpdateThreadHandler.postDelayed(() -> bagList.remove(bag), time - time / 3);
            }
        });
        // The animator is started through AnimationUpdateThreadHandler, and an ObjectAnimator
        // delivers its callbacks on the looper thread that starts it.
        AnimationUpdateThreadHandler.post(fall::start);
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
        synchronized (bagList) {
            for (int i = 0; i < bagList.size(); i++) {
                BaseBeanAnim bag = bagList.get(i);
                Bitmap bitmap = null;
                // The frame for this call is chosen before the counter advances. The counter moves
                // once sumTime passes fps, so fps acts as the time per frame in dt's unit, and the
                // modulo loops the sequence.
                if (bag.getBitmaps() != null && bag.getBitmaps().size() > 1) {
                    int index = bag.getFrameCount() % bag.getBitmaps().size();
                    bag.sumTime += dt;
                    if (bag.sumTime > bag.fps) {
                        bag.setFrameCount(bag.getFrameCount() + 1);
                        bag.sumTime = 0;
                    }
                    bitmap = bag.getBitmaps().get(index);
                } else if (bag.getBitmaps() != null && bag.getBitmaps().size() == 1) {
                    bitmap = bag.getBitmaps().get(0);
                } else if (bag.getCarImage() == null && bag.getCarImageUri() != null) {
                    try {
                        bitmap = DataClient.fetchBitmap(bag.getCarImageUri().toString());
                        bag.setCarImage(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    bitmap = bag.getCarImage();
                }
                if (bitmap != null) {
                    // Scaled to bagSize wide with the height in proportion: a 300 px wide bitmap
                    // with bagSize 450 gives a scale of 1.5.
                    float scale = (float) bagSize / bitmap.getWidth();
                    drawMatrix.reset();
                    drawMatrix.postScale(scale, scale);
                    drawMatrix.postTranslate(bag.getX(), bag.getY());
                    canvas.drawBitmap(bitmap, drawMatrix, null);
                    // The caption is placed at the image's horizontal middle, 20 dp above its top
                    // edge.
                    DisplayUtil.drawStrokeText(bag.getCarStr(), canvas, null, bag.getX() + bagSize / 2,
                            bag.getY() - DisplayUtil.dpToPx(20.0F), fontSize, fontColor, fontStrokeColor, 1.0F);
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
        synchronized (bagList) {
            bagList.clear();
        }
    }
}
