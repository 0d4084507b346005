/*
 * Carries one ranking entry for a user, either parsed from JSON or assembled through the nested
 * Builder, and converts it into a RealmTopUser. The Builder gathers the twelve server fields and
 * passes them positionally to the constructor; topUserType lies outside that set and is filled
 * only through its setter. getReamlTopUser copies the same twelve fields into a new RealmTopUser,
 * encodes the kind of ranking list as a small integer, and derives a composite local id from the
 * user id and that integer.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmTopUser;
import com.lorrarex.kratos.view.fragment.TopFansFragment;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 排行榜用户信息
 */
public class TopUser implements Serializable{

    /**
     * Kept fixed so that serialized TopUser instances stay readable across builds, as long as the
     * field layout remains compatible.
     */
    private static final long serialVersionUID = 5424015724834965741L;

    /**
     * Fluent builder whose setters each return this for chaining; any field never set is still 0
     * or null when createTopUser runs.
     */
    public static class Builder {
        private int id;
        private int userId;
        private int type;
        private long createTime;
        private int count;
        private int allCount;
        private int sortNum;
        private String nickName;
        private String avatar;
        private String address;
        private String description;
        private int lastSortNum;

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setSortNum(int sortNum) {
            this.sortNum = sortNum;
            return this;
        }

        public Builder setAllCount(int allCount) {
            this.allCount = allCount;
            return this;
        }

        public Builder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setLastSortNum(int lastSortNum) {
            this.lastSortNum = lastSortNum;
            return this;
        }

        /**
         * The argument order must track the constructor exactly, and the constructor takes sortNum
         * before allCount. Because several parameters share the int type, a swap would still
         * compile and would silently put values in the wrong fields.
         */
        public TopUser createTopUser() {
            return new TopUser(this.id, this.userId, this.type, this.createTime, this.count, this.sortNum, this.allCount, this.nickName, this.avatar, this.address, this.description, this.lastSortNum);
        }
    }

    /**
     * Neither the constructor nor the Builder sets this field, so an object built that way holds 0
     * until setTopUserType is called.
     */
    private int topUserType;
    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "userId")
    private int userId;

    /**
     * The server's own type value, kept apart from topUserType, which is the list kind computed in
     * getReamlTopUser.
     */
    @SerializedName(value = "type")
    private int type;

    @SerializedName(value = "createTime")
    private long createTime;

    @SerializedName(value = "count")
    private int count;

    @SerializedName(value = "sortNum")
    private int sortNum;

    @SerializedName(value = "allCount")
    private int allCount;

    @SerializedName(value = "nickName")
    private String nickName;

    @SerializedName(value = "avatar")
    private String avatar;

    @SerializedName(value = "address")
    private String address;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "lastSortNum")
    private int lastSortNum;

    /**
     * Assigns the twelve ranking fields in one step; this parameter order is the contract that the
     * Builder and any direct caller must follow.
     */
    public TopUser(int id, int userId, int type, long createTime, int count, int sortNum, int allCount, String nickName, String avatar, String address, String description, int lastSortNum) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.createTime = createTime;
        this.count = count;
        this.sortNum = sortNum;
        this.allCount = allCount;
        this.nickName = nickName;
        this.avatar = avatar;
        this.address = address;
        this.description = description;
        this.lastSortNum = lastSortNum;
    }

    public int getTopUserType() {
        return topUserType;
    }

    public void setTopUserType(int topUserType) {
        this.topUserType = topUserType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getLastSortNum() {
        return lastSortNum;
    }

    public void setLastSortNum(int lastSortNum) {
        this.lastSortNum = lastSortNum;
    }

    /**
     * Reads every value from the ouTopUser argument rather than from this instance, so the call
     * behaves the same whichever TopUser it is made on; type selects which ranking list the copy
     * belongs to.
     */
    public RealmTopUser getReamlTopUser(TopUser ouTopUser, TopFansFragment.TopFragmentType type) {
        RealmTopUser topUser = new RealmTopUser();
        topUser.setId(ouTopUser.id);
        topUser.setUserId(ouTopUser.userId);
        topUser.setType(ouTopUser.type);
        topUser.setCreateTime(ouTopUser.createTime);
        topUser.setCount(ouTopUser.count);
        topUser.setSortNum(ouTopUser.sortNum);
        topUser.setAllCount(ouTopUser.allCount);
        topUser.setNickName(ouTopUser.nickName);
        topUser.setAddress(ouTopUser.address);
        topUser.setAvatar(ouTopUser.avatar);
        topUser.setDescription(ouTopUser.description);
        topUser.setLastSortNum(ouTopUser.lastSortNum);
        // Encodes the list kind as 0 for fans, 1 to 3 for gifts to me per week, month and year,
        // and 4 to 6 for gifts to others in the same order. Changing these integers would change
        // the local id built below.
        switch (type) {
            case FANS:
                topUser.setTopUserType(0);
                break;
            case GIFT_TO_ME_WEEK:
                topUser.setTopUserType(1);
                break;
            case GIFT_TO_ME_MONTH:
                topUser.setTopUserType(2);
                break;
            case GIFT_TO_ME_YEAR:
                topUser.setTopUserType(3);
                break;
            case GIFT_TO_OTHER_WEEK:
                topUser.setTopUserType(4);
                break;
            case GIFT_TO_OTHER_MONTH:
                topUser.setTopUserType(5);
                break;
            case GIFT_TO_OTHER_YEAR:
                topUser.setTopUserType(6);
                break;
        }
        // Joins the user id and the list kind into a composite id, so one user ranked in several
        // lists gets distinct ids. For example, userId 42 with GIFT_TO_ME_MONTH becomes "42*2".
        topUser.setLocalId(topUser.getUserId() + "*" + topUser.getTopUserType());
        return topUser;
    }
}
