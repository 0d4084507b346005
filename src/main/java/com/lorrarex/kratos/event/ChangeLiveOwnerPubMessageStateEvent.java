/*
 * Owner-side event that reuses the viewer pub-message state response type, wrapping one such
 * response fixed at construction and returned by its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.ChangeLiveViewerPubMessageStateResponse;

public class ChangeLiveOwnerPubMessageStateEvent {
    private ChangeLiveViewerPubMessageStateResponse response;

    public ChangeLiveOwnerPubMessageStateEvent(ChangeLiveViewerPubMessageStateResponse response) {
        this.response = response;
    }

    public ChangeLiveViewerPubMessageStateResponse getResponse() {
        return response;
    }
}
