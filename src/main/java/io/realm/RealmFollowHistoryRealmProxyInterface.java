/*
 * Declares the paired accessors Realm uses to read and write the fields of a follow history
 * record, each pair using the same realmGet$ and realmSet$ naming.
 */
package io.realm;

public interface RealmFollowHistoryRealmProxyInterface {

    public int realmGet$userId();
    public void realmSet$userId(int userId);
    public String realmGet$avatar();
    public void realmSet$avatar(String avatar);
    public int realmGet$tn();
    public void realmSet$tn(int _tn);
    public int realmGet$nn();
    public void realmSet$nn(int _nn);
    public String realmGet$desc();
    public void realmSet$desc(String _desc);
    public String realmGet$nickName();
    public void realmSet$nickName(String _nickName);
}
