/*
 * Starts the socket service for a logged-in user, has the local server drop that user's socket,
 * and waits for the app to notice and connect again. The socket is closed before each logout.
 */
package com.lorrarex.kratos.service;

import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.server.KratosServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class KratosSocketServiceTest {

    @BeforeClass
    public static void startServer() {
        TestSession.startServer();
    }

    @After
    public void logout() throws InterruptedException {
        TestSession.closeSocket();
        TestSession.logout();
    }

    @Test
    public void socketReconnectsAfterTheServerDropsIt() throws Exception {
        LoginResponse me = TestSession.loginHere("18080000021");
        // Created and given one start command, the way the system would start it.
        Robolectric.buildService(KratosSocketService.class).create().startCommand(0, 1);
        TestSession.await(DataClient::isConnected);

        // The server takes the socket as the user's once its own side has opened, which may come later.
        TestSession.await(() -> {
            try {
                // dropSocket returns whether it found a socket for the user, so await keeps
                // retrying until the server has registered the socket.
                return KratosServer.get().dropSocket(me.getUser().getUserId());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        TestSession.await(() -> !DataClient.isConnected());
        // The app reconnects on its own, 10 s after the drop.
        TestSession.await(() -> {
            // Each poll advances the main looper's clock by 1 s, so about ten polls bring the
            // reconnect delay due.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return DataClient.isConnected();
        });
    }
}
