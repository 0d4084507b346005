/*
 * Plays a gift effect in which a plane sprite flies across the screen on a diagonal while a cloud
 * sprite sits near the centre, with the sender's nickname and message drawn above the plane.
 * makePlane has ProcessGiftUtils decode the cloud frames and then the plane frames. Only after
 * both are decoded does it build a Plane and Cloud pair and a three-segment x animation whose
 * listeners also set y. Animation callbacks add and remove the pair in the shared planeList and
 * cloudList, and present, called per frame with an elapsed time, walks those lists under their
 * locks to pick frames and draw. stopAndClear only raises a flag, and the lists are emptied on the
 * next present call.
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
import android.graphics.Paint;
import android.net.Uri;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.AudioPlayTask;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.MediaPlayHelper;

import java.util.List;
import java.util.Vector;

public class PlaneAnimation implements AnimationInterface {

    /**
     * Mutable state of one flying plane. The animators write x and y through the setters, and
     * present reads them. present draws from the frame list or, when no frames were decoded, from
     * one image fetched from carImageUri and cached in carImage.
     */
    public class Plane {
        private Uri          carImageUri;
        private Bitmap       carImage;
        /**
         * Starts one plane size beyond the top-left corner, so it is off screen until moved. The
         * outer sizes are already set because the constructor runs init before any Plane exists.
         */
        public  float        x        = -planeWidth;
        public  float        y        = -planeHeight;
        private String       carStr;
        private List<Bitmap> bitmaps;
        /**
         * Counts frame advances. present takes it modulo the frame list size, so it may grow
         * freely.
         */
        private int          frameCount;
        private boolean      flip;

        public List<Bitmap> getBitmaps() {
            return bitmaps;
        }

        public int getFrameCount() {
            return frameCount;
        }

        public void setFrameCount(int frameCount) {
            this.frameCount = frameCount;
        }

        public void setCarImageUri(Uri carImageUri) {
            this.carImageUri = carImageUri;
        }

        public Uri getCarImageUri() {
            return carImageUri;
        }

        public Bitmap getCarImage() {
            return carImage;
        }

        public void setCarImage(Bitmap carImage) {
            this.carImage = carImage;
        }

        public void setBitmaps(List<Bitmap> bitmaps) {
            this.bitmaps = bitmaps;
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public String getCarStr() {
            return carStr;
        }

        public void setCarStr(String carStr) {
            this.carStr = carStr;
        }

        public void setFlip(boolean flip) {
            this.flip = flip;
        }

        public boolean isFlip() {
            return flip;
        }
    }

    /**
     * Per-effect cloud state. present places the cloud from the screen size and reads only its
     * frames, frame count and flip flag.
     */
    public class Cloud {
        float scale;
        int   y     = -cloudHeight;
        int   x     = -cloudHeight;
        int   alpha = 1;
        private float        fps;
        private List<Bitmap> bitmaps;
        private int          frameCount;
        private boolean      flip;

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        public float getScale() {
            return scale;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public void setBitmaps(List<Bitmap> bitmaps) {
            this.bitmaps = bitmaps;
        }

        public List<Bitmap> getBitmaps() {
            return bitmaps;
        }

        public void setFps(float fps) {
            this.fps = fps;
        }

        public float getFps() {
            return fps;
        }

        public int getFrameCount() {
            return frameCount;
        }

        public void setFrameCount(int frameCount) {
            this.frameCount = frameCount;
        }

        public boolean isFlip() {
            return flip;
        }

        public void setFlip(boolean flip) {
            this.flip = flip;
        }
    }

    /**
     * Frames from the latest makePlane callbacks. These are shared fields, so each new effect
     * overwrites them before initData copies the reference into its own Plane or Cloud.
     */
    public               List<Bitmap>  planeBitmaps;
    public               List<Bitmap>  cloudBitmaps;
    /**
     * Frame interval compared against summed dt in present. It sets the frame rate of every cloud,
     * since present reads this field and not a Cloud's own fps.
     */
    public               float         cloudFps;
    /**
     * Vector methods lock on the vector itself, so the synchronized blocks in present also hold
     * off the unsynchronized add calls in the start callback.
     */
    private final Vector<Plane>  planeList     = new Vector<>();
    private final Vector<Cloud>  cloudList     = new Vector<>();
    private       Matrix         drawMatrix;
    private       int            planeWidth;
    private       int            planeHeight;
    private       int            cloudHeight;
    private       int            screenWidth;
    private       int            screenHeight;
    private       String         bonusImageUrl;
    private       int            fontColor;
    private       int            fontSize;
    private       int            fontStrokeColor;
    private       float          planeFps;
    /**
     * Time summed since the last frame step. One counter serves all planes, and cloudSumTime
     * serves all clouds, so with several on screen dt is added once per item per call.
     */
    private       float          planeSumTime = 0;
    private       float          cloudSumTime = 0;

    public PlaneAnimation() {
        init();
    }

    /**
     * Converts the fixed plane and cloud sizes from dp to pixels and loads the text styling.
     * getPoints and present depend on these values.
     */
    private void init() {
        Paint paint = new Paint();
        Resources resources = KratosApplication.getAppContext().getResources();
        fontSize = resources.getDimensionPixelSize(R.dimen.bind_phone_text_font_size);
        fontColor = resources.getColor(R.color.yellow);
        fontStrokeColor = resources.getColor(R.color.black);
        paint.setTextAlign(Paint.Align.CENTER);
        planeWidth = DisplayUtil.dpToPx(180.0F);
        planeHeight = DisplayUtil.dpToPx(140.0F);
        cloudHeight = DisplayUtil.dpToPx(100.0F);
    }

    /**
     * The cloud is decoded at cloudHeight from data.sublimate. The plane is decoded at planeWidth
     * only inside that callback, so initData runs after both results are stored. bonusImageUrl is
     * kept for the case where no plane frames come back.
     */
    public void makePlane(
            PropsShowData data,
            String bonusImageUrl, boolean flip
    ) {
        this.bonusImageUrl = bonusImageUrl;
        ProcessGiftUtils.getInstance().processData(cloudHeight, data.sublimate, data,
                (propsShowData, beans, fps, task) -> {
                    cloudBitmaps = beans;
                    cloudFps = fps;
                    ProcessGiftUtils.getInstance()
                            .processData(planeWidth, propsShowData,
                                    (data1, beans1, fps1, task1) -> {
                                        planeBitmaps = beans1;
                                        planeFps = fps1;
                                        initData(data1, flip, task1);
                                    });
                });
    }

    /**
     * Builds one Plane and Cloud pair and a sequential three-segment flight. Nothing is drawn
     * until the set starts, and its start callback adds the pair to the lists and plays the audio
     * task.
     */
    private void initData(
            final PropsShowData data,
            boolean flip,
            final AudioPlayTask entity
    ) {

        final Plane plane = new Plane();
        plane.setFlip(flip);
        if (planeBitmaps != null)
            plane.setBitmaps(planeBitmaps);
        else {
            // Without decoded frames the plane falls back to one remote image. Only its URI is
            // stored here, and present fetches the bitmap on first draw.
            plane.setCarImageUri(DataClient.buildHungerImageUriIfAbsent(bonusImageUrl, planeWidth, planeHeight, -1));
        }
        final Cloud cloud = new Cloud();
        cloud.setFlip(flip);
        if (cloudBitmaps != null) {
            cloud.setBitmaps(cloudBitmaps);
            cloud.setFps(cloudFps);
        }
        // Recreated per effect but shared by all planes in present, which resets it before each
        // use.
        drawMatrix = new Matrix();
        plane.setCarStr(String.format("%s %s", data.getFromUserNick(), data.getPropsMessage()));
        screenWidth = DisplayUtil.getScreenWidth();
        screenHeight = DisplayUtil.getScreenHeight();
        // Stay is scaled by 500 ms and split evenly over three segments. For example, a stay of 6
        // gives 3000 ms, or 1000 ms per segment.
        int time = data.getStay() * 500;
        int[] points = getPoints(flip, screenWidth, screenHeight, data.type);
        // ObjectAnimator writes each value through Plane.setX. The update listener then derives y
        // from that x, so the path is a straight line with slope one third.
        ObjectAnimator x = ObjectAnimator.ofFloat(plane, "x", points[0], points[1]);
        x.addUpdateListener(valueAnimator -> {
            float valueX = (float) valueAnimator.getAnimatedValue();
            // The base uses integer division before widening to float. Without flip, y grows with
            // x. With flip, the term uses screenWidth - x + planeHeight, so y still grows as the
            // plane moves left, and both directions descend. For example, with height 1920, width
            // 1080 and planeHeight 420, the base is 960 - 360 - 210 = 390, and x = 420 without
            // flip gives y = 530.
            float valueY = screenHeight / 2 - screenWidth / 3 - planeHeight / 2;
            valueY = valueY + (plane.isFlip() ? (screenWidth - valueX + planeHeight) / 3 : valueX / 3);
            plane.setY(valueY);
        });
        x.setDuration(time / 3);

        // The middle segment covers one ninth of the span in the same time as each outer segment,
        // which covers four ninths, so the plane slows near the centre.
        ObjectAnimator x2 = ObjectAnimator.ofFloat(plane, "x", points[1], points[2]);
        x2.setDuration(time / 3);
        x2.addUpdateListener(valueAnimator -> {
            float valueX = (float) valueAnimator.getAnimatedValue();
            float valueY = screenHeight / 2 - screenWidth / 3 - planeHeight / 2;
            valueY = valueY + (plane.isFlip() ? (screenWidth - valueX + planeHeight) / 3 : valueX / 3);
            plane.setY(valueY);
        });
        // 第二段结束时移除云
        x2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Locks the list so the removal waits until present finishes iterating.
                synchronized (cloudList) {
                    cloudList.remove(cloud);
                }

            }
        });
        ObjectAnimator x3 = ObjectAnimator.ofFloat(plane, "x", points[2], points[3]);
        x3.setDuration(time / 3);
        x3.addUpdateListener(valueAnimator -> {
            float valueX = (float) valueAnimator.getAnimatedValue();
            float valueY = screenHeight / 2 - screenWidth / 3 - planeHeight / 2;
            valueY = valueY + (plane.isFlip() ? (screenWidth - valueX + planeHeight) / 3 : valueX / 3);
            plane.setY(valueY);
        });

        AnimatorSet set = new AnimatorSet();
        // Runs the segments back to back, so the set's end fires after the third segment, when the
        // plane has left the screen.
        set.playSequentially(x, x2, x3);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The pair is added at start, not at creation, so it stays undrawn until motion
                // begins. The cloud leaves earlier, at the middle segment's end.
                MediaPlayHelper.getInstance().play(entity);
                planeList.add(plane);
                cloudList.add(cloud);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                synchronized (planeList) {
                    planeList.remove(plane);
                }

            }
        });
        // Starting is routed through AnimationUpdateThreadHandler. Android animators deliver
        // updates and callbacks on the looper thread that starts them, while present reads the
        // same lists under their locks.
        AnimationUpdateThreadHandler.post(set::start);
    }

    // 四个点 飞机满屏到出屏的路径坐标
    public int[] getPoints(boolean flip, int w, int h, int type) {
        // Each side adds one plane width of off-screen margin to the span sum, and the middle
        // points sit at four and five ninths of it. For example, with w 1080 and planeWidth 540,
        // sum is 2160. The points are -540, 420, 660 and 1620 without flip, and the same values
        // reversed with flip.
        int[] points = new int[4];
        int sum = w + 2 * planeWidth;
        points[0] = flip ? planeWidth + w : -planeWidth;
        points[1] = flip ? 5 * sum / 9 - planeWidth : 4 * sum / 9 - planeWidth;
        points[2] = flip ? 4 * sum / 9 - planeWidth : 5 * sum / 9 - planeWidth;
        points[3] = flip ? -planeWidth : planeWidth + w;
        return points;
    }

    @Override
    public void update(float dt) {

    }

    @Override
    public void present(Canvas canvas, float dt) {
        // A pending stop clears both lists during this call and skips drawing for this frame.
        if (stopAndClear) {
            processStopAndClear();
        } else {
            synchronized (planeList) {
                for (int i = 0; i < planeList.size(); i++) {
                    final Plane plane = planeList.get(i);
                    if (plane != null) {
                        Bitmap carBitmap = null;
                        float x = plane.getX();
                        float y = plane.getY();
                        float textY = y - DisplayUtil.dpToPx(60.0F);
                        if (plane.getBitmaps() != null && plane.getBitmaps().size() > 1) {
                            int frameSize = plane.getBitmaps().size();
                            // The index is taken before the counter moves, so a new frame shows on
                            // the call after the threshold passes. For example, 4 frames with
                            // frameCount 9 draws frame 1.
                            int index = plane.getFrameCount() % frameSize;
                            planeSumTime += dt;
                            if (planeSumTime > planeFps) {
                                plane.setFrameCount(plane.getFrameCount() + 1);
                                planeSumTime = 0;
                            }
                            carBitmap = plane.getBitmaps().get(index);
                        } else if (plane.getBitmaps() != null && plane.getBitmaps().size() == 1) {
                            carBitmap = plane.getBitmaps().get(0);
                        } else if (plane.getCarImage() == null) {
                            try {
                                // Runs inside the drawing lock. A null URI or failed fetch throws
                                // and is caught, which leaves carBitmap null. The plane and its
                                // text are then skipped, and the fetch is tried again next call.
                                carBitmap = DataClient.fetchBitmap(plane.getCarImageUri().toString());
                                plane.setCarImage(carBitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            carBitmap = plane.getCarImage();
                        }
                        if (carBitmap != null) {
                            // Shifts the bitmap half a plane width left of x and 5 dp below y,
                            // then scales it 3.3 times about the centre of that plane box. The
                            // flip mirrors about the same point, so the image stays in place.
                            float mainX = x - planeWidth / 2;
                            float mainY = plane.getY() + DisplayUtil.dpToPx(5.0F);
                            float pointX = planeWidth / 2 + mainX;
                            float pointY = planeHeight / 2 + mainY;
                            drawMatrix.reset();
                            drawMatrix.postTranslate(mainX, mainY);
                            drawMatrix.postScale(3.3f, 3.3f, pointX, pointY);
                            if (plane.isFlip()) {
                                drawMatrix.postScale(-1, 1, pointX, pointY);
                            }
                            canvas.drawBitmap(carBitmap, drawMatrix, null);
                            // Text is drawn at x, 60 dp above y, and only when the plane image is
                            // available.
                            DisplayUtil.drawStrokeText(plane.getCarStr(), canvas, null, x, textY, fontSize,
                                    fontColor, fontStrokeColor, 1.0F);
                        }
                    }
                }


                // The cloud lock is taken while the plane lock is still held.
                // clearDrawingAnimation takes the same two locks one at a time, in the same order.
                synchronized (cloudList) {
                for (int i = 0; i < cloudList.size(); i++) {
                    Bitmap cloudBitmap = null;
                    final Cloud cloud = cloudList.get(i);
                    if (cloud.getBitmaps() != null && cloud.getBitmaps().size() > 1) {
                        int frameSize = cloud.getBitmaps().size();
                        int index = cloud.getFrameCount() % frameSize;
                        cloudSumTime += dt;
                        if (cloudSumTime > cloudFps) {
                            cloud.setFrameCount(cloud.getFrameCount() + 1);
                            cloudSumTime = 0;
                        }
                        cloudBitmap = cloud.getBitmaps().get(index);
                    } else if (cloud.getBitmaps() != null && cloud.getBitmaps().size() == 1) {
                        cloudBitmap = cloud.getBitmaps().get(0);
                    }
                    if (cloudBitmap != null) {
                        // Centres the cloud horizontally, two of its heights above the screen's
                        // middle, then doubles it about its own centre. A negative x scale mirrors
                        // it in place for flip.
                        float cloudX = screenWidth / 2 - cloudBitmap.getWidth() / 2;
                        float cloudY = screenHeight / 2 - cloudBitmap.getHeight() * 2;
                        // save and restore keep each cloud's scale from affecting later drawing on
                        // the canvas.
                        canvas.save();
                        if (cloud.isFlip()) {
                            canvas.scale(-2, 2,
                                    cloudX + cloudBitmap.getWidth() / 2,
                                    cloudY + cloudBitmap.getHeight() / 2);
                        } else {
                            canvas.scale(2, 2,
                                    cloudX + cloudBitmap.getWidth() / 2,
                                    cloudY + cloudBitmap.getHeight() / 2);
                        }
                        canvas.drawBitmap(cloudBitmap, cloudX, cloudY, null);
                        canvas.restore();
                    }
                }
                }
            }
        }

    }

    /**
     * Set by stopAndClear and consumed by present, so clearing happens on the drawing path and not
     * on the caller's thread.
     */
    private boolean stopAndClear;

    /**
     * Clears and resets the flag, so the next present call draws normally again.
     */
    private final void processStopAndClear() {
        if (stopAndClear) {
            clearDrawingAnimation();
            stopAndClear = false;
        }
    }

    @Override
    public final void stopAndClear() {
        stopAndClear = true;
    }

    @Override
    public void clearDrawingAnimation() {
        synchronized (planeList) {
            this.planeList.clear();
        }
        synchronized (cloudList) {
            this.cloudList.clear();
        }
    }
}
