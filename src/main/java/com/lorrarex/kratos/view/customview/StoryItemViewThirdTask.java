/*
 * Runnable bound at creation to one StoryItemView whose run simply invokes onLongPress, letting
 * that call be posted or scheduled.
 */
package com.lorrarex.kratos.view.customview;

final class StoryItemViewThirdTask implements Runnable {
  private final StoryItemView itemView;

  private StoryItemViewThirdTask(StoryItemView itemView) {
    this.itemView = itemView;
  }

  public static Runnable create(StoryItemView itemView) {
    return new StoryItemViewThirdTask(itemView);
  }

  private static Runnable createAlt(StoryItemView itemView) {
    return new StoryItemViewThirdTask(itemView);
  }

  @Override
  public void run() {
    this.itemView.onLongPress();
  }
}
