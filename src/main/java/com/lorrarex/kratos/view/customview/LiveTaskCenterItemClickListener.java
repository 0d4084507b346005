/*
 * Click listener bound to one LiveTaskCenterItemView and one LiveTaskItem; a tap calls the view's
 * onItemClick with that item and the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.LiveTaskItem;

final class LiveTaskCenterItemClickListener implements View.OnClickListener {

    private final LiveTaskCenterItemView view;
    private final LiveTaskItem item;

    private LiveTaskCenterItemClickListener(LiveTaskCenterItemView view,
                                            LiveTaskItem item) {
        this.view = view;
        this.item = item;
    }

    /**
     * A new listener is built per call, so the item delivered on click is the one passed here,
     * fixed for the listener's lifetime.
     */
    public static View.OnClickListener create(LiveTaskCenterItemView view, LiveTaskItem item) {
        return new LiveTaskCenterItemClickListener(view, item);
    }

    private static View.OnClickListener newInstance(LiveTaskCenterItemView view, LiveTaskItem item) {
        return new LiveTaskCenterItemClickListener(view, item);
    }

    @Override
    public void onClick(View v) {
        view.onItemClick(item, v);
    }
}
