/*
 * Exercises the per-user Realm store with the local server running. logIn stores a user and token
 * and opens the store through RealmManager. logOut runs after each test and clears the user and
 * token and closes the store, because all three are static. The first test writes sessions
 * directly and reads them back through SessionRealmQueries' recent-sessions query and its change
 * listener. The second writes a followed friend's session and message, raises an unfollow through
 * ChatSessionHelper, and polls for the default session that the helper writes on another thread.
 */
package com.lorrarex.kratos.data.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.chat.SessionRealmQueries;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.util.UserManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The local store: a logged-in user's sessions saved, found, updated, sorted and deleted
 * through RealmManager's configuration, as the session list and ChatSessionHelper do it.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmManagerTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class, before any test logs in; its return value is kept in the
        // kratos.server system property.
        System.setProperty("kratos.server", KratosServer.start(0));
    }

    /** The user, token and store's configuration are static; later tests start logged out. */
    @After
    public void logOut() {
        UserManager.getInstance().clearUser();
        AppPreferences.setUserToken("");
        RealmManager.getInstance().closeRealm();
    }

    private static void logIn(int userId) {
        User user = new User();
        user.setUserId(userId);
        // Each user id gets its own token (for example token-42), stored together with the user
        // before initRealm is called, and initRealm must return true.
        AppPreferences.setUserToken("token-" + userId);
        AppPreferences.setUser(user);
        assertTrue(RealmManager.getInstance().initRealm(RuntimeEnvironment.application));
    }

    private static RealmSessionDetail session(int otherUserId, long createTime, String content) {
        // Every session built here has the UNFOLLOW friend state, so sessions differ only in other
        // user, time and content.
        return new RealmSessionDetail.Builder().setOtherUserId(otherUserId).setCreateTime(createTime)
                .setContent(content).setFriendState(RelationType.UNFOLLOW.getCode()).build();
    }

    @Test
    public void sessionsAreSavedFoundUpdatedSortedAndDeleted() {
        logIn(42);
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmSessionDetail> recent = SessionRealmQueries.queryRecentSessions(realm);
        final int[] changes = {0};
        // Counts listener calls; it is an array so that the lambda can change it.
        recent.addChangeListener(results -> changes[0]++);

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(session(7, 100, "hi"));
        realm.copyToRealmOrUpdate(session(8, 200, "yo"));
        realm.copyToRealmOrUpdate(session(-2147483647, 300, "special"));
        realm.commitTransaction();
        // Change listeners are delivered through the main looper, so the looper is idled before
        // the count is read.
        ShadowLooper.idleMainLooper();

        // The whole transaction gives one notification. Of the three sessions, only 7 and 8 are in
        // the recent results, newest first: 8 (time 200) comes before 7 (time 100).
        assertEquals(1, changes[0]);
        assertEquals(2, recent.size());
        assertEquals(8, recent.get(0).getOtherUserId());
        assertEquals("hi", realm.where(RealmSessionDetail.class).equalTo("otherUserId", 7).findFirst().getContent());

        realm.beginTransaction();
        // copyToRealmOrUpdate replaces session 7 rather than adding a new one, so the size stays 2
        // and its new time of 400 moves it to the front, even without idling the looper.
        realm.copyToRealmOrUpdate(session(7, 400, "again"));
        realm.commitTransaction();
        assertEquals(2, recent.size());
        assertEquals(7, recent.get(0).getOtherUserId());
        assertEquals("again", recent.get(0).getContent());

        realm.beginTransaction();
        // The session with other user -2147483647 is not in recent, so deleteAllFromRealm alone
        // would leave it behind; it is removed through its own query first.
        SessionRealmQueries.deleteSpecialSession(realm);
        recent.deleteAllFromRealm();
        realm.commitTransaction();
        ShadowLooper.idleMainLooper();
        assertNull(SessionRealmQueries.findSpecialSession(realm));
        assertTrue(recent.isEmpty());
        // The update and the deletion each add one notification, for three in all.
        assertEquals(3, changes[0]);
        realm.close();
    }

    @Test
    public void unfollowingAFriendFilesTheirChatUnderTheDefaultSession() throws Exception {
        logIn(43);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmUser friend = realm.copyToRealmOrUpdate(new RealmUser.Builder().setUserId(7).build());
        realm.copyToRealmOrUpdate(new RealmSessionDetail.Builder().setOtherUserId(7).setId("s7")
                .setUserFromId(7).setUserToId(43).setUser(friend).setContent("hi")
                .setFriendState(RelationType.FOLLOWED.getCode()).build());
        realm.copyToRealmOrUpdate(new RealmMessage.Builder().setId("m7").setLocalId("l7").setUserFromId(7)
                .setUserToId(43).setType(ChatType.TEXT).setContent("hi").setCreateTime(100)
                .setFriendState(RelationType.FOLLOWED.getCode()).build());
        realm.commitTransaction();

        // Before the event, user 7 has a FOLLOWED session and a FOLLOWED message that both read
        // hi; after it, a session under DEFAULT_SESSION_ID must carry that content and user 7.
        ChatSessionHelper.onRelationTypeChanged(new RelationTypeChangeEvent(7, RelationType.UNFOLLOW));
        // The change is written on a worker; the default session appears when it is done.
        RealmSessionDetail defaultSession = null;
        // Polls every 20 ms for at most 10 s; if the session never appears, the loop ends with
        // null and the assertion below fails.
        for (long end = System.currentTimeMillis() + 10000; defaultSession == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            defaultSession = realm.where(RealmSessionDetail.class)
                    .equalTo("otherUserId", ChatSessionHelper.DEFAULT_SESSION_ID).findFirst();
        }
        assertTrue(defaultSession != null);
        assertEquals("hi", defaultSession.getContent());
        assertEquals(7, defaultSession.getUser().getUserId());
        realm.close();
    }
}
