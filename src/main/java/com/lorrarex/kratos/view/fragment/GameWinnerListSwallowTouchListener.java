/*
 * One shared, stateless touch listener that returns whatever GameWinnerListFragment.swallowTouch
 * decides. A result of true marks the event as consumed by this listener.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class GameWinnerListSwallowTouchListener implements View.OnTouchListener {
  private static final GameWinnerListSwallowTouchListener instance = new GameWinnerListSwallowTouchListener();

  private GameWinnerListSwallowTouchListener() {
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return GameWinnerListFragment.swallowTouch(view, event);
  }

  public static View.OnTouchListener getInstance() {
    return instance;
  }
}
