/*
 * Vertical pull-to-refresh container whose scrolling content is a FixedRecyclerView, built through
 * createRefreshableView. The base class calls isReadyForPullStart and isReadyForPullEnd to decide
 * whether a drag may begin a pull from the top or bottom. Both checks look only at the children
 * currently laid out and their adapter positions.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

public class PullToRefreshFixedRecyclerView extends PullToRefreshBase {

    private OnLastItemVisibleListener onLastItemVisibleListener;


    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        return createRecyclerView(context, attrs);
    }


    public PullToRefreshFixedRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshFixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshFixedRecyclerView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshFixedRecyclerView(Context context, Mode mode, AnimationStyle animStyle) {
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
     * The list receives the attributes given to this container and the fixedrecyclerview id.
     */
    protected FixedRecyclerView createRecyclerView(Context context, AttributeSet attrs) {
        FixedRecyclerView recyclerView = new FixedRecyclerView(context, attrs);
        recyclerView.setId(R.id.fixedrecyclerview);
        return recyclerView;
    }

    /**
     * A pull from the top is allowed when the list has no children, or when the first laid-out
     * child is adapter item 0 and its top is exactly 0. If item 0 has scrolled up by even one
     * pixel, or the first child is a later item, the result is false.
     */
    @Override
    protected boolean isReadyForPullStart() {
        FixedRecyclerView recyclerView = (FixedRecyclerView) refreshableView;
        boolean result;
        if (recyclerView.getChildCount()>0){

            if (recyclerView.getChildPosition(recyclerView.getChildAt(0)) == 0) {
                result = recyclerView.getChildAt(0).getTop() == 0;
            } else {
                result = false;
            }
        }else {
            result = true;
        }

        return result;
    }


    /**
     * Pull-end is allowed when the list is empty, or when the last child is the final adapter item
     * and its bottom is within the list.
     */
    @Override
    protected boolean isReadyForPullEnd() {
        FixedRecyclerView recyclerView = (FixedRecyclerView) refreshableView;
        boolean result;

        // The empty case is tested first, so getChildAt(getChildCount()-1) is never reached with
        // an index of -1.
        if (recyclerView.getChildCount() == 0) {
            result = true;
        } else if (recyclerView.getChildPosition(recyclerView.getChildAt(recyclerView.getChildCount()-1)) >= recyclerView.getAdapter().getItemCount()-1){
            result = recyclerView.getChildAt(recyclerView.getChildCount()-1).getBottom() <= recyclerView.getBottom();
        }else {
            result = false;
        }

        return result;
    }

}
