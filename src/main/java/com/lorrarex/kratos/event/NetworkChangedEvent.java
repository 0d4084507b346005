package com.lorrarex.kratos.event;

/**
 * 网络状态发生变化
 */

public class NetworkChangedEvent {
}
