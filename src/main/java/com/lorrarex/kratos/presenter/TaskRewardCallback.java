/*
 * Success callback for claiming a task reward. It captures the task item and the item view that
 * was tapped. When the claim succeeds, LiveTaskPresenter.onReceiveSuccess can then set that item's
 * status to received and redraw only that view instead of the whole list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;
import com.lorrarex.kratos.data.api.response.LiveTaskItem;
import com.lorrarex.kratos.view.customview.LiveTaskCenterItemView;

final class TaskRewardCallback implements SuccessCallback {
    private final LiveTaskPresenter presenter;
    private final LiveTaskItem item;
    /**
     * The view is held until the reply arrives, and the presenter only updates it while its own
     * view is still attached.
     */
    private final LiveTaskCenterItemView itemView;

    private TaskRewardCallback(LiveTaskPresenter liveTaskPresenter, LiveTaskItem liveTaskItem, LiveTaskCenterItemView liveTaskCenterItemView) {
        this.presenter = liveTaskPresenter;
        this.item = liveTaskItem;
        this.itemView = liveTaskCenterItemView;
    }

    public static SuccessCallback create(LiveTaskPresenter liveTaskPresenter, LiveTaskItem liveTaskItem, LiveTaskCenterItemView liveTaskCenterItemView) {
        return new TaskRewardCallback(liveTaskPresenter, liveTaskItem, liveTaskCenterItemView);
    }

    @Override
    public void onSuccess(Object data) {
        this.presenter.onReceiveSuccess(this.item, this.itemView, (BaseResponse) data);
    }
}
