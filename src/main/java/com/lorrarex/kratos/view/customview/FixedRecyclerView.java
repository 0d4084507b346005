package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that also reports upward scrolling while its first visible child is pushed partly
 * above the top edge.
 */
public class FixedRecyclerView extends RecyclerView {
    public FixedRecyclerView(Context context) {
        super(context);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param i scroll direction: values below 1 check scrolling up, other values scrolling down.
     * @return Whether RecyclerView can currently be scrolled in the direction indicated by
     * i or not; scrolling up is also reported while the first child is partly above the top.
     */
    @Override
    public boolean canScrollVertically(int i) {
        boolean current = true;

        if (i < 1) {

            final boolean original = super.canScrollVertically(i);

            // When the base check says no upward scroll but the top child still has a negative
            // top, true is returned so a parent does not take the gesture too early.
            if (!original && getChildAt(0) != null && getChildAt(0).getTop() < 0) {
                current = true;

            } else {
                current = original;
            }

        } else {
            current = super.canScrollVertically(i);
        }

        return current;

    }
}
