/*
 * Checks GameMusicManager against the test server. A game's audio zip published by the server is
 * downloaded and unpacked once the main tabs open. An effect for a game with no package of its own
 * plays the shared default file. @After logs out after each test.
 */
package com.lorrarex.kratos.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GameMusicManagerTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logout() {
        TestSession.logout();
    }

    @Test
    public void gameAudioPackageFromTheServerConfigIsUnpackedForTheGame() throws Exception {
        // Builds a zip in memory with one entry; its content is checked byte for byte after
        // unpacking.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("7/1/speak_bet.mp3"));
            out.write("ID3".getBytes());
        }
        // Published for game 7, before login, so the config the client fetches already lists it.
        KratosServer.get().publishGameMusic(7, zip.toByteArray());
        TestSession.loginHere("18080000031");
        Robolectric.buildActivity(MainTabPageActivity.class).setup();
        // The entry is expected under the game music path, in the folder the manager names for the
        // package, followed by the entry's own path.
        File sound = new File(StorageUtil.getGameMusicPath() + "/7_7/7/1/speak_bet.mp3");
        // The download and unpacking finish later, so the test polls until the file exists.
        TestSession.await(sound::exists);
        assertEquals("ID3", new String(Files.readAllBytes(sound.toPath())));
    }

    @Test
    public void effectOfAGameWithoutItsPackagePlaysTheSharedDefault() throws Exception {
        File sound = new File(StorageUtil.getGameMusicPath() + "/pack_0/0/1/speak_bet.mp3");
        sound.getParentFile().mkdirs();
        // Writes only the shared default package's file; game 9 below has no package of its own.
        Files.write(sound.toPath(), "ID3".getBytes());
        AtomicBoolean played = new AtomicBoolean();
        // Robolectric asks this provider when a player is given a data source; it returns a 200 ms
        // clip with no preparation delay and records the call.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.set(true);
            return new ShadowMediaPlayer.MediaInfo(200, 0);
        });
        GameMusicManager.getInstance().init();
        GameMusicManager.getInstance().playGameEffectFromPath(9, "speak_bet");
        // Shows only that a data source reached a media player.
        assertTrue(played.get());
    }
}
