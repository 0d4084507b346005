/*
 * Serializable emoji item that converts to and from the RealmHisEmojiEntity storage model.
 * Instances are filled by a constructor or by the setters, written out through
 * getRealmHisEmojiEntity, and read back through realmValueOf, which copies the same five values.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmHisEmojiEntity;

import java.io.Serializable;

public class EmojiEntity implements Serializable {
    private static final long serialVersionUID = 7643808749445120967L;
    private String emoij;
    private String name;
    private int type;//类型： 0:默认 1：历史 2：其他包
    /**
     * Stays 0 when a constructor does not set it, and that value then appears in the combined
     * string built in getRealmHisEmojiEntity.
     */
    private int facePackageId = 0;
    private String bigApng;

    public EmojiEntity() {
    }

    /**
     * The second argument is stored in emoij, not in name, so name stays null and facePackageId
     * keeps its default of 0.
     */
    public EmojiEntity(int type, String name) {
        this.emoij = name;
        this.type = type;
    }

    public EmojiEntity(String emoij, String name, int type, int facePackageId, String bigApng) {
        this.emoij = emoij;
        this.name = name;
        this.type = type;
        this.facePackageId = facePackageId;
        this.bigApng = bigApng;
    }

    public RealmHisEmojiEntity getRealmHisEmojiEntity() {
        // The first argument is int plus String concatenation, so package 3 with emoij "smile"
        // gives "3smile". The same emoij in another package yields a different value, and a null
        // emoij becomes "3null".
        return new RealmHisEmojiEntity(facePackageId +emoij,facePackageId, emoij, name, bigApng, type);
    }

    public static EmojiEntity realmValueOf(RealmHisEmojiEntity realmHisEmojiEntity) {
        return new EmojiEntity(realmHisEmojiEntity.getEmoij(), realmHisEmojiEntity.getName(), realmHisEmojiEntity.getType(), realmHisEmojiEntity.getFacePackageId(), realmHisEmojiEntity.getBigApng());
    }


    public String getBigApng() {
        return bigApng;
    }

    public void setBigApng(String bigApng) {
        this.bigApng = bigApng;
    }

    public int getFacePackageId() {
        return facePackageId;
    }

    public void setFacePackageId(int facePackageId) {
        this.facePackageId = facePackageId;
    }

    public String getEmoij() {
        return emoij;
    }

    public void setEmoij(String emoij) {
        this.emoij = emoij;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    public String toString() {
        return "EmojiEntity{" +
                "emoij='" + emoij + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", facePackageId=" + facePackageId +
                ", bigApng='" + bigApng + '\'' +
                '}';
    }
}
