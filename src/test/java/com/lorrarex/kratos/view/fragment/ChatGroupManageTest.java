/*
 * Robolectric tests of group management: approving an applicant, picking a manager and handing a
 * group over. data() creates accounts' groups and reads server state over REST. groupSettings
 * walks the device from the messages tab's group list through the group chat to its settings, and
 * managerPick and handOverList continue from there. Each screen step uses next(), which waits for
 * the started intent, checks its target class and builds that activity. Outcomes are checked on
 * the server, through the member's group level or the applicant's group list, or on the screen
 * state.
 */
package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.ChatTest.click;
import static com.lorrarex.kratos.view.fragment.ChatTest.item;
import static com.lorrarex.kratos.view.fragment.ChatTest.items;
import static com.lorrarex.kratos.view.fragment.ChatTest.listWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.view.activity.ApplyGroupUserActivity;
import com.lorrarex.kratos.view.activity.ChatGroupDetailActivity;
import com.lorrarex.kratos.view.activity.ChatGroupSetActivity;
import com.lorrarex.kratos.view.activity.GroupCessionActivity;
import com.lorrarex.kratos.view.activity.GroupManagerActivity;
import com.lorrarex.kratos.view.activity.SelectGroupManagerActivity;
import com.lorrarex.kratos.view.adapter.GroupListAdapter;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatGroupManageTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Closes the chat socket and then signs out, after every test.
        TestSession.closeSocket();
        TestSession.logout();
    }

    /** The data of another device's REST call. */
    static JsonObject data(LoginResponse user, String path, String form) {
        // Returns only the "data" object of the response. Any failure becomes an AssertionError,
        // so the method can be called inside await lambdas.
        try {
            return new JsonParser().parse(TestSession.call(user, path, form)).getAsJsonObject().getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void ownerApprovesAnApplicant() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000021");
        LoginResponse applicant = TestSession.login("18050000022");
        // open=0 makes joining need approval, and the group id is read from data.group.id.
        int gid = data(me, "group/create", "name=club&open=0").getAsJsonObject("group").get("id").getAsInt();
        MainTabPageActivity main = ChatTest.messagesTab();
        TestSession.call(applicant, "group/join", "gid=" + gid);
        RecyclerView list = main.findViewById(R.id.session_recyclerview);
        TestSession.await(() -> list.getAdapter().getItemCount() > 0);
        // The join request shows as the first session row, and tapping it must open the applicant
        // list.
        item(list, 0).findViewWithTag("content_tag").performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyGroupUserActivity.class.getName(), next.getComponent().getClassName());
        Activity apply = Robolectric.buildActivity(ApplyGroupUserActivity.class, next).setup().get();
        RecyclerView applicants = apply.findViewById(R.id.un_follow_session_recyclerview);
        TestSession.await(() -> items(applicants).contains(applicant.getUser().getNickName()));
        // Taps agree on the first applicant row.
        item(applicants, 0).findViewById(R.id.agree).performClick();
        // The test polls until the applicant's own group list holds exactly one group.
        TestSession.await(() -> data(applicant, "group/list", null).getAsJsonArray("list").size() == 1);
    }

    @Test
    public void ownerSetsAManager() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000023");
        LoginResponse member = TestSession.login("18050000024");
        // userIds adds the member when the group is created, so the member is already in the list
        // to pick from.
        int gid = data(me, "group/create", "name=crew&open=0&userIds=" + member.getUser().getUserId())
                .getAsJsonObject("group").get("id").getAsInt();
        Activity select = managerPick("crew", member);
        RecyclerView members = select.findViewById(R.id.setting_recyclerview);
        // ChatTest.click taps the row showing this nickname, which marks the member as picked.
        click(members, member.getUser().getNickName());
        // The header's more button confirms the pick.
        select.findViewById(R.id.header_bar_more_operation).performClick();
        // The member's level in the group becomes 2 once the manager pick is stored, whereas the
        // hand-over tests wait for 1.
        TestSession.await(() -> data(member, "group/info?gid=" + gid, null).getAsJsonObject("group").get("level").getAsInt() == 2);
    }

    @Test
    public void ownerConfirmsWithNobodyPickedThenPicksAManager() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000027");
        LoginResponse member = TestSession.login("18050000028");
        int gid = data(me, "group/create", "name=band&open=0&userIds=" + member.getUser().getUserId())
                .getAsJsonObject("group").get("id").getAsInt();
        Activity select = managerPick("band", member);
        RecyclerView members = select.findViewById(R.id.setting_recyclerview);
        // Confirming with nobody picked sends nothing and leaves the list open for a pick.
        select.findViewById(R.id.header_bar_more_operation).performClick();
        click(members, member.getUser().getNickName());
        // This second confirm, after the pick, is the one that must reach the server.
        select.findViewById(R.id.header_bar_more_operation).performClick();
        TestSession.await(() -> data(member, "group/info?gid=" + gid, null).getAsJsonObject("group").get("level").getAsInt() == 2);
    }

    @Test
    public void pickingAManagerKeepsOneStickyHeader() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000029");
        LoginResponse member = TestSession.login("18050000030");
        data(me, "group/create", "name=team&open=0&userIds=" + member.getUser().getUserId());
        Activity select = managerPick("team", member);
        RecyclerView members = select.findViewById(R.id.setting_recyclerview);
        // The pick redraws the list under the "selected" header; one decoration pins the headers.
        click(members, member.getUser().getNickName());
        // RecyclerView keeps its decorations in the private field mItemDecorations, so the test
        // reads it by reflection. It expects exactly 1 after the pick.
        java.lang.reflect.Field decorations = RecyclerView.class.getDeclaredField("mItemDecorations");
        decorations.setAccessible(true);
        assertEquals(1, ((java.util.List<?>) decorations.get(members)).size());
    }

    @Test
    public void ownerHandsTheGroupOver() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000025");
        LoginResponse member = TestSession.login("18050000026");
        int gid = data(me, "group/create", "name=band&open=0&userIds=" + member.getUser().getUserId())
                .getAsJsonObject("group").get("id").getAsInt();
        RecyclerView members = handOverList("band", member).findViewById(R.id.setting_recyclerview);
        click(members, member.getUser().getNickName());
        // Tapping the member raises a confirmation dialog, and its positive button sends the
        // hand-over.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test polls until the member's level in the group is 1.
        TestSession.await(() -> data(member, "group/info?gid=" + gid, null).getAsJsonObject("group").get("level").getAsInt() == 1);
    }

    @Test
    public void handingOverToAMemberWhoLeftIsNotShownAsDone() throws Exception {
        LoginResponse me = TestSession.loginHere("18050000031");
        LoginResponse member = TestSession.login("18050000032");
        int gid = data(me, "group/create", "name=duo&open=0&userIds=" + member.getUser().getUserId())
                .getAsJsonObject("group").get("id").getAsInt();
        Activity cession = handOverList("duo", member);
        RecyclerView members = cession.findViewById(R.id.setting_recyclerview);
        // The member leaves the group on the server after the list has already shown them, so the
        // hand-over must fail.
        TestSession.call(member, "group/quit", "gid=" + gid);
        click(members, member.getUser().getNickName());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends when the screen closes or 2 seconds pass. The assertion then requires that
        // the screen stayed open for the whole window.
        long end = System.currentTimeMillis() + 2000;
        TestSession.await(() -> cession.isFinishing() || System.currentTimeMillis() > end);
        assertFalse(cession.isFinishing());
    }

    /** Opens the hand-over list from the exit row of the named group's settings and waits until the member is listed. */
    private static Activity handOverList(String group, LoginResponse member) throws Exception {
        Activity set = groupSettings(group);
        // The exit row is the footer of the settings list.
        RecyclerView settings = set.findViewById(R.id.recyclerview);
        TestSession.await(() -> settings.getAdapter() != null && items(settings).contains(set.getString(R.string.exit_group_turn_holder)));
        // The footer is the last adapter item: with n items it is at index n - 1.
        item(settings, settings.getAdapter().getItemCount() - 1).findViewById(R.id.layout_exit_group).performClick();
        Activity cession = next(set, GroupCessionActivity.class);
        RecyclerView members = cession.findViewById(R.id.setting_recyclerview);
        // The member list loads asynchronously, so the test waits until the member is shown.
        TestSession.await(() -> items(members).contains(member.getUser().getNickName()));
        return cession;
    }

    @Test
    public void aRefusedManagerPickCanStillBeChanged() throws Exception {
        LoginResponse me = TestSession.loginHere("18230000001");
        LoginResponse member = TestSession.login("18230000002");
        int gid = data(me, "group/create", "name=pair&open=0&userIds=" + member.getUser().getUserId())
                .getAsJsonObject("group").get("id").getAsInt();
        Activity select = managerPick("pair", member);
        RecyclerView members = select.findViewById(R.id.setting_recyclerview);
        click(members, member.getUser().getNickName());
        // Meanwhile the group is handed over on another device, so the server refuses the pick.
        TestSession.call(me, "group/ownerChange/v2", "gid=" + gid + "&uid=" + member.getUser().getUserId());
        select.findViewById(R.id.header_bar_more_operation).performClick();
        // Once the refusal is in, the pick can be taken back: the member leaves the "selected" section.
        int rows = members.getAdapter().getItemCount();
        TestSession.await(() -> {
            // The click is repeated on each poll until it takes effect. A drop of two rows is
            // taken as the member having left the "selected" section.
            click(members, member.getUser().getNickName());
            return members.getAdapter().getItemCount() == rows - 2;
        });
    }

    /** Opens the manager pick from the named group's settings and waits until the member is listed. */
    private static Activity managerPick(String group, LoginResponse member) throws Exception {
        Activity set = groupSettings(group);
        // The test waits until the settings screen has loaded far enough to show the set-manager
        // row.
        TestSession.await(() -> set.findViewById(R.id.set_manager_view) != null && set.findViewById(R.id.set_manager_view).isShown());
        set.findViewById(R.id.set_manager_view).performClick();
        Activity managers = next(set, GroupManagerActivity.class);
        // From the manager screen, the add control opens the member pick.
        managers.findViewById(R.id.add_manager_container).performClick();
        Activity select = next(managers, SelectGroupManagerActivity.class);
        RecyclerView members = select.findViewById(R.id.setting_recyclerview);
        TestSession.await(() -> items(members).contains(member.getUser().getNickName()));
        return select;
    }

    /** From the messages tab's group list, the group's chat, then its settings screen. */
    private static Activity groupSettings(String name) throws Exception {
        MainTabPageActivity main = ChatTest.messagesTab();
        // Switches the messages tab to its group lists.
        main.findViewById(R.id.group_tab).performClick();
        // The pager holds two group lists; mine is the one of GroupFragment.
        View decor = main.getWindow().getDecorView();
        TestSession.await(() -> listWith(decor, GroupListAdapter.class) != null
                && items(listWith(decor, GroupListAdapter.class)).contains(name));
        click(listWith(decor, GroupListAdapter.class), name);
        Activity chat = next(main, ChatGroupDetailActivity.class);
        Thread.sleep(1100); // UiUtils.isFastClick drops a second tap within a second of the last
        chat.findViewById(R.id.setting_button).performClick();
        return next(chat, ChatGroupSetActivity.class);
    }

    /** The activity the given one started, built as the system would start it. */
    static <A extends Activity> A next(Activity from, Class<A> type) throws InterruptedException {
        // peekNextStartedActivity leaves the intent in place, and getNextStartedActivity below
        // then takes it.
        TestSession.await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // Fails the test if the started intent targets any other class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
