/*
 * Declares paired read and write accessors for a group record's properties, each realmGet$ method
 * matched by a realmSet$ taking the same type.
 */
package io.realm;

public interface RealmGroupRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$ownerUserId();
    public void realmSet$ownerUserId(int value);
    /**
     * Creation time is the only long property here, so it holds values wider than an int.
     */
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    /**
     * The open setting, like remind, useName and useAvatar, is an int rather than a boolean; only
     * invalid is declared boolean.
     */
    public int realmGet$open();
    public void realmSet$open(int value);
    public String realmGet$info();
    public void realmSet$info(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public boolean realmGet$invalid();
    public void realmSet$invalid(boolean value);
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
    /**
     * Owner nickname and avatar are strings kept on the group next to ownerUserId.
     */
    public String realmGet$ownerNickname();
    public void realmSet$ownerNickname(String value);
    public String realmGet$ownerAvatar();
    public void realmSet$ownerAvatar(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public int realmGet$remind();
    public void realmSet$remind(int value);
    public int realmGet$useName();
    public void realmSet$useName(int value);
    public int realmGet$useAvatar();
    public void realmSet$useAvatar(int value);
    public int realmGet$unreadCount();
    public void realmSet$unreadCount(int value);
}
