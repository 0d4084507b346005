/*
 * Robolectric UI tests that drive the friend-finding and group-search screens end to end against a
 * server that TestSession.startServer starts once for the class. Each test first sets up other
 * accounts over REST with TestSession.login and call, so they act as other devices, and then signs
 * the device in with loginHere before it builds any activity. Robolectric records started
 * activities instead of launching them, so each next screen is built from the intent that the
 * previous one left in getNextStartedActivity. Results load asynchronously, so TestSession.await
 * polls the rendered text until the expected nickname or group shows. The AddressBook provider
 * serves its static contacts list to any contacts query.
 */
package com.lorrarex.kratos.view.activity;

import static com.lorrarex.kratos.view.fragment.HomeFeedTest.fragment;
import static com.lorrarex.kratos.view.fragment.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.manager.KratosLocationManager;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.view.fragment.ExploreFragment;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * A fixed narrow, very tall screen, so the lists lay out many rows at once and their text can be
 * found among the views.
 */
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class SearchFriendsTest {

    /**
     * The server is shared by every test in the class, and each test here logs in with phone
     * numbers that no other test here uses.
     */
    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    /**
     * Signs the device out after each test, so the next test's loginHere starts from a signed-out
     * app.
     */
    @After
    public void logOut() {
        TestSession.logout();
    }

    @Test
    public void friendsNearby() throws Exception {
        // Logged in only over REST, this account is a second device, and its nickname is what the
        // nearby list must show.
        LoginResponse neighbour = TestSession.login("18020000051");
        TestSession.call(neighbour, "user", "nickName=near-neighbour");
        // The device under test signs in before MainTabPageActivity is built, so the activity
        // starts logged in.
        TestSession.loginHere("18020000052");
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        // The neighbour's device reports where this device is (the location stand-in's fix).
        TestSession.call(neighbour, "address", "location="
                + KratosLocationManager.getInstance().formatLatLong(KratosApplication.getLocation()));
        main.findViewById(R.id.discover_tab).performClick();
        // Runs the fragment switch and the work it posts before the test looks the fragment up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // fragment() looks up the ExploreFragment hosted by main, and clicking its search box
        // starts SearchActivity.
        fragment(main, ExploreFragment.class).getView().findViewById(R.id.layout_search).performClick();
        Activity search = Robolectric.buildActivity(SearchActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        search.findViewById(R.id.search_nearby_iv).performClick();
        Intent nearby = Shadows.shadowOf(search).getNextStartedActivity();
        // The nearby icon must start SearchFriendsActivity and no other screen.
        assertEquals(SearchFriendsActivity.class.getName(), nearby.getComponent().getClassName());
        Activity friends = Robolectric.buildActivity(SearchFriendsActivity.class, nearby).setup().get();
        // The nearby list loads asynchronously, so the test polls until the neighbour's nickname
        // appears.
        TestSession.await(() -> texts(friends.getWindow().getDecorView()).contains("near-neighbour"));
    }

    /** The search screen's friend page, opened from the discover tab's search box. */
    static Activity searchScreen(String phone) throws Exception {
        // Takes the same path as friendsNearby, without the location step, so callers must set up
        // server data before they call this.
        TestSession.loginHere(phone);
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.discover_tab).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        fragment(main, ExploreFragment.class).getView().findViewById(R.id.layout_search).performClick();
        return Robolectric.buildActivity(SearchActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The phone's address book: one row per number, as the contacts provider gives them. */
    public static class AddressBook extends ContentProvider {
        /**
         * Each entry is {display name, number}. query turns entry i into a row with _ID i + 1, so
         * the first contact gets _ID 1.
         */
        static final List<String[]> contacts = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider started, so Robolectric can register it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns follow the caller's projection, and the selection, arguments and sort
            // order are ignored, so every query returns every contact in list order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < contacts.size(); i++) {
                Map<String, Object> row = new HashMap<>();
                row.put(ContactsContract.CommonDataKinds.Phone._ID, i + 1);
                row.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, contacts.get(i)[0]);
                row.put(ContactsContract.CommonDataKinds.Phone.NUMBER, contacts.get(i)[1]);
                MatrixCursor.RowBuilder builder = cursor.newRow();
                // A projected column that the row map lacks gets null. For example, a projection
                // of {NUMBER, DISPLAY_NAME} gives the rows ("181-1000-0021", "Friend") and ("181
                // 1000 0029", "Stranger").
                for (String column : projection) builder.add(row.get(column));
            }
            return cursor;
        }

        /**
         * The write side does nothing: getType and insert return null, and delete and update
         * report 0 rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void friendsFromTheAddressBook() throws Exception {
        LoginResponse friend = TestSession.login("18110000021");
        TestSession.call(friend, "user", "nickName=book-friend");
        // With its dashes removed, this number has the same digits as the friend's login. The test
        // expects the app to match the two even though the contact is written with separators.
        AddressBook.contacts.add(new String[]{"Friend", "181-1000-0021"});
        // This number belongs to no account, so this contact must land in the "not on the app"
        // section.
        AddressBook.contacts.add(new String[]{"Stranger", "181 1000 0029"});
        // Registers AddressBook under ContactsContract.AUTHORITY, so the app's contact queries
        // reach it.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        Activity search = searchScreen("18110000022");
        search.findViewById(R.id.search_address_book_iv).performClick();
        Activity book = Robolectric.buildActivity(SearchFriendsActivity.class, Shadows.shadowOf(search).getNextStartedActivity()).setup().get();
        // The registered contact moves to "not followed"; the other stays among those not on the app.
        TestSession.await(() -> texts(book.getWindow().getDecorView()).contains("book-friend"));
        String shown = texts(book.getWindow().getDecorView());
        // (?s) lets . cross line breaks, and Pattern.quote keeps the heading text literal. The
        // match therefore checks order: the unfollowed heading, then book-friend, then the
        // not-on-app heading, then Stranger.
        assertTrue(shown, shown.matches("(?s).*" + Pattern.quote(book.getString(R.string.unfollow_user)) + ".*book-friend.*"
                + Pattern.quote(book.getString(R.string.un_used_user)) + ".*Stranger.*"));
    }

    @Test
    public void friendsFromWeibo() throws Exception {
        LoginResponse friend = TestSession.login("18110000023");
        // type=2 binds this account to the given openId, so the server can map that id to the
        // account.
        TestSession.call(friend, "third/bind", "type=2&openId=wb18110000023");
        TestSession.call(friend, "user", "nickName=weibo-friend");
        LoginResponse me = TestSession.login("18110000024");
        TestSession.call(me, "third/bind", "type=2&openId=wb18110000024");
        // The server's friend list for this user's openId holds one bound id (…23) and one that no
        // account has (…25).
        KratosServer.get().weiboFriends("wb18110000024", "wb18110000023", "wb18110000025");
        // The sign-in result carries a uid equal to the openId bound above, a token, and a
        // lifetime of 3600 seconds (one hour).
        Bundle signIn = new Bundle();
        signIn.putString("uid", "wb18110000024");
        signIn.putString("access_token", "token-18110000024");
        signIn.putString("expires_in", "3600");
        SsoHandler.answerNext(signIn);
        Activity search = searchScreen("18110000024");
        search.findViewById(R.id.search_weibo_iv).performClick();
        Activity weibo = Robolectric.buildActivity(SearchFriendsActivity.class, Shadows.shadowOf(search).getNextStartedActivity()).setup().get();
        // The test waits for the unbound friend's entry, which the screen labels with the raw
        // openId.
        TestSession.await(() -> texts(weibo.getWindow().getDecorView()).contains("Weibo wb18110000025"));
        String shown = texts(weibo.getWindow().getDecorView());
        // The friend bound to an account can be followed; the other is not on the app yet.
        assertTrue(shown, shown.matches("(?s).*" + Pattern.quote(weibo.getString(R.string.unfollow_user)) + ".*Weibo wb18110000023.*"
                + Pattern.quote(weibo.getString(R.string.un_used_user)) + ".*Weibo wb18110000025.*"));
    }

    @Test
    public void searchGroupsFromTheChatTab() throws Exception {
        LoginResponse owner = TestSession.login("18110000026");
        // open=1 creates the group that the keyword "findable" must find.
        TestSession.call(owner, "group/create", "name=findable-group&open=1");
        TestSession.loginHere("18110000027");
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        main.findViewById(R.id.message_tab).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // On the chat tab, the create-group control reveals the search-group entry, and that entry
        // starts SearchActivity.
        main.findViewById(R.id.textview_create_group).performClick();
        main.findViewById(R.id.search_group_layout).performClick();
        Activity search = Robolectric.buildActivity(SearchActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        ConnectivityManager cm = (ConnectivityManager) KratosApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info so that connectivity can be restored after the offline
        // search.
        NetworkInfo online = cm.getActiveNetworkInfo();
        EditText input = search.findViewById(R.id.search_friend_input_ed);
        input.setText("findable");
        // A search made offline is made again, with the same keyword, once the network is back.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // This search runs while ConnectivityManager reports no active network.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        // The network is back, and the same keyword is submitted again.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result list fills asynchronously, so the test polls its text for the group's name.
        TestSession.await(() -> texts(search.findViewById(R.id.search_friend_result_recyclerview)).contains("findable-group"));
    }
}
