/*
 * Binds a star-sign item and its list position into a SuccessCallback. When the result arrives,
 * ConstellationSettingAdapter.onStarSignSaved learns which row the result belongs to. The static
 * factory is the only way to build one, because the constructor is private.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.presenter.ConstellationSettingPresenter;

final class ConstellationItemCallback implements SuccessCallback {

    public static SuccessCallback create(ConstellationSettingAdapter adapter, ConstellationSettingPresenter.Item item, int position) {
        return new ConstellationItemCallback(adapter, item, position);
    }

    private final ConstellationSettingAdapter adapter;
    private final ConstellationSettingPresenter.Item item;
    private final int position;

    private ConstellationItemCallback(ConstellationSettingAdapter adapter, ConstellationSettingPresenter.Item item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }


    @Override
    public void onResult(Object result) {
        // The Void cast holds only when result is null; a non-null result throws
        // ClassCastException.
        adapter.onStarSignSaved(item, position, (Void) result);
    }
}
