/*
 * Immutable event pairing a viewer pub-message state response with an isDisable flag supplied
 * separately by the caller.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.ChangeLiveViewerPubMessageStateResponse;

public class ChangeLiveViewerPubMessageStateEvent {

    private final ChangeLiveViewerPubMessageStateResponse changeLiveViewerPubMessageStateResponse;

    /**
     * Passed in beside the response rather than read from it, so the two values can be set
     * independently of each other.
     */
    private final boolean isDisable;

    public ChangeLiveViewerPubMessageStateEvent(ChangeLiveViewerPubMessageStateResponse changeLiveViewerPubMessageStateResponse, boolean isDisable) {
        this.changeLiveViewerPubMessageStateResponse = changeLiveViewerPubMessageStateResponse;
        this.isDisable = isDisable;
    }

    public ChangeLiveViewerPubMessageStateResponse getChangeLiveViewerPubMessageStateResponse() {
        return changeLiveViewerPubMessageStateResponse;
    }

    public boolean isDisable() {
        return isDisable;
    }
}
