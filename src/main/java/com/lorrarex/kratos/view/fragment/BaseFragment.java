/*
 * Base fragment that keeps text typefaces current and reports page visits for analytics.
 * onViewCreated registers one FontUtils callback. The callback walks the fragment's view tree and
 * reapplies FontUtils.getTypeface to each LiveCoverTagTextView. onDestroyView unregisters the
 * callback and clears the field, so the next created view registers afresh. onResume and onPause
 * pair the MobclickAgent page start and end calls, and an optional DestroyListener is told when
 * the view is destroyed.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.customview.LiveCoverTagTextView;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment {
    /**
     * Non-null exactly while a callback is registered with FontUtils; onViewCreated and
     * onDestroyView keep the two in step.
     */
    FontUtils.FragmentCallback typefaceObserver;
    DestroyListener destroyListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers only once per view, even if onViewCreated runs again. The lambda keeps a
        // reference to the view it was given.
        if(null == typefaceObserver) {
            typefaceObserver = () -> refreshTypefaces(view);
            FontUtils.registerCallback(typefaceObserver);
        }
    }


    private void refreshTypefaces(View view) {
        applyTypefaceToViews(view);
    }

    /**
     * Recurses depth-first through nested ViewGroups. Only LiveCoverTagTextView instances get the
     * typeface; every other view is skipped.
     */
    private void applyTypefaceToViews(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int l = group.getChildCount();
            for (int i = 0; i < l; i++) {
                View child = group.getChildAt(i);
                if (child instanceof ViewGroup) {
                    applyTypefaceToViews(child);
                } else if (child instanceof LiveCoverTagTextView) {
                    applyTypeface((TextView) child);
                }
            }
        } else if (view instanceof LiveCoverTagTextView) {
            applyTypeface((TextView) view);
        }

    }

    private void applyTypeface(TextView view) {
        LogUtil.debug("更新Typeface");
        view.setTypeface(FontUtils.getTypeface());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView. Only one listener is held, so setDestroyListener
        // replaces any earlier one.
        if(null != destroyListener) {
            destroyListener.onFragmentDestroy();
        }
        if (null != typefaceObserver) {
            FontUtils.unregisterCallback(typefaceObserver);
            typefaceObserver = null;
        }
    }

    public void setDestroyListener(DestroyListener destroyListener) {
        this.destroyListener = destroyListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is started and ended under the full class name, so the two calls report the
        // same key.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    public interface DestroyListener {
        void onFragmentDestroy();
    }
}
