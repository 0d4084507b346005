/*
 * Pages a list of fragments in a ViewPager by adding each fragment once and then hiding and
 * showing it, instead of removing it. instantiateItem and destroyItem only queue operations on one
 * shared FragmentTransaction, which is created lazily. finishUpdate commits that batch and clears
 * the field, so the next pager update opens a new transaction.
 */
package com.lorrarex.kratos.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class FragmentTabAdapter extends PagerAdapter {

    private FragmentManager fragmentManager;
    private List<? extends Fragment> fragments;
    private FragmentTransaction transaction;

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every item as changed on notifyDataSetChanged, so
        // pages are rebuilt after setFragments.
        return POSITION_NONE;
    }

    public FragmentTabAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches when the fragment's view is the pager's child view.
        return ((Fragment) object).getView() == view;
    }

    public Fragment instantiateFragment(ViewGroup container, int position) {
        final String tag = makeFragmentTag(container.getId(), position);
        final Fragment fragment = fragments.get(position);
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // The tag combines the pager id and the position; for example, pager id 7 and position 2
        // give android:switcher:7:2. A fragment already registered under that tag and identical to
        // the list entry is only shown; otherwise the list entry is added under the tag.
        if (fragmentManager.findFragmentByTag(tag) != null && fragmentManager.findFragmentByTag(tag) == fragment) {
            transaction.show(fragment);
        } else {
            transaction.add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final Fragment fragment = (Fragment) object;
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // Pages leaving the window are hidden, not removed, so their fragments stay attached to
        // the manager.
        transaction.hide(fragment);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
            transaction = null;
            // Runs the batch just committed right away, so the next findFragmentByTag sees the
            // fragments that were added.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateFragment(container, position);
    }

    private static String makeFragmentTag(int pagerId, long itemId) {
        return "android:switcher:" + pagerId + ":" + itemId;
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments;
    }
}
