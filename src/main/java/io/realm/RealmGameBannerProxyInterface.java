/*
 * Getter and setter pairs for the banner's three fields, which the proxy implements against its
 * Realm row.
 */
package io.realm;

public interface RealmGameBannerProxyInterface {
    public int realmGet$showGameType();
    public void realmSet$showGameType(int value);
    public String realmGet$bannerUrl();
    public void realmSet$bannerUrl(String value);
    public int realmGet$bannerGameId();
    public void realmSet$bannerGameId(int value);
}
