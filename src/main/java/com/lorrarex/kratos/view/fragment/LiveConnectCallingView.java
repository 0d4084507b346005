/*
 * Inflates view_live_connect_requesting into itself and plays the frame animation set as the
 * background of imageview_loading while the view is attached and visible.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.R;

public class LiveConnectCallingView extends RelativeLayout {

    ImageView loadingImage;
    /**
     * Fetched on the first attach and null before it.
     */
    private AnimationDrawable animation;

    public LiveConnectCallingView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_connect_requesting, this, true);
        loadingImage = (ImageView) findViewById(R.id.imageview_loading);
    }

    public LiveConnectCallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_connect_requesting, this, true);
        loadingImage = (ImageView) findViewById(R.id.imageview_loading);
    }

    public LiveConnectCallingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_connect_requesting, this, true);
        loadingImage = (ImageView) findViewById(R.id.imageview_loading);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(animation == null){
            // The image's background must be an AnimationDrawable, or this cast throws.
            animation = (AnimationDrawable) loadingImage.getBackground();
        }
        animation.start();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Before the first attach there is no animation, so only the visibility changes; INVISIBLE
        // neither starts nor stops it.
        if(animation != null){
            if(visibility == View.VISIBLE){
                animation.start();
            }else if(visibility == View.GONE){
                animation.stop();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopped on detach; the next attach restarts the same drawable.
        animation.stop();
    }
}
