/*
 * Declares realmGet$ and realmSet$ accessors for the key field and the dataList field of RealmUser
 * links.
 */
package io.realm;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

public interface RealmGroupFollowListRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public RealmList<RealmUser> realmGet$dataList();
    public void realmSet$dataList(RealmList<RealmUser> value);
}
