/*
 * Decides whether a pull-to-refresh may start: it may only when the content view cannot scroll
 * further up. canChildScrollUp performs that test, canDoRefresh negates it, and checkCanDoRefresh
 * delegates to canDoRefresh, so subclasses only need to supply onRefreshBegin.
 */
package com.lorrarex.kratos.view.customview.refreshview;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

public abstract class RefreshHandler implements PtrHandler {

    /**
     * Only direct children are searched, and the first RecyclerView found replaces the target. A
     * ViewGroup with no such child is tested as itself.
     */
    public static boolean canChildScrollUp(View mTarget) {
        // A plain container is checked through its first RecyclerView child, if any
        if (!(mTarget instanceof RecyclerView) && mTarget instanceof ViewGroup) {
            int count = ((ViewGroup) mTarget).getChildCount();
            for (int i = 0; i < count; i++) {
                View view = ((ViewGroup) mTarget).getChildAt(i);
                if(view instanceof RecyclerView){
                    mTarget = ((ViewGroup) mTarget).getChildAt(i);
                    break;
                }
            }
        }
        boolean isCanScrollUp;
        // Before API 14 the test is done by hand. With a first visible position of 0 and a first
        // child top of -5 against a top padding of 0, the list counts as scrollable up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (mTarget instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) mTarget;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Requires at least one item. It is then true if the position of the last attached
                // child is above 0, or if the first child's top lies above the top padding.
                isCanScrollUp = layoutManager.getItemCount() > 0
                        && (layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1)) > 0 ||
                        layoutManager.getChildAt(0).getTop() < recyclerView.getPaddingTop());
            } else if (mTarget instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) mTarget;
                isCanScrollUp = absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                // For any other view, a positive vertical scroll offset counts as able to scroll
                // up.
                isCanScrollUp = mTarget.getScrollY() > 0;
            }
        } else {
            // A direction of -1 asks whether the view can still scroll toward its top.
            isCanScrollUp = mTarget.canScrollVertically(-1);
        }

        return isCanScrollUp;
    }

    /**
     * Default check whether pull to refresh can be performed: only when the content can not scroll up.
     */
    public static boolean canDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return canDoRefresh(frame, content, header);
    }
}
