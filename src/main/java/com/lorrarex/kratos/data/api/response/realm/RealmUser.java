/*
 * Holds one user's profile as a Realm-persisted object keyed by userId, with plain getters and
 * setters for each field. A nested Builder collects values through chained setters, and its
 * build() passes them positionally to the all-argument constructor. Realm itself uses the empty
 * constructor. relationId and followId are not constructor parameters, so they stay 0 until their
 * setters run. Two helpers read the stored fields: one puts a display name into a TextView, and
 * one turns logStatus into a boolean.
 */
package com.lorrarex.kratos.data.api.response.realm;

import android.text.TextUtils;
import android.widget.TextView;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 功能描述 用户信息 DAO 模型. <br/>
 */
public class RealmUser extends RealmObject
    implements Cloneable {
  /**
   * Realm primary key, so each stored user needs a distinct userId; a built or newly constructed
   * object has 0 here unless a value is set.
   */
  @PrimaryKey
  private int userId;
  private String userName;
  private String nickName;
  private String pinyin;
  private String realName;
  private String avatar;
  private String phoneNum;
  private String description;
  private int age;
  private String weixinName;
  private String weixinAvatar;
  private String weixinOpenid;
  private String weiboName;
  private String weiboAvatar;
  private String weiboOpenid;
  private String qqName;
  private String qqAvatar;
  private String qqOpenid;
  private int gender;
  private String address;
  private int bindWeibo;
  private int bindWeixin;
  /**
   * Kept as a boolean, unlike the bind flags nearby, which are ints; its getter is isMine rather
   * than getMine.
   */
  private boolean mine;
  // 是否vip
  private int vip;
  // 等级
  private int grade;
  // 认证信息
  private String attestation;
  // 关系Id
  private int relationId;
  // 关注Id
  private int followId;
  // 特别关注标示
  private int specialFocus;
  // 星座
  private String starSign;
  //邀请数
  private int invited;
  // 头像宽度
  private int avatarWidth;
  // 头像高度
  private int avatarHeight;
  // 用户的注销状态，1 为已注销
  private int logStatus;
  // 用户备注
  private String aliasName;

  /**
   * Copies every argument into the matching field in declaration order. relationId and followId
   * are not accepted here and keep their default of 0. Callers normally reach this through
   * Builder.build, so a new parameter must be added here and in that call in the same position.
   */
  public RealmUser(int userId, String userName, String nickName, String pinyin,
                   String realName, String avatar, String phoneNum,
                   String description, int age, String weixinName,
                   String weixinAvatar, String weixinOpenid,
                   String weiboName, String weiboAvatar, String weiboOpenid,
                   String qqName, String qqAvatar, String qqOpenid,
                   int gender, String address,
                   int bindWeibo, int bindWeixin, boolean mine,
                   int vip, int grade, String attestation,
                   int specialFocus, String starSign, int invited,
                   int avatarWidth, int avatarHeight, int logStatus, String aliasName) {
    // Plain assignments with no null checks or range checks, so null strings and any int values
    // are stored as given.
    this.userId = userId;
    this.userName = userName;
    this.nickName = nickName;
    this.pinyin = pinyin;
    this.realName = realName;
    this.avatar = avatar;
    this.phoneNum = phoneNum;
    this.description = description;
    this.age = age;
    this.weixinName = weixinName;
    this.weixinAvatar = weixinAvatar;
    this.weixinOpenid = weixinOpenid;
    this.weiboName = weiboName;
    this.weiboAvatar = weiboAvatar;
    this.weiboOpenid = weiboOpenid;
    this.qqName = qqName;
    this.qqAvatar = qqAvatar;
    this.qqOpenid = qqOpenid;
    this.gender = gender;
    this.address = address;
    this.bindWeibo = bindWeibo;
    this.bindWeixin = bindWeixin;
    this.mine = mine;
    this.vip = vip;
    this.grade = grade;
    this.attestation = attestation;
    // relationId and followId are skipped at this point, which is why setRelationId and
    // setFollowId are the only ways to fill them.
    this.specialFocus = specialFocus;
    this.starSign = starSign;
    this.invited = invited;
    this.avatarWidth = avatarWidth;
    this.avatarHeight = avatarHeight;
    this.logStatus = logStatus;
    this.aliasName = aliasName;
  }

  public int getInvited() {
    return invited;
  }

  public void setInvited(int invited) {
    this.invited = invited;
  }

  public String getStarSign() {
    return starSign;
  }

  public void setStarSign(String starSign) {
    this.starSign = starSign;
  }

  public int getSpecialFocus() {
    return specialFocus;
  }

  public void setSpecialFocus(int specialFocus) {
    this.specialFocus = specialFocus;
  }

  /**
   * Only set through setRelationId; neither the constructor nor the Builder supplies it.
   */
  public int getRelationId() {
    return relationId;
  }

  public void setRelationId(int relationId) {
    this.relationId = relationId;
  }

  /**
   * Only set through setFollowId; neither the constructor nor the Builder supplies it.
   */
  public int getFollowId() {
    return followId;
  }

  public void setFollowId(int followId) {
    this.followId = followId;
  }

  public int getVip() {
    return vip;
  }

  public void setVip(int vip) {
    this.vip = vip;
  }

  public int getGrade() {
    return grade;
  }

  public void setGrade(int grade) {
    this.grade = grade;
  }

  public String getAttestation() {
    return attestation;
  }

  public void setAttestation(String attestation) {
    this.attestation = attestation;
  }

  //realm 需要调用该构造函数
  public RealmUser() {
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getRealName() {
    return realName;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public String getPhoneNum() {
    return phoneNum;
  }

  public void setPhoneNum(String phoneNum) {
    this.phoneNum = phoneNum;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public int getAge() {
    return age;
  }

  public void setAge(int age) {
    this.age = age;
  }

  public String getWeixinName() {
    return weixinName;
  }

  public void setWeixinName(String weixinName) {
    this.weixinName = weixinName;
  }

  public String getWeixinAvatar() {
    return weixinAvatar;
  }

  public void setWeixinAvatar(String weixinAvatar) {
    this.weixinAvatar = weixinAvatar;
  }

  public String getWeixinOpenid() {
    return weixinOpenid;
  }

  public void setWeixinOpenid(String weixinOpenid) {
    this.weixinOpenid = weixinOpenid;
  }

  public String getWeiboName() {
    return weiboName;
  }

  public void setWeiboName(String weiboName) {
    this.weiboName = weiboName;
  }

  public String getWeiboAvatar() {
    return weiboAvatar;
  }

  public void setWeiboAvatar(String weiboAvatar) {
    this.weiboAvatar = weiboAvatar;
  }

  public String getWeiboOpenid() {
    return weiboOpenid;
  }

  public void setWeiboOpenid(String weiboOpenid) {
    this.weiboOpenid = weiboOpenid;
  }

  public String getQqName() {
    return qqName;
  }

  public void setQqName(String qqName) {
    this.qqName = qqName;
  }

  public String getQqAvatar() {
    return qqAvatar;
  }

  public void setQqAvatar(String qqAvatar) {
    this.qqAvatar = qqAvatar;
  }

  public String getQqOpenid() {
    return qqOpenid;
  }

  public void setQqOpenid(String qqOpenid) {
    this.qqOpenid = qqOpenid;
  }

  public int getGender() {
    return gender;
  }

  public void setGender(int gender) {
    this.gender = gender;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getNickName() {
    return nickName;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public String getPinyin() {
    return pinyin;
  }

  public void setPinyin(String pinyin) {
    this.pinyin = pinyin;
  }

  /**
   * Reads the boolean flag; its setter, setMine, appears further down after the bind setters.
   */
  public boolean isMine() {
    return mine;
  }

  public int getBindWeibo() {
    return bindWeibo;
  }

  public void setBindWeibo(int bindWeibo) {
    this.bindWeibo = bindWeibo;
  }

  public int getBindWeixin() {
    return bindWeixin;
  }

  public void setBindWeixin(int bindWeixin) {
    this.bindWeixin = bindWeixin;
  }

  public void setMine(boolean mine) {
    this.mine = mine;
  }

  public int getAvatarWidth() {
    return avatarWidth;
  }

  public void setAvatarWidth(int avatarWidth) {
    this.avatarWidth = avatarWidth;
  }

  public int getAvatarHeight() {
    return avatarHeight;
  }

  public void setAvatarHeight(int avatarHeight) {
    this.avatarHeight = avatarHeight;
  }

  public int getLogStatus() {
    return logStatus;
  }

  public void setLogStatus(int logStatus) {
    this.logStatus = logStatus;
  }

  public String getAliasName() {
    return aliasName;
  }

  public void setAliasName(String aliasName) {
    this.aliasName = aliasName;
  }

  /**
   * Overrides clone with a public Object return type, so callers must cast the result back to
   * RealmUser.
   */
  @Override
  public Object clone() {
    // Starts as null so the method still returns a value if the try block does not complete.
    RealmUser newRealmUser = null;
    try {
      // Since the class implements Cloneable, the superclass clone passes its Cloneable check, and
      // the cast to RealmUser holds for the object it returns.
      newRealmUser = (RealmUser) super.clone();
    } catch (CloneNotSupportedException e) {
    }
    // Returns null only when CloneNotSupportedException was caught; otherwise it returns the
    // cloned object.
    return newRealmUser;
  }

  //优先显示备注名
  public void setNameUseAliasName(TextView textView) {
    // A null TextView makes the call a no-op rather than throwing.
    if (textView != null) {
      // TextUtils.isEmpty is true for both null and "", so an alias of "" falls back to the
      // nickname. For example, aliasName "" with nickName "Tom" shows "Tom", while aliasName
      // "Boss" shows "Boss" whatever the nickname is.
      if (!TextUtils.isEmpty(getAliasName())) {
        textView.setText(getAliasName());
      } else {
        // The nickname is used as is, with no check of its own for null or empty.
        textView.setText(getNickName());
      }
    }
  }

  /**
   * 功能描述: 获取用户注销状态
   */
  public boolean isLogoff() {
    // Only the exact value 1 counts as logged off. 0, 2 or any other value returns false.
    return getLogStatus() == 1;
  }

  /**
   * Mutable collector for RealmUser values. Each setter stores one value and returns this so calls
   * can be chained, and fields left unset keep Java defaults (0, false, null). It has no fields
   * for relationId or followId, so a built user has both at 0.
   */
  public static final class Builder {

    /**
     * Sent to the new object's primary key; if setUserId is never called, build produces a user
     * with id 0.
     */
    private int userId;
    private String userName;
    private String nickName;
    private String pinyin;
    private String realName;
    private String avatar;
    private String phoneNum;
    private String description;
    private int age;
    private String weixinName;
    private String weixinAvatar;
    private String weixinOpenid;
    private String weiboName;
    private String weiboAvatar;
    private String weiboOpenid;
    private String qqName;
    private String qqAvatar;
    private String qqOpenid;
    private int gender;
    private String address;
    private int bindWeibo;
    private int bindWeixin;
    private boolean mine;
    // 是否vip
    private int vip;
    // 等级
    private int grade;
    // 认证信息
    private String attestation;
    // 特别关注标示
    private int specialFocus;
    // 星座
    private String starSign;
    /**
     * Passed to the constructor's invited parameter, which follows starSign and comes before
     * avatarWidth.
     */
    private int invited;
    // 头像宽度
    private int avatarWidth;
    // 头像高度
    private int avatarHeight;
    // 用户的注销状态，1 为已注销
    private int logStatus;
    // 用户备注
    private String aliasName;

    public Builder setInvited(int invited) {
      this.invited = invited;
      return this;
    }

    /**
     * Lets a caller read the vip value staged so far, before build is called.
     */
    public int getVip() {
      return vip;
    }

    public Builder setVip(int vip) {
      this.vip = vip;
      return this;
    }

    /**
     * Returns the staged grade, or 0 if setGrade has not been called.
     */
    public int getGrade() {
      return grade;
    }

    public Builder setGrade(int grade) {
      this.grade = grade;
      return this;
    }

    /**
     * Returns the staged attestation, or null if setAttestation has not been called.
     */
    public String getAttestation() {
      return attestation;
    }

    public Builder setAttestation(String attestation) {
      this.attestation = attestation;
      return this;
    }

    public Builder setUserName(String userName) {
      this.userName = userName;
      return this;
    }

    public Builder setNickName(String nickName) {
      this.nickName = nickName;
      return this;
    }

    public Builder setPinyin(String pinyin) {
      this.pinyin = pinyin;
      return this;
    }

    public Builder setRealName(String realName) {
      this.realName = realName;
      return this;
    }

    public Builder setAvatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder setPhoneNum(String phoneNum) {
      this.phoneNum = phoneNum;
      return this;
    }

    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    public Builder setAge(int age) {
      this.age = age;
      return this;
    }

    public Builder setWeixinName(String weixinName) {
      this.weixinName = weixinName;
      return this;
    }

    public Builder setWeixinAvatar(String weixinAvatar) {
      this.weixinAvatar = weixinAvatar;
      return this;
    }

    public Builder setWeixinOpenid(String weixinOpenid) {
      this.weixinOpenid = weixinOpenid;
      return this;
    }

    public Builder setWeiboName(String weiboName) {
      this.weiboName = weiboName;
      return this;
    }

    public Builder setWeiboAvatar(String weiboAvatar) {
      this.weiboAvatar = weiboAvatar;
      return this;
    }

    public Builder setWeiboOpenid(String weiboOpenid) {
      this.weiboOpenid = weiboOpenid;
      return this;
    }

    public Builder setQqName(String qqName) {
      this.qqName = qqName;
      return this;
    }

    public Builder setQqAvatar(String qqAvatar) {
      this.qqAvatar = qqAvatar;
      return this;
    }

    public Builder setQqOpenid(String qqOpenid) {
      this.qqOpenid = qqOpenid;
      return this;
    }

    public Builder setGender(int gender) {
      this.gender = gender;
      return this;
    }

    public Builder setAddress(String address) {
      this.address = address;
      return this;
    }

    /**
     * Sets the value that becomes the Realm primary key of the built user.
     */
    public Builder setUserId(int userId) {
      this.userId = userId;
      return this;
    }

    public Builder setBindWeibo(int bindWeibo) {
      this.bindWeibo = bindWeibo;
      return this;
    }

    public Builder setBindWeixin(int bindWeixin) {
      this.bindWeixin = bindWeixin;
      return this;
    }

    public Builder setMine(boolean mine) {
      this.mine = mine;
      return this;
    }

    public Builder setSpecialFocus(int specialFocus) {
      this.specialFocus = specialFocus;
      return this;
    }

    public Builder setStarSign(String starSign) {
      this.starSign = starSign;
      return this;
    }

    public Builder setAvatarWidth(int avatarWidth) {
      this.avatarWidth = avatarWidth;
      return this;
    }

    public Builder setAvatarHeight(int avatarHeight) {
      this.avatarHeight = avatarHeight;
      return this;
    }

    public Builder setLogStatus(int logStatus) {
      this.logStatus = logStatus;
      return this;
    }

    public Builder setAliasName(String aliasName) {
      this.aliasName = aliasName;
      return this;
    }

    /**
     * Creates a new RealmUser from the staged values each time it is called, so one Builder can
     * produce several independent objects. The arguments are positional. Swapping two of the same
     * type, such as avatarWidth and avatarHeight, still compiles but stores each value in the
     * other field, so keep this order matched to the constructor.
     */
    public RealmUser build() {
      return new RealmUser(userId, userName, nickName, pinyin, realName,
          avatar, phoneNum, description, age, weixinName,
          weixinAvatar, weixinOpenid, weiboName, weiboAvatar, weiboOpenid,
          qqName, qqAvatar, qqOpenid, gender, address, bindWeibo, bindWeixin,
          mine, vip, grade, attestation, specialFocus, starSign, invited, avatarWidth, avatarHeight,
          logStatus, aliasName);
    }
  }
}
