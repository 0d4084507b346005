/*
 * Forwards AdapterView item clicks to the LiveStorySettingFragment held since create, passing the
 * parent, the clicked row view, its position and its row id to onItemClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;
import android.widget.AdapterView;

final class LiveStorySettingItemClickListener implements AdapterView.OnItemClickListener {
  private final LiveStorySettingFragment fragment;

  private LiveStorySettingItemClickListener(LiveStorySettingFragment fragment) {
    this.fragment = fragment;  
  }

  /**
   * Per AdapterView, position is the index in the adapter and id is the adapter's row id. Both are
   * passed through unchanged.
   */
  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {    
        fragment.onItemClick(parent, view, position, id); 
  }

  /**
   * Each call returns a new listener holding the given fragment.
   */
  public static AdapterView.OnItemClickListener create(LiveStorySettingFragment fragment) {  
    return new LiveStorySettingItemClickListener(fragment);
  }

  private static AdapterView.OnItemClickListener newInstance(LiveStorySettingFragment fragment) {
    return new LiveStorySettingItemClickListener(fragment);
  }
}
