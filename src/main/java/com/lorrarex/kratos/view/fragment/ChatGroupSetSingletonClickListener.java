/*
 * Shared, stateless click listener that calls the static showEditGroupNameHint. Because it holds
 * no fragment, reusing it across views keeps no fragment reachable.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ChatGroupSetSingletonClickListener implements View.OnClickListener {
  private static final ChatGroupSetSingletonClickListener INSTANCE = new ChatGroupSetSingletonClickListener();

  private ChatGroupSetSingletonClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    ChatGroupSetFragment.showEditGroupNameHint( view);
  }
}
