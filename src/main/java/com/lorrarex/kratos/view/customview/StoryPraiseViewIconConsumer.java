/*
 * Consumer that sends each AttitudeIcon item to StoryPraiseView.access$4200 together with the view
 * and the string given at creation, so one string is shared across every icon the stream delivers.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.AttitudeIcon;

final class StoryPraiseViewIconConsumer implements com.annimon.stream.function.Consumer {
  private final StoryPraiseView praiseView;
  private final String text;

  private StoryPraiseViewIconConsumer(StoryPraiseView praiseView, String text) {
    this.praiseView = praiseView;
    this.text = text;
  }

  public static com.annimon.stream.function.Consumer create(StoryPraiseView praiseView, String text) {
    return new StoryPraiseViewIconConsumer(praiseView, text);
  }

  private static com.annimon.stream.function.Consumer createAlt(StoryPraiseView praiseView, String text) {
    return new StoryPraiseViewIconConsumer(praiseView, text);
  }

  @Override
  public void accept(Object item) {
    StoryPraiseView.access$4200(this.praiseView, this.text, (AttitudeIcon)item);
  }
}
