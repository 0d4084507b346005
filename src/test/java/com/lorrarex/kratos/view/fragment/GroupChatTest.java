/*
 * Tests group chat in two ways: through the UI and straight on the Realm cache. The UI tests
 * create a group and trade messages with a second user's raw socket, and have an owner remove a
 * member by swiping the member's row. The Realm tests call GroupRealmWriter directly to update
 * cached groups and member levels. The UI tests reuse ChatTest's list helpers and screen stepping.
 * The Realm tests open and commit their own transactions and close the Realm instance in finally.
 */
package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.ChatTest.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.chat.GroupRealmWriter;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;
import com.lorrarex.kratos.data.api.socket.response.GroupChatResponse;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.activity.ChatGroupCreateActivity;
import com.lorrarex.kratos.view.activity.ChatGroupDetailActivity;
import com.lorrarex.kratos.view.activity.ChatGroupSetActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.adapter.GroupListAdapter;
import com.lorrarex.kratos.view.customview.ChatGroupSetMemberItemView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;
import okhttp3.WebSocket;

@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void tearDown() throws InterruptedException {
        TestSession.closeSocket();
        TestSession.logout();
    }

    @Test
    public void createdGroupChatsBothWays() throws Exception {
        // Both users follow each other before the main screen opens; the group creation screen
        // then lists the friend.
        LoginResponse me = TestSession.loginHere("18050000011");
        LoginResponse friend = TestSession.login("18050000012");
        TestSession.call(me, "follow", "userToId=" + friend.getUser().getUserId() + "&status=1");
        TestSession.call(friend, "follow", "userToId=" + me.getUser().getUserId() + "&status=1");
        MainTabPageActivity main = ChatTest.messagesTab();
        // The first click shows the create option, and the second starts the group creation
        // screen.
        main.findViewById(R.id.textview_create_group).performClick();
        main.findViewById(R.id.create_group_layout).performClick();
        // The start may be posted, so the test waits for the intent before taking it.
        TestSession.await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ChatGroupCreateActivity.class.getName(), next.getComponent().getClassName());

        Activity create = Robolectric.buildActivity(ChatGroupCreateActivity.class, next).setup().get();
        RecyclerView friends = create.findViewById(R.id.setting_recyclerview);
        TestSession.await(() -> items(friends).contains(friend.getUser().getNickName()));
        ChatTest.click(friends, friend.getUser().getNickName());
        ((EditText) create.findViewById(R.id.edittext_group_name)).setText("team");
        // The header's more button submits the selected friend and the name, and the group chat
        // screen follows.
        create.findViewById(R.id.header_bar_more_operation).performClick();
        Activity chat = ChatGroupManageTest.next(create, ChatGroupDetailActivity.class);
        // The friend belongs only to this new group, so the first entry in their group list is its
        // id.
        int gid = ChatGroupManageTest.data(friend, "group/list", null).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
        RecyclerView messages = chat.findViewById(R.id.comment_recycler_view);
        ((EditText) chat.findViewById(R.id.comment_edit)).setText("hi team");
        chat.findViewById(R.id.send_button).performClick();
        TestSession.await(() -> KratosServer.get().groupChatContents(gid).contains("hi team"));
        // The friend answers from their own device's socket.
        WebSocket socket = ChatTest.socketOf(friend);
        try {
            // A groupchat frame names the group by gid, not a user; the reply must show up on my
            // open group screen.
            socket.send("{\"t\":\"groupchat\",\"gid\":" + gid + ",\"c\":\"welcome\",\"chattype\":1,\"local_id\":\"f1\"}");
            TestSession.await(() -> items(messages).contains("welcome"));
        } finally {
            socket.close(1000, null);
        }
    }

    /**
     * A tall screen lets the member rows be laid out as children of the list, which rowOf and the
     * touch coordinates depend on.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void ownerSwipesAMemberOutOfTheGroup() throws Exception {
        LoginResponse me = TestSession.loginHere("18140000021");
        LoginResponse member = TestSession.login("18140000022");
        // The group is made through the server with the member already in it, so only the removal
        // goes through the UI.
        ChatGroupManageTest.data(me, "group/create", "name=squad&open=0&userIds=" + member.getUser().getUserId())
;
        MainTabPageActivity main = ChatTest.messagesTab();
        main.findViewById(R.id.group_tab).performClick();
        View decor = main.getWindow().getDecorView();
        // listWith is checked for null first, because items would fail on a list that is not yet
        // created.
        TestSession.await(() -> ChatTest.listWith(decor, GroupListAdapter.class) != null
                && items(ChatTest.listWith(decor, GroupListAdapter.class)).contains("squad"));
        ChatTest.click(ChatTest.listWith(decor, GroupListAdapter.class), "squad");
        Activity chat = ChatGroupManageTest.next(main, ChatGroupDetailActivity.class);
        chat.findViewById(R.id.setting_button).performClick();
        Activity set = ChatGroupManageTest.next(chat, ChatGroupSetActivity.class);
        RecyclerView members = set.findViewById(R.id.recyclerview);
        TestSession.await(() -> members.getAdapter() != null && items(members).contains(member.getUser().getNickName()));
        // The member's row, as laid out; the owner swipes it to the left, which leaves its delete button open.
        View row = rowOf(members, member.getUser().getNickName());
        View content = ((ChatGroupSetMemberItemView) row).getItemContainer();
        // The row's top, plus the container's parent's top, plus the container's top, plus half
        // its height gives the container's vertical middle in the list's coordinates.
        float y = row.getTop() + ((View) content.getParent()).getTop() + content.getTop() + content.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The finger moves left from x 250 to 100 in 50 px steps, 20 ms apart, a 150 px swipe.
        float[] xs = {250, 200, 150, 100};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            members.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, action, xs[i], y, 0));
        }
        members.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, y, 0));
        // Gives the row 500 ms to settle where the swipe left it.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        View open = rowOf(members, member.getUser().getNickName());
        // A negative translation shows the container slid left, uncovering the delete button.
        assertTrue(((ChatGroupSetMemberItemView) open).getItemContainer().getTranslationX() < 0);
        open.findViewById(R.id.swiper_content).performClick();
        // Removal happens only after the confirm dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The member's own group list going empty shows the server removed them; the next wait
        // checks the owner's screen.
        TestSession.await(() -> ChatGroupManageTest.data(member, "group/list", null).getAsJsonArray("list").size() == 0);
        TestSession.await(() -> !items(members).contains(member.getUser().getNickName()));
    }

    @Test
    public void aNoticeForACachedGroupStoresItsNewNameAvatarAndNotice() throws Exception {
        // Only the login matters here; its response is not used.
        TestSession.loginHere("18240000001");
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // The first notice caches group 24001; the second, with the same gid, carries a new
            // name, avatar, member count and notice.
            GroupRealmWriter.saveGroup(realm, notice("team", "a.png", 2, "hello"));
            // A later notice for the same group carries what its owner changed since.
            Group group = GroupRealmWriter.saveGroup(realm, notice("crew", "b.png", 3, "welcome"));
            realm.commitTransaction();
            RealmGroup stored = realm.where(RealmGroup.class).equalTo("id", 24001).findFirst();
            assertEquals("crew", stored.getName());
            assertEquals("b.png", stored.getAvatar());
            assertEquals(3, stored.getCount());
            assertEquals("welcome", stored.getInfo());
            // The Group returned by saveGroup also carries the new notice, not only the stored
            // row.
            assertEquals("welcome", group.getInfo());
        } finally {
            realm.close();
        }
    }

    @Test
    public void levelChangesInOneGroupLeaveAnotherCachedGroupAsItWas() throws Exception {
        TestSession.loginHere("18280000004");
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Two users are cached in two groups, the first owning both.
            for (int gid : new int[] {24101, 24102}) {
                // User 2810 has level 1 and user 2811 has level 0 in both groups.
                realm.copyToRealmOrUpdate(member(gid, 2810, 1));
                realm.copyToRealmOrUpdate(member(gid, 2811, 0));
            }
            // The second group is handed over to the other user.
            GroupChatResponse second = new Gson().fromJson("{\"gid\":24102,\"groupname\":\"second\"}", GroupChatResponse.class);
            // Passing 2811 as the new owner of 24102 should change levels there and leave 24101
            // untouched, as the four checks below show.
            GroupRealmWriter.updateMemberLevels(realm, 2811, second);
            realm.commitTransaction();
            assertEquals(1, level(realm, 24101, 2810));
            assertEquals(0, level(realm, 24101, 2811));
            assertEquals(0, level(realm, 24102, 2810));
            assertEquals(1, level(realm, 24102, 2811));
            // There the former owner is made a manager, then no longer one.
            realm.beginTransaction();
            // promoteAdmin raises 2810 to level 2 in 24102 only.
            GroupRealmWriter.promoteAdmin(realm, 2810, second);
            realm.commitTransaction();
            assertEquals(2, level(realm, 24102, 2810));
            realm.beginTransaction();
            // After quitGroup, 2810 is back to level 0 in 24102 while keeping level 1 in 24101.
            GroupRealmWriter.quitGroup(realm, 2810, second);
            realm.commitTransaction();
            assertEquals(0, level(realm, 24102, 2810));
            assertEquals(1, level(realm, 24101, 2810));
        } finally {
            realm.close();
        }
    }

    /** A member row as the group screens cache it. */
    private static RealmGroupMember member(int gid, int userId, int level) {
        // getRealmData ties the parsed member to the given group, so the same user can hold a
        // separate row in each group.
        return new Gson().fromJson("{\"id\":" + userId + ",\"nickname\":\"m" + userId + "\",\"level\":" + level
                + ",\"userInfo\":{\"userId\":" + userId + "}}", GroupMember.class).getRealmData(gid);
    }

    private static int level(Realm realm, int gid, int userId) {
        // Rows are picked by both group id and nested user id, since a user has one row per group.
        return realm.where(RealmGroupMember.class).equalTo("groupId", gid).equalTo("userInfo.userId", userId).findFirst().getLevel();
    }

    private static GroupChatResponse notice(String name, String avatar, int count, String info) {
        // The fixed gid 24001 makes every notice refer to the same cached group.
        return new Gson().fromJson("{\"gid\":24001,\"chattype\":9,\"groupname\":\"" + name + "\",\"groupavatar\":\""
                + avatar + "\",\"groupmembercount\":" + count + ",\"groupinfo\":\"" + info + "\"}", GroupChatResponse.class);
    }

    /** The laid-out member row that shows the name. */
    private static View rowOf(RecyclerView list, String name) {
        // Only rows that are laid out are searched, unlike ChatTest.item, so the returned view has
        // real positions for touch events.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        throw new AssertionError(name + " not shown");
    }
}
