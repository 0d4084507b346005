// Stand-in for the Weibo SDK 3.x (com.sina.weibo.sdk.api.share): a single-object share request.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMessage;

public class SendMessageToWeiboRequest extends BaseRequest {
    public WeiboMessage message;
}
