package com.lorrarex.kratos.event;

/**
 * 刷新关注列表
 */

public class RefreshFollowEvent {
}
