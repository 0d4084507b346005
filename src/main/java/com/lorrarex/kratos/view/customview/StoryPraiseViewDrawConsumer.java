/*
 * Draws sprites from a stream: each StoryApngSprite is passed, together with the view and the
 * Canvas captured at creation, to StoryPraiseView.access$3900. The canvas is fixed once the
 * consumer is built, so drawing onto another canvas needs a new consumer.
 */
package com.lorrarex.kratos.view.customview;

import android.graphics.Canvas;

import com.lorrarex.kratos.data.lcoal.StoryApngSprite;

final class StoryPraiseViewDrawConsumer implements com.annimon.stream.function.Consumer {
  private final StoryPraiseView praiseView;
  private final Canvas canvas;

  private StoryPraiseViewDrawConsumer(StoryPraiseView praiseView, Canvas canvas) {
    this.praiseView = praiseView;
    this.canvas = canvas;
  }

  public static com.annimon.stream.function.Consumer create(StoryPraiseView praiseView, Canvas canvas) {
    return new StoryPraiseViewDrawConsumer(praiseView, canvas);
  }

  private static com.annimon.stream.function.Consumer createAlt(StoryPraiseView praiseView, Canvas canvas) {
    return new StoryPraiseViewDrawConsumer(praiseView, canvas);
  }

  @Override
  public void accept(Object item) {
    StoryPraiseView.access$3900(this.praiseView, this.canvas, (StoryApngSprite)item);
  }
}
