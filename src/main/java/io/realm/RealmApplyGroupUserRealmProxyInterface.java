package io.realm;

/**
 * Accessor contract for a model with a String localId and a long createTime, unlike the String
 * createTime in RealmAlbumRealmProxyInterface; each field has a get and set pair.
 */
public interface RealmApplyGroupUserRealmProxyInterface {

    String realmGet$localId();

    void realmSet$localId(String value);

    long realmGet$createTime();

    void realmSet$createTime(long value);

    /**
     * applyId, gid and fromId are primitive ints, so an implementation has no way to report a
     * missing value as null.
     */
    int realmGet$applyId();

    void realmSet$applyId(int value);

    String realmGet$content();

    void realmSet$content(String value);

    int realmGet$gid();

    void realmSet$gid(int value);

    int realmGet$fromId();

    void realmSet$fromId(int value);

    /**
     * The user-prefixed avatar and nick name are separate fields from the plain avatar and
     * nickName further down.
     */
    String realmGet$userAvatar();

    void realmSet$userAvatar(String value);

    String realmGet$userNickName();

    void realmSet$userNickName(String value);

    String realmGet$avatar();

    void realmSet$avatar(String value);

    String realmGet$nickName();

    void realmSet$nickName(String value);

    int realmGet$vip();

    void realmSet$vip(int value);

    /**
     * fs, vip, grade and state are plain ints here, so any meaning they carry is set by the
     * implementing class.
     */
    int realmGet$fs();

    void realmSet$fs(int value);

    int realmGet$grade();

    void realmSet$grade(int value);

    int realmGet$state();

    void realmSet$state(int value);

}
