/*
 * Wraps one PropsResponse, set at construction and returned unchanged; no setter exists.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.PropsResponse;

public class HalfPropsEvent {
    private PropsResponse propsResponse;

    public HalfPropsEvent(PropsResponse propsResponse) {
        this.propsResponse = propsResponse;
    }

    public PropsResponse getPropsResponse() {
        return propsResponse;
    }
}
