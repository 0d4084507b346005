package com.lorrarex.kratos.event;

/**
 * Description: 微博信息发生变化
 */

public class WeiboInfoChangedEvent {
}
