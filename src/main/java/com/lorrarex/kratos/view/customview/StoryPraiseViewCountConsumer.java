/*
 * Consumer that passes each Attitudes item to enqueueAttitude on the view given at creation, so a
 * stream of attitudes is queued into that view one item at a time.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.Attitudes;

final class StoryPraiseViewCountConsumer implements com.annimon.stream.function.Consumer {
  private final StoryPraiseView praiseView;

  private StoryPraiseViewCountConsumer(StoryPraiseView praiseView) {
    this.praiseView = praiseView;
  }

  public static com.annimon.stream.function.Consumer create(StoryPraiseView praiseView) {
    return new StoryPraiseViewCountConsumer(praiseView);
  }

  private static com.annimon.stream.function.Consumer createAlt(StoryPraiseView praiseView) {
    return new StoryPraiseViewCountConsumer(praiseView);
  }

  @Override
  public void accept(Object item) {
    this.praiseView.enqueueAttitude((Attitudes)item);
  }
}
