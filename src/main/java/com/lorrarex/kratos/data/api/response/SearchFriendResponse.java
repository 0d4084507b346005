/*
 * Serializable user record for a friend search, filled either by Gson from JSON keys or in code
 * through the nested Builder, which calls the private constructor. The nested UserStatusType and
 * FollowType enums expose the integer codes that the raw userStatus and relation fields hold;
 * nothing here converts between them. Fields that the constructor does not take (vip, grade, name,
 * headerImageUrl, contactName) can only be set afterwards through setters or come from JSON.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchFriendResponse implements Serializable {

    private static final long serialVersionUID = 1258513686534601529L;

    /**
     * Compare getUserStatus() against code: 0 means Invalid and 1 means NORMAL.
     */
    public enum UserStatusType {
        Invalid(0),
        NORMAL(1);

        public final int code;

        UserStatusType(int code) {
            this.code = code;
        }
    }

    /**
     * The relation field is compared against code; UNKNOWN uses -1, outside the 0/1 values that
     * the other constants carry.
     */
    public enum FollowType {
        UNKNOWN(-1),
        UNFOLLOW(0),  // already unfollow
        FOLLOW(1);    // already follow

        public final int code;

        FollowType(int code) {
            this.code = code;
        }
    }

    @SerializedName("userId")
    private int userId;
    @SerializedName("userContact")
    private String userContact;
    @SerializedName("nickName")
    private String nickName;
    /**
     * The JSON key "description" is stored in note, so getNote() returns the server's description
     * text.
     */
    @SerializedName("description")
    private String note;
    @SerializedName("avatar")
    private String avatarUri;
    @SerializedName("relation")
    private int relation;      // Follow type between user and current master
    @SerializedName("userStatus")
    private int userStatus;
    @SerializedName("id")
    private String id;
    @SerializedName("vip")
    private int vip;
    @SerializedName("grade")
    private int grade;
    @SerializedName("headerImageUrl")
    private String headerImageUrl;
    @SerializedName("name")
    private String name;
    /**
     * Without a SerializedName annotation, Gson still maps a JSON key literally named
     * "contactName"; otherwise the field is filled through setContactName.
     */
    private String contactName;

    /**
     * Private, so code outside this class obtains instances through Builder or through
     * deserialization. Its eight parameters leave vip and grade at 0 and name, headerImageUrl and
     * contactName null.
     */
    private SearchFriendResponse(int userId, String userContact, String nickName, String note, String avatarUri, int relation, int userStatus, String id) {
        this.userId = userId;
        this.userContact = userContact;
        this.nickName = nickName;
        this.note = note;
        this.avatarUri = avatarUri;
        this.relation = relation;
        this.userStatus = userStatus;
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserContact() {
        return userContact;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNote() {
        return note;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public int getRelation() {
        return relation;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getId() {
        return id;
    }

    public int getVip() {
        return vip;
    }

    public int getGrade() {
        return grade;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserContact(String userContact) {
        this.userContact = userContact;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setHeaderImageUrl(String headerImageUrl) {
        this.headerImageUrl = headerImageUrl;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Prints ten fields and leaves out headerImageUrl, name and contactName.
        return "SearchFriendResponse{" +
                "userId=" + userId +
                ", userContact='" + userContact + '\'' +
                ", nickName='" + nickName + '\'' +
                ", note='" + note + '\'' +
                ", avatarUri='" + avatarUri + '\'' +
                ", relation=" + relation +
                ", userStatus=" + userStatus +
                ", id='" + id + '\'' +
                ", vip=" + vip +
                ", grade=" + grade +
                '}';
    }

    /**
     * Each setter returns this so calls can be chained; anything not set stays 0 or null. build()
     * can be called more than once, and each call returns a new object with the builder's current
     * values.
     */
    public static class Builder {
        private int userId;
        /**
         * Passed to the constructor as userContact.
         */
        private String contactId;
        /**
         * Becomes nickName on the built object, not its name field, so getName() on the result
         * returns null.
         */
        private String name;
        private String note;
        private String avatarUri;
        private int relation;
        private int userStatus;
        private String id;
        private String headerImageUrl;

        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        public Builder setContactId(String contactId) {
            this.contactId = contactId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setNote(String note) {
            this.note = note;
            return this;
        }

        public Builder setAvatarUri(String avatarUri) {
            this.avatarUri = avatarUri;
            return this;
        }

        public Builder setRelation(int relation) {
            this.relation = relation;
            return this;
        }

        public Builder setUserStatus(int userStatus) {
            this.userStatus = userStatus;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setHeaderImageUrl(String headerImageUrl) {
            this.headerImageUrl = headerImageUrl;
            return this;
        }

        /**
         * For example, new Builder().setUserId(7).setName("a").build() gives userId 7, nickName
         * "a", relation 0 and userStatus 0, with userContact, note, avatarUri and id null.
         */
        public SearchFriendResponse build() {
            return new SearchFriendResponse(userId, contactId, name, note, avatarUri, relation, userStatus, id);
        }
    }
}
