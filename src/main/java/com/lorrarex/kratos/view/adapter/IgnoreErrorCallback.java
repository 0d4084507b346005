/*
 * Shared singleton ResponseCallback for kick requests. It forwards every response to
 * ChatGroupSetMemberAdapter.ignoreKickError, whose body is empty.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.KickMemberFromGroupResponse;

final class IgnoreErrorCallback
        implements ResponseCallback {
    private static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    private IgnoreErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String errorData, Object okData) {
        // okData is cast to KickMemberFromGroupResponse before forwarding; a null value passes the
        // cast.
        ChatGroupSetMemberAdapter.ignoreKickError(code, errorData, (KickMemberFromGroupResponse) okData);
    }
}
