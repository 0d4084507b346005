package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectMicResponse;
import com.lorrarex.kratos.data.api.socket.response.MicUserInfo;

/**
 * This forwards each MicUserInfo together with the fixed response to LiveConnectPresenter. The
 * items must be MicUserInfo, or the cast fails.
 */
final class MicResponseConsumer implements com.a.a.a.d {
    private final LiveConnectMicResponse response;

    private MicResponseConsumer(LiveConnectMicResponse response) {
        this.response = response;
    }

    public static com.a.a.a.d forResponse(LiveConnectMicResponse response) {
        return new MicResponseConsumer(response);
    }

    private static com.a.a.a.d createForResponse(LiveConnectMicResponse response) {
        return new MicResponseConsumer(response);
    }

    @Override
    public void accept(Object value) {
        LiveConnectPresenter.access$3400(this.response, ((MicUserInfo) value));
    }
}
