/*
 * Checks that opening the main tabs for a logged-in user sends a preset location fix to the local
 * server, reading it back through the server's address call. The kratos.location property supplies
 * the fix and is cleared after each test along with the session.
 */
package com.lorrarex.kratos.manager;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KratosLocationManagerTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logout() {
        System.clearProperty("kratos.location");
        TestSession.logout();
    }

    @Test
    public void mainTabsSendTheLocationFixToTheServerAsLongitudeLatitude() throws Exception {
        // The manager is a process-wide singleton: start from a fresh client, as a new process does.
        KratosLocationManager.getInstance().destroy();
        System.setProperty("kratos.location", "31.2304161,121.4737010");
        LoginResponse me = TestSession.loginHere("18080000011");
        // setup takes the main tabs activity all the way through its start; the address call is
        // then polled until it returns something.
        Robolectric.buildActivity(MainTabPageActivity.class).setup();
        String[] saved = new String[1];
        TestSession.await(() -> {
            try {
                saved[0] = new JsonParser().parse(TestSession.call(me, "address", null)).getAsJsonObject()
                        .getAsJsonObject("data").get("address").getAsString();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return !saved[0].isEmpty();
        });
        // The fix 31.2304161,121.4737010 comes back longitude first and cut to five decimals:
        // 31.2304161 would round to 31.23042, so the expected 31.23041 shows that the extra digits
        // are dropped, not rounded.
        assertEquals("121.47370,31.23041", saved[0]);
    }
}
