/*
 * Persists one prop group in Realm keyed by its int type, with a name, a picture string and a list
 * of RealmGift rows, and converts it back to the plain Prop type through getProp. Its accessors
 * delegate to realmGet$/realmSet$ methods that read and write the fields directly.
 */
package com.lorrarex.kratos.data.api.response.realm;

import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.response.Prop;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class RealmProp extends RealmObject {
    @PrimaryKey
    private int type;
    private String name;
    private String plusPicture;
    private RealmList<RealmGift> props;

    public RealmProp() {
    }

    public RealmProp(int type, String name, String plusPicture, RealmList<RealmGift> props) {
        this.type = type;
        this.name = name;
        this.plusPicture = plusPicture;
        this.props = props;
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getType() {

        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public RealmList<RealmGift> getProps() {
        return realmGet$props();
    }

    public void setProps(RealmList<RealmGift> props) {
        realmSet$props(props);
    }

    public String getPlusPicture() {
        return realmGet$plusPicture();
    }

    public void setPlusPicture(String plusPicture) {
        realmSet$plusPicture(plusPicture);
    }

    /**
     * Builds a Prop by calling getGift on each stored gift in list order, so three gifts give a
     * list of three GiftNow. props must be non-null or the loop fails, and Prop receives name
     * before type, the reverse of this class's constructor.
     */
    public Prop getProp() {
        List<GiftNow> list = new ArrayList<>();
        for (RealmGift gift : (RealmList<RealmGift>) realmGet$props()) {
            list.add(gift.getGift());
        }
        return new Prop(realmGet$name(), realmGet$type(), realmGet$plusPicture(), list);

    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$plusPicture() {
        return plusPicture;
    }

    /**
     * Returns the raw RealmList type, which is why getProp casts before iterating.
     */
    public RealmList realmGet$props() {
        return props;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$plusPicture(String plusPicture) {
        this.plusPicture = plusPicture;
    }

    public void realmSet$props(RealmList props) {
        this.props = props;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }
}
