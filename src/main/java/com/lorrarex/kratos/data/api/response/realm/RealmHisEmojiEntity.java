/*
 * Keeps one history entry for an emoji as a Realm object keyed by a caller-supplied string id. The
 * entry holds a package id, the emoij text, a name, a bigApng value, a type and an updateTime.
 * Every accessor goes through realmGet$/realmSet$, so managed instances read and write the stored
 * row.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmHisEmojiEntity extends RealmObject {
  /**
   * Primary key taken as given; storing two entries with the same id maps them to one row.
   */
  @PrimaryKey private String id;
  private int facePackageId;//表情包id
  private String emoij;
  private String name;
  private String bigApng;
  private int type;
  /**
   * Not a constructor parameter, so it stays 0 on a new instance until setUpdateTime or
   * realmSet$updateTime writes it.
   */
  private long updateTime;

  /**
   * Assigns id last but uses it unchanged; updateTime is left at 0. The empty constructor below
   * leaves id null as well.
   */
  public RealmHisEmojiEntity(String id, int facePackageId, String emoij, String name,
      String bigApng, int type) {
    this.facePackageId = facePackageId;
    this.emoij = emoij;
    this.name = name;
    this.bigApng = bigApng;
    this.type = type;
    this.id = id;
  }

  public RealmHisEmojiEntity() {
  }

  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public int getFacePackageId() {
    return realmGet$facePackageId();
  }

  public void setFacePackageId(int facePackageId) {
    realmSet$facePackageId(facePackageId);
  }

  public String getEmoij() {
    return realmGet$emoij();
  }

  public void setEmoij(String emoij) {
    realmSet$emoij(emoij);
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

  public String getBigApng() {
    return realmGet$bigApng();
  }

  public void setBigApng(String bigApng) {
    realmSet$bigApng(bigApng);
  }

  public long getUpdateTime() {
    return realmGet$updateTime();
  }

  public void setUpdateTime(long updateTime) {
    realmSet$updateTime(updateTime);
  }

  public String realmGet$bigApng() {
    return bigApng;
  }

  public String realmGet$emoij() {
    return emoij;
  }

  public int realmGet$facePackageId() {
    return facePackageId;
  }

  public String realmGet$id() {
    return id;
  }

  public String realmGet$name() {
    return name;
  }

  public int realmGet$type() {
    return type;
  }

  public long realmGet$updateTime() {
    return updateTime;
  }

  public void realmSet$bigApng(String bigApng) {
    this.bigApng = bigApng;
  }

  public void realmSet$emoij(String emoij) {
    this.emoij = emoij;
  }

  public void realmSet$facePackageId(int facePackageId) {
    this.facePackageId = facePackageId;
  }

  public void realmSet$id(String id) {
    this.id = id;
  }

  public void realmSet$name(String name) {
    this.name = name;
  }

  public void realmSet$type(int type) {
    this.type = type;
  }

  public void realmSet$updateTime(long updateTime) {
    this.updateTime = updateTime;
  }
}
