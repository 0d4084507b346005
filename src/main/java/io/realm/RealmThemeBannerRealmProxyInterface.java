/*
 * Declares the getter and setter pairs for id and bannerImageUrl.
 */
package io.realm;

public interface RealmThemeBannerRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$bannerImageUrl();
    public void realmSet$bannerImageUrl(String value);
}
