/*
 * Plays a queue of open-the-treasure-box animations on a Canvas: each OpenBoxResponse becomes one
 * Box, plus a second coin-only Box when it carries coins, and the boxes play one after another.
 * Each Box is a time-driven state machine, advanced by update(deltaTime) and drawn by
 * present(canvas, deltaTime). The closed box bounces in, opens with a rotating light, and raises
 * its Gift items to a row above it. It then sends them off one unit at a time toward a point left
 * of its lower edge, posting an EventBus event per unit, and finally shrinks away, sometimes
 * followed by an experience-multiplier card. Box images sit in static fields shared by every box,
 * decoded on a box's first update, and boxList is locked on its own monitor by makeTreasureBox,
 * update, present and the removal at END.
 */
package com.lorrarex.kratos.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;
import com.lorrarex.kratos.effect.Easing;
import com.lorrarex.kratos.event.DoublePresentEvent;
import com.lorrarex.kratos.event.OpenBoxItemEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.MediaPlayHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BoxAnimation implements AnimationInterface {


    /**
     * Phases in the order a box normally passes through them; SUNSHINE_IN is entered only when
     * doubleExp is not 1, and a coin box jumps from BOX_OPEN straight to END.
     */
    private static final int BOX_STATE_INIT = 0;
    private static final int BOX_STATE_BOX_SCALE_IN = 1;
    private static final int BOX_STATE_BOX_OPEN = 2;
    private static final int BOX_STATE_TREASURE_IN = 3;
    private static final int BOX_STATE_TREASURE_DISPLAY = 4;
    private static final int BOX_STATE_TREASURE_OUT = 5;
    private static final int BOX_STATE_BOX_SCALE_OUT = 6;
    private static final int BOX_STATE_SUNSHINE_IN = 7;
    private static final int BOX_STATE_END = 8;
    /**
     * A box grows from BOX_OFFSET_SCALE toward this value; because the offset is 0, adding it to
     * the eased scale in present changes nothing.
     */
    private static final float BOX_MAX_SCALE = 1F;

    private static final float BOX_OFFSET_SCALE = 0;

    private static final float BOX_TREASURE_IN_DURATION = 0.5f;
    /**
     * Seconds between launching one gift and the next, used for both the rise in TREASURE_IN and
     * the fly-out in TREASURE_OUT; e.g. three gifts rise at roughly 0, 0.4 and 0.8 s.
     */
    private static final float BOX_TREASURE_IN_STEP = 0.4f;

    /**
     * Gift speed in pixels per second, split into x and y parts by Gift.setTarget.
     */
    private static final float BOX_GIFT_SPEED = 1500f;
    /**
     * Light rotation in degrees per second, so one full turn takes 360 / 45 = 8 s.
     */
    private static final int BOX_LIGHT_ROTATE_SPEED = 45;

    /**
     * Used as both the text size of a gift's "xN" label and its upward offset from the image's
     * bottom edge.
     */
    private static final int BOX_GIFT_NUM_SIZE = DisplayUtil.dpToPx(13);




    /**
     * Static cache shared by all boxes: filled only while null in Box.init and emptied by
     * clearDrawingAnimation; the open images are also emptied at END for a response with coins,
     * because the cache keeps whichever variant, coin or plain, was decoded first.
     */
    private static Bitmap redBoxCloseBitmap;
    private static Bitmap redBoxOpenBitmap;
    private static Bitmap goldBoxCloseBitmap;
    private static Bitmap goldBoxOpenBitmap;
    private static Bitmap boxLightBitmap;
    private static Bitmap doubleExpBitmap;

    private Paint paint;

    /**
     * Queue of boxes; only index 0 is updated or drawn, and a box removes itself in its END state,
     * which lets the next one start.
     */
    private List<Box> boxList;
    private boolean isAninEnd;
    private Matrix matrix;

    private ParticleAnimationHandler particleAnimationHandler;

    /**
     * Size and colours for the coin-count text drawn under an opened coin box, read once from
     * resources in init.
     */
    private int fontSize;
    private int fontColor;
    private int fontStrokeColor;
    /**
     * Set by stopAndClear() and acted on at the next present(), so the clearing runs on the
     * drawing path rather than on the caller's.
     */
    private boolean stopAndClear;

    /**
     * 标记上次 double
     */
    private static int oldExp = 1;

    public BoxAnimation() {
        init();
    }

    /**
     * Creates the paint, matrix and empty queue and reads the coin text style through the
     * application context; it must run before any box is queued.
     */
    private void init() {
        paint = new Paint();
        matrix = new Matrix();
        boxList = new ArrayList<>();

        Resources resources = KratosApplication.getAppContext().getResources();
        fontSize = resources.getDimensionPixelSize(R.dimen.bind_phone_text_margin);
        fontColor = resources.getColor(R.color.yellow);
        fontStrokeColor = resources.getColor(R.color.black);

    }


    /**
     * Queues the gift box for a response and, when response.coin > 0, a coin box behind it;
     * because only the head plays, the coin box starts after the gift box has removed itself. The
     * two boxes share the same response object.
     */
    public void makeTreasureBox(ParticleAnimationHandler particleAnimationHandler, OpenBoxResponse response) {
        this.particleAnimationHandler = particleAnimationHandler;
        synchronized (boxList) {
            Box box = new Box(response);
            boxList.add(box);
            if (response.coin > 0) {
                Box coinbox = new Box(response, true);
                coinbox.hasCoin = true;
                coinbox.coinNum = response.coin;
                boxList.add(coinbox);
            }
        }
    }

    /**
     * Draws only the head box under the list lock, or, once a stop has been requested, empties
     * everything instead of drawing this frame.
     */
    @Override
    public void present(Canvas canvas, float deltaTime) {
        if (stopAndClear) {
            processStopAndClear();
        } else {
            synchronized (boxList) {
                Box box = null;
                if (0 < boxList.size()) {
                    box = boxList.get(0);
                }
                if (box != null) {
                    box.present(canvas, deltaTime);
                }
            }
        }
    }

    /**
     * Advances only the head box; a box past INIT updates under the lock, and when it reaches END
     * it removes itself while this lock is held, which works because Java monitors are reentrant.
     */
    @Override
    public void update(float deltaTime) {
        Box box = null;
        synchronized (boxList) {
            if (0 < boxList.size()) {
                box = boxList.get(0);
            }
            if (box != null && box.state != BOX_STATE_INIT) {
                box.update(deltaTime);
            }
        }
        // A box's first update fetches its gift images, so it runs outside the lock: drawing and
        // makeTreasureBox do not wait for the fetch. present() draws nothing for a box in INIT.
        if (box != null && box.state == BOX_STATE_INIT) {
            box.update(deltaTime);
        }
    }

    /**
     * Only raises the flag; the list and the cached bitmaps are cleared by the next present()
     * call.
     */
    @Override
    public final void stopAndClear() {
        stopAndClear = true;
    }

    /**
     * Clears at most once per request: the flag is reset after clearDrawingAnimation, so later
     * frames draw normally again.
     */
    private final void processStopAndClear() {
        if (stopAndClear) {
            clearDrawingAnimation();
            stopAndClear = false;
        }
    }

    /**
     * Empties the queue and drops every cached box, light and card bitmap, so the next box decodes
     * them again in Box.init.
     */
    @Override
    public void clearDrawingAnimation() {
        synchronized (boxList) {
            boxList.clear();
        }
        boxLightBitmap = null;
        doubleExpBitmap = null;
        redBoxCloseBitmap = null;
        redBoxOpenBitmap = null;
        goldBoxCloseBitmap = null;
        goldBoxOpenBitmap = null;
    }


    /**
     * One box run: positions, cached image references, phase and the gifts it shows. scale and
     * rotation are written from update and also by the ObjectAnimator started in setState.
     */
    public class Box {

        Bitmap boxBitmap;
        Bitmap boxOpenBitmap;

        int boxX;
        int boxY;
        /**
         * System.nanoTime() of the last gift launch; TREASURE_IN and TREASURE_OUT compare against
         * it to pace launches by BOX_TREASURE_IN_STEP.
         */
        long lastTreasureInTime;
        int state;
        boolean hasCoin;

        int coinNum;  //// 绘制金币的个数;

        OpenBoxResponse response;
        /**
         * Means different things per phase: a 0..1 progress fed to easeOutBounce during SCALE_IN,
         * SCALE_OUT and SUNSHINE_IN, but a direct canvas scale during the open phases, where the
         * ObjectAnimator sets it through setScale.
         */
        float scale = BOX_MAX_SCALE;
        int doubleExp;  //// 双倍经验的倍数
        float rotation;

        /**
         * Seconds spent in the current phase; every setState call resets it to 0, and the phase
         * timeouts in update compare against it.
         */
        float stateTime;

        /**
         * giftList holds one Gift per plist entry; flyOutGiftList holds the single-unit copies
         * split off a gift whose num is above 1 during TREASURE_OUT.
         */
        List<Gift> giftList;
        List<Gift> flyOutGiftList;

        /**
         * Builds a box centred on the screen with every gift parked at the box centre, where
         * Gift.present draws nothing visible because the gift's scale is 0.
         */
        public Box(OpenBoxResponse response, boolean hasCoin) {
            this.hasCoin = hasCoin;
            setState(BOX_STATE_INIT);

            this.response = response;
            giftList = new ArrayList<>();
            flyOutGiftList = new ArrayList<>();

            boxX = DisplayUtil.getScreenWidth() / 2;
            // Vertical centre leaves 282 dp out of the screen height and centres the rest; e.g. a
            // 1920 px screen at 3x density gives (1920 - 846) / 2 = 537.
            boxY = (DisplayUtil.getScreenHeight() - DisplayUtil.dpToPx(282)) / 2;
            // A coin box never carries gifts, even when the shared response has a plist, so its
            // BOX_OPEN phase ends the run.
            if (response.plist != null && !hasCoin) {
                for (OpenBoxResponse.PlistEntity plistEntity : response.plist) {
                    Gift gift = new Gift(boxX, boxY, boxX, boxY);
                    gift.plistEntity = plistEntity;
                    gift.num = plistEntity.num;
                    gift.giftBitmapPath = plistEntity.bigPicture;
                    giftList.add(gift);
                }
            }
            doubleExp = response.expbuff;

            // Starts invisible; SCALE_IN grows scale from 0 to about 1 over 1.2 s.
            this.scale = BOX_OFFSET_SCALE;
        }

        public Box(OpenBoxResponse response) {
            this(response, false);
        }

        /**
         * Posts the gift's plist entry together with how many units have left so far, so listeners
         * can see each unit as it flies out.
         */
        private void sendGift(Gift gift) {
            OpenBoxItemEvent event = new OpenBoxItemEvent(gift.plistEntity, gift.childFlyCount);
            EventBus.getDefault().post(event);
        }

        /**
         * Runs one step of the current phase; timed phases end when stateTime passes their limit,
         * gift phases end when every gift in giftList has reached its target.
         */
        public void update(float deltaTime) {
            stateTime += deltaTime;
            if (state == BOX_STATE_INIT) {
                init();
            } else if (state == BOX_STATE_BOX_SCALE_IN) {
                // Adds 1/1.2 per second, so after 0.6 s scale is 0.5 and after 1.2 s about 1.0;
                // present feeds this value through easeOutBounce.
                scale += 1f / 1.2f * deltaTime;
                if (stateTime >= 1.2f) {
                    setState(BOX_STATE_BOX_OPEN);
                    // The coin sound plays when the coin box opens; a gift box plays its open
                    // sound earlier, in init.
                    if(hasCoin) {
                        MediaPlayHelper.getInstance().playResource(R.raw.coin_sound);
                    }
                }
            } else if (state == BOX_STATE_BOX_OPEN) {
                rotation += deltaTime * BOX_LIGHT_ROTATE_SPEED;
                // 0.9 s equals the two sequential animators started in setState (600 ms + 300 ms),
                // so the open bounce completes before gifts rise.
                if (stateTime >= 0.9f) {
                    // A coin box has no gifts, so it stays open and asks
                    // AnimationUpdateThreadHandler to move it to END after a 1000 ms delay instead
                    // of continuing to the gift phases.
                    if (hasCoin && giftList.isEmpty()) {
                        AnimationUpdateThreadHandler.postDelayed(() -> setState(BOX_STATE_END), 1000);
                    } else {
                        setState(BOX_STATE_TREASURE_IN);
                    }
                }
            } else if (state == BOX_STATE_TREASURE_IN) {
                rotation += deltaTime * BOX_LIGHT_ROTATE_SPEED;
                long curTime = System.nanoTime();
                // Converts the nanosecond difference to seconds; a gift is launched only when more
                // than 0.4 s have passed since the previous launch.
                if ((curTime - lastTreasureInTime) / 1000000000.0f > BOX_TREASURE_IN_STEP) {
                    lastTreasureInTime = System.nanoTime();
                    for (int i = 0; i < giftList.size(); i++) {
                        Gift gift = giftList.get(i);
                        if (gift != null && boxBitmap != null) {
                            // A gift still at boxY has not been launched yet; the break means at
                            // most one gift starts per step, left to right.
                            if (gift.y == boxY) {
                                int boxWidth = boxBitmap.getWidth();
                                // Splits the closed box width into equal slots and centres each
                                // gift image in its slot, shifted right by a sixth of the box
                                // width; e.g. 1080 px screen, 600 px box, 3 gifts, 120 px image:
                                // slot 200, start 240, gift 0 at 240 + 100 + 0 + 40 = 380.
                                int width = boxWidth / giftList.size();
                                int giftWidth = gift.giftBitmap != null ? gift.giftBitmap.getWidth() : 0;
                                int boxStartX = ((DisplayUtil.getScreenWidth() - boxWidth) / 2);
                                gift.setTarget(boxStartX + (boxWidth / 6) + width * i + (width - giftWidth) / 2, boxY - boxOpenBitmap.getHeight() / 2, 1);
                                break;
                            }
                        }
                    }
                }
                boolean treasureDone = true;
                for (Gift gift : giftList) {
                    gift.update(deltaTime);
                    // The phase ends only when every gift has been launched (it left boxY) and has
                    // landed on its target; an empty giftList ends it at once.
                    if (!gift.targetDone() || gift.y == boxY) {
                        treasureDone = false;
                    }
                }
                if (treasureDone) {
                    setState(BOX_STATE_TREASURE_DISPLAY);
                }
            } else if (state == BOX_STATE_TREASURE_DISPLAY) {
                rotation += deltaTime * BOX_LIGHT_ROTATE_SPEED;
                for (int i = 0; i < giftList.size(); i++) {
                    Gift gift = giftList.get(i);
                    // Forcing scale to exactly 1 switches on the bobbing motion in Gift.present.
                    gift.scale = 1;
                }
                if (stateTime > 1) {
                    setState(BOX_STATE_TREASURE_OUT);
                }

            } else if (state == BOX_STATE_TREASURE_OUT) {

                rotation += deltaTime * BOX_LIGHT_ROTATE_SPEED;
                long curTime = System.nanoTime();
                if ((curTime - lastTreasureInTime) / 1000000000.0f > BOX_TREASURE_IN_STEP) {
                    lastTreasureInTime = System.nanoTime();
                    for (int i = 0; i < giftList.size(); i++) {
                        Gift gift = giftList.get(i);
                        // This local boxY, the row the gifts rose to, shadows the field, so the
                        // check picks the first gift still waiting on that row.
                        int boxY = this.boxY - boxOpenBitmap.getHeight() / 2;
                        if (gift.y == boxY) {
                            int boxWidth = boxOpenBitmap.getWidth();
                            int w = (DisplayUtil.getScreenWidth() - boxWidth) / 2;
                            // Destination is left of the open box by a fifth of its width, at the
                            // level of its bottom edge; e.g. 1080 px screen, 600 px box: (480 / 2)
                            // - 120 = 120.
                            float targetX = (w) - boxWidth / 5;
                            float targetY = this.boxY + boxOpenBitmap.getHeight() / 2;

                            // A gift with num > 1 gives up one unit as a child that flies and
                            // shrinks while the original stays; the last unit sends the gift
                            // itself. num 3 yields events with counts 1, 2 and 3.
                            gift.childFlyCount++;
                            if (gift.num > 1) {
                                gift.num--;
                                Gift childGift = new Gift(gift.x, gift.y, targetX, targetY);
                                childGift.scale = gift.scale;
                                childGift.setTarget(targetX, targetY, 0);
                                childGift.num = 1;
                                childGift.giftBitmap = gift.giftBitmap;
                                flyOutGiftList.add(childGift);
                            } else {
                                gift.setTarget(targetX, targetY, 0);
                            }
                            sendGift(gift);
                            break;
                        }
                    }
                }

                // Children are moved and drawn but not checked for completion; only giftList
                // decides when this phase ends.
                for (Gift gift : flyOutGiftList) {
                    gift.update(deltaTime);
                }

                boolean treasureBackDone = true;
                for (Gift gift : giftList) {
                    gift.update(deltaTime);
                    // A gift counts as finished only when it sits on its fly-out target with scale
                    // 0, which updatToTargetPos sets on arrival when targetScale is 0.
                    if (gift.targetDone() && gift.scale == 0) {

                    } else {
                        treasureBackDone = false;
                    }
                }
                if (treasureBackDone) {
                    setState(BOX_STATE_BOX_SCALE_OUT);
                }

            } else if (state == BOX_STATE_BOX_SCALE_OUT) {
                // Takes scale from about 1 down by 1/0.9 per second, reaching about 0 when the 0.9
                // s limit ends the phase.
                scale -= 1f / 0.9f * deltaTime;
                if (stateTime >= 0.9f) {
                    // doubleExp 1 means no multiplier card, so the box ends; any other value shows
                    // the card first.
                    if (doubleExp == 1) {
                        setState(BOX_STATE_END);
                    } else {
                        setState(BOX_STATE_SUNSHINE_IN);
                    }
                }

            } else if (state == BOX_STATE_SUNSHINE_IN) {
                scale += 1f / 1.2f * deltaTime;
                if (stateTime >= 1.2f) {
                    setState(BOX_STATE_END);
                }
            } else if (state == BOX_STATE_END) {
                // Removal happens under the list lock; for a response with coins the cached open
                // images are dropped so the next box decodes the open image matching its own
                // hasCoin.
                synchronized (boxList) {
                    boxList.remove(this);
                    if(response.coin>0){
                        redBoxOpenBitmap=null;
                        goldBoxOpenBitmap=null;
                    }
                }
            }
        }

        /**
         * Draws the current phase inside one save/restore pair, so the canvas scales applied here
         * never leak to the next box or frame.
         */
        public void present(Canvas g, float deltaTime) {
            paint.setColor(Color.RED);
            g.save();
            if (state == BOX_STATE_INIT) {

            } else if (state == BOX_STATE_BOX_SCALE_IN) {
                if (boxBitmap != null) {
                    int boxWidth = boxBitmap.getWidth();
                    int boxHeight = boxBitmap.getHeight();
                    int boxStartX = boxX - boxWidth / 2;
                    int boxStartY = boxY - boxHeight / 2;

                    // easeOutBounce turns the linear 0..1 progress into the bouncing size; the
                    // same mapping is used when the box shrinks and when the card grows.
                    float scale = Easing.easeOutBounce(this.scale) + BOX_OFFSET_SCALE;
                    g.scale(scale, scale, boxX, boxY);
                    g.drawBitmap(boxBitmap, boxStartX, boxStartY, null);
                }
            } else if (state == BOX_STATE_BOX_OPEN) {
                presentBoxOpen(g);
            } else if (state == BOX_STATE_TREASURE_IN) {
                presentBoxOpen(g);
                if (!giftList.isEmpty()) {
                    for (Gift gift : giftList) {
                        gift.present(g, deltaTime);
                    }
                    for (Gift gift : flyOutGiftList) {
                        gift.present(g, deltaTime);
                    }
                }
            } else if (state == BOX_STATE_TREASURE_DISPLAY) {
                presentBoxOpen(g);
                if (!giftList.isEmpty()) {
                    for (Gift gift : giftList) {
                        gift.present(g, deltaTime);
                    }
                    for (Gift gift : flyOutGiftList) {
                        gift.present(g, deltaTime);
                    }
                }
            } else if (state == BOX_STATE_TREASURE_OUT) {
                presentBoxOpen(g);
                if (!giftList.isEmpty()) {
                    for (Gift gift : giftList) {
                        gift.present(g, deltaTime);
                    }
                    for (Gift gift : flyOutGiftList) {
                        gift.present(g, deltaTime);
                    }
                }
            } else if (state == BOX_STATE_BOX_SCALE_OUT) {
                if (boxBitmap != null) {
                    int boxWidth = boxBitmap.getWidth();
                    int boxHeight = boxBitmap.getHeight();
                    int boxStartX = boxX - boxWidth / 2;
                    int boxStartY = boxY - boxHeight / 2;

                    float scale = Easing.easeOutBounce(this.scale) + BOX_OFFSET_SCALE;
                    g.scale(scale, scale, boxX, boxY);
                    g.drawBitmap(boxBitmap, boxStartX, boxStartY, null);
                }
            } else if (state == BOX_STATE_SUNSHINE_IN) {
                // Draws nothing when no card was decoded for this multiplier.
                if (doubleExpBitmap != null) {
                    int boxWidth = doubleExpBitmap.getWidth();
                    int boxHeight = doubleExpBitmap.getHeight();
                    int boxStartX = boxX - boxWidth / 2;
                    int boxStartY = boxY - boxHeight / 2;

                    float scale = Easing.easeOutBounce(this.scale) + BOX_OFFSET_SCALE;
                    g.scale(scale, scale, boxX, boxY);
                    g.drawBitmap(doubleExpBitmap, boxStartX, boxStartY, null);
                }
            }
            g.restore();
        }

        /**
         * Draws the open box scaled around its centre and the light rotated by rotation on top.
         * boxHeight holds the light image's height when one was drawn, else the open box's, else
         * 0, and the coin text below is placed from that value.
         */
        private void presentBoxOpen(Canvas g) {
            int boxWidth = 0;
            int boxHeight = 0;
            g.save();
            float scale = this.scale;
            if (boxOpenBitmap != null) {
                boxWidth = boxOpenBitmap.getWidth();
                boxHeight = boxOpenBitmap.getHeight();
                int boxStartX = boxX - boxWidth / 2;
                int boxStartY = boxY - boxHeight / 2;
                scale = scale + BOX_OFFSET_SCALE;
                g.scale(scale, scale, boxX, boxY);
                g.drawBitmap(boxOpenBitmap, boxStartX, boxStartY, null);

                if (boxLightBitmap != null) {
                    boxWidth = boxLightBitmap.getWidth();
                    boxHeight = boxLightBitmap.getHeight();
                    g.save();
                    int lightStartX = boxX - boxWidth / 2;
                    int lightStartY = boxY - boxHeight / 2;

                    g.rotate(rotation, boxX, boxY);
                    g.drawBitmap(boxLightBitmap, lightStartX, lightStartY, null);
                    g.restore();
                }
            }

            g.restore();
            // The coin text is drawn after restore, so it is not scaled, but its y still follows
            // scale times half of boxHeight.
            if (hasCoin) {
                String text = String.format(KratosApplication.getAppContext().getString(R.string.box_draw_text), coinNum);
                DisplayUtil.drawStrokeText(text, g, null, boxX, boxY + scale * (boxHeight / 2), fontSize, fontColor, fontStrokeColor, 1f);
            }
        }


        /**
         * Every transition resets stateTime; only BOX_OPEN and BOX_SCALE_OUT do work on entry.
         */
        public void setState(int state) {
            this.state = state;
            this.stateTime = 0;

            if (this.state == BOX_STATE_INIT) {

            } else if (this.state == BOX_STATE_BOX_SCALE_IN) {

            } else if (this.state == BOX_STATE_BOX_OPEN) {
                // ObjectAnimator drives the "scale" property through Box.setScale, first 1.0 to
                // 1.12 and back in 600 ms, then holding 1.0 for 300 ms.
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "scale", 1.0F, 1.12F, 1.0F);
                animator1.setDuration(600);

                ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "scale", 1.0F, 1.0F);
                animator2.setDuration(300);

                AnimatorSet set = new AnimatorSet();
                set.playSequentially(animator1, animator2);

                // The set is started through AnimationUpdateThreadHandler instead of from this
                // caller.
                AnimationUpdateThreadHandler.post(set::start);

            } else if (this.state == BOX_STATE_TREASURE_IN) {

            } else if (this.state == BOX_STATE_TREASURE_DISPLAY) {

            } else if (this.state == BOX_STATE_TREASURE_OUT) {

            } else if (this.state == BOX_STATE_BOX_SCALE_OUT) {
                // Announces the multiplier when the box starts shrinking, before the card appears
                // in SUNSHINE_IN.
                if (this.doubleExp != 1) {
                    EventBus.getDefault().post(new DoublePresentEvent(this.doubleExp));
                }
            }
        }

        /**
         * First-update setup: picks red or gold images, fills any empty static caches, fetches
         * gift images, plays the box sound for gift boxes, then moves to SCALE_IN.
         */
        public void init() {
            Context context = KratosApplication.getAppContext();

            Bitmap boxCloseBitmap;
            Bitmap boxOpenBitmap;

            // boxtype 0 selects the red images; any other value selects gold.
            if (response.boxtype == 0) {
                if (redBoxCloseBitmap == null) {
                    redBoxCloseBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.red_box_close);
                }
                if (redBoxOpenBitmap == null) {
                    // The coin or plain open image is chosen by this box's hasCoin, but only when
                    // the cache is empty; otherwise the cached one is reused.
                    if(hasCoin){
                        redBoxOpenBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.box_red_coin);
                    }else{
                        redBoxOpenBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.red_box_open);
                    }
                }

                boxCloseBitmap = redBoxCloseBitmap;
                boxOpenBitmap = redBoxOpenBitmap;
            } else {
                if (goldBoxCloseBitmap == null) {
                    goldBoxCloseBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_box_close);
                }
                if (goldBoxOpenBitmap == null) {
                    if(hasCoin){
                        goldBoxOpenBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.box_gold_coin);
                    }else{
                        goldBoxOpenBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_box_open);
                    }

                }
                boxCloseBitmap = goldBoxCloseBitmap;
                boxOpenBitmap = goldBoxOpenBitmap;
            }
            if (boxLightBitmap == null) {
                boxLightBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.box_light);
            }

            boxBitmap = boxCloseBitmap;
            this.boxOpenBitmap = boxOpenBitmap;
            initDoubleExoBitmap(context);

            if (!giftList.isEmpty()) {
                // Each gift bitmap is fetched through DataClient. A failed fetch leaves giftBitmap
                // null; such a gift is never drawn but is still launched in TREASURE_IN.
                Stream.of(giftList).forEach(gift -> {
                    Bitmap priceBitmap = null;
                    try {
                        priceBitmap = DataClient.fetchBitmap(gift.giftBitmapPath);
                        gift.giftBitmap = priceBitmap;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            }
            // Coin boxes stay silent here and play their coin sound when they open.
            if(!hasCoin) {
                int soundId = response.boxtype == 0 ? R.raw.red_box : R.raw.gold_box;
                MediaPlayHelper.getInstance().playResource(soundId);
            }
            setState(BOX_STATE_BOX_SCALE_IN);
        }

        /**
         * Decodes the card for multipliers 2, 3, 5, 10 and 11, and redecodes only when the cache
         * is empty or the multiplier differs from the one in oldExp; other values keep the
         * previous bitmap.
         */
        private void initDoubleExoBitmap(Context context) {
            if(doubleExpBitmap == null || oldExp!=this.doubleExp){
                if (doubleExp == 2) {
                    doubleExpBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.double_exp_card);
                } else if (doubleExp == 3) {
                    doubleExpBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.three_exp_card);
                } else if (doubleExp == 5) {
                    doubleExpBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.five_exp_card);
                } else if (doubleExp == 10) {
                    doubleExpBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ten_exp_card);
                } else if (doubleExp == 11) {
                    doubleExpBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.exp_card_eleven);
                }
                oldExp = doubleExp;

            }
        }

        /**
         * Property setter that ObjectAnimator.ofFloat(this, "scale", ...) calls during BOX_OPEN.
         */
        public void setScale(float scale) {
            this.scale = scale;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }
    }

    /**
     * One flying item: a position moving at a fixed speed toward a target, a scale that follows
     * the distance covered, and an "xN" count label.
     */
    class Gift {
        OpenBoxResponse.PlistEntity plistEntity;
        Bitmap giftBitmap;
        String giftBitmapPath;
        float x;
        float y;
        float targetX;
        float targetY;
        /**
         * Direction of the scale change: above 0 grows from 0 to 1 on the way, 0 shrinks from 1 to
         * 0.
         */
        int targetScale;
        int num;
        int childFlyCount;  // 当前flyout 子个体的数量

        /**
         * Straight-line distance at the moment setTarget was called; updatToTargetPos divides the
         * remaining distance by it.
         */
        float targetDistance;
        float veloctiyX;
        float velocityY;

        Paint paint;
        float scale;

        /**
         * Vertical bob offset in pixels and its direction, used only while scale is exactly 1.
         */
        float popBuff;
        int popMirr = 1;


        /**
         * Starts at scale 0 with targetScale 0; when start and target are equal, targetDone is
         * true at once and the gift stays invisible until setTarget moves it.
         */
        public Gift(float x, float y, float targetX, float targetY) {
            this.x = x;
            this.y = y;
            this.targetX = targetX;
            this.targetY = targetY;
            this.scale = 0;
            this.targetScale = 0;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        /**
         * Speed stays BOX_GIFT_SPEED along the line to the target; e.g. dx 300, dy -400 gives
         * distance 500 and velocity (900, -1200), so the trip takes about 0.33 s.
         */
        public void setTarget(float targetX, float targetY, int targetScale) {
            this.targetX = targetX;
            this.targetY = targetY;

            float dx = targetX - x;
            float dy = targetY - y;
            targetDistance = (float) Math.sqrt(dx * dx + dy * dy);
            float angle = (float) Math.atan2(dy, dx);
            veloctiyX = (float) (Math.cos(angle) * BOX_GIFT_SPEED);
            velocityY = (float) (Math.sin(angle) * BOX_GIFT_SPEED);

            this.targetScale = targetScale;
        }

        /**
         * Draws nothing until giftBitmap is loaded; the image and its label are each scaled around
         * their own anchor point.
         */
        public final void present(Canvas canvas, float deltaTime) {
            if (giftBitmap != null) {
                int dx = giftBitmap.getWidth();
                int dy = giftBitmap.getHeight();
                float giftDrawX = x - dx / 2;
                float giftDrawY = y - dy / 2;
                // popBuff moves 1.2 px per frame and reverses once it goes above 12 or below 0, so
                // the image bobs by frames, not by time.
                if (scale == 1f) {

                    giftDrawY += popBuff;
                    popBuff += popMirr * 1.2f;
                    if (popBuff > 12 || popBuff < 0) {
                        popMirr = -popMirr;
                    }
                }

                canvas.save();
                canvas.scale(scale, scale, x, y);
                canvas.drawBitmap(giftBitmap, giftDrawX, giftDrawY, null);
                canvas.restore();

                int intervel = BOX_GIFT_NUM_SIZE;

                // Label anchor is the image's bottom-right corner, raised by BOX_GIFT_NUM_SIZE.
                float strX = giftDrawX + dx;
                float strY = giftDrawY + dy - intervel;

                canvas.save();
                canvas.scale(scale, scale, strX, strY);
                String giftNum = "x" + num;
                DisplayUtil.drawStrokeText(giftNum, canvas, FontUtils.getTypeface(), strX, strY, intervel, Color.WHITE, Color.BLACK, 1f);
                canvas.restore();
            }
        }


        /**
         * Exact float equality works because updatToTargetPos clamps x and y onto the target
         * instead of letting them overshoot.
         */
        public boolean targetDone() {
            return x == targetX && y == targetY;
        }

        public void update(float deltaTime) {
            updatToTargetPos(deltaTime);
        }


        /**
         * Returns true while moving; on arrival it snaps scale to 1 or 0 by targetScale, so a
         * finished gift has an exact final scale.
         */
        private final boolean updatToTargetPos(float deltaTime) {

            boolean isRun;
            if (x == targetX && y == targetY) {
                isRun = false;
                if (targetScale > 0) {
                    scale = 1;
                } else {
                    scale = 0;
                }
            } else {
                float dx = x - targetX;
                float dy = y - targetY;
                // 当前与目标点的距离

                float distance = (float) Math.sqrt(dx * dx + dy * dy);
                if (targetScale > 0) {
                    // Scale comes from the distance before this step's move; halfway there it is
                    // 0.5 whether growing or shrinking.
                    scale = 1 - distance / targetDistance;
                } else {
                    scale = distance / targetDistance;
                }
                x += veloctiyX * deltaTime;
                y += velocityY * deltaTime;
                // Each axis is clamped separately against the sign of its velocity, so a large
                // deltaTime lands the gift exactly on its target instead of past it.
                if (veloctiyX < 0) {
                    if (x < targetX) {
                        x = targetX;
                    }
                } else {
                    if (x > targetX) {
                        x = targetX;
                    }
                }
                if (velocityY < 0) {
                    if (y < targetY) {
                        y = targetY;
                    }
                } else {
                    if (y > targetY) {
                        y = targetY;
                    }
                }

                isRun = true;
            }
            return isRun;
        }

    }
}
