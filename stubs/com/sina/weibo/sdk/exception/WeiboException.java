// Stand-in for the Weibo SDK 3.x (com.sina.weibo.sdk, whose old API no registry serves): the
// error a Weibo sign-in reports.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
