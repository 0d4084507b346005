/*
 * Runnable that calls StoryPraiseView.access$4400 with the view and list captured at creation; the
 * list is held by reference, so changes made to it before run are seen.
 */
package com.lorrarex.kratos.view.customview;

import java.util.List;

final class StoryPraiseViewListRunnable implements Runnable {
  private final StoryPraiseView praiseView;
  private final List list;

  private StoryPraiseViewListRunnable(StoryPraiseView praiseView, List list) {
    this.praiseView = praiseView;
    this.list = list;
  }

  public static Runnable create(StoryPraiseView praiseView, List list) {
    return new StoryPraiseViewListRunnable(praiseView, list);
  }

  private static Runnable createAlt(StoryPraiseView praiseView, List list) {
    return new StoryPraiseViewListRunnable(praiseView, list);
  }

  @Override
  public void run() {
    StoryPraiseView.access$4400(this.praiseView, this.list);
  }
}
