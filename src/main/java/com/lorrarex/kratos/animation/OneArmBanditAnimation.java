/*
 * Runs a three-reel slot machine animation drawn with libGDX, driven by a state machine that
 * advances once per rendered frame. makeTiger takes the winning ids from a start event; on first
 * use it loads the gift images in the background, files each one by its entry id and moves to
 * STATE_WAIT_INIT once every image has arrived. present(SpriteBatch, delta) then builds the
 * textures and reels inside the render pass and steps through waiting (1 s), lever pull (1.5 s),
 * spinning (until all three reels stop) and showing (2 s). After showing it posts a finish event
 * on the EventBus. stopAndClear only raises a flag; the next frame disposes the gift textures and
 * forces a reload on the next start.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.annotation.NonNull;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Matrix4;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.event.SlotStartEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.SlotMachine.SlotMachineConstants;
import com.lorrarex.kratos.game.SlotMachine.SlotMachineDataLoader;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.TaskRunner;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Each frame draws the machine body, the lever, the lamps and three reels (Tigger) under one
 * shared transform, then puts the caller's transform back.
 */
public class OneArmBanditAnimation implements AnimationInterface {

    /**
     * Holds whichever texture was loaded last; each texture stays reachable through the sprite
     * built from it.
     */
    private Texture img;

    private static final int STATE_RUN = 0;// 转轮盘，正在旋转
    private static final int STATE_BANDIT = 1;// 拉杆
    private static final int STATE_SHOW = 2;// 展示
    private static final int STATE_END = 3;// 结束
    private static final int STATE_WAIT_INIT = 4;// 等待初始化数据

    /**
     * Seconds spent in STATE_BANDIT before the reels start; STATE_SHOW_TIME is the seconds spent
     * in STATE_SHOW before STATE_END.
     */
    private static final float STATE_BANDIT_TIME = 1.5f;
    private static final float STATE_SHOW_TIME = 2f;
    /**
     * present(SpriteBatch) skips all work while the state is STATE_END, so nothing appears until
     * makeTiger or the load callbacks change it.
     */
    private int state = STATE_END; //初始状态为结束

    /**
     * Seconds since the last real state change; only setState resets it.
     */
    private float stateTime = 0;

    private Sprite slotSprite;
    private Sprite slotMaskSprite;
    private Sprite banditUpSprite;
    private Sprite banditDownSprite;
    private Sprite lamp1Sprite;
    private Sprite lamp2Sprite;

    /**
     * newMatrix is the layout transform for the whole machine and oldMatrix a copy of the batch's
     * original transform. Both are built once, on the first drawn frame.
     */
    private Matrix4 newMatrix;
    private Matrix4 oldMatrix;

    /**
     * The three reels, also gathered in tiggerList so frame code can loop over them in
     * left-to-right order.
     */
    private Tigger tigger0;
    private Tigger tigger1;
    private Tigger tigger2;

    private List<Tigger> tiggerList;
    /**
     * Zero-based winning gift index for each reel, taken from the event ids minus one.
     */
    private int resultIds[];

    private Random random = new Random();

    /**
     * Each reel adds random.nextInt(maxRound) + 3 full turns, so with 4 this is 3 to 6 turns.
     */
    private int maxRound = 4;

    private int slotWidth = 180;
    private int slotHeight = 360;

    private int slotNum = 10; //slot个数

    /**
     * Pixel length of one full turn of a reel; recomputed once the real gift textures are known.
     */
    private int slotTotalStep = slotNum * slotHeight;

    /**
     * System.nanoTime() of the last lamp toggle, compared against lampFlashStep (seconds) to flip
     * showLamp.
     */
    private long lastLampFlashTime = 0;
    private float lampFlashStep = 0.8f;
    private boolean showLamp = true;

    private List<Sprite> solidSprites;
    private List<Sprite> giftSprites;

    private int screenWidth;
    private int screenHeight;

    private int slotWindowWidth;
    private int slotWindowHeight;

    /**
     * Filled by the load callbacks at index id - 1, then turned into textures and disposed in
     * initGiftSprites.
     */
    private Pixmap giftPixmaps[];

    /**
     * Set only after the textures and reels exist; cleared by processStopAndClear so the next
     * start loads the gifts again.
     */
    private boolean initialized = false;

    /**
     * Raised from any caller and handled at the start of the next present(SpriteBatch), so
     * disposal happens inside the render pass.
     */
    private boolean stopAndClear = false;

    public OneArmBanditAnimation() {
        init();
    }

    /**
     * Fills in screen size and empty sprite lists; no textures are made here.
     */
    private final void init() {
        screenWidth = DisplayUtil.getScreenWidth();
        screenHeight = DisplayUtil.getScreenHeight();

        solidSprites = new ArrayList<>();
        giftSprites = new ArrayList<>();

        setState(STATE_END);
    }

    /**
     * Called from present(SpriteBatch), so every Texture is created while libGDX is rendering. The
     * gift images must already be in giftPixmaps.
     */
    private final void initialize() {
        if (!initialized) {
            img = new Texture("tigger_game_slot.png");
            slotSprite = new Sprite(img);

            img = new Texture("tigger_game_slot_mask.png");
            slotMaskSprite = new Sprite(img);

            img = new Texture("tigger_game_bandit_up.png");
            banditUpSprite = new Sprite(img);

            img = new Texture("tigger_game_bandit_down.png");
            banditDownSprite = new Sprite(img);

            img = new Texture("tigger_game_lamp_1.png");
            lamp1Sprite = new Sprite(img);

            img = new Texture("tigger_game_lamp_2.png");
            lamp2Sprite = new Sprite(img);

            // Must run before the reels are built, because Tigger reads slotHeight when it is
            // constructed.
            initGiftSprites();

            tiggerList = new ArrayList<>();
            tigger0 = new Tigger();
            tiggerList.add(tigger0);

            tigger1 = new Tigger();
            tiggerList.add(tigger1);

            tigger2 = new Tigger();
            tiggerList.add(tigger2);

            // Replaces the DisplayUtil sizes with the libGDX surface size, which the layout matrix
            // uses.
            screenWidth = Gdx.graphics.getWidth();
            screenHeight = Gdx.graphics.getHeight();

            initialized = true;
        }
    }

    /**
     * Gift i comes from entry id i + 1, so sprite indexes line up with resultIds. Needs at least
     * one gift, since sizes are read from the first texture.
     */
    private final void initGiftSprites() {
        int length = giftPixmaps.length;
        for (int i = 0; i < length; i++) {
            giftSprites.add(new Sprite(LibgdxUtils.pixmap2Texture(giftPixmaps[i])));
            // The pixmap is released right after upload; only the texture is used from here on.
            giftPixmaps[i].dispose();
        }

        slotWidth = giftSprites.get(0).getTexture().getWidth();
        slotHeight = giftSprites.get(0).getTexture().getHeight();
        slotNum = giftSprites.size();

        slotWindowWidth = slotWidth;
        // The window shows two whole cells plus 8 px. Example: 100 px gifts give a 208 px window.
        slotWindowHeight = slotHeight + slotHeight + 8;

        slotTotalStep = slotNum * slotHeight;
    }

    /**
     * One reel. tiggerPos is a scroll distance in pixels; present maps it onto the gift strip
     * modulo slotTotalStep.
     */
    class Tigger {

        float tiggerPos;
        float tiggerTargetPos;
        /**
         * Half a cell, using whatever slotHeight the outer object holds when the reel is
         * constructed.
         */
        float tiggerStartPos = slotHeight / 2;

        float tiggerRunTime;
        /**
         * Duration of the spin in seconds; tiggerRunTime / tiggerRunMaxTime is the 0..1 progress
         * fed to the easing curve.
         */
        float tiggerRunMaxTime;//for interpolation

        boolean stopped = false;

        public Tigger() {
            reset();
        }

        /**
         * Starts a spin from the rest position toward targetPos. Reels given longer times stop
         * later.
         */
        public final void run(float targetPos, float runTime) {
            tiggerPos = tiggerStartPos;
            this.tiggerTargetPos = targetPos;
            this.tiggerRunMaxTime = runTime;
            this.tiggerRunTime = 0;
            stopped = false;
        }

        /**
         * Puts the reel back at half a cell without touching stopped or the timing fields.
         */
        public final void reset() {
            tiggerPos = tiggerStartPos;
            tiggerStartPos = slotHeight / 2;
            tiggerPos = slotHeight / 2;
        }

        public final void update(float delta) {
            if (!stopped) {
                tiggerRunTime += delta;
                // Once time runs out, progress is clamped to exactly 1, so the reel lands on
                // tiggerTargetPos. The stop sound plays once, because stopped blocks later
                // updates.
                if (tiggerRunTime > tiggerRunMaxTime) {
                    tiggerRunTime = tiggerRunMaxTime;
                    stopped = true;
                    TaskRunner.execute(() -> GameMusicManager
                            .getInstance()
                            .playGameMusicFromPath(GameType.SLOT_MACHINE.getCode(), "slot_stop"));
                }
                // pow2 eases in and out, so the reel speeds up and then slows to a stop.
                tiggerPos = Interpolation.pow2.apply(tiggerStartPos, tiggerTargetPos, tiggerRunTime / tiggerRunMaxTime);
            }
        }

        /**
         * Fills a slotWindowHeight tall strip centred on y with three gift slices: a partial top
         * cell, one full middle cell and a partial bottom cell.
         */
        public final void present(SpriteBatch batch, float x, float y) {
            // Example with slotHeight 100, slotNum 10 and window 208: tiggerPos 4450 gives
            // totalHeight 4554, start 5 and offset 54, so last is 4.
            int totalHeight = (int) (tiggerPos + slotWindowHeight / 2);
            int start = totalHeight / slotHeight % slotNum;
            int offset = totalHeight % slotHeight;
            // The two cells below start wrap around to the end of the list. Example: start 0 gives
            // last 9 and lastLast 8.
            int last = start - 1;
            if (last < 0) {
                last = slotNum - 1;
            }
            int lastLast = last - 1;
            if (lastLast < 0) {
                lastLast = slotNum - 1;
            }

            Sprite startSprite = giftSprites.get(start);
            Sprite lastSprite = giftSprites.get(last);
            Sprite lastLastSprite = giftSprites.get(lastLast);

            // Top slice: the last offset rows of the start texture, placed so its top edge meets
            // the window top. In the example it covers y+50 to y+104.
            batch.draw(startSprite
                            .getTexture(),
                    x,
                    y + slotWindowHeight / 2 - offset,
                    0, slotHeight - offset,
                    slotWidth, offset);

            // Middle cell drawn whole. In the example gift 4 covers y-50 to y+50, so the winning
            // gift set by runTigger is the one shown in full.
            batch.draw(lastSprite
                            .getTexture(),
                    x,
                    y + slotWindowHeight / 2 - offset - slotHeight,
                    0, 0,
                    slotWidth, slotHeight);

            // Bottom slice fills the rest down to the window bottom. In the example that is 208 -
            // 154 = 54 rows, from y-104 to y-50.
            batch.draw(lastLastSprite
                            .getTexture(),
                    x,
                    y - slotWindowHeight / 2,
                    0, 0,
                    slotWidth, slotWindowHeight - (slotHeight + offset));//根据计算正好多出这么多
        }
    }

    /**
     * The event ids are one-based. If gifts are already loaded the lever starts at once; otherwise
     * loading runs and the start waits for STATE_WAIT_INIT.
     */
    public final void makeTiger(SlotStartEvent event) {
        int[] eventResultIds = event.getResultIds();
        resultIds = new int[eventResultIds.length];
        for (int i = 0; i < eventResultIds.length; i++) {
            resultIds[i] = eventResultIds[i] - 1;
        }

        if (!initialized) {
            TaskRunner.execute(() -> new SlotMachineDataLoader().loadData(new SlotMachineDataLoader.LoadFinishCallback() {
                @Override
                public void onLoadFinish(@NonNull SlotListData data) {
                    int length = data.getList().size();
                    // The array is sized to the entry count; each entry's id - 1 must fall within
                    // it.
                    giftPixmaps = new Pixmap[length];

                    // Counts finished images from either callback. Only its size matters: when it
                    // reaches length, every image has arrived.
                    List<Pixmap> tmpList = new ArrayList<>();
                    for (SlotListData.ListEntity listEntity : data.getList()) {
                        ImageLoader.loadWithListener(listEntity.getSpic(), new BaseBitmapDataSubscriber() {
                            @Override
                            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                // On a failed download the bundled placeholder asset is used
                                // instead, so the count still reaches length.
                                Bitmap bitmap = null;
                                try {
                                    bitmap = BitmapFactory.decodeStream(KratosApplication.g().getAssets().open("slots_gift_empty.png"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Image callbacks can arrive on other threads; locking the shared
                                // array keeps the slot writes, the count and the state change
                                // together.
                                synchronized (giftPixmaps) {
                                    Pixmap pixmap = LibgdxUtils.bitmap2Pixmap(bitmap);
                                    giftPixmaps[listEntity.getId() - 1] = pixmap;

                                    tmpList.add(pixmap);

                                    if (tmpList.size() >= length) {
                                        setState(STATE_WAIT_INIT);
                                    }
                                }
                            }

                            @Override
                            protected void onNewResultImpl(Bitmap bitmap) {
                                // A successful callback without a bitmap also falls back to the
                                // placeholder.
                                if (bitmap == null) {
                                    try {
                                        bitmap = BitmapFactory.decodeStream(KratosApplication.g().getAssets().open("slots_gift_empty.png"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                synchronized (giftPixmaps) {
                                    Pixmap pixmap = LibgdxUtils.bitmap2Pixmap(bitmap);
                                    giftPixmaps[listEntity.getId() - 1] = pixmap;

                                    tmpList.add(pixmap);

                                    if (tmpList.size() >= length) {
                                        setState(STATE_WAIT_INIT);
                                    }
                                }
                            }
                        },null);
                    }
                }
            }));
        } else {
            // Already initialized: goes straight to the lever pull, and present runs the rest.
            startTigger();
        }
    }

    /**
     * Canvas path; it draws nothing, and all rendering goes through the SpriteBatch overload.
     */
    @Override
    public void present(Canvas canvas, float delta) {
        if (state == STATE_RUN) {
            if (stateTime >= 10) {
                state = STATE_RUN;
            }
        }
    }

    /**
     * Target for each reel = result cell * slotHeight + half a cell + 3 to 6 full turns. With
     * present's offset this leaves the result gift as the fully drawn middle cell. Example: id 4,
     * 100 px cells, 10 gifts, extra turns 4 → 4450.
     */
    private final void runTigger() {
        setState(STATE_RUN);
        if (tigger0 != null) {
            float pos = resultIds[0] * slotHeight + slotHeight / 2 + slotTotalStep * (random.nextInt(maxRound) + 3);
            tigger0.run(pos, 3);
        }
        if (tigger1 != null) {
            int resultId = resultIds[1];
            random.nextInt(giftSprites.size());
            float pos = resultId * slotHeight + slotHeight / 2 + slotTotalStep * (random.nextInt(maxRound) + 3);
            tigger1.run(pos, 4);
        }
        if (tigger2 != null) {
            float pos = resultIds[2] * slotHeight + slotHeight / 2 + slotTotalStep * (random.nextInt(maxRound) + 3);
            tigger2.run(pos, 5);
        }
        // Sounds are started through TaskRunner, off the render call.
        TaskRunner.execute(() -> GameMusicManager.getInstance().playGameMusicFromPath(GameType.SLOT_MACHINE.getCode(), "slot_run"));
    }

    /**
     * Enters STATE_BANDIT and rests the reels. It also restarts the lamp timer so the first flash
     * is a full step.
     */
    private final void startTigger() {
        setState(STATE_BANDIT);
        for (Tigger tigger : tiggerList) {
            if (tigger != null) {
                tigger.reset();
            }
        }
        lastLampFlashTime = System.nanoTime();
        TaskRunner.execute(() -> GameMusicManager.getInstance().playGameMusicFromPath(GameType.SLOT_MACHINE.getCode(), "slot_pull"));
    }

    /**
     * Per-frame driver. A pending stopAndClear wins over everything; otherwise every state except
     * STATE_END updates and draws.
     */
    public void present(SpriteBatch batch, float delta) {
        if (stopAndClear) {
            processStopAndClear();
        } else {
            if (state != STATE_END) {

                stateTime += delta;
                if (!initialized) {
                    // Creates the textures on the first active frame, after the loaders have
                    // filled giftPixmaps.
                    initialize();
                }

                // Gives one second in STATE_WAIT_INIT before the lever is pulled; nothing is drawn
                // during it.
                if (state == STATE_WAIT_INIT) {
                    if (stateTime > 1.0f) {
                        startTigger();
                    }
                } else {
                    // The finish event fires once, because STATE_END stops all later frame work.
                    if (state == STATE_SHOW && stateTime >= STATE_SHOW_TIME) {
                        setState(STATE_END);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new SlotMachineConstants());
                    }

                    if (state == STATE_BANDIT && stateTime >= STATE_BANDIT_TIME) {
                        runTigger();
                    }

                    if (state == STATE_RUN) {
                        for (Tigger tigger : tiggerList) {
                            tigger.update(delta);
                        }
                    }

                    // Runs once, on the first drawn frame. Example: screen 1080 wide, body 540
                    // wide → scale 1.8, x shift 540 - 90 = 450 (integer division).
                    if (oldMatrix == null) {
                        oldMatrix = batch.getTransformMatrix().cpy();
                        newMatrix = new Matrix4();

                        int h = slotSprite.getTexture().getHeight();
                        int w = slotSprite.getTexture().getWidth();
                        float scale = screenWidth / (float) w - 0.2f;
                        newMatrix.setToTranslation(screenWidth / 2 - w / 6, DisplayUtil.dpToPx(175.0f) + h / 5, 0).scale(scale, scale, 1);
                    }

                    // 背景translate
                    batch.setTransformMatrix(newMatrix);

                    float targetX = 0 + 0;
                    float targetY = 0 + 0;

                    slotSprite.setPosition(targetX, targetY);
                    slotSprite.draw(batch);

                    targetX = 0 + 390;
                    targetY = 0 + 0;

                    // The lever is shown down from 0.2 s to 1.3 s of the pull, then up again
                    // before the reels start at 1.5 s.
                    if (state == STATE_BANDIT && stateTime >= 0.2f && stateTime < 1.3f) {
                        banditDownSprite.setPosition(targetX, targetY);
                        banditDownSprite.draw(batch);
                    } else {
                        banditUpSprite.setPosition(targetX, targetY);
                        banditUpSprite.draw(batch);
                    }

                    lamp1Sprite.setPosition(0, 0);
                    lamp2Sprite.setPosition(0, 0);
                    // While showing, both lamps blink together for 1.5 s and then stay lit. In
                    // every other state the two lamps take turns every lampFlashStep seconds.
                    if (state == STATE_SHOW) {
                        if (stateTime > 1.5f) {
                            lamp1Sprite.draw(batch);
                            lamp2Sprite.draw(batch);
                        } else {
                            float offsetTime = (System.nanoTime() - lastLampFlashTime) / 1000000000f;
                            if (offsetTime > lampFlashStep) {
                                showLamp = !showLamp;
                                lastLampFlashTime = System.nanoTime();
                            }

                            if (showLamp) {
                                lamp1Sprite.draw(batch);
                                lamp2Sprite.draw(batch);
                            }
                        }
                    } else {
                        float offsetTime = (System.nanoTime() - lastLampFlashTime) / 1000000000f;
                        if (offsetTime > lampFlashStep) {
                            showLamp = !showLamp;
                            lastLampFlashTime = System.nanoTime();
                        }

                        if (showLamp) {
                            lamp1Sprite.draw(batch);
                        } else {
                            lamp2Sprite.draw(batch);
                        }
                    }

                    // Reels start 310 units left of the body origin and are 220 apart; each mask
                    // is shifted half a window to the right of its reel.
                    float slotX = 0 - 310;
                    float slotY = 0 + 22;

                    // Stays 1 only if no reel reports a running spin, and only counts during
                    // STATE_RUN.
                    int slotStop = 1;
                    for (int i = 0; i < tiggerList.size(); i++) {
                        Tigger tigger = tiggerList.get(i);

                        tigger.present(batch, slotX + i * 220, slotY);

                        slotMaskSprite.setPosition(slotX + i * 220 + slotWindowWidth / 2, slotY);
                        slotMaskSprite.draw(batch);

                        if (state == STATE_RUN) {
                            if (!tigger.stopped) {
                                slotStop = 0;
                            }
                        }
                    }

                    // The last reel to stop, the one given 5 s, moves the machine to STATE_SHOW.
                    if (state == STATE_RUN) {
                        if (slotStop == 1) {
                            setState(STATE_SHOW);
                        }
                    }

                    // Restores the caller's transform so other drawing on this batch is not moved
                    // or scaled.
                    batch.setTransformMatrix(oldMatrix);
                }
            }
        }
    }

    /**
     * Setting the same state again keeps stateTime, so the timed steps are not restarted.
     */
    private final void setState(int newState) {
        if (state != newState) {
            state = newState;
            stateTime = 0;
        }
    }

    /**
     * Does no work in any state; timing and updates are all driven from present(SpriteBatch).
     */
    @Override
    public void update(float delta) {
        if (state == STATE_END) {
            return;
        }
    }

    @Override
    public void clearDrawingAnimation() {
    }

    @Override
    public final void stopAndClear() {
        stopAndClear = true;
    }

    /**
     * Frees the gift textures and clears the list, so the next makeTiger loads the images again.
     * The layout matrices are kept.
     */
    private final void processStopAndClear() {
        if (stopAndClear) {
            disposeGL();
            giftSprites.clear();
            initialized = false;
            state = STATE_END;
            stopAndClear = false;
        }
    }

    /**
     * Disposes the texture behind every sprite in the two lists. Sprites are kept, so these lists
     * must be cleared before they are used again.
     */
    public final void disposeGL() {
        if (solidSprites != null && solidSprites.size() > 0) {
            for (Sprite ss : solidSprites) {
                if (ss != null && ss.getTexture() != null) {
                    ss.getTexture().dispose();
                }
            }
        }
        if (giftSprites != null && giftSprites.size() > 0) {
            for (Sprite ss : giftSprites) {
                if (ss != null && ss.getTexture() != null) {
                    ss.getTexture().dispose();
                }
            }
        }
    }
}
