/*
 * Wraps one nullable String in a Realm-storable object with no primary key, so equal values can
 * exist as separate rows.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;

public class RealmString extends RealmObject {


    private String value;

    public RealmString() {}

    public RealmString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
