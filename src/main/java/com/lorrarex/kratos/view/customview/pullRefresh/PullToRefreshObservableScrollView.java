/*
 * Pull-to-refresh container whose content is an ObservableScrollView built without the layout
 * attributes. The top edge counts as ready at scroll 0, and the bottom edge once the view has
 * scrolled to its first child's height minus its own. reload jumps the content to the top, and
 * finishRefresh ends the refresh through onRefreshComplete.
 */
package com.lorrarex.kratos.view.customview.pullRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorrarex.kratos.view.customview.ObservableScrollView;

/**
 * 内容为 ObservableScrollView 的下拉刷新
 */
public class PullToRefreshObservableScrollView extends PullToRefreshBase {

    public PullToRefreshObservableScrollView(Context context) {
        super(context);
    }

    public PullToRefreshObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        return new ObservableScrollView(context);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return refreshableView.getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ObservableScrollView scrollView = (ObservableScrollView) refreshableView;
        View child = scrollView.getChildAt(0);
        // With a 2000 px child in an 800 px view, this is ready from scrollY 1200; with no child,
        // it is ready at once.
        return child == null || scrollView.getScrollY() >= child.getHeight() - scrollView.getHeight();
    }

    /**
     * 刷新开始时回到顶部
     */
    public void reload() {
        refreshableView.scrollTo(0, 0);
    }

    public void finishRefresh() {
        onRefreshComplete();
    }
}
