/*
 * Pairs a DanmakuResponse with the ResponseCode that came with it, so readers get both together;
 * neither is checked for null, and both are fixed once built.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.DanmakuResponse;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;

public class DanmakuEvent {
    private final DanmakuResponse danmakuResponse;
    private final ResponseCode code;

    public DanmakuEvent(DanmakuResponse danmakuResponse, ResponseCode code) {
        this.danmakuResponse = danmakuResponse;
        this.code = code;
    }

    public DanmakuResponse getDanmakuResponse() {
        return danmakuResponse;
    }

    public ResponseCode getCode() {
        return code;
    }
}
