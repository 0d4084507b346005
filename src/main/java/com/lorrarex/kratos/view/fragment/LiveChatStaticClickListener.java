/*
 * Single shared click listener that passes each clicked view to
 * LiveChatFragment.postMoveToFollowsEvent.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveChatStaticClickListener implements View.OnClickListener {
  private static final LiveChatStaticClickListener INSTANCE = new LiveChatStaticClickListener();

  private LiveChatStaticClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    LiveChatFragment.postMoveToFollowsEvent(view);
  }
}
