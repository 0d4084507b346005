/*
 * Declares paired realmGet$ and realmSet$ accessors for a group member record, each setter taking
 * the same type its getter returns.
 */
package io.realm;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

public interface RealmGroupMemberRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$primaryId();
    public void realmSet$primaryId(String value);
    /**
     * The user info property is typed as a RealmUser object, unlike the int and String properties
     * around it.
     */
    public RealmUser realmGet$userInfo();
    public void realmSet$userInfo(RealmUser value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public int realmGet$groupId();
    public void realmSet$groupId(int value);
    public int realmGet$level();
    public void realmSet$level(int value);
}
