/*
 * Drives the anchor's side of a live broadcast against the local test server. openAnchorRoom
 * follows the live tab from MainTabPageActivity to LiveActivity, and goLive presses start, waits
 * out the countdown and returns the live fragment's view. latestRoom and status read the anchor's
 * newest room from the server. Other tests cover the private live setting flow and its adapter,
 * and drive ZegoLiveStreamer directly through zegoStreamer's stub LiveHost with PreviewKit, a
 * ZegoAVKit subclass that records preview state. After each test the socket is closed before
 * logging out.
 */
package com.lorrarex.kratos.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.live.kits.LiveHost;
import com.lorrarex.kratos.live.kits.LiveKitType;
import com.lorrarex.kratos.live.kits.ZegoLiveStreamer;
import com.lorrarex.kratos.live.kits.zego.view.ZegoLiveView;
import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.activity.PrivateLiveSettingActivity;
import com.lorrarex.kratos.view.adapter.PrivateLiveSettingAdapter;
import com.zego.zegoavkit2.ZegoAVKit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LiveBroadcastTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logOut() throws InterruptedException {
        // Closes the socket that openAnchorRoom started before the session is ended.
        TestSession.closeSocket();
        TestSession.logout();
    }


    /** The live button opens the anchor's room as MainTabPageActivity starts it, with the socket the tabs started. */
    static ActivityController<LiveActivity> openAnchorRoom() throws InterruptedException {
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        TestSession.startSocketService();
        main.findViewById(R.id.live_tab_icon).performClick();
        // peekNextStartedActivity waits without taking the intent, so getNextStartedActivity below
        // can still take it.
        TestSession.await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent live = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        // Building from the captured intent gives the room the extras the live tab put there;
        // setup brings it to resumed.
        return Robolectric.buildActivity(LiveActivity.class, live).setup();
    }

    /**
     * The anchor taps start in the room page; after the countdown the room is live, and the page joins the room's
     * socket. Returns the live room's view.
     */
    static View goLive(ActivityController<LiveActivity> controller) throws InterruptedException {
        LiveActivity room = controller.get();
        TextView start = room.findViewById(R.id.start_live_icon);
        // The start button becomes enabled asynchronously, so the click waits for it.
        TestSession.await(start::isEnabled);
        start.performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the 3 s countdown before going live
        // Both the fragment and its view are needed, since the view is what this method returns.
        TestSession.await(() -> room.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null
                && room.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        controller.pause().resume(); // the anchor joins the room's socket
        return room.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    /** The user's latest room as the server lists it (status 1 live, 0 ended). */
    static JsonObject latestRoom(LoginResponse user) {
        JsonObject rooms;
        try {
            rooms = new JsonParser().parse(TestSession.call(user, "user/rooms", null)).getAsJsonObject();
        } catch (Exception e) {
            // Wrapping the checked exception keeps latestRoom free of declared exceptions, so the
            // await checks can call it directly.
            throw new IllegalStateException(e);
        }
        // With no rooms the data array is empty and an empty JsonObject is returned, which status
        // turns into -1, so an await for status 1 or 0 keeps waiting instead of failing.
        return rooms.getAsJsonArray("data").size() == 0 ? new JsonObject() : rooms.getAsJsonArray("data").get(0).getAsJsonObject();
    }

    static int status(JsonObject room) {
        return room.has("status") ? room.get("status").getAsInt() : -1;
    }

    @Test
    public void broadcastEndsOnTheLiveEndScreenAndSavesACover() throws Exception {
        LoginResponse me = TestSession.loginHere("18040000001");
        // The photo set here is the single cover choice awaited later and checked as the saved
        // roomCover.
        TestSession.call(me, "user/photo", "url=http%3A%2F%2F127.0.0.1%2Fphoto1.png");
        ActivityController<LiveActivity> controller = openAnchorRoom();
        LiveActivity room = controller.get();
        // The streamer's preview-ready callback enables the start button.
        TextView start = room.findViewById(R.id.start_live_icon);
        TestSession.await(start::isEnabled);
        start.performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the 3 s countdown before going live
        // Server-side status 1 confirms the room went live before the page's fragment is checked.
        TestSession.await(() -> status(latestRoom(me)) == 1);
        TestSession.await(() -> room.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null
                && room.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        // The anchor joins the room's socket when the page comes back to the front with the room made.
        controller.pause().resume();

        View liveRoom = room.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        liveRoom.findViewById(R.id.live_close_icon).performClick();
        // Closing asks for confirmation; the exit button of the latest dialog gives it.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_exit_btn).performClick();
        // The end screen is looked up through getFragmentManager, the platform manager, while the
        // live room was in getSupportFragmentManager.
        TestSession.await(() -> room.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof LiveEndFragment);
        assertEquals(0, status(latestRoom(me)));
        View end = room.getFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // Only the anchor was in the room and nobody liked it, hence 1 viewer and 0 likes; the
        // time must match 00:00:0 plus one digit, that is under ten seconds.
        assertEquals("1", ((TextView) end.findViewById(R.id.all_live_users_num)).getText().toString());
        assertEquals("0", ((TextView) end.findViewById(R.id.all_live_like_num)).getText().toString());
        assertTrue(((TextView) end.findViewById(R.id.all_live_time_num)).getText().toString().matches("00:00:0\\d"));

        // Select a cover for the replay from the server's choices, and save it.
        end.findViewById(R.id.random_join_live_button).performClick();
        TestSession.await(() -> room.getFragmentManager().findFragmentById(R.id.child_fragment_container) instanceof LiveSelectCoverFragment);
        Fragment cover = room.getFragmentManager().findFragmentById(R.id.child_fragment_container);
        RecyclerView covers = cover.getView().findViewById(R.id.cover_recycler_iew);
        TestSession.await(() -> covers.getAdapter() != null && covers.getAdapter().getItemCount() == 1);
        cover.getView().findViewById(R.id.save_cover).performClick();
        // The toast confirms the save before the server is asked for the room's cover.
        TestSession.await(() -> room.getString(R.string.live_save_toast).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("http://127.0.0.1/photo1.png", latestRoom(me).get("roomCover").getAsString());
    }

    @Test
    public void privateLiveSettingsStartAPasswordRoom() throws Exception {
        LoginResponse me = TestSession.loginHere("18040000002");
        LiveActivity room = openAnchorRoom().get();
        TextView start = room.findViewById(R.id.private_start_live_icon);
        TestSession.await(start::isEnabled);
        start.performClick();
        // The private start opens PrivateLiveSettingActivity; Robolectric does not launch it, so
        // it is built here from that intent.
        Intent settings = Shadows.shadowOf(room).getNextStartedActivity();
        assertEquals(PrivateLiveSettingActivity.class.getName(), settings.getComponent().getClassName());
        PrivateLiveSettingActivity setting = Robolectric.buildActivity(PrivateLiveSettingActivity.class, settings).setup().get();
        ((EditText) setting.findViewById(R.id.pw_setting_edit)).setText("2468");
        setting.findViewById(R.id.header_bar_more_operation).performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the 3 s countdown before going live
        TestSession.await(() -> status(latestRoom(me)) == 1);
        assertEquals(2, latestRoom(me).get("roomType").getAsInt());
        // Although confirmed in the settings activity, the start still puts LiveFragment into this
        // room's container.
        TestSession.await(() -> room.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LiveFragment);
        // Ended from another device of the anchor: the room's end screen shows.
        TestSession.call(me, "room/stop", "roomId=" + latestRoom(me).get("roomId").getAsString());
        TestSession.await(() -> room.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof LiveEndFragment);
    }

    /** A friend picked in the private live list stays picked, and shows so, when the list comes again from the server. */
    @Test
    public void privateLivePickStaysWhenTheListReloads() {
        Context context = RuntimeEnvironment.getApplication();
        // The adapter starts with a single friend row for user 7.
        PrivateLiveSettingAdapter adapter = new PrivateLiveSettingAdapter(context, new ArrayList<>(Collections.singletonList(friendRow(7))));
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // Clicking the bound row picks that friend.
        row.itemView.performClick();
        // A new Item for the same user, as a reload would deliver, not the object that was
        // clicked.
        PrivateLiveSettingPresenter.Item reloaded = friendRow(7);
        adapter.setItems(new ArrayList<>(Collections.singletonList(reloaded)));
        // After the reload, the selection must equal a list of the reloaded item and that item's
        // state must read 1.
        assertEquals(Collections.singletonList(reloaded), adapter.getSelectedItems());
        assertEquals(1, reloaded.getState());
    }

    /** A Zego preview set up while the app was in the background starts when the anchor then goes live. */
    @Test
    public void zegoPreviewSetUpInTheBackgroundStartsWhenTheLiveStarts() {
        PreviewKit kit = new PreviewKit();
        ZegoLiveStreamer streamer = zegoStreamer(kit);
        // onHidden before startPreview means the preview is requested while the streamer is in the
        // background.
        streamer.onHidden();
        streamer.startPreview(0, 0, 0, 0, "rtmp://127.0.0.1/live/anchor-stream");
        streamer.onShown();
        // Back in front, initPreview must get the camera preview running on the kit.
        streamer.initPreview();
        assertTrue(kit.previewing);
    }

    /** Leaving before going live stops the Zego camera preview and lets go of its view. */
    @Test
    public void zegoPreviewStopsWhenTheStreamerIsDestroyedBeforePublishing() {
        PreviewKit kit = new PreviewKit();
        ZegoLiveStreamer streamer = zegoStreamer(kit);
        streamer.startPreview(0, 0, 0, 0, "rtmp://127.0.0.1/live/anchor-stream");
        assertTrue(kit.previewing);
        // destroy must stop the preview and clear the kit's local view, which PreviewKit records
        // as null.
        streamer.destroy();
        assertFalse(kit.previewing);
        assertNull(kit.localView);
    }

    /** After the Zego stream was stopped, a new preview starts the camera again. */
    @Test
    public void zegoPreviewStartsAgainAfterTheStreamStopped() {
        PreviewKit kit = new PreviewKit();
        ZegoLiveStreamer streamer = zegoStreamer(kit);
        streamer.startPreview(0, 0, 0, 0, "rtmp://127.0.0.1/live/anchor-stream");
        streamer.startStream();
        streamer.stopStream();
        // Stopping the stream leaves the preview off, as this assertion requires.
        assertFalse(kit.previewing);
        // A second startPreview must start the camera again.
        streamer.startPreview(0, 0, 0, 0, "rtmp://127.0.0.1/live/anchor-stream");
        assertTrue(kit.previewing);
    }

    /** A Zego kit that keeps whether its camera preview runs and which view shows it. */
    private static class PreviewKit extends ZegoAVKit {
        /**
         * Set by the overrides, which also call through to ZegoAVKit so its own behaviour still
         * runs.
         */
        boolean previewing;
        View localView;

        @Override
        public boolean startPreview() {
            previewing = true;
            return super.startPreview();
        }

        @Override
        public boolean stopPreview() {
            previewing = false;
            return super.stopPreview();
        }

        @Override
        public void setLocalView(View view) {
            localView = view;
            super.setLocalView(view);
        }
    }

    /** The anchor's Zego streamer, told that its login succeeded, with the page's own preview view. */
    private static ZegoLiveStreamer zegoStreamer(PreviewKit kit) {
        Context context = RuntimeEnvironment.getApplication();
        // The kit is handed to the constructor, so the streamer's preview calls reach PreviewKit's
        // overrides.
        ZegoLiveStreamer streamer = new ZegoLiveStreamer(kit);
        // Stub host: in the foreground, active, with no activity; each createView call makes a
        // fresh ZegoLiveView.
        streamer.bindHost(new LiveHost() {
            @Override
            public View createView(LiveKitType liveKitType, boolean main) {
                return new ZegoLiveView(context);
            }

            @Override
            public boolean isInBackground() {
                return false;
            }

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public Activity getActivity() {
                return null;
            }

            @Override
            public boolean isActive() {
                return true;
            }
        });
        // The stream name matches the end of the rtmp address the tests pass to startPreview.
        streamer.setLiveInfo("anchor-stream", "room-1", "", 0, true, true);
        // The streamer is told its login succeeded, since no login happens in these tests.
        streamer.setLoginSucceeded(true);
        return streamer;
    }

    private static PrivateLiveSettingPresenter.Item friendRow(int userId) {
        // The user is parsed from JSON holding only userId, so two calls with one id build
        // separate Items for the same user.
        return new PrivateLiveSettingPresenter.Item.ItemBuilder().user(new Gson().fromJson("{\"userId\":" + userId + "}", User.class))
                .type(PrivateLiveSettingPresenter.Item.Type.ARROW).build();
    }
}
