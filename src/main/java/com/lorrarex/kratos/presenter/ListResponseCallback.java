/*
 * Stateless singleton ResponseCallback for an ExploreItem list request; it forwards the response
 * code, message and list unchanged to MainTabPageActivityPresenter.onRoomsIgnored.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.ExploreItem;

import java.util.List;

/**
 * Passes a list response to MainTabPageActivityPresenter.
 */
final class ListResponseCallback implements ResponseCallback<List<ExploreItem>> {

    /**
     * One shared instance, since nothing differs between calls; getInstance hands out this object
     * each time.
     */
    private static final ListResponseCallback INSTANCE = new ListResponseCallback();

    private ListResponseCallback() {}

    public static ResponseCallback<List<ExploreItem>> getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, List<ExploreItem> o) {
        MainTabPageActivityPresenter.onRoomsIgnored(code, msg, o);
    }

}
