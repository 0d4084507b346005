// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the SDK's shared state: the
// app context, app and device facts, the server config, the subscription kept in the settings, and
// the local proxy (ProxyAgent) behind the calls ProxyController makes.
package com.tm.sdk.proxy;

import android.content.Context;
import android.text.TextUtils;

import com.tm.sdk.data.CarrierUtil;
import com.tm.sdk.data.NetworkInfo2;
import com.tm.sdk.data.SettingsStore;
import com.tm.sdk.job.JobRunner;
import com.tm.sdk.model.AppInfo;
import com.tm.sdk.model.DeviceInfo;
import com.tm.sdk.utils.ClientUtils;
import com.tm.sdk.utils.ProxyConnector;
import com.tm.sdk.utils.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public final class SdkContext {
    private static final String SDK_VERSION = "standin";

    private static volatile Context context;
    private static volatile int flags;
    private static final ServerConfig serverConfig = new ServerConfig();

    private SdkContext() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static AppInfo getAppInfo() {
        return new AppInfo(context);
    }

    public static DeviceInfo getDeviceInfo() {
        return new DeviceInfo(context);
    }

    public static String getCarrier() {
        return CarrierUtil.getCarrier(ClientUtils.getImsi(context));
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static ServerConfig getServerConfig() {
        return serverConfig;
    }

    public static JobRunner.TaskQueue getJobQueue() {
        return ProxyController.getTaskQueue();
    }

    public static NetworkInfo2 getNetworkInfo() {
        return NetworkInfo2.getInstance(context);
    }

    public static NetworkInfo2 getNetworkMonitor() {
        return NetworkInfo2.getInstance(context);
    }

    public static NetworkInfo2 getNetworkState() {
        return NetworkInfo2.getInstance(context);
    }

    public static SubscriptionManager getSubscriptionManager() {
        return new SubscriptionManager();
    }

    public static int getFlags() {
        return flags;
    }

    public static void setFlags(int value) {
        flags = value;
    }

    /** Whether traffic goes through the local proxy now. */
    public static boolean getViaProxy() {
        return ProxyAgent.isRunning() && ProxyAgent.isEnabled();
    }

    public static Address getProxyAddress() {
        return ProxyAgent.address();
    }

    public static String getProxyHost() {
        Address address = ProxyAgent.address();
        return address == null ? null : address.toString();
    }

    public static String getProxyIdentity() {
        return ProxyAgent.identity();
    }

    /** Bytes relayed {to the servers, from the servers}. */
    public static long[] getProxyStats() {
        return new long[]{ProxyAgent.bytesUp.get(), ProxyAgent.bytesDown.get()};
    }

    public static boolean isConnected() {
        return ProxyAgent.isRunning();
    }

    public static boolean isWspxActive() {
        return ProxyAgent.isRunning() && ProxyAgent.isEnabled();
    }

    public static void setProxyState(boolean enable) {
        ProxyAgent.setEnabled(enable);
    }

    /** The order's service status changed; the relay keeps running as it is. */
    public static void onServiceStatusChanged() {
    }

    /** A socket opened by the app itself; it needs nothing from the relay. */
    public static void bindSocket(Socket socket) {
    }

    /** A socket to host:port through the local proxy, or null without it. */
    public static Socket createSocket(String host, int port, int connectTimeout) {
        Address address = ProxyAgent.address();
        if (address == null) {
            return null;
        }
        Socket socket = new Socket();
        try {
            ProxyConnector.connectSocket(socket, new InetSocketAddress(host, port), connectTimeout);
            return socket;
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            return null;
        }
    }

    /** POSTs the values as a form to url through the local proxy; the answer, or null. */
    public static String request(String url, Map<String, String> values) {
        Proxy proxy = ProxyConnector.getProxy();
        HttpURLConnection connection = null;
        try {
            URL target = new URL(url);
            connection = (HttpURLConnection) (proxy == null ? target.openConnection() : target.openConnection(proxy));
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder form = new StringBuilder();
            if (values != null) {
                for (Map.Entry<String, String> entry : values.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
            }
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static void stop() {
        ProxyAgent.stop();
    }

    public static void shutdown() {
        ProxyAgent.stop();
    }

    /** The user's free-data subscription, as the settings hold it. */
    public static final class SubscriptionManager {
        public Subscription getSubscription() {
            SettingsStore settings = ProxyController.getSettings();
            if (settings == null) {
                return new Subscription("", true);
            }
            String token = settings.getToken();
            return new Subscription(token, TextUtils.isEmpty(token) || settings.getInt("generalStatus", 0) != 1);
        }
    }

    public static final class Subscription {
        private final String token;
        private final boolean expired;

        Subscription(String token, boolean expired) {
            this.token = token;
            this.expired = expired;
        }

        public String getToken() {
            return token;
        }

        public boolean isExpired() {
            return expired;
        }
    }
}
