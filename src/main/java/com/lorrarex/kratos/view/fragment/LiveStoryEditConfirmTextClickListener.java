package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Sends a view click to the fragment's cancelEdit.
 */
final class LiveStoryEditConfirmTextClickListener implements View.OnClickListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditConfirmTextClickListener(LiveStoryEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.refreshTypefaces(view);
  }

  public static View.OnClickListener create(LiveStoryEditFragment fragment) {
    return new LiveStoryEditConfirmTextClickListener(fragment);
  }
}
