/*
 * A share callback that remembers a list and an index and, when a string result arrives, forwards
 * all three to the presenter's appendGifFrame.
 */
package com.lorrarex.kratos.presenter;

import java.util.ArrayList;

final class IndexedStringCallback implements LiveFragmentPresenter.ShareCallback {
    private final LiveFragmentPresenter presenter;
    private final ArrayList list;
    /**
     * The index is copied by value when the callback is made, so later changes to the caller's
     * index variable do not affect it.
     */
    private final int index;
    private IndexedStringCallback(LiveFragmentPresenter presenter, ArrayList list, int index) {
        this.presenter = presenter;
        this.list = list;
        this.index = index;
    }
    public static LiveFragmentPresenter.ShareCallback create4(LiveFragmentPresenter presenter, ArrayList list, int index) {
        return new IndexedStringCallback(presenter, list, index);
    }
    @Override
    public void onResult(String result) {
        presenter.appendGifFrame(list, index, result);
    }
}
