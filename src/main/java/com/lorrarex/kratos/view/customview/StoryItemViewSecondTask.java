/*
 * Runnable that calls onLongPress on the StoryItemView it was built with, so that call can be
 * handed to anything that runs a Runnable.
 */
package com.lorrarex.kratos.view.customview;

final class StoryItemViewSecondTask implements Runnable {
  private final StoryItemView itemView;

  private StoryItemViewSecondTask(StoryItemView itemView) {
    this.itemView = itemView;
  }

  public static Runnable create(StoryItemView itemView) {
    return new StoryItemViewSecondTask(itemView);
  }

  private static Runnable createAlt(StoryItemView itemView) {
    return new StoryItemViewSecondTask(itemView);
  }

  @Override
  public void run() {
    this.itemView.onLongPress();
  }
}
