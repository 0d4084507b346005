/*
 * Sends every click to the static PopLinearLayout.handleClick. With no fields, a single shared
 * instance from getInstance serves every view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class PopLinearLayoutClickListener implements View.OnClickListener {
  private static final PopLinearLayoutClickListener INSTANCE = new PopLinearLayoutClickListener();

  private PopLinearLayoutClickListener() {
  }

  @Override
  public void onClick(View v) {
    PopLinearLayout.handleClick(v);
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
