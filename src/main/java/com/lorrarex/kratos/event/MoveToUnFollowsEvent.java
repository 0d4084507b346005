package com.lorrarex.kratos.event;

/**
 * 跳转未关注的列表
 */

public class MoveToUnFollowsEvent {
}
