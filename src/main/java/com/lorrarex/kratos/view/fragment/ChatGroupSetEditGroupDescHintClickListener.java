package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * A shared, stateless click listener that calls the static showEditGroupDescHint. It captures no
 * fragment.
 */
final class ChatGroupSetEditGroupDescHintClickListener implements View.OnClickListener {
  /**
   * A single instance shared by every view, since the listener holds no state.
   */
  private static final ChatGroupSetEditGroupDescHintClickListener INSTANCE = new ChatGroupSetEditGroupDescHintClickListener();

  private ChatGroupSetEditGroupDescHintClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    // Static call that needs no fragment instance, only the clicked view.
    ChatGroupSetFragment.showEditGroupDescHint( view);
  }
}
