/*
 * A RelativeLayout that inflates the loading layout into itself and plays the frame animation set
 * as the background of its image. The animation is taken from the image lazily on the first attach
 * to a window and started. After that it follows visibility: it starts when the view becomes
 * VISIBLE and stops when it becomes GONE. Detaching from the window stops it.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.R;

/**
 * 功能：显示界面loading的自定义View
 */
public class LoadingView extends RelativeLayout {
	ImageView loadingImage;
	private AnimationDrawable frameAnimation;

	public LoadingView(Context context) {
		super(context);
		// All three constructors inflate the same layout with this view as the attached root, so
		// the image is a child and can be looked up straight away.
		LayoutInflater.from(getContext()).inflate(R.layout.view_loading, this, true);
		loadingImage = (ImageView) findViewById(R.id.imageview_loading);
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.view_loading, this, true);
		loadingImage = (ImageView) findViewById(R.id.imageview_loading);
	}

	public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LayoutInflater.from(getContext()).inflate(R.layout.view_loading, this, true);
		loadingImage = (ImageView) findViewById(R.id.imageview_loading);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (frameAnimation == null) {
			// The cast requires the image background in the layout to be an AnimationDrawable.
			// Caching it means later attaches reuse the same animation.
			frameAnimation = (AnimationDrawable) loadingImage.getBackground();
		}
		frameAnimation.start();
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Before the first attach the animation is still null, so visibility changes do nothing.
		// INVISIBLE neither starts nor stops it.
		if (frameAnimation != null) {
			if (visibility == VISIBLE) {
				frameAnimation.start();
			} else if (visibility == GONE) {
				frameAnimation.stop();
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		frameAnimation.stop();
	}
}
