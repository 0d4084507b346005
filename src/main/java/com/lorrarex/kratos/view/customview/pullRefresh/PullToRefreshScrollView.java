/*
 * Pull-to-refresh container whose content is a plain ScrollView. It is ready at the top when
 * scrolled to 0, and at the bottom once scrolled to the first child's height minus the view's own
 * height, or at once when there is no child.
 */
package com.lorrarex.kratos.view.customview.pullRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 内容为 ScrollView 的下拉刷新，布局中写在里面的子视图放进 ScrollView
 */
public class PullToRefreshScrollView extends PullToRefreshBase {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        // The attributes are not passed on, so the layout's attributes configure only this
        // container, not the ScrollView.
        return new ScrollView(context);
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
        ScrollView scrollView = (ScrollView) refreshableView;
        View child = scrollView.getChildAt(0);
        return child == null || scrollView.getScrollY() >= child.getHeight() - scrollView.getHeight();
    }
}
