/*
 * Declares a matching realmGet$/realmSet$ pair for each of 26 values, all declared getters first
 * and then setters in the same order. Each setter takes the exact type its getter returns, so a
 * value written through one is read back through the other with no conversion.
 */
package io.realm;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

public interface RealmSessionDetailRealmProxyInterface{
        /**
         * This pair and the reply pair are the only booleans declared here.
         */
        boolean realmGet$readed();
        String realmGet$localId();
        int realmGet$remind();
        int realmGet$type();
        int realmGet$fromSystem();
        String realmGet$id();
        String realmGet$groupName();
        int realmGet$userFromId();
        int realmGet$userToId();
        int realmGet$friendState();
        String realmGet$content();
        /**
         * createTime is the only value held as a long, so it is the one pair here that can carry
         * numbers beyond the int range.
         */
        long realmGet$createTime();
        /**
         * This is the only accessor returning another model type rather than a primitive or
         * String.
         */
        RealmUser realmGet$user();
        int realmGet$unHandleNum();
        int realmGet$floaterState();
        int realmGet$unReadNum();
        String realmGet$groupFromNick();
        String realmGet$driftText();
        int realmGet$useAvatar();
        int realmGet$unreadCount();
        String realmGet$groupAvatar();
        int realmGet$groupChatId();
        int realmGet$groupMemberCount();
        int realmGet$gid();
        int realmGet$otherUserId();
        boolean realmGet$reply();
        /**
         * Setters follow the getter list one-for-one, so any new value needs both a getter and a
         * setter added.
         */
        void realmSet$readed(boolean value);
        void realmSet$localId(String value);
        void realmSet$remind(int value);
        void realmSet$type(int value);
        void realmSet$fromSystem(int value);
        void realmSet$id(String value);
        void realmSet$groupName(String value);
        void realmSet$userFromId(int value);
        void realmSet$userToId(int value);
        void realmSet$friendState(int value);
        void realmSet$content(String value);
        void realmSet$createTime(long value);
        void realmSet$user(RealmUser value);
        void realmSet$unHandleNum(int value);
        void realmSet$floaterState(int value);
        void realmSet$unReadNum(int value);
        void realmSet$groupFromNick(String value);
        void realmSet$driftText(String value);
        void realmSet$useAvatar(int value);
        void realmSet$unreadCount(int value);
        void realmSet$groupAvatar(String value);
        void realmSet$groupChatId(int value);
        void realmSet$groupMemberCount(int value);
        void realmSet$gid(int value);
        void realmSet$otherUserId(int value);
        void realmSet$reply(boolean value);
}
