/*
 * Routes group search failures to GroupSearchPresenter.ignoreSearchResult, whose body is empty, so
 * error responses from getGroupInfo lead to no action.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.Groups;

final class GroupSearchErrorCallback implements ResponseCallback {

    /**
     * The callback holds no state, so a single instance is reused for every search.
     */
    private static final GroupSearchErrorCallback INSTANCE = new GroupSearchErrorCallback();

    private GroupSearchErrorCallback() {}

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String response, Object data) {
        GroupSearchPresenter.ignoreSearchResult(code, response, (Groups) data);
    }
}
