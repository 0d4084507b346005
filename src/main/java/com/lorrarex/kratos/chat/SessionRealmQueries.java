/*
 * Read and delete helpers for RealmSessionDetail rows on a Realm supplied by the caller, which is
 * never opened or closed here. deleteSpecialSession needs the caller's write transaction.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

import io.realm.Sort;

/**
 * <p/>
 * Session 的 Realm 管理
 */
public class SessionRealmQueries {

    /**
     * 查询最新的 sessions
     */
    public static io.realm.RealmResults<RealmSessionDetail> queryRecentSessions(io.realm.Realm realm) {
        // Keeps sessions with friendState UNFOLLOW, reply false, gid 0 and floaterState other than
        // 2. It drops seven fixed otherUserId values, including the join-request session's
        // -2147483641, and sorts the rest by createTime, newest first.
        return realm
                .where(RealmSessionDetail.class)

                .equalTo("friendState", RelationType.UNFOLLOW.getCode())
                .equalTo("reply", false)
                .equalTo("gid", 0)

                .notEqualTo("otherUserId", -2147483641)
                .notEqualTo("otherUserId", -2147483642)
                .notEqualTo("otherUserId", -2147483645)
                .notEqualTo("otherUserId", -2147483644)
                .notEqualTo("otherUserId", -2147483647)
                .notEqualTo("otherUserId", -2147483646)
                .notEqualTo("otherUserId", -2147483643)

                .notEqualTo("floaterState", 2)
                .findAllSorted("createTime", Sort.DESCENDING);
    }


    public static RealmSessionDetail findSpecialSession(io.realm.Realm realm) {
        return realm
                .where(RealmSessionDetail.class)
                .equalTo("otherUserId", -2147483647)
                .findFirst();
    }

    /**
     * Removes only the first match of findSpecialSession and does nothing when there is none.
     */
    public static void deleteSpecialSession(io.realm.Realm realm) {
        RealmSessionDetail data = findSpecialSession(realm);
        if (data != null) {
            data.deleteFromRealm();
        }
    }


}
