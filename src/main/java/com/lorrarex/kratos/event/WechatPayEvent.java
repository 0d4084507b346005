/*
 * Payment result event carrying an error code and a purchase type, both plain ints set at
 * construction.
 */
package com.lorrarex.kratos.event;

public class WechatPayEvent {

    private int errorCode;
    private int buyType;

    public WechatPayEvent(int errorCode , int buyType) {
        this.errorCode = errorCode;
        this.buyType = buyType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getBuyType() {
        return buyType;
    }
}
