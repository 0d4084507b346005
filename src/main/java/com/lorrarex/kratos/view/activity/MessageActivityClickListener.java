/*
 * Click listener that sends every click to MessageActivity.onBackIconClick with the clicked view.
 * It keeps a strong reference to the activity while attached.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class MessageActivityClickListener implements View.OnClickListener {
  private final MessageActivity activity;

  private MessageActivityClickListener(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Any view given this listener triggers the back-icon handler.
    activity.onBackIconClick(view);
  }

  public static View.OnClickListener create(MessageActivity activity) {
    return new MessageActivityClickListener(activity);
  }

  private static View.OnClickListener createInstance(MessageActivity activity) {
    return new MessageActivityClickListener(activity);
  }
}
