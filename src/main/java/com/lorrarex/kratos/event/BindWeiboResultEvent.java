/*
 * Event holding whether a Weibo bind succeeded; the flag is set at construction and can be
 * overwritten later through setBindSuccess.
 */
package com.lorrarex.kratos.event;

/**
 * 绑定微博结果事件
 */

public class BindWeiboResultEvent {

    private boolean  bindSuccess;

    public BindWeiboResultEvent(boolean bindSuccess) {
        this.bindSuccess = bindSuccess;
    }

    public void setBindSuccess(boolean bindSuccess) {
        this.bindSuccess = bindSuccess;
    }

    public boolean isBindSuccess() {
        return bindSuccess;
    }
}
