/*
 * Tests the anchor's live settings dialog. The first test watches every MediaPlayer that
 * Robolectric creates. It picks a sound effect on the manage screen and checks that the server
 * saved the choice. Then it taps the effect in the panel and compares the bytes that were played
 * with what the server serves. The second test reaches into the anchor activity's streamer by
 * reflection to check the mirror and camera switches. It then sets the comment level from the
 * panel, waits for the server's value to come back, and opens the share panel. leave() destroys
 * the manage screen before the anchor room, then closes the viewer room and waits until the socket
 * is disconnected.
 */
package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.LiveRoomViewerTest.itemCount;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.live.kits.KsyLiveStreamer;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.activity.SoundEffectManageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The anchor's live settings panel in the live room: its sound effects. */
@RunWith(RobolectricTestRunner.class)
public class LiveSettingsTest {

    private ActivityController<LiveActivity> anchorRoom;
    /**
     * Set only when the sound effect test opens the manage screen, so it stays null in the other
     * test.
     */
    private ActivityController<SoundEffectManageActivity> manageScreen;

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void leave() throws InterruptedException {
        if (manageScreen != null) manageScreen.pause().stop().destroy();
        if (anchorRoom != null) anchorRoom.pause().stop().destroy();
        LiveRoomViewerTest.closeRoom();
        TestSession.await(() -> !DataClient.isConnected()); // the socket closes on a background task
    }

    /** The anchor goes live in the app (as LiveRoomToolsTest does); returns the live room's view. */
    private View goLive() throws Exception {
        anchorRoom = LiveBroadcastTest.openAnchorRoom();
        View live = LiveBroadcastTest.goLive(anchorRoom);
        TestSession.await(() -> itemCount(live, R.id.user_recyclerview) == 1); // the room's state came
        return live;
    }

    /**
     * Turns the checked exception into an unchecked one, so the call can be used inside an await
     * lambda.
     */
    private static String chosenOnTheServer(LoginResponse me) {
        try {
            return TestSession.call(me, "miscellaneous/assist/material/detailByUserId", null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The anchor opens the sound effects from the settings panel, picks one from the server's
     * catalogue (saved to the server on leaving), and taps it in the panel: the server's sound plays.
     */
    @Test
    public void anchorPicksAndPlaysASoundEffectFromTheSettingsPanel() throws Exception {
        LoginResponse me = TestSession.loginHere("18902000001");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listeners are set before going live, so every player the room creates afterwards
        // lands in the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Each data source reports a 200 ms duration and no preparation delay, so players can
        // prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        View live = goLive();

        live.findViewById(R.id.live_setting_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_sound_effect).performClick();
        View button = live.findViewById(R.id.muscleman_drag_view);
        // The drag view only appears after the sound effect item is chosen. Clicking it opens the
        // effects panel.
        TestSession.await(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        TestSession.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.add_sound_effect_btn) != null); // the panel
        // The panel's decor view is kept because later dialogs replace what getLatestDialog
        // returns.
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        panel.findViewById(R.id.add_sound_effect_btn).performClick();
        // Robolectric records the intent instead of starting the activity, so the manage screen is
        // built from that recorded intent.
        manageScreen = Robolectric.buildActivity(SoundEffectManageActivity.class,
                Shadows.shadowOf(anchorRoom.get()).getNextStartedActivity()).setup();
        Activity manage = manageScreen.get();
        RecyclerView catalogue = manage.findViewById(R.id.sound_effect_center_container);
        // The list items are read as laid-out children, so the catalogue must have all 7 items
        // bound before getChildAt is used.
        TestSession.await(() -> itemCount(manage.getWindow().getDecorView(), R.id.sound_effect_center_container) == 7);
        View laughter = catalogue.getChildAt(3); // the hint, "Cheers", "Applause", "Laughter", "Funny", ...
        assertEquals("Laughter", ((TextView) laughter.findViewById(R.id.name)).getText().toString());
        laughter.performClick();
        // The choice is only saved to the server on leaving, which the back icon triggers.
        manage.findViewById(R.id.back_icon).performClick();
        TestSession.await(() -> chosenOnTheServer(me).contains("Laughter"));

        RecyclerView effects = panel.findViewById(R.id.sound_effect_container);
        // The panel's list goes from empty to one entry once the saved choice reaches it.
        TestSession.await(() -> effects.getChildCount() == 1); // the panel follows the choice
        TextView effect = effects.getChildAt(0).findViewById(R.id.sound_effect);
        assertEquals("Laughter", effect.getText().toString());
        effect.performClick();
        TestSession.await(() -> players.stream().anyMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED));
        // Fetches the same effect directly from the server to get the bytes to compare with.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(KratosServer.start(0) + "soundEffect/102.wav").build())
                .execute().body().bytes();
        // The most recently created player is taken to be the one that played the effect.
        DataSource played = players.get(players.size() - 1).getDataSource();
        // This finds the downloaded file whose path gives the played data source. listFiles
        // returns null if the folder is missing, which makes Stream.of throw. findFirst().get()
        // throws if no file matches.
        File file = Stream.of(new File(StorageUtil.SOUND_EFFECT_PATH).listFiles())
                .filter(f -> DataSource.toDataSource(f.getAbsolutePath()).equals(played)).findFirst().get();
        // Equal bytes show that the file played is a full copy of what the server serves.
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
    }

    /** The panel's item with this id, tapped in a freshly opened panel. */
    private static void tapInPanel(View live, int item) {
        // Opens a fresh settings dialog each time, so the item is found in the dialog that is
        // showing now.
        live.findViewById(R.id.live_setting_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
    }

    /**
     * The anchor mirrors the front camera, then turns to the rear one: the streamer does both, and
     * the panel then marks the rear camera. A comment level set from the panel goes to the server,
     * and the setting opens at the level the server set. The share item opens the room's share panel.
     */
    @Test
    public void anchorSwitchesCameraMirrorAndCommentLevelFromThePanel() throws Exception {
        TestSession.loginHere("18911000001");
        View live = goLive();
        // The streamer is reached through the private fields livePresenter, liveKit and
        // streamerHelper. Renaming any of them breaks this test when it runs, not when it
        // compiles.
        KsyLiveStreamer streamer = ReflectionHelpers.getField(ReflectionHelpers.getField(
                ReflectionHelpers.getField(anchorRoom.get(), "livePresenter"), "liveKit"), "streamerHelper");

        tapInPanel(live, R.id.layout_switch_mirror);
        assertTrue(streamer.isFrontCameraMirror());
        tapInPanel(live, R.id.layout_switch_camera);
        assertFalse(streamer.isFrontCamera());
        live.findViewById(R.id.live_setting_icon).performClick();
        // Reopening the panel shows whether its camera icon follows the switch to the rear camera.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.imageview_switch_camera).isSelected());
        // Dismissed so that the next tapInPanel call starts from a single fresh dialog.
        ShadowDialog.getLatestDialog().dismiss();

        tapInPanel(live, R.id.layout_live_comment_level_restriction);
        Dialog level = ShadowDialog.getLatestDialog();
        View plus = level.findViewById(R.id.plus_btn);
        for (int i = 0; i < 2; i++) {
            // The plus button is driven by raw touch events rather than performClick. A down at
            // time 0 and an up at time 10 make one press.
            plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            plus.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        level.findViewById(R.id.confirm).performClick();
        TestSession.await(() -> {
            // Each poll opens the setting again so the shown level is reloaded. Dismissing leaves
            // the dialog's views readable through getLatestDialog.
            tapInPanel(live, R.id.layout_live_comment_level_restriction);
            ShadowDialog.getLatestDialog().dismiss();
            return "2".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.num_tv)).getText());
        });
        tapInPanel(live, R.id.layout_share);
        // The share panel is looked up in the framework fragment manager, inside
        // share_live_layout.
        TestSession.await(() -> anchorRoom.get().getFragmentManager().findFragmentById(R.id.share_live_layout) instanceof LiveShareFragment);
    }
}
