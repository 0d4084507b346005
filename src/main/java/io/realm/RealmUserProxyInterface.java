/*
 * Getter and setter pairs for a String key, an int followId and a RealmList of RealmUser entries
 * named dataList.
 */
package io.realm;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

public interface RealmUserProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public RealmList<RealmUser> realmGet$dataList();
    public void realmSet$dataList(RealmList<RealmUser> value);
    public int realmGet$followId();
    public void realmSet$followId(int value);
}
