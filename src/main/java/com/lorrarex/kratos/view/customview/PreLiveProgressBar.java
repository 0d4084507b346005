/*
 * A countdown widget with two timed parts. A ring drawn by CircularProgressDrawable is animated
 * from full to empty over duration. At the same time, a main-looper Handler ticks once per second,
 * pulses the digit image and lowers it. When the summed ticks reach duration, the handler resets
 * elapsed and calls the listener. setDuration should come before startProgress, because the ring
 * animation reads duration when it is built.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

public class PreLiveProgressBar extends RelativeLayout {

    /**
     * Tick interval, which is also the amount added to elapsed per tick. The countdown therefore
     * moves in whole seconds.
     */
    private static final int TICK_MS = 1000;
    private static final int MSG_TICK = 1001;

    /**
     * In milliseconds. The digit shown is duration / 1000, so this default maps to 4.
     */
    private static final int DEFAULT_DURATION = 4000;

    @BindView(R.id.iv_timer_num)
    ImageView showTimerNum;
    @BindView(R.id.progress_image_view)
    ImageView progressImageView;

    private int duration = DEFAULT_DURATION;
    /**
     * Milliseconds counted by delivered ticks since start. It goes back to 0 on finish and on
     * reset.
     */
    private int elapsed;
    private PreLiveProgressListener finishListener;

    public PreLiveProgressBar(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.pre_live_progress_bar, this, true);
        ButterKnife.bind(this);
        setupViews();
    }

    public PreLiveProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.pre_live_progress_bar, this, true);
        ButterKnife.bind(this);
        setupViews();
    }

    public PreLiveProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.pre_live_progress_bar, this, true);
        ButterKnife.bind(this);
        setupViews();
    }

    @TargetApi(21)
    public PreLiveProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int
                              defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.pre_live_progress_bar, this, true);
        ButterKnife.bind(this);
        setupViews();
    }

    /**
     * ObjectAnimator drives this drawable through its "progress" property, so the drawable class
     * must provide a matching setProgress(float).
     */
    CircularProgressDrawable progressDrawable;

    /**
     * Updates the digit right away, e.g. 3000 shows 3. It does not change a ring animation that is
     * already running.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        setTimerNum(duration / 1000);
    }

    /**
     * Integer division truncates, e.g. duration 4000 with elapsed 1000 gives 3.
     */
    private void refreshTimerNum() {
        setTimerNum((duration - elapsed) / 1000);
    }


    /**
     * Draws the starting digit, builds the ring drawable with a white arc over a translucent black
     * background, and turns the image view half a turn before assigning the drawable to it.
     */
    private void setupViews() {
        setTimerNum(duration / 1000);
        progressDrawable = new CircularProgressDrawable.Builder()
                .strokeWidth(getResources().getDimensionPixelSize(R.dimen
                        .pre_live_progress_under_line_size))
                .backgroundColor(getResources().getColor(R.color.opacity_3_black))
                .color(getResources().getColor(R.color.white))
                .build();

        progressImageView.setRotation(180);
        progressImageView.setImageDrawable(progressDrawable);
    }

    /**
     * The first tick comes one TICK_MS after the ring starts, so the digit first changes one
     * second in. The listener passed here replaces any earlier one.
     */
    public void startProgress(PreLiveProgressListener listener) {
        finishListener = listener;
        Animator animator = getCircularAnimation();
        handler.sendEmptyMessageDelayed(MSG_TICK, TICK_MS);
        animator.start();
    }

    /**
     * Stops the countdown: no further tick is delivered, so onFinish is not called.
     */
    public void stop() {
        handler.removeMessages(MSG_TICK);
    }

    private Animator getCircularAnimation() {
        final AnimatorSet animatorSet = new AnimatorSet();
        // Animates progress from 1 down to 0 over duration milliseconds, so the ring empties as
        // time runs out.
        final ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(progressDrawable, "progress",
                1f, 0f);
        progressAnimator.setDuration(duration);
        animatorSet.playTogether(progressAnimator);
        return animatorSet;
    }

    /**
     * The digit is swapped in onAnimationEnd, so the new number appears about 200 ms after the
     * tick, once the pulse finishes.
     */
    private void animateTimerChange() {
        Animator animator = getTimerNumChangeAnimation();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                refreshTimerNum();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }

    private Animator getTimerNumChangeAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        // One full sine cycle takes scale from 1 up to 1.1, down to 0.9 and back to 1, so the
        // digit ends at its normal size.
        animatorSet.setInterpolator(new CycleInterpolator(1f));
        animatorSet.playTogether(ObjectAnimator.ofFloat(showTimerNum, View.SCALE_X, 1f, 1.1f),
                ObjectAnimator.ofFloat(showTimerNum, View.SCALE_Y, 1f, 1.1f));
        return animatorSet;
    }

    /**
     * Bound to the main looper, so tick work, the digit animations and onFinish all run on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TICK:
                    // Trace with duration 4000: ticks at elapsed 1000, 2000 and 3000 each pulse
                    // the digit and reschedule, showing 3, 2 and 1. At 4000 no tick is scheduled,
                    // elapsed goes back to 0 and onFinish is called once.
                    elapsed += TICK_MS;
                    if (elapsed < duration) {
                        animateTimerChange();
                        handler.sendEmptyMessageDelayed(MSG_TICK, TICK_MS);
                    } else {
                        elapsed = 0;
                        if (finishListener != null)
                            finishListener.onFinish();
                    }
                    break;
            }
        }
    };

    /**
     * Removes any pending tick, restores the full-duration digit and clears elapsed, so a later
     * startProgress counts from the beginning.
     */
    public void reset() {
        handler.removeMessages(MSG_TICK);
        setTimerNum(duration / 1000);
        elapsed = 0;
    }

    /**
     * Only 1, 2 and 3 have images. Any other value leaves the current image unchanged.
     */
    private void setTimerNum(int second) {
        switch (second) {
            case 1:
                showTimerNum.setImageDrawable(getResources().getDrawable(R.drawable
                        .camera_recording_time_1));
                break;
            case 2:
                showTimerNum.setImageDrawable(getResources().getDrawable(R.drawable
                        .camera_recording_time_2));
                break;
            case 3:
                showTimerNum.setImageDrawable(getResources().getDrawable(R.drawable
                        .camera_recording_time_3));
                break;
        }
    }

    /**
     * onFinish is called on the main thread when elapsed reaches duration, unless stop or reset
     * removed the pending tick first.
     */
    public interface PreLiveProgressListener {
        void onFinish();
    }
}
