/*
 * Plays queued sequences of gift responses as timed, staged canvas animations, driven by a host
 * loop that calls update and present with each frame's delta time. makeLoveGuardian wraps a
 * response list in a LoveGift, may start audio on a background task, and appends it to loveList
 * under that list's lock. Only the head of loveList is advanced and drawn. Its update adds delta
 * time to the shared stateTime and recomputes positions, alphas and scales for the current stage.
 * When a stage's window ends it calls getNextState, whose response type picks the next stage for
 * setStateInit to prepare; a sequence that reaches ANIM_END leaves the list, and an empty list
 * triggers stop, which halts audio and notifies the listener, while stopAndClear only raises a
 * flag that the next present call acts on.
 */
package com.lorrarex.kratos.animation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.AudioPlayTask;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.socket.response.LoveGiftResponse;
import com.lorrarex.kratos.util.BitmapUtils;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.MediaPlayHelper;
import com.lorrarex.kratos.util.TaskRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Positions are in screen pixels. Artwork sizes pass through getWidthPx and getHeightPx, which
 * rescale a value given against a 1080 by 1920 layout to the real screen size.
 */
public class LoveGuardianAnimation implements AnimationInterface {
    private AnimationEndListener listener;
    /**
     * Queue of pending sequences. Vector methods lock one call at a time, but the size-then-get
     * and remove-then-isEmpty pairs need the explicit synchronized blocks on this same object,
     * which update, present, makeLoveGuardian and stop all use.
     */
    private final Vector<LoveGift> loveList = new Vector<>();
    private final Resources resources = KratosApplication.getAppContext().getResources();
    private final int screenWidthPx = DisplayUtil.getScreenWidth();
    private final int screenHeightPx = DisplayUtil.getScreenHeight();
    private GiftAnimationHandler giftAnimationHandler;
    /**
     * Time spent in the current stage. It is kept on the outer class and so is shared by every
     * LoveGift; setState zeroes it on each stage change, and only the head sequence adds to it.
     */
    private float stateTime;
    private final Paint alphaPaint = new Paint();
    private final TextPaint textPaint = new TextPaint();
    private PropsShowData data;
    /**
     * Set by stopAndClear from any caller and consumed by the next present, so the clearing
     * happens on the drawing path rather than at the moment of the request.
     */
    private boolean stopAndClear;
    /**
     * Stage codes. FIRST through SEVEN are matched against the type each response returns, so a
     * response's type selects the stage that shows it; INIT and ANIM_END mark the points before
     * the first response and after the last.
     */
    private static final int INIT = -1;
    private static final int FIRST = 0;
    private static final int SECOND = 1;
    private static final int THREE = 2;
    private static final int FOUR = 3;
    private static final int FIVE = 4;
    private static final int SIX = 5;
    private static final int SEVEN = 6;
    private static final int ANIM_END = -2;//动画结束
    private Matrix drawMatrix;
    /**
     * Base duration in deltaTime units. Stage windows are built from it: the background grows over
     * (0, 1], content eases in over (1, 2], and most stages fade out over a window that ends at 8
     * before advancing.
     */
    private final float moveTime;
    private final int moveLength;
    private final Rect rect;

    /**
     * Center alignment makes the x of every drawText call the horizontal middle of the text, which
     * is why callers pass screenWidthPx / 2. The color, size and stroke set here are only starting
     * values, because the FOUR and SIX drawing branches overwrite them on this shared paint.
     */
    public LoveGuardianAnimation() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#fff261"));
        textPaint.setStrokeWidth(DisplayUtil.dpToPx(2));
        textPaint.setTextSize((DisplayUtil.dpToPx(15)));
        drawMatrix = new Matrix();
        moveTime = 2;
        // Slide distance for content that enters from below and leaves upward. For example, if
        // dpToPx(70) yields 210, a fade-in that starts at ratio 0.5 begins 105 pixels below its
        // resting place.
        moveLength = DisplayUtil.dpToPx(70);
        rect = new Rect();
    }

    /**
     * Replaces the data, handler and listener fields on every call, so the listener notified when
     * the queue empties is the one passed most recently, even while earlier sequences are still
     * queued.
     */
    public void makeLoveGuardian(PropsShowData data, GiftAnimationHandler giftAnimationHandler, AnimationEndListener listener) {
        this.data = data;
        this.giftAnimationHandler = giftAnimationHandler;
        this.listener = listener;
        // A null request, or one whose getTanbata list is null or empty, queues nothing. Audio is
        // stopped, and the listener is not called from this branch.
        if (data != null && (data.getTanbata() != null && !data.getTanbata().isEmpty())) {
            LoveGift loveGift = new LoveGift();
            loveGift.setData(data.getTanbata());
            // Audio is prepared and played on a TaskRunner task, so this call returns before
            // playback begins and the animation does not wait for it.
            if (data.halfway) {
                TaskRunner.execute(() -> {
                    AudioPlayTask audioTask = ProcessGiftUtils.getInstance().processMusic(data.getAudio(), data.type);
                    MediaPlayHelper.getInstance().attachCompletionListener();
                    MediaPlayHelper.getInstance().play(audioTask);
                });
            }
            // New sequences join the tail in INIT and wait until every earlier sequence has ended
            // before update reaches them.
            synchronized (loveList) {
                loveGift.setState(INIT);
                loveList.add(loveGift);
            }
        } else {
            MediaPlayHelper.getInstance().stopAll();
        }
    }

    /**
     * Draws at most one sequence per frame, the head of the queue. A pending stop request is
     * handled in place of drawing for that frame.
     */
    @Override
    public void present(Canvas canvas, float deltaTime) {
        if (stopAndClear) {
            processStopAndClear();
        } else {
            synchronized (loveList) {
                if (FIRST < loveList.size()) {
                    loveList.get(FIRST).present(canvas, deltaTime);
                }
            }
        }
    }

    /**
     * Advances only the head sequence. The lock is held through its whole update, including any
     * removal and stop that the update triggers, so makeLoveGuardian cannot add entries partway
     * through.
     */
    @Override
    public void update(float deltaTime) {
        synchronized (loveList) {
            if (FIRST < loveList.size()) {
                loveList.get(FIRST).update(deltaTime);
            }
        }
    }

    /**
     * One queued sequence. It holds the response list and walks it with index; for each response
     * it loads art into its fields in setStateInit, animates them in update and draws them in
     * present. Bitmaps such as the avatars persist across the stages of the same sequence, so
     * later stages reuse them instead of fetching them again.
     */
    private class LoveGift {
        private float x;
        private float y;
        private float bgX;
        private Bitmap qixiBg;
        private float bgY;
        private float bgScale = 1;
        private int bgAlpha;
        private List<LoveGiftResponse> data;
        private LoveGiftResponse loveGiftResponse;

        //开始结束bg
        private Bitmap startAndEndBg;

        private Bitmap propBg;
        //头像
        private Bitmap avatarBitmap;
        private float avatarX;
        private float avatarY;
        private int headAlpha;
        private float avatarScale = 1;
        private Bitmap foreBitmap;
        private boolean isFirstFore = true;
        //主播头像
        private Bitmap ownerBitmap;
        private float roomCoverX;
        private float roomCoverY;
        private float roomCoverScale = 1;

        private int textAlpha;
        private float numTextY;

        private float giftBitmapY;
        private float giftBitmapX;
        private String desText;
        private float desTextY;
        private String numText;
        private Bitmap lightBitmap;
        private int giftAlpha;
        private float rotation;
        private float giftScale = 1;
        private Bitmap giftBitmap;
        private List<String> texts = new ArrayList<>();
        private Bitmap headBitmap;
        private float heartX;
        private float heartY;
        private float lightScale = 1;
        private Bitmap clockcircleBitmap;
        private float clockcircleBitmapX;
        private float clockcircleBitmapY;
        //时钟
        private Bitmap hourBitmap;
        private float hourBitmapX;
        private float hourBitmapY;
        //分钟
        private Bitmap minuteBitmap;
        private float minuteBitmapX;
        private float minuteBitmapY;

        private Bitmap sixBg;
        private float hourRotation;
        private float minuteRotation;
        private int index = 0;
        private Bitmap textBitmap;
        private float textBitmaX;
        private float textBitmapY;
        private Bitmap giftBg;
        private String countText;

        /**
         * Besides switching the stage, this resets the shared stateTime so that every stage's
         * windows are measured from zero.
         */
        public void setState(int state) {
            this.state = state;
            stateTime = 0f;
        }

        private int state;

        public void update(float deltaTime) {
            // A tick is not processed again once ANIM_END removes this gift from the list, so
            // the outer update moves on to the next queued gift.
            stateTime += deltaTime;
            // Each stage case picks a branch by stateTime. The branches are tested in order, and
            // in the gaps between windows no branch runs, so the last computed values stay in
            // place and the content holds still on screen.
            switch (state) {
                case INIT:
                    // Both backgrounds are requested at the same scaled size, and x and y come
                    // from the start background, so the single centering anchor y serves the
                    // layout of every stage. If decoding fails, x and y keep their previous
                    // values.
                    startAndEndBg = BitmapUtils.decodeResource(resources, R.drawable.start_end_bg, getWidthPx(836), getHeightPx(711));
                    propBg = BitmapUtils.decodeResource(resources, R.drawable.prop_bg, getWidthPx(836), getHeightPx(711));
                    qixiBg = startAndEndBg;
                    if (qixiBg != null) {
                        x = screenWidthPx / 2.0f - qixiBg.getWidth() / 2.0f;
                        y = screenHeightPx / 2.0f - qixiBg.getHeight() / 2.0f;
                    }
                    bgX = x;
                    // Pulls the first response. An empty or null list goes straight to ANIM_END,
                    // which the next tick removes.
                    setStateInit(getNextState());
                    break;
                case FIRST:
                    if (stateTime > 0f && stateTime <= moveTime / 2f) {
                        changeBg();
                    } else if (stateTime > moveTime / 2f && stateTime <= moveTime) {
                        bgScale = 1f;
                        bgAlpha = 255;
                        bgY = y;

                        // alphafactor runs from 0.5 to 1 over (1, 2], so content appears at half
                        // opacity rather than from zero. At stateTime 1.5 it is 0.75, which gives
                        // headAlpha 191 and places the text a quarter of moveLength below its rest
                        // position.
                        float alphafactor = stateTime / moveTime;
                        headAlpha = (int) (255 * alphafactor);
                        textAlpha = headAlpha;
                        numTextY = (y) + 1.1f * moveLength + moveLength * (1 - alphafactor);

                        if (avatarBitmap != null) {
                            // The scale carries an extra 0.3 that shrinks to zero, landing on the
                            // ratio that draws the avatar 54 dp wide. At alphafactor 0.75 the
                            // extra is 0.075.
                            avatarScale = 0.3f * (1 - alphafactor) + (DisplayUtil.dpToPx(54) / (avatarBitmap.getWidth() + 0.0f));
                        }
                        if (ownerBitmap != null) {
                            roomCoverScale = 0.3f * (1 - alphafactor) + (DisplayUtil.dpToPx(54) / (ownerBitmap.getWidth() + 0.0f));
                        }
                        if (avatarBitmap != null) {
                            // The avatar slides in from the left and the owner image from the
                            // right, each by moveLength times the remaining fraction. The avatar's
                            // scaled right edge ends 2 dp past the center line, and the owner
                            // image starts 2 dp before it.
                            avatarX = screenWidthPx / 2 - (avatarBitmap.getWidth() * (DisplayUtil.dpToPx(54) / (avatarBitmap.getWidth() + 0.0f))) + DisplayUtil.dpToPx(2) - moveLength * (1 - alphafactor);
                        }
                        roomCoverX = (screenWidthPx / 2 - DisplayUtil.dpToPx(2)) + moveLength * (1 - alphafactor);
                    } else if (stateTime < (moveTime * 4) && stateTime >= (2 * moveTime)) {
                        // Fade-out over [4, 8). alphaNum climbs from 0 to 1, so at stateTime 6
                        // everything is at alpha 127 and has risen half of moveLength.
                        float alphaNum = (stateTime - (moveTime * 2)) / (2 * moveTime);
                        textAlpha = (int) ((1 - alphaNum) * 255);
                        bgY = y - moveLength * alphaNum;
                        bgAlpha = textAlpha;
                        headAlpha = textAlpha;
                        // This dereferences qixiBg without a null check, unlike the fade-in
                        // branch above.
                        if (avatarBitmap != null) {
                            avatarY = (screenHeightPx / 2 + qixiBg.getHeight() / 2 - 1.2f * moveLength) - avatarBitmap.getHeight() - moveLength * alphaNum;
                        }
                        roomCoverY = avatarY;
                        numTextY = (y) + 1.1f * moveLength - moveLength * (alphaNum);
                    } else if (stateTime >= 8) {
                        // Reached on the first tick at or past 8, because the fade-out window ends
                        // exactly at 8.
                        setStateInit(getNextState());
                    }
                    break;
                case SECOND:
                    //缩放阶段
                    if (stateTime > 0f && stateTime <= moveTime / 2f) {
                        changeBg();
                    } else if (stateTime > moveTime / 2f && stateTime <= moveTime) {
                        bgScale = 1f;
                        bgAlpha = 255;
                        bgY = y;
                        float alphafactor = stateTime / moveTime;
                        heartY = (y) - DisplayUtil.dpToPx(13) + moveLength * (1 - alphafactor);
                        headAlpha = (int) (255 * alphafactor);
                        textAlpha = headAlpha;
                    } else if (stateTime >= moveTime && stateTime < 2 * moveTime) {
                        // Gift fade-in over (2, 4). The earlier branch claims stateTime 2 exactly;
                        // ratio 0.5 at stateTime 3 gives giftAlpha 127.
                        float ratio = (stateTime - moveTime) / moveTime;
                        giftAlpha = (int) (255 * ratio);
                    } else if (stateTime >= moveTime * 3 && stateTime < 4 * moveTime) {
                        // Fade-out over [6, 8). Between 4 and 6 nothing is recomputed, so the
                        // stage holds fully visible.
                        float alphaNum = (stateTime - (moveTime * 3)) / (moveTime);
                        heartY = (y) - DisplayUtil.dpToPx(13) - moveLength * alphaNum;
                        headAlpha = (int) ((1 - alphaNum) * 255);
                        giftAlpha = headAlpha;
                        textAlpha = headAlpha;
                        bgY = y - moveLength * alphaNum;
                        bgAlpha = headAlpha;
                    } else if (stateTime >= 8) {
                        setStateInit(getNextState());
                    }
                    break;
                case THREE:
                    if (stateTime > 0f && stateTime <= moveTime / 2f) {
                        changeBg();
                    } else if (stateTime > moveTime / 2f && stateTime <= moveTime) {
                        bgScale = 1f;
                        bgAlpha = 255;
                        bgY = y;
                        float alpha = stateTime / moveTime;
                        if (giftBitmap != null) {
                            // The gift slides right by up to 35 dp and down by 15 dp while it
                            // grows. At alpha 0.75 it sits 8.75 dp left of its centered x, and the
                            // added scale term rises from 0.9 to 1.0 over the window.
                            giftBitmapX = screenWidthPx / 2.0f - giftBitmap.getWidth() / 2.0f - DisplayUtil.dpToPx(35) * (1 - alpha);
                            giftBitmapY = y + DisplayUtil.dpToPx(35) + DisplayUtil.dpToPx(15) * (alpha);
                            giftScale = (((DisplayUtil.dpToPx(100) / (giftBitmap.getWidth() + 0.0f)) + 0.8f) + (0.2f) * alpha);
                        }
                        giftAlpha = (int) (255 * (alpha));
                        textAlpha = giftAlpha;
                        // The text rests moveLength above the bottom edge of a background centered
                        // on screen, and it starts half of moveLength lower.
                        numTextY = screenHeightPx / 2 + qixiBg.getHeight() / 2 - moveLength + moveLength * (1 - alpha);
                    } else if (stateTime >= moveTime * 3 && stateTime < 4 * moveTime) {
                        float alpha = (stateTime - (moveTime * 3)) / moveTime;
                        giftBitmapY = y + DisplayUtil.dpToPx(35) + DisplayUtil.dpToPx(15) - moveLength * alpha;
                        giftAlpha = (int) ((1 - alpha) * 255);
                        textAlpha = giftAlpha;
                        numTextY = screenHeightPx / 2 + qixiBg.getHeight() / 2 - moveLength - moveLength * alpha;
                        bgY = y - moveLength * alpha;
                        bgAlpha = giftAlpha;
                    } else if (stateTime >= 8) {
                        setStateInit(getNextState());
                    }
                    break;
                case FOUR:
                    if (stateTime > 0f && stateTime <= moveTime / 2f) {
                        changeBg();
                    } else if (stateTime > moveTime / 2f && stateTime <= moveTime) {
                        float ratio = stateTime / moveTime;
                        bgY = y;
                        bgScale = 1f;
                        bgAlpha = 255;
                        if (qixiBg != null) {
                            numTextY = screenHeightPx / 2 + moveLength * (1 - ratio);
                            desTextY = numTextY + DisplayUtil.dpToPx(45);
                        }
                        // Counts up toward the first count value. ratio runs from 0.5 to 1, so the
                        // number starts at half; for example, a count of 100 at stateTime 1.5
                        // shows (int)(75 + 0.5) = 75.
                        countText = String.valueOf((int) (loveGiftResponse.getCountNum().get(0) * ratio + 0.5));

                        textAlpha = (int) (ratio * 255);
                    } else if (stateTime > moveTime && stateTime < moveTime * 2) {
                        countText = String.valueOf(loveGiftResponse.getCountNum().get(0).intValue());
                        // isFirstFore makes makeXing run once per sequence, on the first tick
                        // after stateTime 2. The call happens only when the foreground image was
                        // fetched and a handler was given.
                        if (isFirstFore && foreBitmap != null && giftAnimationHandler != null) {
                            isFirstFore = false;
                            giftAnimationHandler.makeXing(foreBitmap);
                        }
                    } else if (stateTime >= moveTime * 3 && stateTime < 4 * moveTime) {
                        float ratio = (stateTime - moveTime * 3) / moveTime;
                        if (qixiBg != null) {
                            numTextY = screenHeightPx / 2 - moveLength * ratio;
                            desTextY = numTextY + DisplayUtil.dpToPx(45);
                        }
                        textAlpha = (int) ((1 - ratio) * 255);
                        bgY = y - moveLength * ratio;
                        bgAlpha = textAlpha;
                    } else if (stateTime >= 8) {
                        setStateInit(getNextState());
                    }
                    break;
                case FIVE:
                    if (stateTime > 0f && stateTime <= moveTime / 2f) {
                        changeBg();
                    } else if (stateTime > moveTime / 2f && stateTime <= moveTime) {
                        bgScale = 1f;
                        bgAlpha = 255;
                        bgY = y;
                        float ratio = stateTime / moveTime;
                        heartY = y - DisplayUtil.dpToPx(38) + moveLength * (1 - ratio);
                        headAlpha = (int) (255 * ratio);
                        if (headBitmap != null && avatarBitmap != null) {
                            // The avatar is kept vertically centered on headBitmap as it slides,
                            // using half-height differences of the unscaled bitmaps.
                            avatarY = heartY + headBitmap.getHeight() / 2 - avatarBitmap.getHeight() / 2;
                        }
                        textAlpha = headAlpha;
                        numTextY = screenHeightPx / 2 + qixiBg.getHeight() / 2 - moveLength + moveLength * (1 - ratio);
                    } else if (stateTime > moveTime && stateTime <= moveTime * 2) {
                        if (lightBitmap != null) {
                            // Setting lightScale above 1 is what enables the rotating light in
                            // present. It is recomputed on each tick in (2, 4] and keeps its value
                            // afterwards.
                            lightScale = getWidthPx(214) / (lightBitmap.getWidth());
                        }
                    } else if (stateTime > moveTime * 3 && stateTime < 4 * moveTime) {
                        float alpha = (stateTime - moveTime * 3) / moveTime;

                        heartY = y - DisplayUtil.dpToPx(38) - moveLength * alpha;
                        headAlpha = (int) ((1 - alpha) * 255);
                        textAlpha = headAlpha;
                        if (headBitmap != null && avatarBitmap != null) {
                            avatarY = heartY + headBitmap.getHeight() / 2 - avatarBitmap.getHeight() / 2;
                        }
                        numTextY = screenHeightPx / 2 + qixiBg.getHeight() / 2 - moveLength - moveLength * alpha;
                        bgY = y - moveLength * alpha;
                        bgAlpha = textAlpha;
                    } else if (stateTime >= 8) {
                        setStateInit(getNextState());
                    }
                    break;
                case SIX:
                    // Checked first, so it overrides every window below. The end time is 3 per
                    // description line plus 3, capped at 12: two lines end at 9, and three or more
                    // end at 12.
                    if (stateTime >= (loveGiftResponse.getDesc().size() > 3 ? 12 : loveGiftResponse.getDesc().size() * 3 + moveTime + 1)) {
                        setStateInit(getNextState());
                    } else if (stateTime > 0f && stateTime <= moveTime / 2f) {
                        changeBg();
                    } else if ((stateTime > moveTime / 2f) && (stateTime <= moveTime * 3f / 2f)) {
                        // Fade-in over (1, 3], twice as long as in the other stages: alpha =
                        // (stateTime - 1) / 2. At stateTime 2 a first count of 100 shows 50, and
                        // the text sits half of moveLength below its rest position.
                        float alpha = (stateTime - moveTime / 2f) / ((moveTime * 3f / 2f) - (moveTime / 2f));
                        bgY = y;
                        bgScale = 1f;
                        bgAlpha = 255;
                        // numTextY moves only when there is a count, and desTextY is then placed
                        // 40 dp below it. Without counts, both keep the start positions set in
                        // setStateInit.
                        if (loveGiftResponse.getCountNum() != null && !loveGiftResponse.getCountNum().isEmpty()) {
                            numText = String.valueOf((int) (loveGiftResponse.getCountNum().get(0) * alpha + 0.5));
                            numTextY = screenHeightPx / 2 + qixiBg.getHeight() / 2 - DisplayUtil.dpToPx(80) + moveLength * (1 - alpha);
                        }
                        if (desText != null && loveGiftResponse.getDesc() != null && !loveGiftResponse.getDesc().isEmpty()) {
                            desTextY = numTextY + DisplayUtil.dpToPx(40);
                        }
                        heartY = y + moveLength * (1 - alpha);
                        if (headBitmap != null) {
                            // The clock circle and the hour and minute hands are centered
                            // vertically on headBitmap. These three bitmaps are the ones
                            // setStateInit decodes for SIX.
                            clockcircleBitmapY = heartY + headBitmap.getHeight() / 2 - clockcircleBitmap.getHeight() / 2;
                            hourBitmapY = heartY + headBitmap.getHeight() / 2 - hourBitmap.getHeight() / 2;
                            minuteBitmapY = heartY + headBitmap.getHeight() / 2 - minuteBitmap.getHeight() / 2;
                        }

                        headAlpha = (int) (alpha * 255);
                        textAlpha = headAlpha;
                    } else if ((stateTime > moveTime * 3f / 2f && stateTime < moveTime * 2) && (loveGiftResponse.getCountNum() != null && !loveGiftResponse.getCountNum().isEmpty())) {
                        numText = String.valueOf(loveGiftResponse.getCountNum().get(0).intValue());
                    } else if ((stateTime >= moveTime * 2 && stateTime < moveTime * 3) && (loveGiftResponse.getCountNum() != null && loveGiftResponse.getCountNum().size() > 1)) {
                        // The second value counts up from zero over [4, 6), and the description
                        // switches to its second line. With fewer than two counts this branch is
                        // skipped, and the time falls through to later branches.
                        float alpha = (stateTime - (moveTime * 2)) / moveTime;
                        numText = String.valueOf((int) (loveGiftResponse.getCountNum().get(1) * alpha + 0.5));
                        if (loveGiftResponse.getDesc() != null && loveGiftResponse.getDesc().size() > 1) {
                            desText = loveGiftResponse.getDesc().get(1);
                        }
                    } else if ((stateTime >= moveTime * 3 && stateTime < moveTime * 4 - 1) && (loveGiftResponse.getCountNum() != null && loveGiftResponse.getCountNum().size() > 1)) {
                        numText = String.valueOf(loveGiftResponse.getCountNum().get(1));
                    } else if ((stateTime >= moveTime * 4 - 1 && stateTime < moveTime * 5 - 1) && (loveGiftResponse.getCountNum() != null && loveGiftResponse.getCountNum().size() > 2)) {
                        // The third value counts up over [7, 9): alpha = (stateTime - 7) / 2,
                        // which is 0.5 at stateTime 8.
                        float alpha = (stateTime - (moveTime * 4) + 1) / moveTime;
                        numText = String.valueOf((int) (loveGiftResponse.getCountNum().get(2) * alpha + 0.5));
                        if (loveGiftResponse.getDesc() != null && loveGiftResponse.getDesc().size() > 2) {
                            desText = loveGiftResponse.getDesc().get(2);
                        }
                    } else if (stateTime >= moveTime * 5 - 1 && stateTime < moveTime * 5) {
                        // Over [9, 10) the final third value is shown without interpolation.
                        if (loveGiftResponse.getCountNum() != null && loveGiftResponse.getCountNum().size() > 2) {
                            numText = String.valueOf(loveGiftResponse.getCountNum().get(2).intValue());
                        }
                    } else if ((!loveGiftResponse.getDesc().isEmpty() && (stateTime >= (loveGiftResponse.getDesc().size() * 3 + moveTime)) && (stateTime < (loveGiftResponse.getDesc().size() * 3 + moveTime + 1)))) {
                        // Fade-out in the one-unit window that starts at 3 per line plus 2. alpha
                        // is divided by moveTime, so it reaches 0.5 before the end check above
                        // switches stage: with two lines, alpha climbs from 0 toward 0.5 over [8,
                        // 9), taking headAlpha from 255 down to about 128.
                        float alpha = (stateTime - (loveGiftResponse.getDesc().size() * 3 + moveTime)) / moveTime;
                        headAlpha = (int) ((1 - alpha) * 255);
                        textAlpha = headAlpha;
                        heartY = y - moveLength * alpha;
                        if (headBitmap != null) {
                            clockcircleBitmapY = heartY + headBitmap.getHeight() / 2 - clockcircleBitmap.getHeight() / 2;
                            hourBitmapY = heartY + headBitmap.getHeight() / 2 - hourBitmap.getHeight() / 2;
                            minuteBitmapY = heartY + headBitmap.getHeight() / 2 - minuteBitmap.getHeight() / 2;
                        }
                        if (numTextY != 0) {
                            numTextY = screenHeightPx / 2 + qixiBg.getHeight() / 2 - DisplayUtil.dpToPx(80) - moveLength * alpha;
                        }
                        if (desTextY != 0) {
                            desTextY = screenHeightPx / 2 + qixiBg.getHeight() / 2 - DisplayUtil.dpToPx(40) - moveLength * alpha;
                        }
                        bgY = y - moveLength * alpha;
                        bgAlpha = textAlpha;
                    }
                    break;
                case SEVEN:
                    if (stateTime > 0f && stateTime <= moveTime / 2f) {
                        changeBg();
                    } else if (stateTime > moveTime / 2f && stateTime <= moveTime) {
                        bgScale = 1f;
                        bgAlpha = 255;
                        bgY = y;

                        float alphafactor = stateTime / moveTime;
                        if (avatarBitmap != null) {
                            avatarScale = 0.3f * (1 - alphafactor) + (DisplayUtil.dpToPx(54) / (avatarBitmap.getWidth() + 0.0f));
                        }
                        if (ownerBitmap != null) {
                            roomCoverScale = 0.3f * (1 - alphafactor) + (DisplayUtil.dpToPx(54) / (ownerBitmap.getWidth() + 0.0f));
                        }
                        if (avatarBitmap != null) {
                            avatarX = screenWidthPx / 2 - (avatarBitmap.getWidth() * (DisplayUtil.dpToPx(54) / (avatarBitmap.getWidth() + 0.0f))) + DisplayUtil.dpToPx(2) - moveLength * (1 - alphafactor);
                        }
                        roomCoverX = (screenWidthPx / 2 - DisplayUtil.dpToPx(2)) + moveLength * (1 - alphafactor);
                        textAlpha = (int) (255 * (alphafactor));
                        headAlpha = textAlpha;
                        // The text image rises from half of moveLength below its rest position to
                        // 28 dp below y, while the avatars slide in as they do in FIRST.
                        textBitmapY = (y) + DisplayUtil.dpToPx(28) + moveLength * (1 - alphafactor);
                    } else if (stateTime < (moveTime * 4) && stateTime >= (2 * moveTime)) {

                        float alphaNum = (stateTime - (moveTime * 2)) / (2 * moveTime);
                        textAlpha = (int) ((1 - alphaNum) * 255);
                        bgY = y - moveLength * alphaNum;
                        bgAlpha = textAlpha;
                        headAlpha = textAlpha;
                        textBitmapY = (y) + DisplayUtil.dpToPx(28) - moveLength * alphaNum;
                        if (avatarBitmap != null) {
                            // Unlike FIRST, the avatars sit moveLength, not 1.2 times it, above
                            // the background's bottom edge, which matches the position
                            // setStateInit sets for SEVEN.
                            avatarY = (screenHeightPx / 2 + qixiBg.getHeight() / 2 - moveLength) - avatarBitmap.getHeight() - moveLength * alphaNum;
                        }
                        roomCoverY = avatarY;
                    } else if (stateTime >= 8) {
                        setStateInit(getNextState());
                    }
                    break;
                case ANIM_END:
                    // This runs inside the outer update's lock on loveList, and stop takes the
                    // same lock again, which Java monitors allow because they are reentrant. After
                    // removal the next queued sequence becomes the head and starts from INIT on
                    // its next update.
                    loveList.remove(this);
                    if (loveList.isEmpty()) {
                        stop();
                    }
                    break;
            }
        }

        /**
         * Loads and positions everything a stage needs, then calls setState, so each stage starts
         * with stateTime 0. ANIM_END matches no case and only sets the state. The downloads and
         * decodes here are called from the thread running update.
         */
        private void setStateInit(int state) {
            switch (state) {
                case FIRST://动画开始状态
                    if (startAndEndBg == null) {
                        startAndEndBg = BitmapUtils.decodeResource(resources, R.drawable.start_end_bg, getWidthPx(836), getHeightPx(711));
                    }
                    qixiBg = startAndEndBg;
                    // Avatars are fetched only if no earlier stage of this sequence fetched them,
                    // then masked with round corners. A failed download leaves the field null, and
                    // the drawing branches that use an avatar check for null and skip it.
                    if (avatarBitmap == null) {
                        avatarBitmap = ProcessGiftUtils.getInstance().downloadBitmap(DataClient.
                                buildImageUrl(loveGiftResponse.getUserAvatar(), DisplayUtil.dpToPx(54), DisplayUtil.dpToPx(54), -1));
                        if (avatarBitmap != null) {
                            avatarBitmap = createRoundConerImage(avatarBitmap, avatarBitmap.getWidth());
                        }
                    }
                    if (ownerBitmap == null) {
                        ownerBitmap = ProcessGiftUtils.getInstance().downloadBitmap(DataClient.
                                buildImageUrl(loveGiftResponse.getOwnerAvatar(), DisplayUtil.dpToPx(54), DisplayUtil.dpToPx(54), -1));
                        if (ownerBitmap != null) {
                            ownerBitmap = createRoundConerImage(ownerBitmap, ownerBitmap.getWidth());
                        }
                    }

                    texts = loveGiftResponse.getDesc();
                    bgX = screenWidthPx / 2.0f - qixiBg.getWidth() / 2.0f;

                    avatarX = screenWidthPx / 2 - DisplayUtil.dpToPx(54) + getWidthPx(10);
                    if (avatarBitmap != null) {
                        avatarScale = (DisplayUtil.dpToPx(54) / (avatarBitmap.getWidth() + 0.0f));
                        // The avatar's top is placed so its bottom edge ends 1.2 times moveLength
                        // above the bottom edge of a background centered on screen.
                        avatarY = screenHeightPx / 2 + qixiBg.getHeight() / 2 - 1.2f * moveLength - avatarBitmap.getHeight();
                    }

                    if (ownerBitmap != null) {
                        roomCoverScale = (DisplayUtil.dpToPx(54) / (ownerBitmap.getWidth() + 0.0f));
                    }
                    roomCoverX = (screenWidthPx / 2 - getWidthPx(10));
                    roomCoverY = avatarY;

                    // Starts the text at its rest position. The fade-in branch in update then
                    // moves it, starting from half of moveLength below.
                    numTextY = (y) + 1.1f * moveLength;
                    break;
                case SECOND:

                    setPropBg();

                    giftBitmapY = y + getHeightPx(170);
                    // This fetch uses the three-argument downloadBitmap with the raw sub-image URL
                    // rather than a URL built by buildImageUrl.
                    giftBitmap = ProcessGiftUtils.getInstance().downloadBitmap(null, loveGiftResponse.getSubImageURL(), null);
                    if (giftBitmap != null) {
                        // The target width is converted twice, first from dp to pixels and then
                        // through getWidthPx. giftBitmapX centers the unscaled bitmap, and present
                        // scales it around its center.
                        giftScale = ((float) getWidthPx(DisplayUtil.dpToPx(100))) / (float) (giftBitmap.getWidth());
                        giftBitmapX = screenWidthPx / 2 - giftBitmap.getWidth() / 2;
                    }

                    if (lightBitmap == null) {
                        lightBitmap = BitmapUtils.decodeResource(resources, R.drawable.light, getWidthPx(DisplayUtil.dpToPx(100)), getWidthPx(DisplayUtil.dpToPx(100)));
                    }

                    numTextY = screenHeightPx / 2 + qixiBg.getHeight() / 2 - getHeightPx(210);

                    // texts is rebuilt from the description. The first line goes in as is; the
                    // second is split on full-width commas and each piece is wrapped by addTexts.
                    // For example, a second line of two comma-separated pieces adds two entries,
                    // or more if a piece is longer than 18 characters.
                    texts.clear();
                    if (loveGiftResponse.getDesc() != null && !loveGiftResponse.getDesc().isEmpty()) {
                        texts.add(loveGiftResponse.getDesc().get(0));
                    }
                    // This uses the same null check on getDesc as just above.
                    if (loveGiftResponse.getDesc() != null && loveGiftResponse.getDesc().size() > 1) {
                        String[] strings = loveGiftResponse.getDesc().get(1).split("，");
                        for (String s : strings) {
                            addTexts(s, texts);
                        }
                    }
                    break;
                // Unlike SECOND, the first description line also goes through addTexts, so it
                // wraps at 18 characters as well. The gift image is fetched anew each time this
                // stage starts.
                case THREE://礼物和文案两行
                    setPropBg();

                    giftBitmap = ProcessGiftUtils.getInstance().downloadBitmap(DataClient.
                            buildImageUrl(loveGiftResponse.getSubImageURL(), DisplayUtil.dpToPx(108), DisplayUtil.dpToPx(108), -1));

                    texts.clear();
                    if (loveGiftResponse.getDesc() != null) {
                        if (!loveGiftResponse.getDesc().isEmpty()) {
                            addTexts(loveGiftResponse.getDesc().get(0), texts);
                        }
                        if (loveGiftResponse.getDesc().size() > 1) {
                            String[] strings = loveGiftResponse.getDesc().get(1).split("，");
                            for (String s : strings) {
                                addTexts(s, texts);
                            }
                        }
                    }
                    break;
                case FOUR:
                    setPropBg();

                    texts = loveGiftResponse.getDesc();
                    if (avatarBitmap == null) {
                        avatarBitmap = ProcessGiftUtils.getInstance().downloadBitmap(DataClient.
                                buildImageUrl(loveGiftResponse.getUserAvatar(), DisplayUtil.dpToPx(54), DisplayUtil.dpToPx(54), -1));
                        if (avatarBitmap != null) {
                            avatarBitmap = createRoundConerImage(avatarBitmap, avatarBitmap.getWidth());
                        }
                    }

                    if (avatarBitmap != null) {
                        avatarX = screenWidthPx / 2 - avatarBitmap.getWidth() / 2 + getWidthPx(5);
                    }

                    if (qixiBg != null) {
                        numTextY = (screenHeightPx / 2);
                    }
                    // foreBitmap is only handed to giftAnimationHandler.makeXing during update;
                    // this stage never draws it itself.
                    foreBitmap = ProcessGiftUtils.getInstance().downloadBitmap(DataClient.
                            buildImageUrl(loveGiftResponse.getSubImageURL(), getWidthPx(80), getWidthPx(80), -1));
                    break;
                case FIVE:
                    // headBitmap is decoded again on every entry to FIVE, while giftBg and
                    // lightBitmap are reused once they are loaded.
                    headBitmap = BitmapUtils.decodeResource(resources, R.drawable.qixi_cronw, getWidthPx(682), getWidthPx(683));

                    if (giftBg == null) {
                        giftBg = BitmapUtils.decodeResource(resources, R.drawable.prop_bg, getWidthPx(836), getHeightPx(711));
                    }
                    // The background is switched to giftBg, a separately held decode of the same
                    // drawable that setPropBg uses.
                    qixiBg = giftBg;

                    heartX = screenWidthPx / 2.0f - headBitmap.getWidth() / 2.0f;

                    if (avatarBitmap == null) {
                        avatarBitmap = ProcessGiftUtils.getInstance().downloadBitmap(DataClient.
                                buildImageUrl(loveGiftResponse.getUserAvatar(), getWidthPx(108), getWidthPx(108), -1));
                        if (avatarBitmap != null) {
                            avatarBitmap = createRoundConerImage(avatarBitmap, avatarBitmap.getWidth());
                        }
                    }

                    if (lightBitmap == null) {
                        lightBitmap = BitmapUtils.decodeResource(resources, R.drawable.light, getWidthPx(DisplayUtil.dpToPx(100)), getWidthPx(DisplayUtil.dpToPx(100)));
                    }

                    if (avatarBitmap != null) {
                        // present scales the avatar around its center to be getWidthPx(333) wide.
                        // For example, on a 1080-wide screen a 108-pixel avatar gets a scale of
                        // 333/108, about 3.08.
                        avatarScale = ((float) getWidthPx(333)) / ((float) (avatarBitmap.getWidth()));
                    }

                    numTextY = (screenHeightPx / 2 + qixiBg.getHeight() / 2 - getHeightPx(210));
                    texts = loveGiftResponse.getDesc();
                    break;
                case SIX://时钟
                    desText = null;
                    // The alphas start at zero because this stage begins invisible. The first
                    // branch of update fades only the background, so the clock and text stay
                    // hidden until stateTime passes 1.
                    bgAlpha = 0;
                    textAlpha = 0;
                    headAlpha = 0;
                    if (loveGiftResponse.getDesc() != null && !loveGiftResponse.getDesc().isEmpty()) {
                        desText = loveGiftResponse.getDesc().get(0);
                    }
                    // The texts start moveLength below their rest positions: the count 80 dp above
                    // the background's bottom edge, and the description 40 dp under the count.
                    numTextY = screenHeightPx / 2 + qixiBg.getHeight() / 2 - DisplayUtil.dpToPx(80) + moveLength;
                    desTextY = numTextY + DisplayUtil.dpToPx(40);
                    if (sixBg == null) {
                        sixBg = BitmapUtils.decodeResource(resources, R.drawable.six_bg, getWidthPx(836), getHeightPx(711));
                    }
                    qixiBg = sixBg;
                    //大图片
                    headBitmap = BitmapUtils.decodeResource(resources, R.drawable.qixi_clockborder, getWidthPx(555), getWidthPx(555));
                    heartX = screenWidthPx / 2.0f - headBitmap.getWidth() / 2.0f;
                    clockcircleBitmap = BitmapUtils.decodeResource(resources, R.drawable.qixi_clockcircle, getWidthPx(45), getWidthPx(45));
                    clockcircleBitmapX = screenWidthPx / 2.0f - clockcircleBitmap.getWidth() / 2.0f;
                    //时针
                    hourBitmap = BitmapUtils.decodeResource(resources, R.drawable.qixi_hour, getWidthPx(555), getWidthPx(555));
                    hourBitmapX = screenWidthPx / 2.0f - hourBitmap.getWidth() / 2.0f;
                    //分钟
                    minuteBitmap = BitmapUtils.decodeResource(resources, R.drawable.qixi_minute, getWidthPx(555), getWidthPx(555));
                    minuteBitmapX = screenWidthPx / 2.0f - minuteBitmap.getWidth() / 2.0f;
                    break;
                case SEVEN:
                    // The start background is decoded fresh here rather than reusing
                    // startAndEndBg.
                    qixiBg = BitmapUtils.decodeResource(resources, R.drawable.start_end_bg, getWidthPx(836), getHeightPx(711));
                    if (avatarBitmap == null) {
                        avatarBitmap = ProcessGiftUtils.getInstance().downloadBitmap(DataClient.
                                buildImageUrl(loveGiftResponse.getUserAvatar(), DisplayUtil.dpToPx(54), DisplayUtil.dpToPx(54), -1));
                        if (avatarBitmap != null) {
                            avatarBitmap = createRoundConerImage(avatarBitmap, avatarBitmap.getWidth());
                        }
                    }
                    if (ownerBitmap == null) {
                        ownerBitmap = ProcessGiftUtils.getInstance().downloadBitmap(DataClient.
                                buildImageUrl(loveGiftResponse.getOwnerAvatar(), DisplayUtil.dpToPx(54), DisplayUtil.dpToPx(54), -1));
                        if (ownerBitmap != null) {
                            ownerBitmap = createRoundConerImage(ownerBitmap, ownerBitmap.getWidth());
                        }
                    }
                    avatarX = screenWidthPx / 2 - DisplayUtil.dpToPx(54) + getWidthPx(10);
                    if (avatarBitmap != null) {
                        avatarScale = (DisplayUtil.dpToPx(54) / (avatarBitmap.getWidth() + 0.0f));
                        avatarY = screenHeightPx / 2 + qixiBg.getHeight() / 2 - moveLength - avatarBitmap.getHeight();
                        roomCoverY = avatarY;
                    }

                    if (ownerBitmap != null) {
                        roomCoverScale = (DisplayUtil.dpToPx(54) / (ownerBitmap.getWidth() + 0.0f));
                    }
                    roomCoverX = (screenWidthPx / 2 - getWidthPx(10));

                    textBitmap = BitmapUtils.decodeResource(resources, R.drawable.qixi_text, getWidthPx(624), getWidthPx(240));
                    textBitmaX = screenWidthPx / 2 - textBitmap.getWidth() / 2;
                    textBitmapY = y + DisplayUtil.dpToPx(28);
                    textAlpha = 0;
                    headAlpha = textAlpha;
                    break;
            }
            setState(state);
        }

        /**
         * Draws the head sequence's current stage from the fields update computed. alphaPaint and
         * textPaint are shared, so the alpha, color, typeface and size set in one stage carry into
         * later frames and stages unless they are set again.
         */
        public void present(Canvas canvas, float deltaTime) {
            if (state != ANIM_END && state != INIT) {
                alphaPaint.setAlpha(bgAlpha);
                canvas.save();
                // The background is scaled about its bottom center, so changeBg's growth from 0.8
                // to 1.0 expands it upward and outward from its bottom edge.
                canvas.scale(bgScale, bgScale, bgX + qixiBg.getWidth() / 2, bgY + qixiBg.getHeight());
                canvas.drawBitmap(qixiBg, bgX, bgY, alphaPaint);
                canvas.restore();
            }
            switch (state) {
                case INIT:
                    break;
                case FIRST:

                    alphaPaint.setAlpha(headAlpha);
                    if (ownerBitmap != null) {
                        canvas.save();
                        // These scale pivots are the top-left corners, so scaling resizes the
                        // images without moving that corner. That is why update derives avatarX
                        // from the scaled width.
                        canvas.scale(roomCoverScale, roomCoverScale, roomCoverX, roomCoverY);
                        canvas.drawBitmap(ownerBitmap, roomCoverX, roomCoverY, alphaPaint);
                        canvas.restore();
                    }
                    if (avatarBitmap != null) {
                        canvas.save();
                        canvas.scale(avatarScale, avatarScale, avatarX, avatarY);
                        canvas.drawBitmap(avatarBitmap, avatarX, avatarY, alphaPaint);
                        canvas.restore();
                    }
                    textPaint.setAlpha(textAlpha);
                    drawMultiline(canvas, screenWidthPx / 2, numTextY, texts);
                    break;
                case SECOND:
                    alphaPaint.setAlpha(giftAlpha);
                    if (lightBitmap != null && giftBitmap != null) {
                        canvas.save();
                        // rotation grows by 2 degrees per drawn frame, not by elapsed time, so the
                        // spin speed follows the frame rate. The value carries across the stages
                        // of the sequence.
                        rotation += 2;
                        drawRotateBitmap(canvas, alphaPaint, lightBitmap, rotation,
                                giftBitmapX + giftBitmap.getWidth() / 2 - lightBitmap.getWidth() / 2,
                                giftBitmapY + giftBitmap.getHeight() / 2 - lightBitmap.getHeight() / 2);
                        canvas.restore();
                    }
                    if (giftBitmap != null) {
                        canvas.save();
                        canvas.scale(giftScale, giftScale, giftBitmapX + giftBitmap.getWidth() / 2, giftBitmapY + giftBitmap.getHeight() / 2);
                        canvas.drawBitmap(giftBitmap, giftBitmapX, giftBitmapY, alphaPaint);
                        canvas.restore();
                    }
                    textPaint.setAlpha(textAlpha);
                    drawMultiline(canvas, screenWidthPx / 2, numTextY, texts);
                    break;
                case THREE:
                    alphaPaint.setAlpha(giftAlpha);
                    if (giftBitmap != null) {
                        canvas.save();
                        canvas.scale(giftScale, giftScale, giftBitmapX + giftBitmap.getWidth() / 2.0f, giftBitmapY + giftBitmap.getHeight() / 2);
                        canvas.drawBitmap(giftBitmap, giftBitmapX, giftBitmapY, alphaPaint);
                        canvas.restore();
                    }
                    textPaint.setAlpha(textAlpha);
                    drawMultiline(canvas, screenWidthPx / 2, numTextY, texts);

                    break;
                case FOUR:
                    if (countText != null) {
                        // FOUR switches textPaint to a large number style, then back to the
                        // default typeface at 15 dp in #fffed5 for the description. Those settings
                        // remain on the paint for later stages.
                        textPaint.setColor(Color.parseColor("#fff261"));
                        textPaint.setAlpha(textAlpha);
                        textPaint.setTypeface(FontUtils.getTypeface());
                        textPaint.setTextSize(DisplayUtil.dpToPx(50));
                        canvas.drawText(countText, screenWidthPx / 2, numTextY, textPaint);
                    }
                    if (texts != null) {
                        textPaint.setTypeface(Typeface.DEFAULT);
                        textPaint.setTextSize(DisplayUtil.dpToPx(15));
                        textPaint.setColor(Color.parseColor("#fffed5"));
                        textPaint.setAlpha(textAlpha);
                        drawMultiline(canvas, screenWidthPx / 2, desTextY, texts);
                    }
                    break;
                case FIVE:
                    alphaPaint.setAlpha(headAlpha);
                    if (headBitmap != null) {
                        canvas.drawBitmap(headBitmap, heartX, heartY, alphaPaint);
                    }
                    // The light appears only after update has set lightScale above 1 in FIVE's (2,
                    // 4] window.
                    if (lightScale > 1) {
                        alphaPaint.setAlpha(giftAlpha);
                        if (lightBitmap != null && avatarBitmap != null) {
                            canvas.save();
                            rotation += 2;
                            drawRotateBitmap(canvas, alphaPaint, lightBitmap, rotation,
                                    avatarX + avatarBitmap.getWidth() / 2 - lightBitmap.getWidth() / 2,
                                    avatarY + avatarBitmap.getHeight() / 2 - lightBitmap.getHeight() / 2);
                            canvas.restore();
                        }
                    }
                    if (avatarBitmap != null) {
                        canvas.save();
                        canvas.scale(avatarScale, avatarScale, avatarX + avatarBitmap.getWidth() / 2, avatarY + avatarBitmap.getHeight() / 2);
                        canvas.drawBitmap(avatarBitmap, avatarX, avatarY, alphaPaint);
                        canvas.restore();
                    }
                    textPaint.setAlpha(textAlpha);
                    drawMultiline(canvas, screenWidthPx / 2, numTextY, texts);
                    break;
                case SIX:
                    alphaPaint.setAlpha(headAlpha);
                    if (headBitmap != null) {
                        canvas.drawBitmap(headBitmap, heartX, heartY, alphaPaint);
                    }

                    if (hourBitmap != null) {
                        canvas.save();
                        // On each frame the hour hand turns 1 degree and the minute hand 24, each
                        // about its bitmap's center.
                        hourRotation += 1;
                        canvas.rotate(hourRotation, hourBitmapX + hourBitmap.getWidth() / 2f, hourBitmapY + hourBitmap.getHeight() / 2f);
                        canvas.drawBitmap(hourBitmap, hourBitmapX, hourBitmapY, alphaPaint);
                        canvas.restore();
                    }
                    if (minuteBitmap != null) {
                        canvas.save();
                        minuteRotation += 24;
                        canvas.rotate(minuteRotation, minuteBitmapX + minuteBitmap.getWidth() / 2f, minuteBitmapY + minuteBitmap.getHeight() / 2f);
                        canvas.drawBitmap(minuteBitmap, minuteBitmapX, minuteBitmapY, alphaPaint);
                        canvas.restore();
                    }
                    if (clockcircleBitmap != null) {
                        canvas.drawBitmap(clockcircleBitmap, clockcircleBitmapX, clockcircleBitmapY, alphaPaint);
                    }
                    if (numText != null) {
                        textPaint.setColor(Color.parseColor("#fff8e0"));
                        textPaint.setAlpha(textAlpha);
                        textPaint.setTypeface(FontUtils.getTypeface());
                        textPaint.setTextSize(DisplayUtil.dpToPx(40));
                        canvas.drawText(numText, screenWidthPx / 2, numTextY, textPaint);
                    }
                    if (desText != null) {
                        textPaint.setTypeface(Typeface.DEFAULT);
                        textPaint.setTextSize(DisplayUtil.dpToPx(15));
                        textPaint.setColor(Color.parseColor("#fffed5"));
                        textPaint.setAlpha(textAlpha);
                        canvas.drawText(desText, screenWidthPx / 2, desTextY, textPaint);
                    }
                    break;
                case SEVEN:
                    alphaPaint.setAlpha(headAlpha);
                    if (ownerBitmap != null) {
                        canvas.save();
                        canvas.scale(roomCoverScale, roomCoverScale, roomCoverX, roomCoverY);
                        canvas.drawBitmap(ownerBitmap, roomCoverX, roomCoverY, alphaPaint);
                        canvas.restore();
                    }
                    if (avatarBitmap != null) {
                        canvas.save();
                        canvas.scale(avatarScale, avatarScale, avatarX, avatarY);
                        canvas.drawBitmap(avatarBitmap, avatarX, avatarY, alphaPaint);
                        canvas.restore();
                    }
                    if (textBitmap != null) {
                        canvas.drawBitmap(textBitmap, textBitmaX, textBitmapY, alphaPaint);
                    }
                    break;
            }
        }

        /**
         * Shared first window of every stage. Over stateTime (0, 1] alpha rises from 0 to 1, so at
         * 0.5 the background is at alpha 127 and scale 0.9. It also returns bgY to y after the
         * previous stage's upward fade.
         */
        private void changeBg() {
            float alpha = stateTime / (moveTime / 2);
            bgY = y;
            bgAlpha = (int) (alpha * 255);
            bgScale = (0.8f) + (0.2f) * alpha;
        }

        /**
         * Decodes the prop background once per sequence and makes it the current background.
         */
        private void setPropBg() {
            if (propBg == null) {
                propBg = BitmapUtils.decodeResource(resources, R.drawable.prop_bg, getWidthPx(836), getHeightPx(711));
            }
            qixiBg = propBg;
        }

        /**
         * Splits at 18 characters only once: a 40-character string yields pieces of 18 and 22, and
         * the second piece is not split again. Null input adds nothing.
         */
        private void addTexts(String s, List<String> list) {
            if (s != null) {
                if (s.length() > 18) {
                    String s1 = s.substring(0, 18);
                    String s2 = s.substring(18, s.length());
                    list.add(s1);
                    list.add(s2);
                } else {
                    list.add(s);
                }
            }
        }

        //创建圆角矩形
        private Bitmap createRoundConerImage(Bitmap source, float corner) {
            // Draws an opaque rounded rectangle, then draws the source with SRC_IN, so only pixels
            // inside that shape keep the source's color; the result is a new ARGB_8888 bitmap of
            // the same size. Callers pass the width as the radius, so the mask is as round as the
            // rectangle allows.
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            Bitmap target = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(target);
            RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rect, corner, corner, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(source, 0, 0, paint);
            return target;
        }

        private void drawRotateBitmap(Canvas canvas, Paint paint, Bitmap bitmap, float rotate, float offsetX, float offsetY) {
            //重置 Matrix
            drawMatrix.reset();
            //获取图片的半宽高
            int halfWidth = bitmap.getWidth() / 2;
            int halfHeight = bitmap.getHeight() / 2;
            //将图片中心移到原点,这样才能围绕中心进行旋转
            drawMatrix.postTranslate(-halfWidth, -halfHeight);
            //围绕图片中心旋转
            drawMatrix.postRotate(rotate);
            //移动到目标位置,考虑偏移量
            drawMatrix.postTranslate(halfWidth + offsetX, halfHeight + offsetY);
            // Scaling comes last and pivots on the bitmap's final center, so the lightScale
            // enlargement keeps the light centered on its target. For a 100 by 100 bitmap at
            // offset (10, 20), the center moves to the origin, rotates, moves to (60, 70), and
            // then scales about (60, 70).
            drawMatrix.postScale(lightScale, lightScale, halfWidth + offsetX, halfHeight + offsetY);
            canvas.drawBitmap(bitmap, drawMatrix, paint);
        }

        /**
         * Lays the lines out as a block whose vertical middle sits near y, with consecutive
         * baselines one line height (bottom - top) apart.
         */
        private void drawMultiline(Canvas canvas, float x, float y, List<String> strings) {
            if (texts.isEmpty()) {
                return;
            }
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;//为基线到字体上边框的距离
            float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
            int size = strings.size();
            // topY is the offset from y of the last line's baseline. With ascent -14, descent 4,
            // top -16, bottom 5 and three lines, the line height is 21 and topY is (18 + 42) / 2 -
            // 5 = 25, which gives baselines at y - 17, y + 4 and y + 25.
            float topY = ((-fontMetrics.ascent + fontMetrics.descent + (-top + bottom) * (size - 1)) / 2) - bottom;
            for (int i = 0; i < size; i++) {
                canvas.drawText(strings.get(i), x, topY - (size - (i + 1)) * (-top + bottom) + y, textPaint);
            }
        }

        /**
         * Must be called before the first update, because INIT's call to getNextState reads this
         * list.
         */
        public void setData(List<LoveGiftResponse> data) {
            this.data = data;
        }

        /**
         * Advances through the response list one step per call. A null entry, or the end of the
         * list, yields ANIM_END, which later removes this sequence from the queue.
         */
        public int getNextState() {
            if (data != null && !data.isEmpty() && (index < data.size())) {
                loveGiftResponse = data.get(index);
                index++;
                if (loveGiftResponse != null) {
                    return loveGiftResponse.getType();
                }
            }
            return ANIM_END;
        }
    }

    /**
     * Ends everything at once through stop, including sequences still waiting in the queue.
     */
    @Override
    public void clearDrawingAnimation() {
        stop();
    }

    /**
     * Only records the request. The queue is cleared by the next present call, so the caller does
     * not touch the list here.
     */
    @Override
    public void stopAndClear() {
        stopAndClear = true;
    }

    /**
     * Clears the whole queue, stops playback through stop2 and notifies the listener, all while
     * holding the list lock. It is reached from ANIM_END when the last sequence ends, and from
     * clearDrawingAnimation.
     */
    private void stop() {
        synchronized (loveList) {
            loveList.clear();
            MediaPlayHelper.getInstance().stop2();
            if (listener != null) {
                listener.onAnimEnd();
            }
        }
    }

    /**
     * Checks the flag again, then clears the queue before resetting the flag.
     */
    private final void processStopAndClear() {
        if (stopAndClear) {
            clearDrawingAnimation();
            stopAndClear = false;
        }
    }

    /**
     * Rescales a length given against a 1080-pixel width to this screen, truncating the result:
     * 836 on a 720-wide screen gives (int) 557.33 = 557.
     */
    public int getWidthPx(int value) {
        return (int) ((float) value / 1080 * screenWidthPx);
    }

    /**
     * Does the same for heights against 1920: 711 on a 1280-high screen gives (int) 474.0 = 474.
     */
    public int getHeightPx(int value) {
        return (int) ((float) value / 1920 * screenHeightPx);
    }
}
