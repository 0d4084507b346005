/*
 * Implements the presenter's ShareCallback by pairing a list captured in create3 with the result
 * string and forwarding both to onShareSuccess.
 */
package com.lorrarex.kratos.presenter;

import java.util.ArrayList;

final class ListStringConsumer implements LiveFragmentPresenter.ShareCallback {

    private final LiveFragmentPresenter presenter;
    /**
     * The list is held by reference from creation until onResult fires, so the presenter receives
     * its contents as they are at that moment.
     */
    private final ArrayList list;

    private ListStringConsumer(LiveFragmentPresenter presenter, ArrayList list) {
        this.presenter = presenter;
        this.list = list;
    }

    public static LiveFragmentPresenter.ShareCallback create3(LiveFragmentPresenter presenter, ArrayList list) {
        return new ListStringConsumer(presenter, list);
    }


    @Override
    public void onResult(String s) {
        presenter.onShareSuccess(list, s);
    }
}
