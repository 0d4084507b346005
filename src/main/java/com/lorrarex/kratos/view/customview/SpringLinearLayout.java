/*
 * Gives a LinearLayout the same press-and-release spring as the other Spring views, with fixed
 * settings: tension 50, friction 8, and scale clamped between 0.65 and 1.1. Each constructor
 * builds the config and the scaling listener itself, and onTouch sets the spring's target to 0 on
 * press and to 1 on release or cancel.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.nineoldandroids.view.ViewHelper;

public class SpringLinearLayout extends LinearLayout {

	private final Spring spring = SpringSystem.create().createSpring();
	private SimpleSpringListener springListener;

	public SpringLinearLayout(Context context) {
		super(context);
		// All three constructors repeat this setup, so a change to the config or the clamp range
		// must be made in each of them.
		spring.setSpringConfig(new SpringConfig(50, 8));
		spring.addListener(springListener = new SimpleSpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {
				float scale = (float) SpringUtil.clamp(spring.getCurrentValue(), 0.65f, 1.1f);
				ViewHelper.setScaleX(SpringLinearLayout.this, scale);
				ViewHelper.setScaleY(SpringLinearLayout.this, scale);
			}
		});
		setOnTouchListener(this::onTouch);
	}

	public SpringLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		spring.setSpringConfig(new SpringConfig(50, 8));
		spring.addListener(springListener = new SimpleSpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {
				float scale = (float) SpringUtil.clamp(spring.getCurrentValue(), 0.65f, 1.1f);
                ViewHelper.setScaleX(SpringLinearLayout.this, scale);
                ViewHelper.setScaleY(SpringLinearLayout.this, scale);
			}
		});
		setOnTouchListener(this::onTouch);
	}

	public SpringLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		spring.setSpringConfig(new SpringConfig(50, 8));
		spring.addListener(springListener = new SimpleSpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {
				float scale = (float) SpringUtil.clamp(spring.getCurrentValue(), 0.65f, 1.1f);
                ViewHelper.setScaleX(SpringLinearLayout.this, scale);
                ViewHelper.setScaleY(SpringLinearLayout.this, scale);
			}
		});
		setOnTouchListener(this::onTouch);
	}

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
		// Returning false lets the layout's own touch handling continue after the spring target is
		// set.
		return false;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Removing the listener stops the spring from scaling a layout that is no longer attached.
		if (spring != null && springListener != null)
			spring.removeListener(springListener);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The same listener instance is added back, so scaling resumes after reattaching.
		if (spring != null && springListener != null)
			spring.addListener(springListener);
	}

}
