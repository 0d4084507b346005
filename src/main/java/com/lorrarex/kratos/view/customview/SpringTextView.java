/*
 * Gives a KratosTextView the same spring press effect as SpringImageView: press targets 0, release
 * or cancel targets 1, and each spring update scales X and Y within the clamp range. Tension,
 * friction and minimum scale come from SpringView attributes when given, otherwise 50, 8 and 0.65,
 * and the listener follows attach and detach.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorrarex.kratos.R;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.nineoldandroids.view.ViewHelper;

public class SpringTextView extends KratosTextView {

	private final Spring spring = SpringSystem.create().createSpring();
	private int tension = 50;
	private int friction = 8;
	private float minScale = 0.65f;
	private float maxScale = 1.1f;
	private SimpleSpringListener springListener;

	public SpringTextView(Context context) {
		super(context);
		initSpring(null);
	}

	public SpringTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSpring(attrs);
	}

	public SpringTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initSpring(attrs);
	}

	private void initSpring(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SpringView);
			tension = a.getInteger(R.styleable.SpringView_tension, 50);
			friction = a.getInteger(R.styleable.SpringView_friction, 8);
			minScale = a.getFloat(R.styleable.SpringView_minScale, 0.65f);
			maxScale = a.getFloat(1, 1.1f);
			// Recycling comes after every value has been read, since the TypedArray must not be
			// used after this call.
			a.recycle();
		}

		spring.setSpringConfig(new SpringConfig(tension, friction));
		spring.addListener(springListener = new SimpleSpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {
				// Scale the view with the spring value, kept within [minScale, maxScale]
				float scale = (float) SpringUtil.clamp(spring.getCurrentValue(), minScale, maxScale);
				ViewHelper.setScaleX(SpringTextView.this, scale);
				ViewHelper.setScaleY(SpringTextView.this, scale);
			}
		});

		setOnTouchListener(this::onTouch);
		// The empty click handler makes the text view clickable, so it keeps receiving touches
		// after ACTION_DOWN and onTouch sees the release.
		setOnClickListener(SpringTextView::onViewClicked);
	}


	/**
	 * Returning false leaves the event to the view's own touch handling, which still delivers the
	 * click.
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

	/**
	 * Adds the listener again so a reattached view is scaled by the spring.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (spring != null && springListener != null) {
			spring.addListener(springListener);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (spring != null && springListener != null) {
			// Removing the listener stops spring updates from rescaling a detached view.
			spring.removeListener(springListener);
		}

	}
}
