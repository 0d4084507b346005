/*
 * Dialog click listener that calls the static LiveStoryEditFragment.onNegativeClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class LiveStoryEditDismissListener implements DialogInterface.OnClickListener {
  /**
   * A single shared instance is enough, because the listener holds no fragment and no state.
   */
  private static final LiveStoryEditDismissListener INSTANCE = new LiveStoryEditDismissListener();

  private LiveStoryEditDismissListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    LiveStoryEditFragment.onNegativeClick(dialog, which);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
