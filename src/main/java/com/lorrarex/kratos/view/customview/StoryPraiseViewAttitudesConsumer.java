/*
 * Stream consumer that hands each Attitudes item to resolveType on the StoryPraiseView given at
 * creation; an item of any other type fails the cast with ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.Attitudes;

final class StoryPraiseViewAttitudesConsumer implements com.annimon.stream.function.Consumer {
  private final StoryPraiseView praiseView;

  private StoryPraiseViewAttitudesConsumer(StoryPraiseView praiseView) {
    this.praiseView = praiseView;
  }

  public static com.annimon.stream.function.Consumer create(StoryPraiseView praiseView) {
    return new StoryPraiseViewAttitudesConsumer(praiseView);
  }

  private static com.annimon.stream.function.Consumer createAlt(StoryPraiseView praiseView) {
    return new StoryPraiseViewAttitudesConsumer(praiseView);
  }

  @Override
  public void accept(Object item) {
    this.praiseView.resolveType((Attitudes)item);
  }
}
