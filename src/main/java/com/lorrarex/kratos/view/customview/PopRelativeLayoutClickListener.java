/*
 * Routes every click to the static PopRelativeLayout.handleClick. Because it is stateless, it is
 * shared through the single INSTANCE.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class PopRelativeLayoutClickListener implements View.OnClickListener {
  private static final PopRelativeLayoutClickListener INSTANCE = new PopRelativeLayoutClickListener();

  private PopRelativeLayoutClickListener() {
  }

  @Override
  public void onClick(View v) {
    PopRelativeLayout.handleClick(v);
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
