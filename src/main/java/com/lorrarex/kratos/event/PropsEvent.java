/*
 * Immutable wrapper for one PropsResponse; getPropsResponse returns the reference given to the
 * constructor, null included.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.PropsResponse;

/**
 * 道具通知
 */

public class PropsEvent {
    private final PropsResponse propsResponse;

    public PropsEvent(PropsResponse propsResponse) {
        this.propsResponse = propsResponse;
    }

    public PropsResponse getPropsResponse() {
        return propsResponse;
    }
}
