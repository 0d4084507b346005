/*
 * Vertical pull-to-refresh container around a plain RecyclerView, created through
 * createRefreshableView. The base class asks isReadyForPullStart and isReadyForPullEnd whether the
 * list is at its top or bottom before a drag turns into a pull. The top check measures the first
 * item against getHeaderViewHeight instead of zero.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

public class PullToRefreshRecyclerView extends PullToRefreshBase {

    private OnLastItemVisibleListener onLastItemVisibleListener;


    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        return createRecyclerView(context, attrs);
    }


    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshRecyclerView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshRecyclerView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }


    public void setOnLastItemVisibleListener(OnLastItemVisibleListener onLastItemVisibleListener){
        this.onLastItemVisibleListener = onLastItemVisibleListener;

    }



    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    /**
     * The list receives the attributes given to this container and the recyclerview id.
     */
    protected RecyclerView createRecyclerView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context, attrs);
        recyclerView.setId(R.id.recyclerview);
        return recyclerView;
    }

    /**
     * A pull from the top is allowed with no children, or when adapter item 0 is the first child
     * and its top equals the header view height. Example: with a 120px header, a top of 120 gives
     * true and a top of 80 gives false.
     */
    @Override
    protected boolean isReadyForPullStart() {
        RecyclerView recyclerView = (RecyclerView) refreshableView;
        boolean result;
        if (recyclerView.getChildCount()>0){

            if (recyclerView.getChildPosition(recyclerView.getChildAt(0)) == 0) {
                result = recyclerView.getChildAt(0).getTop() == getHeaderViewHeight();
            } else {
                result = false;
            }
        }else {
            result = true;
        }

        return result;
    }


    /**
     * A pull from the bottom is allowed when the last laid-out child is at or past the final
     * adapter position and its bottom does not extend below the list's bottom.
     */
    @Override
    protected boolean isReadyForPullEnd() {
        RecyclerView recyclerView = (RecyclerView) refreshableView;
        boolean result;

        if (recyclerView.getChildPosition(recyclerView.getChildAt(recyclerView.getChildCount()-1)) >= recyclerView.getAdapter().getItemCount()-1){
            result = recyclerView.getChildAt(recyclerView.getChildCount()-1).getBottom() <= recyclerView.getBottom();
        }else {
            result = false;
        }

        return result;
    }

}
