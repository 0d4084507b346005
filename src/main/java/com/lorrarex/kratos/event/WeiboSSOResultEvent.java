/*
 * Wraps the three onActivityResult arguments so they travel as one event; the Intent is kept by
 * reference and may be null, as Android allows.
 */
package com.lorrarex.kratos.event;

import android.content.Intent;

/**
 * 微博 SSO 授权界面返回的 onActivityResult 结果，转给登录/绑定流程
 */
public class WeiboSSOResultEvent {
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    public WeiboSSOResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
