/*
 * Extends BaseView with calls taking a LiveTaskInfo, or a LiveTaskItem together with its item
 * view, plus a loading call and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.LiveTaskInfo;
import com.lorrarex.kratos.data.api.response.LiveTaskItem;
import com.lorrarex.kratos.view.customview.LiveTaskCenterItemView;

public interface LiveTaskView extends BaseView {
    void showTaskInfo(LiveTaskInfo info);

    /**
     * The item arrives paired with the LiveTaskCenterItemView that shows it.
     */
    void showTaskItem(LiveTaskItem item, LiveTaskCenterItemView itemView);

    void showTaskLoading();

    Context getContext();
}
