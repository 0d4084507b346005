package com.lorrarex.kratos.event;

/**
 * 支付完成
 */

public class PayForGoodsEvent {
}
