// Stand-in for the Weibo SDK 3.x (com.sina.weibo.sdk.api.share): the base of a share request.
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {
    public String transaction;
}
