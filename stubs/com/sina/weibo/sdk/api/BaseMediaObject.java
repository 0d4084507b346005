// Stand-in for the Weibo SDK 3.x (com.sina.weibo.sdk.api): the base of a shared media object.
package com.sina.weibo.sdk.api;

public abstract class BaseMediaObject {
    public String title;
}
