/*
 * Captures a StoryPraiseView and one Attitudes value so that, when run later,
 * StoryPraiseView.access$4600 receives exactly that pair. The Attitudes reference is fixed, so
 * later changes inside that object are seen but a replacement object is not.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.Attitudes;

final class StoryPraiseViewAttitudesRunnable implements Runnable {
  private final StoryPraiseView praiseView;
  private final Attitudes attitudes;

  private StoryPraiseViewAttitudesRunnable(StoryPraiseView praiseView, Attitudes attitudes) {
    this.praiseView = praiseView;
    this.attitudes = attitudes;
  }

  public static Runnable create(StoryPraiseView praiseView, Attitudes attitudes) {
    return new StoryPraiseViewAttitudesRunnable(praiseView, attitudes);
  }

  private static Runnable createAlt(StoryPraiseView praiseView, Attitudes attitudes) {
    return new StoryPraiseViewAttitudesRunnable(praiseView, attitudes);
  }

  @Override
  public void run() {
    StoryPraiseView.access$4600(this.praiseView, this.attitudes);
  }
}
