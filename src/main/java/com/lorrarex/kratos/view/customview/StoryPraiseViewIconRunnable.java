/*
 * Bundles a view, an AttitudeIcon and a string so that StoryPraiseView.access$4000 is called with
 * all three when the runnable runs. All three are fixed at creation, so running it again repeats
 * the same call.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.AttitudeIcon;

final class StoryPraiseViewIconRunnable implements Runnable {
  private final StoryPraiseView praiseView;
  private final AttitudeIcon icon;
  private final String text;

  private StoryPraiseViewIconRunnable(StoryPraiseView praiseView, AttitudeIcon icon, String text) {
    this.praiseView = praiseView;
    this.icon = icon;
    this.text = text;
  }

  public static Runnable create(StoryPraiseView praiseView, AttitudeIcon icon, String text) {
    return new StoryPraiseViewIconRunnable(praiseView, icon, text);
  }

  private static Runnable createAlt(StoryPraiseView praiseView, AttitudeIcon icon, String text) {
    return new StoryPraiseViewIconRunnable(praiseView, icon, text);
  }

  @Override
  public void run() {
    StoryPraiseView.access$4000(this.praiseView, this.icon, this.text);
  }
}
