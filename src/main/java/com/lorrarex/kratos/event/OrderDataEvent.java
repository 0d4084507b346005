package com.lorrarex.kratos.event;

/**
 * 下单完成
 */

public class OrderDataEvent {
}
