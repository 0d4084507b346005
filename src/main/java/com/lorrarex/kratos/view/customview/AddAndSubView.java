/*
 * A stepper widget: a number between a minus and a plus button, changed by a configurable step on
 * each tap and repeatedly while a button is held. initAttrs reads the XML attributes, then
 * inflates the layout, finds the children, sets the starting value and handlers, and makes this
 * view the touch listener of both buttons. onTouch forwards events to a per-button GestureDetector
 * and stops repetition on release. A tap calls increase or decrease once, and a long press starts
 * a Handler loop that repeats the step every longClickSpeed ms. The shown text is the source of
 * truth, and each step re-reads it before changing currentNum.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarex.kratos.R;

/**
 * Add and sub view num automatically.
 */
public class AddAndSubView extends LinearLayout implements View.OnTouchListener {

    /**
     * Value of currentNum, and the value reported to the listener, while a view with hasLimitless
     * set shows its not-limited label.
     */
    public static final int NO_LIMIT = -1;
    private static final int MSG_INCREASE = 1001;
    private static final int MSG_DECREASE = 1002;
    ImageView plusBtn;
    ImageView minusBtn;
    /**
     * Holds the displayed value; increase and decrease parse it before every step.
     */
    TextView numTv;
    private int maxNum;
    private int minNum;
    /**
     * Base increment. calculateStep may double it during a long press when supportFastChange is
     * set.
     */
    private int step;
    private boolean hasLimitless;
    private boolean btnLongClickable;
    private int longClickSpeed;
    private int currentNum;
    private OnNumChangeListener numChangeListener;
    private GestureDetector plusGestureDetector;
    private GestureDetector minusGestureDetector;
    /**
     * Number of repeat ticks in the current long press. Taps, releases and dropped out-of-range
     * steps reset it to 0, and it drives calculateStep.
     */
    private int repeatCount;
    private Handler repeatHandler;
    /**
     * Not read from XML. It defaults to false and is set only through setSupportFastChange.
     */
    private boolean supportFastChange;

    public AddAndSubView(Context context) {
        super(context);
        initAttrs(null, 0);
    }

    public AddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, 0);
    }

    @SuppressLint("NewApi")
    public AddAndSubView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs, defStyle);
    }


    /**
     * Defaults when an attribute is absent: max Integer.MAX_VALUE, min 0, step 1, not-limited off,
     * long-press repeat on, and 200 ms per repeat.
     */
    private void initAttrs(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.AddAndSubView, defStyle, 0);
        maxNum                  = a.getInt(R.styleable.AddAndSubView_maxNum, Integer.MAX_VALUE);
        minNum                  = a.getInt(R.styleable.AddAndSubView_minNum, 0);
        step                    = a.getInt(R.styleable.AddAndSubView_step, 1);
        hasLimitless            = a.getBoolean(R.styleable.AddAndSubView_hasLimitless, false);
        btnLongClickable        = a.getBoolean(R.styleable.AddAndSubView_btnLongClickable, true);
        longClickSpeed          = a.getInt(R.styleable.AddAndSubView_longClickSpeed, 200);

        // The TypedArray must be recycled once read; the values have already been copied into
        // fields.
        a.recycle();

        LayoutInflater.from(getContext()).inflate(R.layout.add_and_sub_view_layout, this, true);
        // Order matters: the attribute fields must be set and numTv found before initInteraction,
        // which reads hasLimitless and minNum and writes numTv.
        findViews();
        initInteraction();
        bindTouchListeners();
    }

    private void findViews() {
        plusBtn = (ImageView) findViewById(R.id.plus_btn);
        minusBtn = (ImageView) findViewById(R.id.minus_btn);
        numTv = (TextView) findViewById(R.id.num_tv);
    }

    /**
     * These setters only store values. The shown number is neither refreshed nor clamped, so set
     * the range before the user interacts, or call setCurrentNum afterwards.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setSeptum(int step) {
        this.step = step;
    }

    public void setHasLimitless(boolean hasLimitless) {
        this.hasLimitless = hasLimitless;
    }

    public void setBtnLongClickable(boolean btnLongClickable) {
        this.btnLongClickable = btnLongClickable;
    }

    public void setLongClickSpeed(int longClickSpeed) {
        this.longClickSpeed = longClickSpeed;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getMinNum() {
        return minNum;
    }

    public int getSeptum() {
        return step;
    }

    public boolean isHasLimitless() {
        return hasLimitless;
    }

    public boolean isBtnLongClickable() {
        return btnLongClickable;
    }

    public int getLongClickSpeed() {
        return longClickSpeed;
    }

    /**
     * Replaces the number with a label. A later step finds the text non-numeric and falls back to
     * currentNum.
     */
    public void setNormalText(@StringRes int resId) {
        numTv.setText(resId);
    }

    private void initInteraction() {
        // A view with hasLimitless set starts in the not-limited state; otherwise it starts at
        // minNum.
        if (hasLimitless) {
            numTv.setText(R.string.not_limited);
            currentNum = -1;
        } else {
            numTv.setText((String.valueOf(minNum)));
            currentNum = minNum;
        }

        // Created on the constructing thread and bound to its looper. Each message performs one
        // step and re-posts itself after longClickSpeed ms, so repetition continues until onTouch
        // removes the message on release or cancel, even after the value has reached a bound.
        repeatHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_INCREASE:
                        repeatCount++;
                        increase();
                        repeatHandler.sendEmptyMessageDelayed(MSG_INCREASE, longClickSpeed);
                        break;
                    case MSG_DECREASE:
                        repeatCount++;
                        decrease();
                        repeatHandler.sendEmptyMessageDelayed(MSG_DECREASE, longClickSpeed);
                        break;
                    default:
                        break;
                }
            }
        };

        plusGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap is a fresh single step, so the fast-change counter restarts at 0.
                repeatCount = 0;
                increase();
                return super.onSingleTapUp(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (btnLongClickable) {
                    // A delay of 0 fires the first repeated step at once; only the repeat loop
                    // advances repeatCount.
                    repeatHandler.sendEmptyMessageDelayed(MSG_INCREASE, 0);
                }
                super.onLongPress(e);
            }
        });

        minusGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                repeatCount = 0;
                decrease();
                return super.onSingleTapUp(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (btnLongClickable) {
                    repeatHandler.sendEmptyMessageDelayed(MSG_DECREASE, 0);
                }
                super.onLongPress(e);
            }
        });
    }

    /**
     * Sets the value directly, with no range check and no listener callback.
     */
    public void setCurrentNum(int currentNum){
        this.currentNum = currentNum;
        numTv.setText(String.valueOf(currentNum));
    }

    public int getCurrentNum() {

        // The number is parsed from the text; a label put there by setNormalText reads as
        // currentNum.
        if (currentNum == NO_LIMIT) return NO_LIMIT;

        return TextUtils.isDigitsOnly(numTv.getText())?Integer.parseInt(numTv.getText().toString()):currentNum;
    }

    public void setOnNumChangeListener(AddAndSubView.OnNumChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

    private void bindTouchListeners() {
        plusBtn.setOnTouchListener(this);
        minusBtn.setOnTouchListener(this);
    }

    private void increase() {
        // Leaving the not-limited state lands on minNum itself, not on minNum + step. Example with
        // min 1 and step 1: not limited, then 1, then 2.
        if (hasLimitless && currentNum == NO_LIMIT) {
            currentNum = minNum;
            numTv.setText(String.valueOf(currentNum));

            if (numChangeListener != null) numChangeListener.onNumChange(this, currentNum);

        } else {
            String numStr = numTv.getText().toString();
            if (!TextUtils.isEmpty(numStr)) {
                // Re-reading the text keeps currentNum in line with values shown by setCurrentNum.
                // Non-digit text keeps the field value, and empty text makes the whole step a
                // no-op.
                currentNum = TextUtils.isDigitsOnly(numStr) ? Integer.parseInt(numStr) : currentNum;

                int currentStep = calculateStep(repeatCount);
                // A step that would pass maxNum is dropped and the fast-change count restarts.
                // Example: max 10, value 9, step 2 gives 11 > 10, so 9 stays and no callback
                // fires.
                if (currentNum + currentStep > maxNum) {
                    repeatCount = 0;
                } else {
                    currentNum = currentNum + currentStep;
                    numTv.setText(String.valueOf(currentNum));

                    if (numChangeListener != null) numChangeListener.onNumChange(this, currentNum);
                }
            }
        }
    }

    private void decrease() {
        // With not-limited enabled, stepping down from minNum or from the label shows the label
        // and reports NO_LIMIT, and at the label each further tick reports NO_LIMIT again. This
        // check uses the field before any re-parse of the text.
        if (hasLimitless && (currentNum == NO_LIMIT || currentNum == minNum)) {
            currentNum = NO_LIMIT;
            numTv.setText(R.string.not_limited);

            if (numChangeListener != null) numChangeListener.onNumChange(this, currentNum);
        } else {
            String numStr = numTv.getText().toString();
            if (!TextUtils.isEmpty(numStr)) {
                currentNum = TextUtils.isDigitsOnly(numStr) ? Integer.parseInt(numStr) : currentNum;

                int currentStep = calculateStep(repeatCount);
                // Mirrors the bound in increase: a step that would go below minNum is dropped and
                // the fast-change count restarts.
                if (currentNum - currentStep < minNum) {
                    repeatCount = 0;
                } else {
                    currentNum = currentNum - currentStep;
                    numTv.setText(String.valueOf(currentNum));

                    if (numChangeListener != null) numChangeListener.onNumChange(this, currentNum);
                }
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Release or cancel ends only this button's repeat loop. Every event, including down,
        // still goes to the button's detector so it can recognise taps and long presses.
        if (plusBtn == v) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    repeatCount = 0;
                    repeatHandler.removeMessages(MSG_INCREASE);
                    break;
                case MotionEvent.ACTION_DOWN:
                default:
                    break;
            }

            plusGestureDetector.onTouchEvent(event);
        } else if (minusBtn == v) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    repeatCount = 0;
                    repeatHandler.removeMessages(MSG_DECREASE);
                    break;
                case MotionEvent.ACTION_DOWN:
                default:
                    break;
            }

            minusGestureDetector.onTouchEvent(event);
        }
        // Returning true consumes the events, so the buttons' own touch handling does not run.
        return true;
    }

    /**
     * INVISIBLE keeps the buttons' space in the layout, and a disabled view no longer has its
     * touch listener called.
     */
    public void hideButtons() {
        plusBtn.setVisibility(View.INVISIBLE);
        plusBtn.setEnabled(false);
        minusBtn.setVisibility(View.INVISIBLE);
        minusBtn.setEnabled(false);
    }

    /**
     * Called after each change made by a tap or a repeat tick, with this view and the new value,
     * or NO_LIMIT for the not-limited state.
     */
    public interface OnNumChangeListener {
        void onNumChange(View view, int num);
    }

    /**
     * 计算当前的步长，如果 {@link #supportFastChange} (支持快速改变步长)，
     * 则重复次数为5的倍数时步长按 重复次数/5 次加倍
     */
    private int calculateStep(int repeatCount) {
        int currentStep;
        if (supportFastChange) {
            currentStep = step;
            // Doubling happens only on ticks whose count is a multiple of 5, and then repeatCount
            // / 5 times. Example with step 1: a count of 10 gives 4, 12 gives 1, and 15 gives 8.
            for (int i = 0; i < repeatCount / 5; i++) {
                if (repeatCount % 5 == 0 && repeatCount >= 5) {
                    currentStep *= 2;
                }
            }
        } else {
            currentStep = step;
        }
        return currentStep;
    }

    /**
     * 禁用减号 button.
     */
    public void disableMinusBtn(boolean disabled) {
        // A disabled button no longer has its touch listener called, so both taps and long-press
        // repeats stop reaching decrease.
        minusBtn.setEnabled(false);
    }

    public void setSupportFastChange(boolean supportFastChange) {
        this.supportFastChange = supportFastChange;
    }
}
