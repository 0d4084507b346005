/*
 * Response callback that forwards the code, the message and the data cast to a List to the static
 * StoryPraiseView.access$3800; it holds no state, so get always returns one shared instance.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class StoryPraiseViewResponseCallback implements ResponseCallback {
  private static final StoryPraiseViewResponseCallback INSTANCE = new StoryPraiseViewResponseCallback();

  private StoryPraiseViewResponseCallback() {
  }

  public static ResponseCallback get() {
    return INSTANCE;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object data) {
    StoryPraiseView.access$3800(code, message, (List)data);
  }
}
