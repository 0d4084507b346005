/*
 * Exposes one public integer fansCount that readers access directly.
 */
package com.lorrarex.kratos.event;

public class FansChangeEvent {

    public int fansCount;

    public FansChangeEvent(int fansCount) {
        this.fansCount = fansCount;
    }
}
