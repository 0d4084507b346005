/*
 * A storage callback that forwards each string result directly to the presenter's postMessage; the
 * presenter reference is the only state it holds.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.util.StorageUtil;

final class StringCallbackAdapter implements StorageUtil.StorageCallback {
    private final LiveFragmentPresenter presenter;
    private StringCallbackAdapter(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }
    public static StorageUtil.StorageCallback create(LiveFragmentPresenter presenter) {
        return new StringCallbackAdapter(presenter);
    }
    @Override
    public void onResult(String result) {
        presenter.postMessage(result);
    }
}
