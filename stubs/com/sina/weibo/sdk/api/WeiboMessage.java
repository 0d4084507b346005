// Stand-in for the Weibo SDK 3.x (com.sina.weibo.sdk.api): a share with one media object.
package com.sina.weibo.sdk.api;

public final class WeiboMessage {
    public BaseMediaObject mediaObject;
}
