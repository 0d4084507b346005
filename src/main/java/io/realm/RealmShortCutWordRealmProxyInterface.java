/*
 * Declares a getter and a same-typed setter for each of six values, with createTime and updateTime
 * as longs and the others int or String.
 */
package io.realm;

public interface RealmShortCutWordRealmProxyInterface{
    int realmGet$weight();
    String realmGet$content();
    long realmGet$createTime();
    int realmGet$status();
    int realmGet$id();
    long realmGet$updateTime();
    void realmSet$weight(int value);
    void realmSet$content(String value);
    void realmSet$createTime(long value);
    void realmSet$status(int value);
    void realmSet$id(int value);
    void realmSet$updateTime(long value);
}
