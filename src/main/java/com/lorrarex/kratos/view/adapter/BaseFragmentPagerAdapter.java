/*
 * Supplies fragments to a ViewPager and gathers every add, show and attach from instantiateItem
 * and every hide and detach from destroyItem into one FragmentTransaction; either method opens it
 * when needed, and finishUpdate commits and runs it. Fragments are found again by a tag built from
 * the container id and getItemId, so a page seen before is shown or attached again rather than
 * created anew through getItem. setPrimaryItem moves the menu and user-visible hints to the page
 * in front. Every page reports POSITION_NONE, so notifyDataSetChanged makes the pager rebuild all
 * pages.
 */
package com.lorrarex.kratos.view.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragmentPagerAdapter extends PagerAdapter {
    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract Fragment getItem(int position);

    /**
     * Defaults the id to the position, so page 2 is tagged with index 2; the id is used only to
     * build the fragment tag.
     */
    public int getItemId(int position) {
        return position;
    }

    private static final String TAG = "FragmentPagerAdapter";
    private static final boolean DEBUG = false;

    /**
     * Read only in destroyItem, to measure how far a page is from the current item.
     */
    private final ViewPager viewPager;

    public final FragmentManager fragmentManager;
    /**
     * Shared transaction for one update pass: opened on demand by instantiateItem or destroyItem
     * and cleared by finishUpdate, so it is null between passes.
     */
    private FragmentTransaction currentTransaction = null;
    /**
     * Page last made primary by setPrimaryItem; instantiateItem leaves the hints of this fragment
     * untouched and turns them off on every other page.
     */
    private Fragment currentFragment = null;

    public BaseFragmentPagerAdapter(FragmentManager fm, ViewPager viewPager) {
        this.fragmentManager = fm;
        this.viewPager = viewPager;
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        final int itemId = getItemId(position);

        // Do we already have this fragment?
        String name = makeFragmentName(container.getId(), itemId);
        // A tag hit means the FragmentManager still holds this page from an earlier pass.
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            // An attached fragment only needs to be shown again; a detached one is attached
            // again.
            if (fragment.isAdded() && !fragment.isDetached())
                currentTransaction.show(fragment);
            else
                currentTransaction.attach(fragment);
        } else {
            // Only a tag miss asks the subclass for a new fragment, which is added under the same
            // tag so later lookups find it.
            fragment = getItem(position);
            currentTransaction.add(container.getId(), fragment,
                    makeFragmentName(container.getId(), itemId));
        }
        // Pages that are new or shown again start with the menu and user hint off unless they are
        // already primary; setPrimaryItem turns them on.
        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // A page less than two steps from the current item, e.g. position 3 while the pager shows
        // 2, is only hidden so its view survives; position 4 while on 2, or a fragment not added,
        // is detached.
        if (((Fragment) object).isAdded() && Math.abs(viewPager.getCurrentItem() - position) < 2) {
            currentTransaction.hide((Fragment) object);
        } else {
            currentTransaction.detach((Fragment) object);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // The hints change only when the primary page changes: off on the old page first, then on
        // for the new one.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentFragment = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // commitAllowingStateLoss lets the pass finish even after state is saved; clearing the
            // field lets the next pass open a fresh transaction, and executePendingTransactions
            // applies it at once so fragment views exist when isViewFromObject compares them.
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches a view only when that view is the fragment's own root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all pages;
        // the tag lookup then brings the existing fragments back.
        return POSITION_NONE;
    }

    /**
     * Return a unique name for making Fragment.
     * Subclasses may override it to build the fragment tag differently.
     */
    public String makeFragmentName(int viewId, int index) {
        // For view id 5 and index 2 this gives android:switcher:5:2.
        return "android:switcher:" + viewId + ":" + index;
    }
}
