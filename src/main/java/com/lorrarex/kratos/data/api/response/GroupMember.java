/*
 * Holds one group member as Gson parses it, with a nested User under userInfo, and converts it to
 * and from RealmGroupMember. Storing it adds a list position that the member itself does not keep.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupMember implements Serializable {
    private static final long serialVersionUID = 3989273499438427075L;
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "nickname")
    private String nickname;
    @SerializedName(value = "level")
    private int level;

    public GroupMember(int id, String nickname, int level, User userInfo) {
        this.id = id;
        this.nickname = nickname;
        this.level = level;
        this.userInfo = userInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    @SerializedName(value = "userInfo")
    private User userInfo;

    /**
     * The stored key is position, a colon, then id, so position 3 and id 42 give "3:42", and the
     * same member at two positions gets two keys. userInfo is dereferenced without a null check,
     * so it must be set before this call.
     */
    public RealmGroupMember getRealmData(int postion){
        return new RealmGroupMember(postion+":"+id, id, postion, nickname, level, userInfo.getRealmData());
    }
    /**
     * The position stored in RealmGroupMember is not read back, so a member restored here no
     * longer has it.
     */
    public static GroupMember valueOfRealm(RealmGroupMember member){
        return new GroupMember(member.getId(), member.getNickname(), member.getLevel(), User.realmValueOf(member.getUserInfo()));
    }
}
