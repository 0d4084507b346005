/*
 * Gives an ImageView a springy press effect: touch down sets a Rebound spring's target to 0,
 * release or cancel sets it to 1, and a listener turns each spring value into the view's X and Y
 * scale. Tension, friction and minimum scale come from SpringView attributes when given, otherwise
 * 50, 8 and 0.65. The listener is removed on detach and added again on attach.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lorrarex.kratos.R;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.nineoldandroids.view.ViewHelper;

public class SpringImageView extends ImageView {

    /**
     * Each view creates its own SpringSystem and spring, so pressing one view never moves another.
     */
    private final Spring spring = SpringSystem.create().createSpring();
    private int tension = 50;
    private int friction = 8;
    private float minScale = 0.65f;
    private float maxScale = 1.1f;
    private SimpleSpringListener springListener;

    public SpringImageView(Context context) {
        super(context);
        initSpring(null);
    }

    public SpringImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSpring(attrs);
    }

    public SpringImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSpring(attrs);
    }

    /**
     * Attributes are read before setSpringConfig so that XML tension and friction are the values
     * used; when attrs is null, the field defaults remain.
     */
    private void initSpring(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SpringView);
            tension = a.getInteger(R.styleable.SpringView_tension, 50);
            friction = a.getInteger(R.styleable.SpringView_friction, 8);
            minScale = a.getFloat(R.styleable.SpringView_minScale, 0.65f);
            maxScale = a.getFloat(1, 1.1f);

        }
        spring.setSpringConfig(new SpringConfig(tension, friction));
        spring.addListener(springListener = new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // Scale the view with the spring value, kept within [minScale, maxScale]
                float scale = (float) SpringUtil.clamp(spring.getCurrentValue(), minScale, maxScale);
                ViewHelper.setScaleX(SpringImageView.this, scale);
                ViewHelper.setScaleY(SpringImageView.this, scale);
            }
        });

        setOnTouchListener(this::onTouch);
        // Setting a click listener makes the view clickable, so it keeps receiving touches after
        // ACTION_DOWN and onTouch sees the ACTION_UP that springs it back.
        setOnClickListener(SpringImageView::onViewClicked);
    }

    /**
     * Example: a press targets 0, and once the value falls below minScale the clamp holds the
     * scale there; on release the target is 1 and any overshoot past maxScale is cut off. Other
     * actions leave the target unchanged.
     */
    final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                spring.setEndValue(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                spring.setEndValue(1f);
                break;
        }
        return false;
    }

    static void onViewClicked(View view) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (springListener != null)
            spring.addListener(springListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (spring != null && springListener != null)
            spring.removeListener(springListener);
    }

}
