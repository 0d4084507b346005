/*
 * Plays a gift animation on a Canvas. A box rises from the bottom of the screen, its lid opens
 * with a light flash, and the gift thumbnails laid out inside it are brought forward one at a time
 * as an enlarged, animated focus while each gift's audio plays. makeData starts the opening audio
 * on a TaskRunner task and creates a Box in state INIT. The host then calls update and present
 * each frame, and both forward to the Box. Box.update advances stateTime and moves through INIT,
 * BOX_UP, BOX_OPEN and BOX_RUN_1 via setStateInit, which resets the timer and loads what the next
 * state needs. Entering NOMAL calls the end listener, if any, and clears the box, after which
 * update and present do nothing.
 */
package com.lorrarex.kratos.animation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.AudioPlayTask;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.socket.response.MusicProp;
import com.lorrarex.kratos.util.BitmapUtils;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.MediaPlayHelper;
import com.lorrarex.kratos.util.TaskRunner;

import java.util.List;

/**
 * 音乐相伴动画
 */

 class MusicWithYouAnimation implements AnimationInterface {
    /**
     * Screen size is read once, when the animation object is created, and every layout position
     * below is computed from these two values.
     */
    private final int screenWidthPx = DisplayUtil.getScreenWidth();
    private final int screenHeightPx = DisplayUtil.getScreenHeight();

    /**
     * The running state machine. It is null before makeData and after the animation ends or
     * clearDrawingAnimation runs, and present and update skip their work while it is null.
     */
    private Box box;
    private LibgdxAnimationHandler libgdxAnimationHandler; // libgdx动画
    private PropsShowData data;
    private AnimationEndListener listener;

    /**
     * State codes for Box.state. INIT loads the box on the first update, each timed state hands
     * over to the next through setStateInit, and NOMAL ends the animation.
     */
    private static final int BOX_UP = 1;
    private static final int BOX_OPEN = 2;
    private static final int BOX_RUN_1 = 3;
    private static final int BOX_RUN_2 = 4;
    private static final int NOMAL = -1;
    private static final int INIT = 0;



    @Override
    public void present(Canvas canvas, float deltaTime) {
        if (null == box) return;
        box.present(canvas, deltaTime);
    }

    @Override
    public void update(float deltaTime) {
        if (null == box) return;
        box.update(deltaTime);
    }

    @Override
    public void clearDrawingAnimation() {
        // Drops the box so later present and update calls return at once; no listener is notified
        // and nothing is stopped here.
        box = null;
    }

    @Override
    public void stopAndClear() {
    }

    /**
     * Must be called before the first update, because it stores the handler, data and listener
     * that the Box reads later. It starts a new Box at INIT so the first update loads the box
     * bitmaps, and calling it again replaces the running box.
     */
    void makeData(LibgdxAnimationHandler libgdxAnimationHandler, PropsShowData data, AnimationEndListener listener) {
        this.libgdxAnimationHandler = libgdxAnimationHandler;
        this.data = data;
        this.listener = listener;
        box = new Box();
        box.state = INIT;
        // The opening audio is prepared and played on a TaskRunner task rather than on the calling
        // thread; later gift audio goes through the same MediaPlayHelper.
        TaskRunner.execute(() -> {
            MediaPlayHelper.getInstance().play(ProcessGiftUtils.getInstance().processMusic(data.getAudio(), data.type));
        });
    }

    /**
     * Holds all per-run drawing state. Times are seconds of accumulated deltaTime since the last
     * setStateInit.
     */
    class Box {
        private int state = NOMAL;
        Bitmap boxLow;
        Bitmap boxLid;
        /**
         * Box positions are the top-left corners of the unscaled bitmaps; drawing scales them by
         * boxScale around the horizontal screen centre.
         */
        private int boxLowX;
        private int boxLowY;

        public Resources res;
        private float stateTime;
        private Bitmap boxLightPic;
        private Bitmap[] boxLight;
        private AnimationFrameSprite boxLightFrame;  // 光帧动画
        private int boxLightX;
        private int boxLightY;
        private float boxScale;
        private float boxRotate;
        /**
         * Zero means unset. The rising and sliding phases capture the current y here on their
         * first frame and interpolate from it, and setStateInit clears it on every state change.
         */
        private int startY;
        private int boxLidX;
        private int boxLidY;

        /**
         * boxIndex counts gifts already focused in BOX_RUN_1; lastIndex is the gift count minus
         * one and marks the centre slot. While boxIndex is below lastIndex the focused gift is
         * lastIndex - 1 - boxIndex, otherwise it is the centre gift, so with 4 gifts the order is
         * 2, 1, 0, then 3.
         */
        private int boxIndex;
        private int lastIndex;

        /**
         * boxPoints are the live draw positions and move every frame; sourcePoints is a fixed copy
         * of the layout that they slide between.
         */
        private Point[] boxPoints;
        private Point[] sourcePoints;
        /**
         * Set once the current gift's animation and audio requests have been issued, so
         * downLoadAnim runs only once per gift; it is cleared when the next gift starts.
         */
        private boolean isDown;
        private Bitmap focusBox; // 要显示的焦点
        private Bitmap[] musicBoxs; // 盒子集合
        private int focusX;         // 焦点X
        private int focusY;         // 焦点Y
        /**
         * focusBoxScale scales the gift's thumbnail; focusAnimScale, once nonzero, replaces it so
         * the downloaded animation frames fit 150dp.
         */
        private float focusBoxScale; // 最终焦点大小
        private float focusAnimScale;
        /**
         * musicBoxAlphaPoint fades the focus out; boxAlphaPoint fades the lid as it opens.
         */
        private Paint musicBoxAlphaPoint;
        private Paint boxAlphaPoint;
        /**
         * count grows by 0.015 per update, and fps is the threshold at which the focus animation
         * advances one frame; index is the next frame to take from focusBitmas.
         */
        private float count;
        private float fps;
        private int index;
        private List<Bitmap> focusBitmas;

        private Box() {
            this.boxAlphaPoint = new Paint();
            this.musicBoxAlphaPoint = new Paint();
        }


        /**
         * BOX_UP draws the closed box. BOX_OPEN adds the thumbnails, the light flash scaled a
         * further 1.5 times, and the lid rotating about its bottom-right corner. The run states
         * draw only the box bottom and the thumbnails, and any other state draws nothing.
         */
        public void present(Canvas canvas, float deltaTime) {
            switch (state) {
                case BOX_UP:
                    canvas.save();
                    // The pivot is the screen centre horizontally and the middle of the box bottom
                    // vertically, so scaling by boxScale keeps the box centred.
                    canvas.scale(boxScale, boxScale, screenWidthPx / 2, boxLowY + boxLow.getHeight() / 2);
                    if (boxLow != null) {
                        canvas.drawBitmap(boxLow, boxLowX, boxLowY, null);
                    }
                    if (boxLid != null) {
                        canvas.drawBitmap(boxLid, boxLidX, boxLidY, null);
                    }
                    canvas.restore();
                    break;
                case BOX_OPEN:
                    drawBoxLow(canvas);
                    drawMusicBox(canvas);
                    // The light and lid are drawn after the thumbnails so they stay on top while
                    // the lid swings away.
                    canvas.save();
                    canvas.scale(boxScale, boxScale, screenWidthPx / 2, boxLowY + boxLow.getHeight() / 2);
                    if (boxLightPic != null) {
                        canvas.save();
                        canvas.scale(1.5f, 1.5f, screenWidthPx / 2, boxLightY +boxLow.getHeight() / 2);
                        canvas.drawBitmap(boxLightPic, boxLightX, boxLightY, null);
                        canvas.restore();
                    }
                    if (boxLid != null) {
                        canvas.save();
                        canvas.rotate(boxRotate, boxLidX + boxLid.getWidth(), boxLidY + boxLid.getHeight());
                        canvas.drawBitmap(boxLid, boxLidX, boxLidY, boxAlphaPoint);
                        canvas.restore();
                    }
                    canvas.restore();
                    break;
                case BOX_RUN_1:
                case BOX_RUN_2:
                    drawBoxLow(canvas);
                    drawMusicBox(canvas);
                    break;

            }
        }

        private void drawBoxLow(Canvas canvas) {
            canvas.save();
            canvas.scale(boxScale, boxScale, screenWidthPx / 2, boxLowY + boxLow.getHeight() / 2);
            if (boxLow != null) {
                canvas.drawBitmap(boxLow, boxLowX, boxLowY, null);
            }
            canvas.restore();
        }

        /**
         * Nothing is drawn until BOX_OPEN has laid out the gifts. The focus is drawn first, then
         * each ring thumbnail scaled to 50dp wide about its point, then the centre gift at its
         * decoded size. Slots that were nulled when their gift became the focus are skipped.
         */
        private void drawMusicBox(Canvas canvas) {
            if (null == boxPoints) return;
            if (null == musicBoxs) return;
            if (null != focusBox) {
                canvas.save();
                // While animation frames are showing, focusAnimScale is nonzero and takes
                // precedence; otherwise the thumbnail scale set by the run state is used.
                canvas.scale(focusAnimScale == 0 ? focusBoxScale : focusAnimScale, focusAnimScale == 0 ? focusBoxScale : focusAnimScale, focusX, focusY);
                canvas.drawBitmap(focusBox, focusX - focusBox.getWidth() / 2, focusY - focusBox.getHeight() / 2, musicBoxAlphaPoint);
                canvas.restore();
            }
            for (int i = 0; i < lastIndex; i++) {
                Bitmap bitmap = musicBoxs[i];
                Point point = boxPoints[i];
                if (bitmap == null || point == null) {
                    continue;
                }
                canvas.save();
                // Example: a thumbnail decoded 150px wide on a device where 50dp is 150px gets
                // scale 1.0, and one decoded 75px wide gets 2.0.
                float scale = DisplayUtil.dpToPx(50) / (bitmap.getWidth() + 0f);
                canvas.scale(scale, scale, point.x, point.y);
                canvas.drawBitmap(bitmap, point.x - bitmap.getWidth() / 2, point.y - bitmap.getHeight() / 2, null);
                canvas.restore();
            }
            // The centre slot at lastIndex is left out of the loop and drawn unscaled here. It is
            // guarded separately because it is nulled once it becomes the focus.
            if (musicBoxs.length > lastIndex && boxPoints.length > lastIndex) {
                if (musicBoxs[lastIndex] != null && boxPoints[lastIndex] != null) {
                    Bitmap bitmap = musicBoxs[lastIndex];
                    Point point = boxPoints[lastIndex];
                    canvas.drawBitmap(bitmap, point.x - bitmap.getWidth() / 2, point.y - bitmap.getHeight() / 2, null);
                }
            }

        }


        /**
         * Each call adds deltaTime to stateTime and then runs the current state's timeline. Every
         * state change goes through setStateInit, which zeroes stateTime, so each time range below
         * is measured from the start of its own state.
         */
        public void update(float deltaTime) {
            stateTime += deltaTime;
            switch (state) {
                case INIT:
                    // The first update loads the box bitmaps and places the box just below the
                    // bottom edge.
                    setStateInit(BOX_UP);
                    break;
                case BOX_UP:
                    // From second 0 to 1 the bottom and lid rise together by 300dp. From second 1
                    // to 2 they hold still and startY is cleared, and from second 2 to 3 the lid
                    // alone lifts a further 20dp. Example: with startY 2000 and 300dp equal to
                    // 900px, y is 1550 at 0.5s.
                    if (stateTime > 0 && stateTime <= 1.0f) {
                        float percent = stateTime / 1.0f;
                        if (startY == 0) startY = boxLowY;
                        boxLowY = (int) (startY - percent * DisplayUtil.dpToPx(300));
                        boxLidY = boxLowY;
                    } else if (stateTime > 1.0f && stateTime <= 2.0f) {
                        startY = 0;
                    } else if (stateTime > 2.0f && stateTime < 3.0f) {
                        float percent = (stateTime - 2.0f) / 1.0f;
                        if (startY == 0) startY = boxLidY;
                        boxLidY = (int) (startY - percent * DisplayUtil.dpToPx(20));
                        if (boxLightFrame != null) {
                            boxLightPic = boxLightFrame.getFrame(stateTime, true);
                        }
                    } else {
                        setStateInit(BOX_OPEN);
                    }

                    break;
                case BOX_OPEN:
                    // During the first second the lid rotates to 30 degrees while its alpha falls
                    // from 255 to 0, so at 0.5s it is at 15 degrees and alpha 127. The light is
                    // centred over the middle of the box bottom, and its frames run until second
                    // 2, when the light is removed and the gifts start.
                    if (stateTime > 0 && stateTime <= 1.0f) {
                        float percent = stateTime / 1.0f;
                        boxRotate = percent * 30;
                        boxAlphaPoint.setAlpha((int) (255 - 255 * percent));
                        if (boxLight != null && boxLight[0] != null) {
                            boxLightX = screenWidthPx / 2 - boxLight[0].getWidth() / 2;
                            boxLightY = (boxLowY + boxLow.getHeight() / 2 - boxLight[0].getHeight() / 2);
                        }
                        if (boxLightFrame != null) {
                            boxLightPic = boxLightFrame.getFrame(stateTime, true);
                        }
                    } else if (stateTime < 2.0f) {
                        if (boxLightFrame != null) {
                            boxLightPic = boxLightFrame.getFrame(stateTime, true);
                        }
                    } else {
                        boxLightPic = null;
                        setStateInit(BOX_RUN_1);
                    }
                    break;
                case BOX_RUN_1:
                    // Ends the animation when there is no gift data or every gift, centre
                    // included, has been shown; an empty gift list also ends here right after the
                    // box opens.
                    if (data == null || data.getMusicGifts() == null || boxIndex >= data.getMusicGifts().size()) {
                        setStateInit(NOMAL);
                        break;
                    }
                    // Uses the same index rule as the focus: ring gifts from lastIndex - 1 down to
                    // 0, then the centre gift.
                    MusicProp music = data.getMusicGifts().get(boxIndex < lastIndex ? lastIndex - 1 - boxIndex : lastIndex);
                    // Each gift stays staySecond + 3 seconds when staySecond is above 4, else 10
                    // seconds; for example, staySecond 6 gives 9 and staySecond 3 gives 10.
                    float second = 10f;
                    if (music != null && music.staySecond > 4) {
                        second = music.staySecond + 3;
                    }
                    if (stateTime > 0 && stateTime <= second) {
                        // Over the whole stay, the ring thumbnails slide one slot along and fill
                        // the slot the focus left.
                        changeBoxPoint(stateTime / second); // 坐标移动
                        // In the first two seconds the focus grows to 150dp wide and moves from
                        // its slot to the horizontal centre at one third of the screen height. A
                        // ring gift grows from its 50dp thumbnail scale, the centre gift from its
                        // decoded size.
                        if (stateTime > 0 && stateTime <= 2) {
                            float percent1 = stateTime / 2;
                            if (focusBox != null) {
                                float scale = DisplayUtil.dpToPx(150) / (focusBox.getWidth() + 0f);
                                if (boxIndex < lastIndex) {
                                    float startScale = DisplayUtil.dpToPx(50) / (focusBox.getWidth() + 0f);
                                    focusBoxScale = (scale - startScale) * percent1 + startScale;
                                } else {
                                    // Example: with 150dp equal to 450px and a 300px centre
                                    // thumbnail, the scale goes from 1 to 1.5 and reaches 1.25 at
                                    // one second.
                                    focusBoxScale = (scale - 1f) * percent1 + 1f;
                                }
                            }
                            // These locals hide the startY field, so the field stays 0 for the
                            // slide below.
                            int startY;
                            int startX;
                            if (boxIndex < lastIndex) {
                                startY = boxPoints[lastIndex - 1 - boxIndex].y;
                                startX = boxPoints[lastIndex - 1 - boxIndex].x;
                            } else {
                                startY = boxPoints[lastIndex].y;
                                startX = boxPoints[lastIndex].x;
                            }
                            focusY = (int) ((screenHeightPx / 3 - startY) * percent1 + startY);
                            focusX = (int) ((screenWidthPx / 2 - startX) * percent1 + startX);
                        } else if (stateTime > 2 && stateTime <= second) {
                            downLoadAnim();
                            // 焦点宫格动画
                            changeFocus();
                            if (stateTime > second - 1f) {
                                float percent = (stateTime - (second - 1f)) / 1f;
                                musicBoxAlphaPoint.setAlpha((int) (255 - 255 * percent));
                                if (boxIndex == lastIndex) {
                                    if (startY == 0) startY = boxLowY;
                                    boxLowY = (int) (startY + percent * (screenHeightPx - startY));
                                }
                            }
                        }
                    } else {
                        // When the stay ends, the timer is restarted inside this state rather than
                        // through setStateInit, and isDown is cleared so the next gift loads its
                        // own frames.
                        stateTime = 0f;
                        isDown = false;
                        // Advancing stops the current playback with stop2, restores full opacity
                        // and moves the next gift's thumbnail out of musicBoxs into focusBox, so
                        // the ring no longer draws it. The focus starts from the slot the
                        // thumbnail has just slid into, and after the centre gift the animation
                        // ends.
                        if (boxIndex < lastIndex) {
                            MediaPlayHelper.getInstance().stop2();
                            ++boxIndex;
                            count = 0;
                            musicBoxAlphaPoint.setAlpha(255);
                            if (boxIndex < lastIndex) {
                                focusBox = musicBoxs[lastIndex - 1 - boxIndex];
                                musicBoxs[lastIndex - 1 - boxIndex] = null;
                                focusX = boxPoints[lastIndex - 1 - boxIndex].x;
                                focusY = boxPoints[lastIndex - 1 - boxIndex].y;
                                focusBoxScale = DisplayUtil.dpToPx(50) / (focusBox.getWidth() + 0f);
                                focusAnimScale = 0f;
                            } else {
                                focusBox = musicBoxs[lastIndex];
                                musicBoxs[lastIndex] = null;
                                focusX = boxPoints[lastIndex].x;
                                focusY = boxPoints[lastIndex].y;
                                focusBoxScale = 1f;
                                focusAnimScale = 0f;
                            }
                        } else {
                            setStateInit(NOMAL);
                        }
                    }

                    break;

                default:
                    break;


            }
        }

        /**
         * Called once per update during the animation phase, so frames advance by update count
         * rather than elapsed time: with fps 0.06 a new frame shows about every fourth update.
         * When the list runs out, index wraps to 0 and the frames loop. Until the download
         * callback fills focusBitmas, the thumbnail stays on screen.
         */
        private void changeFocus() {
            count += 0.015f;
            if (null != focusBitmas && count >= fps) {
                if (index < focusBitmas.size()) {
                    Bitmap bitmap = focusBitmas.get(index);
                    // A missing frame is skipped without resetting count, so the following frame
                    // shows on the next update.
                    if (null != focusBox && null != bitmap) {
                        float scale = DisplayUtil.dpToPx(150) / (bitmap.getWidth() + 0f);
                        if (boxIndex < lastIndex) {
                            focusAnimScale = scale;
                        } else {
                            focusAnimScale = scale;
                        }
                        focusBox = bitmap;
                        count = 0;
                    }
                    index++;
                }
            }
            if (null != focusBitmas && index >= focusBitmas.size()) {
                index = 0;
            }
        }

        /**
         * Issues two processData requests for the focused gift. animateUrl supplies the focus
         * frames and their fps and then plays the gift's audio; subAnimateUrl frames go to
         * makeColorEgg for staySecond seconds when staySecond is above 4, else 10. isDown is set
         * once both requests are made, not when their callbacks run.
         */
        private void downLoadAnim() {
            if (isDown || data == null || data.getMusicGifts() == null) return;
            MusicProp musicProp = data.getMusicGifts().get(boxIndex < lastIndex ? lastIndex - 1 - boxIndex : lastIndex);
            ProcessGiftUtils.getInstance().processData(musicProp.animateUrl, data, (propsShowData, bitmaps, fps, task) -> {
                focusBitmas = bitmaps;
                this.fps = fps;
                AudioPlayTask audioPlayTask = ProcessGiftUtils.getInstance().processMusic(musicProp.audio, -1);
                MediaPlayHelper.getInstance().play(audioPlayTask);
            }, false);
            ProcessGiftUtils.getInstance().processData(musicProp.subAnimateUrl, data, (propsShowData1, bitmaps, fps, task) -> {
                // Without a handler or frames nothing is shown. Each frame is copied at twice its
                // width and height without filtering.
                if (libgdxAnimationHandler == null || bitmaps == null) return;
                Bitmap[] frames = new Bitmap[bitmaps.size()];
                for (int i = 0; i < bitmaps.size(); i++) {
                    Bitmap bitmap = bitmaps.get(i);
                    frames[i] = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * 2.0f), (int) (bitmap.getHeight() * 2.0f), false);
                }
                if (null != data && null != data.getMusicGifts() && boxIndex < data.getMusicGifts().size()) {
                    MusicProp music1 = data.getMusicGifts().get(boxIndex);
                    float second = 10f;
                    if (music1 != null && music1.staySecond > 4) {
                        second = music1.staySecond;
                    }
                    libgdxAnimationHandler.makeColorEgg(frames, false, second);
                }
            }, false);

            isDown = true;
        }

        /**
         * Moves every ring point whose target slot is still ahead: point i runs from
         * sourcePoints[boxIndex + i] to sourcePoints[boxIndex + i + 1]. Example with lastIndex 3
         * and boxIndex 0: point 0 goes from slot 0 to 1, point 1 from 1 to 2, and point 2, the
         * current focus, stays. The centre point is never moved.
         */
        private void changeBoxPoint(float percent) {
            for (int i = 0; i < lastIndex; i++) {
                Point targetPoint = boxPoints[i];
                if (i + 1 + boxIndex < lastIndex) {
                    Point startPoint = sourcePoints[boxIndex + i];
                    Point endPoint = sourcePoints[i + 1 + boxIndex];
                    if (startPoint == null || endPoint == null || targetPoint == null) {
                        continue;
                    }
                    int endX = endPoint.x, endY = endPoint.y;
                    int startX = startPoint.x, startY = startPoint.y;
                    targetPoint.x = (int) ((endX - startX) * percent + startX);
                    targetPoint.y = (int) ((endY - startY) * percent + startY);
                }

            }
        }

        public void reset() {

        }

        /**
         * Every state change goes through here: it zeroes the timer and startY, then loads what
         * the new state needs.
         */
        private void setStateInit(int state) {
            stateTime = 0;
            this.state = state;
            this.startY = 0;
            switch (state) {
                case BOX_UP:
                    // Both box images are decoded to 90% of the screen width at a 750:600 ratio,
                    // and boxScale stretches the decoded bitmap back to that width. Example: a
                    // 1080px screen gives 972 by 777 pixels.
                    box.res = KratosApplication.getAppContext().getResources();
                    float width = screenWidthPx * 0.9f;
                    box.boxLow = BitmapUtils.decodeResource(res, R.drawable.music_box_low, (int) width, (int) width * 600 / 750);
                    box.boxLid = BitmapUtils.decodeResource(res, R.drawable.music_box_lid, (int) width, (int) width * 600 / 750);
                    box.boxScale = (width + 0f) / boxLow.getWidth();
                    // The box starts centred horizontally with its top at the bottom edge, so it
                    // stays off screen until BOX_UP lifts it.
                    if (null != box.boxLid) {
                        boxLidX = screenWidthPx / 2 - boxLid.getWidth() / 2;
                        boxLidY = screenHeightPx;
                        boxLowX = boxLidX;
                        boxLowY = boxLidY;
                    }
                    break;
                case BOX_OPEN:
                    // The light flash frames are wrapped in an AnimationFrameSprite, which
                    // BOX_OPEN samples by stateTime.
                    boxLight = new Bitmap[13];
                    boxLight[0] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_box0);
                    boxLight[1] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_box1);
                    boxLight[2] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_box2);
                    boxLight[3] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_box3);
                    boxLight[4] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_box4);
                    boxLight[5] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_box5);
                    boxLight[6] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_box6);
                    boxLight[7] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_box7);
                    boxLight[8] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_box8);
                    boxLight[9] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_box9);
                    boxLight[10] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_box10);
                    boxLight[11] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_box11);
                    boxLight[12] = BitmapFactory.decodeResource(res, R.drawable.music_love_light_box12);
                    boxLightFrame = new AnimationFrameSprite(boxLight, 0.1f);
                    // With no gifts nothing is laid out and BOX_RUN_1 ends the animation. The last
                    // gift is fetched at 100dp, the others at 50dp.
                    if (data.getMusicGifts() == null || data.getMusicGifts().isEmpty()) break;
                    // Thumbnails are fetched in gift order with one downloadBitmap call each, so
                    // musicBoxs[i] belongs to gift i.
                    musicBoxs = new Bitmap[data.getMusicGifts().size()];
                    lastIndex = data.getMusicGifts().size() - 1;
                    int i = 0;
                    for (MusicProp musicProp : data.getMusicGifts()) {
                        musicBoxs[i] = ProcessGiftUtils.getInstance().downloadBitmap(DataClient.buildImageUrl(musicProp.smallPicture, DisplayUtil.dpToPx(i == lastIndex ? 100 : 50), DisplayUtil.dpToPx(i == lastIndex ? 100 : 50), -1));
                        LogUtil.debug("Music boxLowX= " + musicBoxs[i].getWidth() + " boxLowY=" + musicBoxs[i].getHeight());
                        i++;
                    }
                    // Each gift gets a slot. The centre slot lastIndex and up to eight ring slots
                    // before it are positioned below.
                    boxPoints = new Point[lastIndex + 1];
                    for (int pointIndex = 0; pointIndex < boxPoints.length; pointIndex++) {
                        boxPoints[pointIndex] = new Point();
                    }

                    // radius and outRadius are in pixels and set how far the ring slots sit from
                    // the box edges.
                    int radius = DisplayUtil.dpToPx(50);
                    int outRadius = DisplayUtil.dpToPx(80);
                    // The grid starts a tenth of the box bottom's height below its top. Each
                    // condition lastIndex - k > 0 means slot lastIndex - k - 1 exists. Slots
                    // lastIndex - 1 to lastIndex - 8 run from upper left, down the left side,
                    // across the bottom and up the right side to top centre; for example, 3 gifts
                    // fill slots 1 and 0.
                    int boxGridMaginTop = boxLowY + boxLow.getHeight() / 10;

                    // 按礼物数量依次排布格子位置,最后一个居中
                    if ((lastIndex - 7) > 0) {
                        // The top centre slot is used only when there are nine or more gifts.
                        boxPoints[lastIndex - 8].x = screenWidthPx / 2;
                        boxPoints[lastIndex - 8].y = boxGridMaginTop + outRadius;
                    }
                    if ((lastIndex - 6) > 0) {
                        boxPoints[lastIndex - 7].x = screenWidthPx / 2 + (boxLow.getWidth() / 2 - radius) / 2;
                        boxPoints[lastIndex - 7].y = boxGridMaginTop + outRadius + ((boxLow.getHeight() / 2 - outRadius) / 3);
                    }
                    if ((lastIndex - 5) > 0) {
                        boxPoints[lastIndex - 6].x = screenWidthPx / 2 + (boxLow.getWidth() / 2 - radius) - DisplayUtil.dpToPx(20);
                        boxPoints[lastIndex - 6].y = boxGridMaginTop + boxLow.getHeight() / 2;
                    }
                    if ((lastIndex - 4) > 0) {
                        boxPoints[lastIndex - 5].x = screenWidthPx / 2 + (boxLow.getWidth() / 2 - radius) / 2;
                        boxPoints[lastIndex - 5].y = boxGridMaginTop + boxLow.getHeight() - (boxLow.getHeight() / 2 - outRadius) / 3 - outRadius - DisplayUtil.dpToPx(10);
                    }
                    if ((lastIndex - 3) > 0) {
                        boxPoints[lastIndex - 4].x = screenWidthPx / 2;
                        boxPoints[lastIndex - 4].y = boxGridMaginTop + boxLow.getHeight() - outRadius - DisplayUtil.dpToPx(15);
                    }
                    if ((lastIndex - 2) > 0) {
                        boxPoints[lastIndex - 3].x = screenWidthPx / 2 - (boxLow.getWidth() / 2 - radius) / 2;
                        boxPoints[lastIndex - 3].y = boxGridMaginTop + boxLow.getHeight() - (boxLow.getHeight() / 2 - outRadius) / 3 - outRadius - DisplayUtil.dpToPx(10);
                    }
                    if ((lastIndex - 1) > 0) {
                        boxPoints[lastIndex - 2].x = screenWidthPx / 2 - (boxLow.getWidth() / 2 - radius) + DisplayUtil.dpToPx(20);
                        boxPoints[lastIndex - 2].y = boxGridMaginTop + boxLow.getHeight() / 2;
                    }
                    if (lastIndex > 0) {
                        boxPoints[lastIndex - 1].x = screenWidthPx / 2 - (boxLow.getWidth() / 2 - radius) / 2;
                        boxPoints[lastIndex - 1].y = boxGridMaginTop + outRadius + ((boxLow.getHeight() / 2 - outRadius) / 3);
                    }
                    // The last gift sits in the middle of the box, 40dp above half the bottom's
                    // height.
                    boxPoints[lastIndex].x = screenWidthPx / 2;
                    boxPoints[lastIndex].y = (boxGridMaginTop + boxLow.getHeight() / 2) - DisplayUtil.dpToPx(40);
                    // The starting layout is frozen here so changeBoxPoint can interpolate between
                    // fixed slots while boxPoints moves.
                    sourcePoints = new Point[lastIndex + 1];
                    for (int pointIndex = 0; pointIndex < boxPoints.length; pointIndex++) {
                        Point point = boxPoints[pointIndex];
                        Point sourcePoint = new Point(point.x, point.y);
                        sourcePoints[pointIndex] = sourcePoint;
                    }
                    // The first focus is the gift just before the centre one, or the only gift
                    // when there is one. Its entry in musicBoxs is nulled so it is not drawn
                    // twice.
                    if (lastIndex >= 1) {
                        focusBox = musicBoxs[lastIndex - 1];
                        focusX = boxPoints[lastIndex - 1].x;
                        focusY = boxPoints[lastIndex - 1].y;
                        musicBoxs[lastIndex - 1] = null;
                    } else {
                        focusBox = musicBoxs[0];
                        focusX = boxPoints[0].x;
                        focusY = boxPoints[0].y;
                        musicBoxs[0] = null;
                    }
                    // boxIndex is still 0 here, so the thumbnail scale applies whenever there are
                    // at least two gifts; a single gift is the centre one and starts at scale 1.
                    if (boxIndex < lastIndex) {
                        focusBoxScale = DisplayUtil.dpToPx(50) / (focusBox.getWidth() + 0f);
                    } else {
                        focusBoxScale = 1f;
                    }
                    // The focus starts fully opaque, and its animation starts from the first
                    // frame.
                    index = 0;
                    musicBoxAlphaPoint.setAlpha(255);
                    break;
                case BOX_RUN_1:
                    // The run always starts with the first ring gift, lastIndex - 1.
                    boxIndex = 0;
                    break;
                // The listener is told the animation ended and playback is stopped through stop2,
                // but both happen only when a listener was given. Clearing box ends updates and
                // drawing.
                case NOMAL:
                    if (null != listener) {
                        listener.onAnimEnd();
                        MediaPlayHelper.getInstance().stop2();
                    }
                    box = null;
                    break;
            }
        }
    }
}
