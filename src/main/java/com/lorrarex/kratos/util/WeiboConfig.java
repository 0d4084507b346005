/*
 * Constants that WeiboLoginManager.login passes to the Weibo SDK's AuthInfo: the app key, the
 * OAuth redirect address and a comma-separated list of the permission scopes requested.
 */
package com.lorrarex.kratos.util;

public class WeiboConfig {
    public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";
}
