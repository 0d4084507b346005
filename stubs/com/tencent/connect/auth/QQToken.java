// Stand-in for the QQ SDK (com.tencent.connect.auth): the app id, open id and access token of a QQ
// session, shared by Tencent and the API objects made from it.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private long expireTimeMillis;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** expiresIn is in seconds from now. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        long seconds = 0L;
        try {
            seconds = Long.parseLong(expiresIn);
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        this.expireTimeMillis = accessToken == null ? 0L : System.currentTimeMillis() + seconds * 1000L;
    }

    public long getExpireTimeInSecond() {
        return expireTimeMillis / 1000L;
    }

    public boolean isSessionValid() {
        return accessToken != null && accessToken.length() > 0 && System.currentTimeMillis() < expireTimeMillis;
    }
}
