/*
 * Pairs one PlistEntity with a count in two public, mutable fields that receivers read directly.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;

public class OpenBoxItemEvent {
    public OpenBoxItemEvent(OpenBoxResponse.PlistEntity entity, int num) {
        this.entity = entity;
        this.num = num;
    }
    public OpenBoxResponse.PlistEntity entity;
    public int num;
}
