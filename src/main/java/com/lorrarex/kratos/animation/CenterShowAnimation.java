/*
 * Plays a frame-by-frame bitmap animation once, centered on a given point or on the screen, and
 * starts its audio. makeCenterShow loads frames asynchronously into bitmapList and sets the play
 * length. update advances a time counter that picks the current frame and empties the list once
 * that length is reached, and present draws that frame. A stop request is only flagged here and is
 * carried out on the next present call.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.MediaPlayHelper;
import com.lorrarex.kratos.util.TaskRunner;

import java.util.ArrayList;
import java.util.List;

public class CenterShowAnimation implements AnimationInterface {
    private List<Bitmap> bitmapList = new ArrayList();
    private Paint drawPaint = new Paint();
    private final float frameDelay = 0.2F;
    private float stayTime;
    private int frameIndex;
    private int frameWidth;
    private int screenWidth;
    private int screenHeight;
    private float maxStayTime;
    /**
     * Sentinel meaning no gift is loaded, so any real id passes the check in makeCenterShow.
     */
    private static final int NO_GIFT_ID = -8888;
    private int giftId = NO_GIFT_ID;
    private float centerX;
    private float centerY;
    private boolean stopAndClear;
    private boolean newCenterShow;

    public CenterShowAnimation() {
        init();
    }

    private void init() {
        frameWidth = DisplayUtil.dpToPx(180.0F);
        screenWidth = DisplayUtil.getScreenWidth();
        screenHeight = DisplayUtil.getScreenHeight();
    }

    @Override
    public void present(Canvas canvas, float alpha) {
        // Clearing is deferred to this point so the list is only emptied from the drawing path.
        if (stopAndClear) {
            processStopAndClear();
            return;
        }
        if (newCenterShow) {
            newCenterShow = false;
        }

        // An empty list, after playback ends or a stop, resets the counters so the next show
        // starts from its first frame.
        if (bitmapList == null || bitmapList.isEmpty()) {
            frameIndex = 0;
            stayTime = 0;
            return;
        }

        Bitmap bitmap = bitmapList.get(frameIndex);
        if (bitmap == null) return;
        // A zero coordinate on either axis falls back to the screen center; otherwise the bitmap's
        // center is placed on (centerX, centerY).
        if (centerY == 0 || centerX == 0)
            canvas.drawBitmap(bitmap, screenWidth / 2 - bitmap.getWidth() / 2, screenHeight / 2 - bitmap.getHeight() / 2, drawPaint);
        else
            canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2, centerY - bitmap.getHeight() / 2, drawPaint);
    }

    @Override
    public void update(float velocity) {
        if (bitmapList == null || bitmapList.size() <= 0) return;
        stayTime += velocity;
        // velocity is added as elapsed time and the frame advances every 0.2 units: with 5 frames
        // and stayTime 1.3, 1.3 / 0.2 = 6.5 truncates to 6, and 6 % 5 gives frame 1.
        frameIndex = (int) (stayTime / frameDelay) % bitmapList.size();
        if (frameIndex >= bitmapList.size()) frameIndex = bitmapList.size() - 1;
        // maxStayTime is 0.2 per frame, so the list is cleared after one pass; resetting giftId
        // lets the same gift play again.
        if (stayTime >= maxStayTime) {
            disposeGL();
            bitmapList.clear();
            giftId = NO_GIFT_ID;
        }
    }

    public final void disposeGL() {

    }

    @Override
    public void clearDrawingAnimation() {

    }

    @Override
    public final void stopAndClear() {
        stopAndClear = true;
    }

    private final void processStopAndClear() {
        if (stopAndClear) {
            disposeGL();
            if (bitmapList != null) {
                bitmapList.clear();
            }
            giftId = NO_GIFT_ID;
            stopAndClear = false;
        }
    }

    public void makeCenterShow(PropsShowData data, float centerX, float centerY) {
        // A call with the id that is already loaded or playing is ignored.
        if (data.getId() != giftId) {
            this.centerX = centerX;
            this.centerY = centerY;
            giftId = data.getId();
            // The first processData callback passes its neededData to a second processData call,
            // whose callback receives the frame bitmaps.
            ProcessGiftUtils.getInstance().processData(frameWidth, data.sublimate, data, (neededData, neededList, currentStatus, dataBean) ->
                    ProcessGiftUtils.getInstance().processData(frameWidth, neededData, (neededData1, neededList1, currentStatus1, dataBean1) -> {
                        if (neededList1 != null && neededList1.size() > 0) {
                            // only every second frame is kept
                            for (int i = 0; i < neededList1.size(); i += 2) {
                                Bitmap bitmap = neededList1.get(i);
                                bitmapList.add(bitmap);
                            }
                            // For example, 10 bitmaps keep indexes 0, 2, 4, 6 and 8, giving 5
                            // frames and a play length of 1.0.
                            maxStayTime = 0.2F * bitmapList.size();
                            newCenterShow = true;
                            TaskRunner.post(() -> MediaPlayHelper.getInstance().play(
                                    ProcessGiftUtils.getInstance().processMusic(data.getAudio(), ShowGiftsQuery.GiftAnimType.CHERRY_BLOSSOM_RAIN.getValue())
                            ));
                        }
                    }));


        }
    }


}
