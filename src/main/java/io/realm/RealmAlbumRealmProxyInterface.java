/*
 * Declares get and set accessor pairs for two int ids (userId, albumId) and three String fields,
 * with createTime kept as a String.
 */
package io.realm;

public interface RealmAlbumRealmProxyInterface {

    int realmGet$userId();

    void realmSet$userId(int value);


    String realmGet$createTime();

    void realmSet$createTime(String value);

    int realmGet$albumId();

    void realmSet$albumId(int value);


    String realmGet$description();

    void realmSet$description(String value);


    String realmGet$url();

    void realmSet$url(String value);

}
