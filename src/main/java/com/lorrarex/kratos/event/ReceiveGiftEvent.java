package com.lorrarex.kratos.event;

/**
 * 用户收到礼物信息
 */

public class ReceiveGiftEvent {
}
