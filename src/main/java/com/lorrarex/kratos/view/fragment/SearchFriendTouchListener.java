/*
 * Routes touch events to the static SearchFriendFragment.handleTouch; it keeps no fragment or
 * state.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class SearchFriendTouchListener implements View.OnTouchListener {
  /**
   * Created once when the class loads and handed by getInstance to every caller.
   */
  private final static SearchFriendTouchListener INSTANCE = new SearchFriendTouchListener();

  private SearchFriendTouchListener() {
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Under the Android contract, returning true consumes the touch event; returning false lets
    // the view go on handling it.
    return SearchFriendFragment.handleTouch(view, event);
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }
}
