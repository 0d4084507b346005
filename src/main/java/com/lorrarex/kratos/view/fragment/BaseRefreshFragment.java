/*
 * Base fragment whose refresh and loadMore hooks do nothing unless a subclass overrides them.
 */
package com.lorrarex.kratos.view.fragment;

public class BaseRefreshFragment extends BaseFragment {
    public void refresh() {

    }

    public void loadMore() {

    }

}
