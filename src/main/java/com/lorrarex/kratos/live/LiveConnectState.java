/*
 * Plain enum of connection states with no codes or behaviour attached.
 */
package com.lorrarex.kratos.live;

/**
 * 连麦状态：无、请求中、连接中、观众连接中、超时
 */
public enum LiveConnectState {
    NONE, REQUESTING, CONNECTING, VIEWER_CONNECTING, TIMEOUT
}
