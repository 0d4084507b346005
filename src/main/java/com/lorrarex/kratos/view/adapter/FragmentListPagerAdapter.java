/*
 * Pages a fixed list of fragments, keeping each one attached to the pager's container and
 * switching its visibility instead of tearing it down. instantiateItem and destroyItem both add
 * work to one FragmentTransaction that is started lazily. finishUpdate commits that transaction at
 * the end of each pager update and clears it, so those calls must fall between the pager's update
 * boundaries.
 */
package com.lorrarex.kratos.view.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class FragmentListPagerAdapter extends PagerAdapter {
    private List<? extends Fragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Pending transaction for the current pager update; null between updates.
     */
    private FragmentTransaction currentTransaction;

    public FragmentListPagerAdapter(FragmentManager fragmentManager,
                                    List<? extends Fragment> fragments) {
        super();
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateFragment(container, position);
    }

    public Fragment instantiateFragment(ViewGroup container, int position) {

        final long itemId = position;

        // The tag has the form android:switcher:<container id>:<position>, so container 7 and page
        // 2 give android:switcher:7:2.
        String name = makeSwitcherTag(container.getId(), itemId);
        Fragment fragment = fragments.get(position);

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        //switch to fragment attached, attach if not
        if (fragmentManager.findFragmentByTag(name) != null
                && fragmentManager.findFragmentByTag(name) == fragment) {
            // The tag already points to this same fragment, so the fragment is only made visible
            // again.
            currentTransaction.show(fragment);
        } else {
            // The fragment is new to this slot, or the tag holds another fragment, so it is added
            // to the container under the slot tag.
            currentTransaction.add(container.getId(), fragment, makeSwitcherTag(container.getId(), itemId));
        }

        return fragment;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // Hides the fragment rather than removing it, so the fragment and its view stay attached
        // and instantiateItem can show it again.
        currentTransaction.hide(fragment);

    }


    @Override
    public void finishUpdate(final ViewGroup container) {
        if (currentTransaction != null) {
            // Commits while allowing state loss, then runs the transaction at once so the
            // fragments' views exist before the pager compares them in isViewFromObject.
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    private static String makeSwitcherTag(int viewId, long position) {
        return "android:switcher:" + viewId + ":" + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, which
        // is how a list set through setFragments gets picked up.
        return POSITION_NONE;
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments;
    }
}
