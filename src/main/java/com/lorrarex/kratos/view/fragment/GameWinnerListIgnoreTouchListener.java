/*
 * Shares one stateless touch listener whose result comes from the static
 * GameWinnerListFragment.ignoreTouch. That boolean tells Android whether the touch was consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class GameWinnerListIgnoreTouchListener implements View.OnTouchListener {
  private static final GameWinnerListIgnoreTouchListener instance = new GameWinnerListIgnoreTouchListener();

  private GameWinnerListIgnoreTouchListener() {
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return GameWinnerListFragment.ignoreTouch(view, event);
  }

  public static View.OnTouchListener getInstance() {
    return instance;
  }
}
