/*
 * Builds three HandselListFragment pages for one handsel type and gives them to the attached view
 * in a fixed order.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.FragmentListView;
import com.lorrarex.kratos.view.fragment.HandselListFragment;
import com.lorrarex.kratos.view.fragment.V4BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HandselTabPresenter extends BasePresenter<FragmentListView> {
    private int type;
    private List<V4BaseFragment> fragments;

    public final void loadTabs(int handselType, boolean refresh) {
        this.type = handselType;
        this.fragments = new ArrayList<>();
        // The order matters: the second argument goes 0, 2, 1, and only the first page gets false
        // as its last argument. Each call replaces the previous fragment list.
        fragments.add(HandselListFragment.newInstance(type, 0, refresh, false));
        fragments.add(HandselListFragment.newInstance(type, 2, refresh, true));
        fragments.add(HandselListFragment.newInstance(type, 1, refresh, true));
        this.getView().showFragments(fragments);
    }
}
