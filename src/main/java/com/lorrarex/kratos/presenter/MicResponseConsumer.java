package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectMicResponse;
import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;

/**
 * This forwards each ConnectMicInviteInfo together with the fixed response to LiveConnectPresenter. The
 * items must be ConnectMicInviteInfo, or the cast fails.
 */
final class MicResponseConsumer implements com.annimon.stream.function.Consumer {
    private final LiveConnectMicResponse response;

    private MicResponseConsumer(LiveConnectMicResponse response) {
        this.response = response;
    }

    public static com.annimon.stream.function.Consumer forResponse(LiveConnectMicResponse response) {
        return new MicResponseConsumer(response);
    }

    private static com.annimon.stream.function.Consumer createForResponse(LiveConnectMicResponse response) {
        return new MicResponseConsumer(response);
    }

    @Override
    public void accept(Object value) {
        LiveConnectPresenter.access$3400(this.response, ((ConnectMicInviteInfo) value));
    }
}
