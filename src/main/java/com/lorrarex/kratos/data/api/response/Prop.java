/*
 * Gson-mapped prop group holding a type, a name, a picture and a list of GiftNow items.
 * getRealmData copies the group into a RealmProp and turns each item into a RealmGift, keeping the
 * list order.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.data.api.response.realm.RealmGift;
import com.lorrarex.kratos.data.api.response.realm.RealmProp;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.List;

public class Prop {
    @SerializedName("type")
    public int type;
    @SerializedName("name")
    public String name;
    @SerializedName("props")
    public List<GiftNow> props;
    @SerializedName("plusPicture")
    public String plusPicture;

    public Prop() {
        // for Gson
    }

    /**
     * Stores the list reference it is given, so later changes to that list show up in props.
     */
    public Prop(String name, int type, String plusPicture, List<GiftNow> props) {
        this.name = name;
        this.type = type;
        this.plusPicture = plusPicture;
        this.props = props;
    }

    /**
     * Builds a new, unmanaged RealmList and appends one RealmGift per GiftNow. The 25 arguments
     * are passed by position, mixing getters with public fields, so their order must match
     * RealmGift's constructor exactly. Swapping two arguments of the same type would compile but
     * store the values in the wrong fields.
     */
    public RealmProp getRealmData() {
        RealmList<RealmGift> realmGifts = new RealmList<>();
        // An empty props list gives a RealmProp with an empty gift list.
        Stream.of(props).forEach(
                gift -> realmGifts.add(
                        new RealmGift(
                                gift.getId(),
                                gift.getName(),
                                gift.getCount(),
                                gift.getDescription(),
                                gift.getCreateTime(),
                                gift.getBlueDiamond(),
                                gift.getGameCoin(),
                                gift.getType(),
                                gift.getBigPictureUri(),
                                gift.getSmallPictureUri(),
                                gift.getStaySecond(),
                                gift.getSpecialPicture(),
                                gift.getContinuous(),
                                gift.getBigPictureOnlyName(),
                                gift.factor,
                                gift.propsText,
                                gift.specialType,
                                gift.useGrade,
                                gift.getScore(),
                                gift.audio,
                                gift.animateUrl,
                                gift.displayPriority,
                                gift.num,
                                gift.subAnimateUrl,
                                gift.plusPicture)));
        // The group's own type, name and plusPicture are copied directly, beside the converted
        // gifts.
        return new RealmProp(type, name, plusPicture, realmGifts);
    }
}
