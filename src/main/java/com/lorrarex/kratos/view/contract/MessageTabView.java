/*
 * Contract for a message tab pager that receives its page fragments, toggles an empty state and
 * exposes a Context.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.view.fragment.V4BaseFragment;

import java.util.List;

public interface MessageTabView extends BaseView {
    void showFragments(List<V4BaseFragment> v4BaseFragmentList);

    void showEmpty();

    void hideEmpty();

    Context getContext();
}
