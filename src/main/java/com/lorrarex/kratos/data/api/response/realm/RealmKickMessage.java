/*
 * Stores one message record in a Realm database: sender and receiver ids, a creation time, a
 * send-state code, gift and props figures, text fields and a local id. Each public getter and
 * setter passes through a matching realmGet$/realmSet$ accessor. On a plain instance these
 * accessors read or write the private field. On a managed object, Realm's generated proxy
 * overrides them so the same calls reach the stored row. The nested Builder collects values
 * through chained setters, then either creates a new unmanaged instance with build() or copies
 * every collected value onto an existing instance with buildTo().
 */
package com.lorrarex.kratos.data.api.response.realm;

import com.lorrarex.kratos.data.api.socket.request.SendState;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmKickMessage extends RealmObject {

    /**
     * Unique key of the stored row, held as a String; localId is a separate ordinary field with no
     * uniqueness rule, so the two must not be confused when looking a record up.
     */
    @PrimaryKey
    private String id;
    private int userFromId;
    private int userToId;
    private long createTime;
    /**
     * Holds only the numeric code of a send state, not the state object. The Builder's SendState
     * overload converts with getCode() before storing, so callers that read this back get the int,
     * not the type.
     */
    private int sendState;
    private String giftBigPhotoName;
    private int userDiamondNum;
    private int grade;
    private int props;
    private int propsDiamondNum;
    private String text;
    private String title;
    private int vip;
    private int hour;
    private int code;
    private String localId;
    private String propsName;

    /**
     * Parameters are positional and mostly int, and their order (props, vip, grade, title, text,
     * propsDiamondNum, hour, code, localId, propsName) differs from the field order, so swapping
     * two ints compiles without error. Builder.build() passes them in exactly this order and must
     * be kept in step with any change here. Fields are assigned directly, which on a fresh
     * unmanaged instance has the same effect as the setters.
     */
    public RealmKickMessage(String id, int userFromId, int userToId, long createTime, int sendState,
                            String giftBigPhotoName, int userDiamondNum, int props, int vip, int grade, String title, String text,
                            int propsDiamondNum, int hour, int code, String localId, String propsName) {

        this.id = id;
        this.userFromId = userFromId;
        this.userToId = userToId;
        this.createTime = createTime;
        this.sendState = sendState;
        this.giftBigPhotoName = giftBigPhotoName;
        this.userDiamondNum = userDiamondNum;
        this.props = props;
        this.vip = vip;
        this.text = text;
        this.grade = grade;
        this.title = title;
        this.propsDiamondNum = propsDiamondNum;
        this.hour = hour;
        this.code = code;
        this.localId = localId;
        this.propsName = propsName;
    }

    /**
     * Realm needs a public no-argument constructor to create instances and proxies; every number
     * starts at 0 and every String at null.
     */
    public RealmKickMessage() {

    }

    /**
     * Public accessors go through realmGet$/realmSet$ rather than the fields so that, on a managed
     * object, the proxy's overrides read and write the database; reading the field directly would
     * return the unmanaged default instead.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getUserFromId() {
        return realmGet$userFromId();
    }

    public void setUserFromId(int userFromId) {
        realmSet$userFromId(userFromId);
    }

    public int getUserToId() {
        return realmGet$userToId();
    }

    public void setUserToId(int userToId) {
        realmSet$userToId(userToId);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public int getSendState() {
        return realmGet$sendState();
    }

    public void setSendState(int sendState) {
        realmSet$sendState(sendState);
    }

    public String getGiftBigPhotoName() {
        return realmGet$giftBigPhotoName();
    }

    public void setGiftBigPhotoName(String giftBigPhotoName) {
        realmSet$giftBigPhotoName(giftBigPhotoName);
    }

    public int getUserDiamondNum() {
        return realmGet$userDiamondNum();
    }

    public void setUserDiamondNum(int userDiamondNum) {
        realmSet$userDiamondNum(userDiamondNum);
    }

    public int getGrade() {
        return realmGet$grade();
    }

    public void setGrade(int grade) {
        realmSet$grade(grade);
    }

    public int getProps() {
        return realmGet$props();
    }

    public void setProps(int props) {
        realmSet$props(props);
    }

    public int getPropsDiamondNum() {
        return realmGet$propsDiamondNum();
    }

    public void setPropsDiamondNum(int propsDiamondNum) {
        realmSet$propsDiamondNum(propsDiamondNum);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getVip() {
        return realmGet$vip();
    }

    public void setVip(int vip) {
        realmSet$vip(vip);
    }

    public void setHour(int hour) {
        realmSet$hour(hour);
    }

    public int getHour() {
        return realmGet$hour();
    }

    public void setCode(int code) {
        realmSet$code(code);
    }

    public int getCode() {
        return realmGet$code();
    }

    public String getLocalId() {
        return realmGet$localId();
    }

    public void setLocalId(String localId) {
        realmSet$localId(localId);
    }

    public void setPropsName(String propsName) {
        realmSet$propsName(propsName);
    }

    public String getPropsName() {
        return realmGet$propsName();
    }

    /**
     * Raw field accessors; these are the methods a managed proxy overrides, so the public getters
     * and setters above must keep calling them for values to persist.
     */
    public int realmGet$code() {
        return code;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public String realmGet$giftBigPhotoName() {
        return giftBigPhotoName;
    }

    public int realmGet$grade() {
        return grade;
    }

    public int realmGet$hour() {
        return hour;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$localId() {
        return localId;
    }

    public int realmGet$props() {
        return props;
    }

    public int realmGet$propsDiamondNum() {
        return propsDiamondNum;
    }

    public String realmGet$propsName() {
        return propsName;
    }

    public int realmGet$sendState() {
        return sendState;
    }

    public String realmGet$text() {
        return text;
    }

    public String realmGet$title() {
        return title;
    }

    public int realmGet$userDiamondNum() {
        return userDiamondNum;
    }

    public int realmGet$userFromId() {
        return userFromId;
    }

    public int realmGet$userToId() {
        return userToId;
    }

    public int realmGet$vip() {
        return vip;
    }

    public void realmSet$code(int code) {
        this.code = code;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$giftBigPhotoName(String giftBigPhotoName) {
        this.giftBigPhotoName = giftBigPhotoName;
    }

    public void realmSet$grade(int grade) {
        this.grade = grade;
    }

    public void realmSet$hour(int hour) {
        this.hour = hour;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    public void realmSet$props(int props) {
        this.props = props;
    }

    public void realmSet$propsDiamondNum(int propsDiamondNum) {
        this.propsDiamondNum = propsDiamondNum;
    }

    public void realmSet$propsName(String propsName) {
        this.propsName = propsName;
    }

    public void realmSet$sendState(int sendState) {
        this.sendState = sendState;
    }

    public void realmSet$text(String text) {
        this.text = text;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$userDiamondNum(int userDiamondNum) {
        this.userDiamondNum = userDiamondNum;
    }

    public void realmSet$userFromId(int userFromId) {
        this.userFromId = userFromId;
    }

    public void realmSet$userToId(int userToId) {
        this.userToId = userToId;
    }

    public void realmSet$vip(int vip) {
        this.vip = vip;
    }

    /**
     * Collects values through setters that each return this, so calls chain. Any value never set
     * stays 0 for numbers and null for Strings, and that default is what build() and buildTo()
     * pass on.
     */
    public static class Builder {
        private String id;
        private int userFromId;
        private int userToId;
        private long createTime;
        private String giftBigPhotoName;
        private int sendState;
        private int userDiamondNum;
        private int grade;
        private int props;
        private int propsDiamondNum;
        private String text;
        private String title;
        private int vip;
        private int hour;
        private int code;
        private String localId;
        private String propsName;


        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setUserFromId(int userFromId) {
            this.userFromId = userFromId;
            return this;
        }

        public Builder setUserToId(int userToId) {
            this.userToId = userToId;
            return this;
        }

        public Builder setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Stores only the code from the SendState; a null argument throws NullPointerException at
         * getCode().
         */
        public Builder setSendState(SendState sendState) {
            this.sendState = sendState.getCode();
            return this;
        }

        public Builder setGiftBigPhotoName(String giftBigPhotoName) {
            this.giftBigPhotoName = giftBigPhotoName;
            return this;
        }

        public Builder setUserDiamondNum(int userDiamondNum) {
            this.userDiamondNum = userDiamondNum;
            return this;
        }

        public Builder setGrade(int grade) {
            this.grade = grade;
            return this;
        }

        public Builder setProps(int props) {
            this.props = props;
            return this;
        }

        public Builder setPropsDiamondNum(int propsDiamondNum) {
            this.propsDiamondNum = propsDiamondNum;
            return this;
        }

        /**
         * Raw-int overload for a code already known; both setSendState overloads write the same
         * field, so whichever is called last wins, e.g. setSendState(state) then setSendState(2)
         * builds with 2.
         */
        public Builder setSendState(int sendState) {
            this.sendState = sendState;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setVip(int vip) {
            this.vip = vip;
            return this;
        }

        public Builder setHour(int hour) {
            this.hour = hour;
            return this;
        }

        public Builder setLocalId(String localId) {
            this.localId = localId;
            return this;
        }

        public Builder setPropsName(String propsName) {
            this.propsName = propsName;
            return this;
        }

        /**
         * Creates a new unmanaged instance through the 17-argument constructor, in its exact
         * parameter order; the result is not stored until it is copied into a Realm.
         */
        public RealmKickMessage build() {
            return new RealmKickMessage(id, userFromId, userToId, createTime, sendState,
                    giftBigPhotoName, userDiamondNum, props, vip, grade, title, text, propsDiamondNum, hour, code, localId, propsName);
        }

        /**
         * Writes all 17 collected values onto an existing instance through its public setters, so
         * a managed target is updated in the database, which Realm permits only inside a write
         * transaction. Values never set on the Builder still overwrite the target, id included: a
         * Builder with only setText("a") leaves the target with id null and every number 0, so
         * this replaces rather than merges.
         */
        public void buildTo(RealmKickMessage realmKickMessage) {
            realmKickMessage.setId(id);
            realmKickMessage.setUserFromId(userFromId);
            realmKickMessage.setUserToId(userToId);
            realmKickMessage.setCreateTime(createTime);
            realmKickMessage.setSendState(sendState);
            realmKickMessage.setGiftBigPhotoName(giftBigPhotoName);
            realmKickMessage.setUserDiamondNum(userDiamondNum);
            realmKickMessage.setProps(props);
            realmKickMessage.setText(text);
            realmKickMessage.setVip(vip);
            realmKickMessage.setGrade((grade));
            realmKickMessage.setTitle(title);
            realmKickMessage.setPropsDiamondNum(propsDiamondNum);
            realmKickMessage.setHour(hour);
            realmKickMessage.setCode(code);
            realmKickMessage.setLocalId(localId);
            realmKickMessage.setPropsName(propsName);

        }
    }

}
