/*
 * Adapts a view click into a call on an AvatarFragment: the listener keeps the fragment given to
 * create and passes each clicked view to its onRefreshDataClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarRefreshDataClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarRefreshDataClickListener(AvatarFragment fragment) {
    this.fragment = fragment;  
  }

  @Override
  public void onClick(View view) {     fragment.onRefreshDataClick(view); 
    }

  /**
   * Each call returns a new listener bound to the given fragment.
   */
  public static View.OnClickListener create(AvatarFragment fragment) {  
    return new AvatarRefreshDataClickListener(fragment);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment) {
    return new AvatarRefreshDataClickListener(fragment);
  }
}
