/*
 * Immutable event pairing an add-permassist socket response with the response code that came with
 * it, so receivers can check the outcome next to the payload.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.AddPermassistResponse;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;

public class AddPermassistEvent {

    private final AddPermassistResponse addPermassistResponse;

    /**
     * Set separately from the response object in the constructor, so the two are independent.
     */
    private final ResponseCode responseCode;

    public AddPermassistEvent(AddPermassistResponse addPermassistResponse,
                              ResponseCode responseCode) {
        this.addPermassistResponse = addPermassistResponse;
        this.responseCode = responseCode;
    }

    public AddPermassistResponse getAddPermassistResponse() {
        return addPermassistResponse;
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }
}
