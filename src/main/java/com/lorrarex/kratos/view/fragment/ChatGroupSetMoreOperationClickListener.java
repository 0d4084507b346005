package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * A shared, stateless click listener that calls the static onMoreOperationClick. It captures no fragment.
 */
final class ChatGroupSetMoreOperationClickListener implements View.OnClickListener {
  /**
   * One instance serves every view. It holds no fields, so sharing it keeps no fragment reachable.
   */
  private static final ChatGroupSetMoreOperationClickListener INSTANCE = new ChatGroupSetMoreOperationClickListener();

  private ChatGroupSetMoreOperationClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    ChatGroupSetFragment.onMoreOperationClick( view);
  }
}
