/*
 * Carries the SDK's UiError unchanged in a final field, with no other data.
 */
package com.lorrarex.kratos.event;

import com.tencent.tauth.UiError;

/**
 * qq登陆出错
 */

public class QQSSOErrorEvent {
    private final UiError uiError;

    public QQSSOErrorEvent(UiError uiError) {
        this.uiError = uiError;
    }

    public UiError getUiError() {
        return uiError;
    }
}
