/*
 * Success callback that casts the result to a List and forwards it to StoryPraiseView.access$4300,
 * together with the view and the string fixed at creation, so that string travels alongside the
 * returned data.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class StoryPraiseViewDataCallback implements SuccessCallback {
  private final StoryPraiseView praiseView;
  private final String text;

  private StoryPraiseViewDataCallback(StoryPraiseView praiseView, String text) {
    this.praiseView = praiseView;
    this.text = text;
  }

  public static SuccessCallback create(StoryPraiseView praiseView, String text) {
    return new StoryPraiseViewDataCallback(praiseView, text);
  }

  private static SuccessCallback createAlt(StoryPraiseView praiseView, String text) {
    return new StoryPraiseViewDataCallback(praiseView, text);
  }

  @Override
  public void onSuccess(Object result) {
    // A result that is not a List throws ClassCastException here.
    StoryPraiseView.access$4300(this.praiseView, this.text, (List)result);
  }
}
