package com.lorrarex.kratos;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.SocketManager;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.data.realm.RealmManager;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.service.KratosSocketService;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Shared by the tests: the server stand-in, users logging in by phone, and waiting on the main looper. */
public final class TestSession {

    private TestSession() {
    }

    /**
     * Starts the server stand-in (once per JVM) and points the app at it. A thread's crash prints its name and stack,
     * as a device's default handler does; the app's CrashReporter, built later, logs it and hands it on to this one.
     */
    public static void startServer() {
        // Installed first, so the CrashReporter built later finds it as the handler to hand
        // crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            e.printStackTrace();
        });
        // Must be set before any test loads the app's data layer, which reads the hosts only once.
        System.setProperty("kratos.server", KratosServer.start(0));
    }

    /** Logs a phone number in through the app's own REST calls (sms code, then phone login). */
    public static LoginResponse login(String phone) throws InterruptedException {
        AtomicReference<LoginResponse> result = new AtomicReference<>();
        // The sms code is read straight from KratosServer, and the login runs only after the send
        // has succeeded; either failure goes to failed.
        DataClient.sendSmsCode(phone, 2,
                sent -> DataClient.phoneLogin(phone, KratosServer.get().smsCode(phone), 0, result::set, TestSession::failed),
                TestSession::failed);
        // An AtomicReference, because the callback may set the result off the test thread.
        await(() -> result.get() != null);
        return result.get();
    }

    /** Logs a phone number in and keeps the session on this device, as PhoneBindPresenter does. */
    public static LoginResponse loginHere(String phone) throws InterruptedException {
        LoginResponse login = login(phone);
        AppPreferences.setUser(login.getUser());
        AppPreferences.setUserToken(login.getToken());
        KratosApplication.setCurrentUser(login.getUser());
        return login;
    }

    /**
     * For @After: the user, token and store are static, so later tests start logged out. The main looper is run
     * once more: Robolectric drops its queued messages between tests, and a dropped EventBus delivery would leave
     * EventBus's main-thread poster waiting for it, so that no later event from another thread reached the main thread.
     */
    public static void logout() {
        UserManager.getInstance().clearUser();
        AppPreferences.setUserToken("");
        RealmManager.getInstance().closeRealm();
        // Runs what is still queued now, before Robolectric drops it at the end of the test.
        ShadowLooper.idleMainLooper();
    }

    /**
     * From the main tabs (set up): the socket service starts, the game tab lists the game rooms, a tap opens the
     * first. Returns the room's activity, built from the intent the tap started, not yet set up.
     */
    public static ActivityController<LiveActivity> openGameRoom(MainTabPageActivity main) throws InterruptedException {
        // Started before the tab is opened, so the socket is connected by the time a room is
        // tapped.
        startSocketService();
        main.findViewById(R.id.recent_live_tab).performClick();
        await(() -> {
            // Looked up on every round, since the list is null until the tab's page is built.
            RecyclerView rooms = main.findViewById(R.id.game_live_list_recyclerView);
            return rooms != null && rooms.getChildCount() > 0;
        });
        ((RecyclerView) main.findViewById(R.id.game_live_list_recyclerView)).getChildAt(0).performClick();
        // Robolectric records started activities without launching them; the caller sets this one
        // up.
        return Robolectric.buildActivity(LiveActivity.class, Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** Runs the socket service once the main tabs (set up) have started it, and waits for the socket to open. */
    public static void startSocketService() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Intent> service = new AtomicReference<>();
        await(() -> {
            // Drains the started services, because the tabs may start others first; any that is
            // not the socket service is dropped.
            for (Intent next; service.get() == null && (next = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
                if (KratosSocketService.class.getName().equals(next.getComponent().getClassName())) service.set(next);
            }
            return service.get() != null;
        });
        // Flags 0 and start id 1, as a first start on a device would give.
        Robolectric.buildService(KratosSocketService.class, service.get()).create().startCommand(0, 1);
        await(DataClient::isConnected);
    }

    /**
     * For @After: closes the socket, one still opening included, and waits until it has closed. Until then
     * SocketManager counts as connecting, and the next test's main tabs would not start the socket service.
     */
    public static void closeSocket() throws InterruptedException {
        await(() -> {
            // Releasing on every round also catches a socket that finished opening after an
            // earlier release.
            DataClient.releaseSocket();
            return !SocketManager.getInstance().isConnecting();
        });
    }

    private static void failed(DataClient.Code code, String message, Object response) {
        // The response is not used; only the code and message reach the failure.
        throw new AssertionError(code + " " + message);
    }

    /** A REST call from another user's device (form is null for a GET). */
    public static String call(LoginResponse user, String path, String form) throws Exception {
        // Runs on the test thread and blocks; it bypasses DataClient, so the app's own token is
        // left untouched.
        Request.Builder request = new Request.Builder().url(KratosServer.start(0) + path).header("token", user.getToken());
        if (form != null) {
            request.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // OkHttp does not throw on an error status, so an error body is returned as is;
            // try-with-resources closes the response.
            return response.body().string();
        }
    }

    /** Runs the main looper until the condition holds, for at most 30 s (a loaded machine is slow). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Wall-clock time, not looper time, because the server and the socket run on real threads.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            // At 20 ms a round, the condition is checked at most about 1500 times in 30 s.
            Thread.sleep(20);
        }
    }
}
