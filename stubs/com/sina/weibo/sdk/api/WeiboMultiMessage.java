// Stand-in for the Weibo SDK 3.x (com.sina.weibo.sdk.api): a share with text and an image.
package com.sina.weibo.sdk.api;

public final class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
