/*
 * Accessor pairs for discoverId and dataList, through which the proxy's static methods read and
 * write objects cast to this type.
 */
package io.realm;

import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

public interface RealmExploreUserListRealmProxyInterface {
    public int realmGet$discoverId();
    public void realmSet$discoverId(int value);
    public RealmList<RealmUserDetailInfo> realmGet$dataList();
    public void realmSet$dataList(RealmList<RealmUserDetailInfo> value);
}
