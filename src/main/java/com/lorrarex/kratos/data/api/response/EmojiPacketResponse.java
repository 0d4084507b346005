/*
 * Emoji package record that is parsed from JSON through its SerializedName keys, passed between
 * Android components as a Parcelable, and converted to RealmEmojiPacket for storage. The Parcel
 * constructor and writeToParcel must read and write the same fields in the same order, because
 * Parcel data carries no field names. Equality and hashing use only id, so packets with the same
 * id count as one in hash-based collections and list lookups.
 */
package com.lorrarex.kratos.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrarex.kratos.data.api.response.realm.RealmEmojiPacket;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

public class EmojiPacketResponse implements Parcelable {

    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "name")
    public String name;
    @Ignore
    public String code;
    @SerializedName(value = "createTime")
    public long createTime;
    @SerializedName(value = "packageUrl")
    public String packageUrl;
    @SerializedName(value = "packageFaceUrl")
    public String packageFaceUrl;
    @SerializedName(value = "price")
    public int price;
    @SerializedName(value = "diamond")
    public int diamond;
    @SerializedName(value = "game_coin")
    public int gameCoin;
    @SerializedName(value = "status")
    public int status;
    @SerializedName(value = "grade")
    public int grade;
    @SerializedName(value = "packageKeyboardUrl")
    public String packageKeyboardUrl;
    @SerializedName(value = "facePackageType")
    public int facePackageType;
    @SerializedName(value = "facePackageInfo")
    public String facePackageInfo;
    @Ignore
    public boolean isExists;
    @Ignore
    public boolean isPay;
    /**
     * Starts as the code of EmojiType.DOWN_LOAD, which is 2. Neither explicit constructor changes
     * it; only the Parcel constructor or direct field access replaces it.
     */
    @Ignore
    public int type = EmojiType.DOWN_LOAD.getCode();



    public EmojiPacketResponse() {
    }

    /**
     * Sets every JSON-backed field plus isExists. type keeps its default of 2, while code stays
     * null and isPay stays false.
     */
    public EmojiPacketResponse(int id, String name, long createTime, String packageUrl, String packageFaceUrl, int price, int diamond, int gameCoin, int status, String packageKeyboardUrl, int facePackageType, String facePackageInfo, boolean isExists,int grade) {
        this.id = id;
        this.name = name;
        this.createTime = createTime;
        this.packageUrl = packageUrl;
        this.packageFaceUrl = packageFaceUrl;
        this.price = price;
        this.diamond = diamond;
        this.gameCoin = gameCoin;
        this.status = status;
        this.packageKeyboardUrl = packageKeyboardUrl;
        this.facePackageType = facePackageType;
        this.facePackageInfo = facePackageInfo;
        this.isExists = isExists;
        this.grade = grade;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, name, createTime, the three URLs,
     * facePackageType, facePackageInfo, price, diamond, gameCoin, status, type, code. grade,
     * isExists and isPay are not in the parcel, so a restored object has 0 and false for them.
     */
    protected EmojiPacketResponse(Parcel in) {
        id = in.readInt();
        name = in.readString();
        createTime = in.readLong();
        packageUrl = in.readString();
        packageFaceUrl = in.readString();
        packageKeyboardUrl = in.readString();
        facePackageType = in.readInt();
        facePackageInfo = in.readString();
        price = in.readInt();
        diamond = in.readInt();
        gameCoin = in.readInt();
        status = in.readInt();
        type = in.readInt();
        code = in.readString();
    }

    public boolean isExists() {
        return isExists;
    }

    public void setExists(boolean exists) {
        isExists = exists;
    }

    /**
     * Android uses this to rebuild single instances and arrays of this type from a Parcel.
     */
    public static final Creator<EmojiPacketResponse> CREATOR = new Creator<EmojiPacketResponse>() {
        @Override
        public EmojiPacketResponse createFromParcel(Parcel in) {
            return new EmojiPacketResponse(in);
        }

        @Override
        public EmojiPacketResponse[] newArray(int size) {
            return new EmojiPacketResponse[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public String getPackageFaceUrl() {
        return packageFaceUrl;
    }

    public int getPrice() {
        return price;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getGameCoin() {
        return gameCoin;
    }


    public int getStatus() {
        return status;
    }

    public String getPackageKeyboardUrl() {
        return packageKeyboardUrl;
    }

    public void setPackageKeyboardUrl(String packageKeyboardUrl) {
        this.packageKeyboardUrl = packageKeyboardUrl;
    }

    public int getFacePackageType() {
        return facePackageType;
    }

    public String getFacePackageInfo() {
        return facePackageInfo;
    }

    public RealmEmojiPacket getRealmData() {
        // Arguments are positional, and here packageUrl comes after facePackageInfo, unlike the
        // field order. status, type, code, isExists and isPay are not passed, and the two values
        // before grade are fixed at 0 and null.
        return new RealmEmojiPacket(id,name, createTime, packageFaceUrl, price, diamond, gameCoin, packageKeyboardUrl, facePackageType, facePackageInfo, packageUrl,0,null,grade);

    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }


    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Only ids are compared; name, price and every other field play no part.
        EmojiPacketResponse p = (EmojiPacketResponse) obj;
        return id == p.id;
    }

    @Override
    public int hashCode() {
        // Matches equals by returning the id itself, so equal packets always share a hash code.
        return id;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here must stay in step with the Parcel constructor; a new field has to be
        // written and read at the same position in both.
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeLong(createTime);
        parcel.writeString(packageUrl);
        parcel.writeString(packageFaceUrl);
        parcel.writeString(packageKeyboardUrl);
        parcel.writeInt(facePackageType);
        parcel.writeString(facePackageInfo);
        parcel.writeInt(price);
        parcel.writeInt(diamond);
        parcel.writeInt(gameCoin);
        parcel.writeInt(status);
        parcel.writeInt(type);
        parcel.writeString(code);
    }



}
