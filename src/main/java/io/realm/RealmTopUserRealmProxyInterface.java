/*
 * Declares fourteen realmGet$/realmSet$ pairs with matching getter and setter types, for int, long
 * and String fields.
 */
package io.realm;

public interface RealmTopUserRealmProxyInterface {
    /**
     * id and userId are int while localId is a String, so of these three only localId can be set
     * to null.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$nickName();
    public void realmSet$nickName(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * createTime is the only long pair; the rest are int or String.
     */
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public int realmGet$allCount();
    public void realmSet$allCount(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$topUserType();
    public void realmSet$topUserType(int value);
    public int realmGet$sortNum();
    public void realmSet$sortNum(int value);
    public int realmGet$lastSortNum();
    public void realmSet$lastSortNum(int value);
}
