/*
 * A libGDX fragment host with two additions. It notifies one optional listener after its view is
 * destroyed, and it reports page start and end to Umeng analytics on resume and pause.
 */
package com.lorrarex.kratos.view.fragment;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.umeng.analytics.MobclickAgent;

public class LibgdxFragment extends AndroidFragmentApplication{

  /**
   * 监听 LibgdxFragment 的视图被销毁
   */
  public interface DestroyListener {
    void onViewDestroyed();
  }
  /**
   * Holds at most one listener; each call to setDestroyListener replaces it, and null means nobody
   * is notified.
   */
  DestroyListener destroyListener;

  @Override
  public void onDestroyView() {
    // The listener runs only after the superclass has finished tearing down the view.
    super.onDestroyView();
    if (destroyListener != null) {
      destroyListener.onViewDestroyed();
    }
  }

  public void setDestroyListener(LibgdxFragment.DestroyListener destroyListener) {
    this.destroyListener = destroyListener;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resume and pause both report the full class name.
    MobclickAgent.onPageStart(this.getClass().getName());
  }

  @Override
  public void onPause() {
    super.onPause();
    // Ends the analytics page that onResume started, so each resume/pause pair brackets one
    // visible period.
    MobclickAgent.onPageEnd(this.getClass().getName());
  }
}
