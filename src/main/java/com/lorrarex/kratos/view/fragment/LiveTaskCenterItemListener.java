/*
 * Receives task clicks from LiveTaskAdapter through its TaskClickListener interface and passes
 * both the LiveTaskItem and the LiveTaskCenterItemView that showed it to the held
 * LiveTaskCenterFragment's onTaskItemClick.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.response.LiveTaskItem;
import com.lorrarex.kratos.view.adapter.LiveTaskAdapter;
import com.lorrarex.kratos.view.customview.LiveTaskCenterItemView;

final class LiveTaskCenterItemListener implements LiveTaskAdapter.TaskClickListener {
  private final LiveTaskCenterFragment fragment;

  private LiveTaskCenterItemListener(LiveTaskCenterFragment fragment) {
    this.fragment = fragment;  
  }

  /**
   * The task data and its view arrive together, so the fragment can change that exact item view
   * without looking it up.
   */
  @Override
  public void onTaskClick(LiveTaskItem task, LiveTaskCenterItemView view) {     fragment.onTaskItemClick(task, view); 
    }

  /**
   * Each call returns a new listener holding the given fragment.
   */
  public static LiveTaskAdapter.TaskClickListener create(LiveTaskCenterFragment fragment) {  
    return new LiveTaskCenterItemListener(fragment);
  }

  private static LiveTaskAdapter.TaskClickListener newInstance(LiveTaskCenterFragment fragment) {
    return new LiveTaskCenterItemListener(fragment);
  }
}
