/*
 * Holds compile-time constants for sharing: app IDs, keys and secrets for three share services,
 * plus four Android package name strings. There is no logic here; other code reads these fields
 * directly.
 */
package com.lorrarex.kratos.util;

/**
 * Share Config
 */
public class ShareConfig {

  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
  public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

  public static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
  public static final String WEIBO_APP_SECRET = "YOUR_WEIBO_APP_SECRET";

  public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
  public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

  public static final String SINA_WEIBO_PACKAGE = "com.sina.weibo";
  public static final String QQ_PACKAGE = "com.tencent.mobileqq";
  public static final String WECHAT_PACKAGE = "com.tencent.mm";

  public static final String QZONE_PACKAGE = "com.qzone";

}
