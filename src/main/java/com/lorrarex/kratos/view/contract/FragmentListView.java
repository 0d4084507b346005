/*
 * Extends BaseView with a call taking a List of V4BaseFragment, a loading call and a Context
 * accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.view.fragment.V4BaseFragment;

import java.util.List;

public interface FragmentListView extends BaseView {
    void showFragments(List<V4BaseFragment> fragments);

    void showFragmentLoading();

    Context getContext();
}
