package io.realm;

/**
 * Accessors the proxy implements; casts to RealmAttitudeIconRealmProxyInterface reach each field on any model object.
 */
public interface RealmAttitudeIconRealmProxyInterface {

    /**
     * Each getter and setter pair maps one stored field. The int fields cannot be set to null.
     */
    public int realmGet$iconId();
    public void realmSet$iconId(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$localPath();
    public void realmSet$localPath(String value);
    public int realmGet$imageType();
    public void realmSet$imageType(int value);
}
