// Stand-in for advrecyclerview 0.x (com.h6ah4i.android.widget.advrecyclerview), which no registry serves:
// a view holder whose container view can be slid sideways by RecyclerViewSwipeManager. Amounts are
// fractions of the container's width, negative to the left.
package com.h6ah4i.android.widget.advrecyclerview.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AbstractSwipeableItemViewHolder extends RecyclerView.ViewHolder {
    private float swipeItemHorizontalSlideAmount;
    private float maxLeftSwipeAmount = -1f;
    private float maxUpSwipeAmount = -1f;
    private float maxRightSwipeAmount = 1f;

    public AbstractSwipeableItemViewHolder(View itemView) {
        super(itemView);
    }

    /** The view that slides; hit tests and translations are made on it. */
    public abstract View getSwipeableContainerView();

    public void setSwipeItemHorizontalSlideAmount(float amount) {
        swipeItemHorizontalSlideAmount = amount;
    }

    public float getSwipeItemHorizontalSlideAmount() {
        return swipeItemHorizontalSlideAmount;
    }

    public void setMaxLeftSwipeAmount(float amount) {
        maxLeftSwipeAmount = amount;
    }

    public float getMaxLeftSwipeAmount() {
        return maxLeftSwipeAmount;
    }

    public void setMaxUpSwipeAmount(float amount) {
        maxUpSwipeAmount = amount;
    }

    public float getMaxUpSwipeAmount() {
        return maxUpSwipeAmount;
    }

    public void setMaxRightSwipeAmount(float amount) {
        maxRightSwipeAmount = amount;
    }

    public float getMaxRightSwipeAmount() {
        return maxRightSwipeAmount;
    }
}
