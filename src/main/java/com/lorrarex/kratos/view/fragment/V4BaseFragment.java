/*
 * Base fragment that reports page start on resume and page end on pause to an analytics agent,
 * keyed by the runtime class name, and notifies an optional DestroyListener after its view is
 * destroyed.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;

public class V4BaseFragment extends Fragment {

    /**
     * There is a single slot: setDestroyListener replaces any earlier listener, and setting null
     * turns notification off.
     */
    DestroyListener destroyListener;

    public interface DestroyListener {
        void onViewDestroyed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (destroyListener != null) destroyListener.onViewDestroyed();
    }

    public void setDestroyListener(DestroyListener listener) {
        destroyListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause both report the full class name.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }
}
