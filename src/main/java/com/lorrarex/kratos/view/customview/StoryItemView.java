/*
 * Draggable story card that shows an image and turns touch gestures into a swipe-to-dismiss, a tap
 * or a long press. onTouchEvent moves the view with the finger and reports left drags to a
 * MoveListener as a fraction of screen width. On release it either plays animateOut, which ends in
 * onDismissed, or animateBack to position 0. A held, still finger fires a delayed long-press task
 * that stops swiping and posts CleanScreenEvent(true); every release posts the false event, and a
 * quick still tap goes to StoryPraiseView.handleTap. The animating flag, shared by the touch
 * handler and both animators, blocks new drags and long presses while an animation runs, and
 * bindStory loads the picture through Fresco.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.event.CleanScreenEvent;
import com.lorrarex.kratos.event.DownloadedStoryEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

public class StoryItemView extends RelativeLayout {
    @BindView(R.id.card_view)
    SimpleDraweeView careView;
    private float deltaX;
    private float deltaY;
    private long downTime;
    /**
     * Raw screen coordinates and time of the last ACTION_DOWN, compared on ACTION_UP to decide
     * whether the gesture was a tap.
     */
    private float downX;
    private float downY;
    private MoveListener listener;
    /**
     * True from an animator's start until its end or cancel; while set, touches neither drag the
     * card nor arm a long press.
     */
    private boolean animating = false;
    /**
     * Raw x where the current drag began; it is updated only on a down that comes outside an
     * animation.
     */
    private float startX;
    /**
     * Translation relative to startX; negative means dragged left. Reset to 0 on each down.
     */
    private float offsetX = 0;

    private VelocityTracker velocityTracker;

    /**
     * Cleared by a fired long press so the rest of that gesture can't drag the card; each down
     * sets it back to true.
     */
    private boolean swipeEnabled = true;
    @BindView(R.id.story_praise_view)
    StoryPraiseView storyPraiseView;
    private boolean attached = false;
    /**
     * Set on an eligible down and cleared on up or cancel, so a long-press task that runs after
     * the finger lifts does nothing.
     */
    private boolean longPressArmed = false;

    public StoryItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.story_item_layout, this, true);
        ButterKnife.bind(this);
        longPressTask = this::onLongPress;

    }

    /**
     * Assigned in all three constructors; posted on down and removed on up and cancel.
     */
    Runnable longPressTask;

    public StoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.story_item_layout, this, true);
        ButterKnife.bind(this);
        longPressTask = this::onLongPress;
    }

    public StoryItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.story_item_layout, this, true);
        ButterKnife.bind(this);
        longPressTask = this::onLongPress;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    /**
     * Fires only if the view is still attached, the drag is within 0.5% of screen width (5.4 px on
     * a 1080 px screen) and the gesture is still armed; it then locks swiping until the next down.
     */
    final void onLongPress() {
        if (attached && Math.abs(offsetX / DisplayUtil.screenWidth()) <= 0.005f && longPressArmed) {
            swipeEnabled = false;
            org.greenrobot.eventbus.EventBus.getDefault().post(new CleanScreenEvent(true));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event, including the first down, is fed to a tracker created lazily here, so a
        // velocity is available on up.
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Starting each gesture from zero keeps a stale offset from an earlier drag out of
                // the long-press and release checks.
                offsetX = 0;
                swipeEnabled = true;

                downX = event.getRawX();
                downY = event.getRawY();
                downTime = System.currentTimeMillis();

                // During an animation this down records no new start point and arms no long press,
                // and the following moves and up are ignored for swiping too.
                if (!animating) {
                    longPressArmed = true;
                    startX = event.getRawX();
                    postDelayed(longPressTask, ViewConfiguration.getLongPressTimeout());
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!animating && swipeEnabled) {
                    // Translation follows the finger directly; right drags move the view but are
                    // not reported. Example: on a 1080 px screen, 270 px left of startX gives
                    // offsetX -270 and a ratio of 0.25.
                    offsetX = event.getRawX() - startX;
                    setTranslationX(offsetX);
                    if (offsetX < 0 && listener != null) {

                        // 通知MoveListener
                        listener.onMoved(Math.abs(offsetX / DisplayUtil.screenWidth()));
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Units of 1000 give the velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();

                if (!animating) {
                    // Example on a 1080 px screen: dismiss below -540, or below -36 when the
                    // horizontal speed exceeds 200 px/s in either direction; everything else,
                    // including any right drag, springs back.
                    if (offsetX < -DisplayUtil.screenWidth() / 2
                            || (offsetX < -DisplayUtil.screenWidth() / 30 && Math.abs(xVelocity) > 200)) { // 向左越过一半距离或速度到达一定值则消失
                        animateOut(offsetX);
                    } else {
                        animateBack(offsetX);
                    }
                }

                longPressArmed = false;
                removeCallbacks(longPressTask);

                long upTime = System.currentTimeMillis();
                long timeDiff = upTime - downTime;
                deltaX = event.getRawX() - downX;
                deltaY = event.getRawY() - downY;
                // A tap must be shorter than the system tap timeout and move at most 0.5% of the
                // screen width and of its height, for example 5.4 px across a 1080 px width.
                if (timeDiff < ViewConfiguration.getTapTimeout()
                        && Math.abs(deltaX / DisplayUtil.screenWidth()) <= 0.005f
                        && Math.abs(deltaY / DisplayUtil.screenHeight()) <= 0.005f) {
                    storyPraiseView.handleTap(event.getRawX(), event.getRawY());
                }

                // Released on every up and cancel, so trackVelocity obtains a fresh tracker for
                // the next gesture.
                releaseVelocityTracker();

                // Posted on every release, whether or not a long press fired, which ends the
                // clean-screen state that a long press starts.
                org.greenrobot.eventbus.EventBus.getDefault().post(new CleanScreenEvent(false));
                break;
            }
            case MotionEvent.ACTION_CANCEL: {

                // Unlike up, cancel starts no animation, checks for no tap and posts no
                // CleanScreenEvent.
                longPressArmed = false;
                releaseVelocityTracker();
                removeCallbacks(longPressTask);
                break;
            }
        }
        // Consuming every event keeps the following moves and the up coming to this view.
        return true;
    }

    /**
     * Animates from offsetX to one full screen width left, then calls onDismissed when the
     * animation ends but not when it is cancelled.
     */
    public void animateOut(final float offsetX) {
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(this, "translationX", offsetX, -DisplayUtil.screenWidth());
        // Duration scales with the remaining distance, 200 ms for a full width: on a 1080 px
        // screen, offsetX -540 gives (1080-540)*200/1080 = 100 ms and offsetX 0 gives 200 ms.
        animator.setDuration((long) ((DisplayUtil.screenWidth() + offsetX) * 200f / DisplayUtil.screenWidth()));

        // 若偏移距离小于屏幕宽度的一半，则在动画过程中通知MoveListener
        if (offsetX < DisplayUtil.screenWidth() / 2) {
            // Offsets from left drags, and 0, always pass the check above, so those exits report
            // their progress.
            animator.addUpdateListener(animation -> onOutAnimationUpdate(offsetX, animation));
        }

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (listener != null) {
                    listener.onDismissed();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Reports the leftward distance as it grows from the start offset to a full width. Example,
     * 1080 px screen, offsetX -540: fraction 0 gives 540 px, ratio 0.5; fraction 1 gives 540+540 =
     * 1080 px, ratio 1.0.
     */
    final void onOutAnimationUpdate(final float offsetX, ValueAnimator animation) {
        if (listener != null) {

            // 当前向左偏移距离
            float offsetPx = (DisplayUtil.screenWidth() + offsetX) * animation.getAnimatedFraction() - offsetX;

            // 当前偏移比例
            float offsetRatio = offsetPx / DisplayUtil.screenWidth();

            // 通知MoveListener
            listener.onMoved(offsetRatio);
        }
    }

    /**
     * Springs the view back to translation 0; unlike animateOut it never calls onDismissed.
     */
    private void animateBack(final float offsetX) {

        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", offsetX, 0);
        // Duration is 200 ms per screen width of distance: on a 1080 px screen, offsetX -270 gives
        // 50 ms and offsetX 0 gives 0 ms.
        animator.setDuration((long) (Math.abs(offsetX) * 200f / DisplayUtil.screenWidth()));
        animator.addUpdateListener(animation -> onBackAnimationUpdate(offsetX, animation));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Example on a 1080 px screen with offsetX -270: the reported ratio goes from 0.25 at fraction
     * 0 down to 0 at fraction 1.
     */
    final void onBackAnimationUpdate(final float offsetX, ValueAnimator animation) {
        // Right drags never reported moves, so only a left drag is reported here; the ratio is
        // positive and falls to 0.
        if(offsetX < 0 && listener != null) {
            // 当前偏移距离
            float offsetPx = (1 - animation.getAnimatedFraction()) * Math.abs(offsetX);

            // 当前偏移比例
            float offsetRatio = offsetPx / DisplayUtil.screenWidth();

            // 通知MoveListener
            listener.onMoved(offsetRatio);
        }
    }

    /**
     * Only one listener is kept and a later call replaces it; null is allowed because every call
     * site checks for it.
     */
    public void setOnMoveViewListener(MoveListener listener) {
        this.listener = listener;
    }
    public void bindStory(String storyId, String picUrl, int system) {
        // A system value of 1 loads picUrl as a complete URI with no controller listener, so no
        // DownloadedStoryEvent is posted; any other value is treated as a path appended to the
        // image host.
        if (system == 1) {
            careView.setImageURI(Uri.parse(picUrl));
        } else {

            Uri uri = DataClient.buildImageUri("http://images.example/" + picUrl, 0, 0, 50);

            final com.facebook.drawee.controller.ControllerListener controllerListener = new com.facebook.drawee.controller.ControllerListener() {

                @Override
                public void onRelease(String id) {
                }

                @Override
                public void onSubmit(String id, Object o) {
                }

                @Override
                public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
                    // The untyped callback casts to ImageInfo and delegates to the typed overload
                    // below.
                    onFinalImageSet(id, (com.facebook.imagepipeline.image.ImageInfo) imageInfo, anim);
                }

                @Override
                public void onIntermediateImageSet(String id, Object imageInfo) {
                    onIntermediateImageSet(id, (com.facebook.imagepipeline.image.ImageInfo) imageInfo);
                }

                // 图片加载完成
                public void onFinalImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo, Animatable anim) {
                    // Success and failure both post this event with the same story id, so a
                    // subscriber hears about each remote load however it ends.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new DownloadedStoryEvent(storyId));

                }

                public void onIntermediateImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo) {
                }

                @Override
                public void onIntermediateImageFailed(String id, Throwable throwable) {
                }

                // 图片加载失败
                @Override
                public void onFailure(String id, Throwable throwable) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new DownloadedStoryEvent(storyId));

                    AppToast.showShortRes(R.string.load_pic_failed);

                }
            };

            // With auto-play on, animated images start playing as soon as they are ready.
            com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder build = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(controllerListener)
                    .setUri(uri)
                    .setAutoPlayAnimations(true);
            com.facebook.drawee.controller.AbstractDraweeController controller = build.build();
            careView.setController(controller);

        }

    }


    //********************************** velocity track **********************************
    private void trackVelocity(MotionEvent motionEvent) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(motionEvent);
    }

    /**
     * Nulling the field after recycling turns a second call into a no-op and makes trackVelocity
     * obtain a new tracker.
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public interface MoveListener {
        /** 用户正在移动视图 */
        void onMoved(float offsetRatio); // offsetRatio是向左偏移距离与屏幕宽度的比例

        /** 视图消失 */
        void onDismissed();
    }

}
