package com.lorrarex.kratos.event;

/**
 * 读过当前的直播故事了
 */

public class ReadLiveStoryEvent {
}
