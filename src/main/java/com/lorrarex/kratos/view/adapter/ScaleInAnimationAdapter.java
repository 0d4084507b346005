/*
 * Wraps another adapter and gives AnimatedWrapperAdapter the animators to run on a view: scaleX
 * and scaleY both grow from scaleStart to full size. scaleStart defaults to 0.5, so a 200 px item
 * is first drawn at 100 px.
 */
package com.lorrarex.kratos.view.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ScaleInAnimationAdapter extends AnimatedWrapperAdapter {
    private static final float DEFAULT_SCALE = 0.5f;

    private final float scaleStart;

    public ScaleInAnimationAdapter(RecyclerView.Adapter adapter) {
        this(adapter, DEFAULT_SCALE);
    }

    public ScaleInAnimationAdapter(RecyclerView.Adapter adapter, float scaleStart) {
        super(adapter);
        this.scaleStart = scaleStart;
    }

    @Override
    protected Animator[] getAnimators(View view) {
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, "scaleX", scaleStart, 1.0F),
                ObjectAnimator.ofFloat(view, "scaleY", scaleStart, 1.0F)
        };
    }
}
