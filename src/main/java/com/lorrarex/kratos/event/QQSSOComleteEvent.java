/*
 * Holds the result as a plain Object, so receivers must cast it themselves.
 */
package com.lorrarex.kratos.event;

/**
 * qq 登陆完成
 */

public class QQSSOComleteEvent {
    private final Object result;

    public QQSSOComleteEvent(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
