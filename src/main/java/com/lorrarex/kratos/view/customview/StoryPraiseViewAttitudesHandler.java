/*
 * Consumer that passes each Attitudes item to applyAttitude on the StoryPraiseView$1 instance
 * captured at creation, so a stream's forEach can call back into that object item by item.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.Attitudes;

final class StoryPraiseViewAttitudesHandler implements com.annimon.stream.function.Consumer {
  private final StoryPraiseView$1 callback;

  private StoryPraiseViewAttitudesHandler(StoryPraiseView$1 callback) {
    this.callback = callback;
  }

  public static com.annimon.stream.function.Consumer create(StoryPraiseView$1 callback) {
    return new StoryPraiseViewAttitudesHandler(callback);
  }

  private static com.annimon.stream.function.Consumer createAlt(StoryPraiseView$1 callback) {
    return new StoryPraiseViewAttitudesHandler(callback);
  }

  @Override
  public void accept(Object item) {
    this.callback.applyAttitude((Attitudes)item);
  }
}
