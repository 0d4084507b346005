/*
 * Captures one LiveTaskCenterItemView together with a LiveTaskCenterFragment$2 owner, so that
 * running the Runnable later calls owner.resetItemView on that specific view.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.LiveTaskCenterItemView;

final class LiveTaskCenterItemRunnable implements Runnable {
  private final LiveTaskCenterFragment$2 owner;
  private final LiveTaskCenterItemView itemView;

  private LiveTaskCenterItemRunnable(LiveTaskCenterFragment$2 owner, LiveTaskCenterItemView itemView) {
    this.owner = owner;
    this.itemView = itemView;  
  }

  /**
   * Uses the view captured at creation, even if the list has since bound that view to a different
   * item. Runs on whatever thread calls run.
   */
  @Override
  public void run() {     owner.resetItemView(itemView); 
    }

  /**
   * A new Runnable per call. Each one pairs the given owner with one item view.
   */
  public static Runnable create(LiveTaskCenterFragment$2 owner, LiveTaskCenterItemView itemView) {  
    return new LiveTaskCenterItemRunnable(owner, itemView);
  }

  private static Runnable newInstance(LiveTaskCenterFragment$2 owner, LiveTaskCenterItemView itemView) {
    return new LiveTaskCenterItemRunnable(owner, itemView);
  }
}
