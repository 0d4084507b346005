package com.lorrarex.kratos.event;

/**
 * qq登陆取消
 */

public class QQSSOCancelEvent {
}
