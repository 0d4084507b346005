/*
 * Wraps the onLongPress call of one StoryItemView in a Runnable; each run calls it again on the
 * same view.
 */
package com.lorrarex.kratos.view.customview;

final class StoryItemViewTask implements Runnable {
  private final StoryItemView itemView;

  private StoryItemViewTask(StoryItemView itemView) {
    this.itemView = itemView;
  }

  public static Runnable create(StoryItemView itemView) {
    return new StoryItemViewTask(itemView);
  }

  private static Runnable createAlt(StoryItemView itemView) {
    return new StoryItemViewTask(itemView);
  }

  @Override
  public void run() {
    this.itemView.onLongPress();
  }
}
