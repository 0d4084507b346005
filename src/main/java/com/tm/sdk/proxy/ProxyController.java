/*
 * Drives a local traffic proxy and reports its order and service state, with every method working
 * on static state shared across the class. initProxy stores the first Context and a SettingsStore,
 * schedules the periodic flow report, and starts ProxyAgent under a file lock when the proxy is
 * usable. It then enqueues a wspx availability check job. applyOrderJson later rewrites the stored
 * order fields and can also start the proxy. The forwarding methods call SdkContext only while
 * proxyRunning is set; otherwise they return null, an empty string or a neutral value. Status
 * readers derive numeric codes from stored settings, and WebProxySetter pushes a host and port
 * into WebView networking through reflection chosen by SDK level.
 */
package com.tm.sdk.proxy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Log;

import com.tm.sdk.common.JsonListUtil;
import com.tm.sdk.data.CarrierUtil;
import com.tm.sdk.data.NetworkInfo2;
import com.tm.sdk.data.ProxyInitException;
import com.tm.sdk.data.ProxyStatusReporter;
import com.tm.sdk.data.RegionMap;
import com.tm.sdk.data.SettingsStore;
import com.tm.sdk.job.CheckWspxJob;
import com.tm.sdk.job.ClientInfoReportJob;
import com.tm.sdk.job.JobRunner;
import com.tm.sdk.schedule.ScheduleManager;
import com.tm.sdk.schedule.ScheduledHandle;
import com.tm.sdk.schedule.TimedTask;
import com.tm.sdk.utils.ClientUtils;
import com.tm.sdk.utils.CryptoUtil;
import com.tm.sdk.utils.FileUtil;
import com.tm.sdk.utils.ServerConfig;
import com.unicom.xiaowo.XiaowoSdk;
import com.unicom.xiaowo.inner.ipflow.callback.OrderStatusCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Map;

import org.apache.http.HttpHost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProxyController {

    /**
     * Receives the response string of a successful real-time query from requestRealTimeQuery; it
     * stays null until setProxyCallback is called, and then results are dropped.
     */
    private static ProxyCallback proxyCallback = null;
    /**
     * Null until ensureSettings or getSettings (with a known context) creates it; most readers
     * fall back to 0, -1 or an empty string while it is null.
     */
    private static SettingsStore settings;
    private static String logTag = "MAA";

    /**
     * Created lazily by getTaskQueue; both the wspx check job and the client info job go through
     * this one queue.
     */
    private static JobRunner.TaskQueue taskQueue;
    /**
     * Fallback used by getProxyAddress when SdkContext has no address; its port 8123 is also the
     * fallback in getProxyPort.
     */
    private static Address defaultAddress = new Address(ServerConfig.defaultLocalHost, 8123);

    /**
     * Set once by ensureAppContext: the first non-null context wins and later contexts are
     * ignored.
     */
    private static Context gContext = null;
    /**
     * Set true only by startProxyService after ProxyAgent.start returns normally; it gates every
     * SdkContext forwarder below.
     */
    private static boolean proxyRunning = false;
    /**
     * Passed to ProxyAgent.start; initProxyContext forces it back to true before each start
     * attempt.
     */
    public static boolean proxyEnabled = true;
    private static boolean gProxyAllowed = true;
    /**
     * While empty, getImsi reads the IMSI from the context on every call instead of using this
     * cached value.
     */
    private static String gImsi = "";
    /**
     * Counts attempts in the current wspx check round; refreshWspxStatus resets it to 0 before
     * starting a new round.
     */
    private static int retryCount = 0;
    private static ProxyListener proxyListener = null;

    /**
     * Wall-clock milliseconds of the last wspx check round start, used to allow at most one round
     * per 5 seconds.
     */
    private static long lastCheckTime = 0L;
    private static ScheduleManager proxyHelper = null;
    /**
     * Handle of the scheduled TimedProxyTask, or null when none is scheduled; scheduleXiaowoAuth
     * is the only place that sets or cancels it.
     */
    private static ScheduledHandle scheduledHandle = null;

    /**
     * Stores the response code and resets the auth retry counter. Unless the code is 1011 or 1012,
     * it scans the data array in rspDesc: the "order" entry stores its url and query string, and
     * the "flowquery" entry stores its url. It then reports the status.
     */
    private static OrderStatusCallback orderCallback = new OrderStatusCallback() {
        @Override
        public final void onResult(int rspCode, String rspDesc) {
            ProxyController.getSettings().putInt("generalXiaowoOrderStatus", rspCode);
            ProxyController.getSettings().setXiaowoAuthRetry(0);

            try {
                if (rspCode != 1011 && rspCode != 1012) {
                    JSONArray data = new JSONObject(rspDesc).getJSONArray("data");
                    for (int i = 0; i < data.length(); ++i) {
                        JSONObject item = (JSONObject) data.get(i);
                        if (item.getString("urlId").equals("order")) {
                            String url = item.getString("url");
                            if (!TextUtils.isEmpty(url)) {
                                ProxyController.getSettings().putString("generalXiaowoOrderUrl", url);

                                int len = url.lastIndexOf('?');
                                String value = "";
                                if (len + 1 < url.length()) {
                                    value = url.substring(len + 1);
                                }

                                ProxyController.getSettings().putString("generalXiaowoAuthResult", value);
                            }
                        } else if (item.getString("urlId").equals("flowquery")) {
                            String url = item.getString("url");
                            if (!TextUtils.isEmpty(url)) {
                                ProxyController.getSettings().putString("generalXiaowoFlowUrl", url);
                            }
                        }
                    }
                }
                // Also runs for codes 1011 and 1012, where parsing is skipped. A JSONException
                // anywhere above jumps past this call, so malformed JSON stores the code but sends
                // no report.
                ProxyStatusReporter.report(gContext);
            } catch (JSONException e) {
            }
        }
    };

    /**
     * A periodic task that runs reportFlowStatus with zero initial delay. The constructor takes
     * seconds but stores milliseconds, and scheduleXiaowoAuth compares getPeriod against the
     * stored frequency times 1000.
     */
    static final class TimedProxyTask extends TimedTask {
        private final long period;

        public TimedProxyTask(long period) {
            // Converts seconds to milliseconds, e.g. a frequency of 300 gives a period of 300000.
            this.period = 1000L * period;
        }

        @Override
        protected final void execute() {
            reportFlowStatus();
        }

        @Override
        protected final long getPeriod() {
            return period;
        }

        @Override
        protected final long getDelay() {
            return 0L;
        }
    }

    /**
     * Silently ignored while the proxy is not running; applyOrderJson calls this before
     * startProxyService, so it only affects an already running proxy.
     */
    public static synchronized void applyProxyState(boolean enable) {
        if (proxyRunning) {
            SdkContext.setProxyState(enable);
        }
    }

    /**
     * Returns null when the proxy is not running, so callers must handle null as "not sent through
     * the proxy".
     */
    public static synchronized String proxyRequest(String url, Map<String, String> datasMap) {
        return proxyRunning ? SdkContext.request(url, datasMap) : null;
    }

    /**
     * Returns null rather than a plain socket when the proxy is not running.
     */
    public static synchronized Socket openProxySocket(String securityKey, int securityCode, int connectTimeout) {
        return proxyRunning ? SdkContext.createSocket(securityKey, securityCode, connectTimeout) : null;
    }

    /**
     * refreshWspxStatus may enqueue a check job first, but the returned code is computed from
     * whatever values are stored at this moment.
     */
    public static synchronized int refreshAndGetStatus() {
        refreshWspxStatus();
        return getServiceStatusCode();
    }

    public static synchronized String getRealTimeTrafficUrl() {
        return ServerConfig.getPmsHost() + "/pms/is/app/queryRealTimeTraffic";
    }

    /**
     * Nothing is returned here; on success the job's response is passed to
     * proxyCallback.onQueryResult.
     */
    public static synchronized void syncProxyStatus() {
        requestRealTimeQuery();
    }

    /**
     * Resets proxyEnabled to true before every SdkContext.init; startProxyService calls this
     * first, even when the proxy is already running.
     */
    public static void initProxyContext(Context context) {
        proxyEnabled = true;
        SdkContext.init(context);
    }

    public static void setProxyCallback(ProxyCallback proxyCallback2) {
        proxyCallback = proxyCallback2;
    }

    public static void setProxyListener(ProxyListener listener) {
        proxyListener = listener;
    }

    /**
     * The parameters map across: micro goes to the Ds host, server to the Pms host, and cdn to the
     * Micro host.
     */
    protected static void setEndpoints(String micro, String server, String cdn, String dns) {
        ServerConfig.setDsHost(micro);
        ServerConfig.setPmsHost(server);
        ServerConfig.setMicroHost(cdn);
    }

    /**
     * Does nothing when the proxy is not running, so the socket is left unbound.
     */
    public static synchronized void registerSocket(Socket socket) throws IOException {
        if (proxyRunning) {
            SdkContext.bindSocket(socket);
        }
    }

    public static synchronized String getProxyHost() {
        return proxyRunning ? SdkContext.getProxyHost() : null;
    }

    /**
     * Reports true when the proxy is not running, so getServiceStatusCode never returns 4 for a
     * stopped proxy.
     */
    public static synchronized boolean isProxyConnected() {
        return proxyRunning ? SdkContext.isConnected() : true;
    }

    public static void setProxyAllowed(boolean flag) {
        gProxyAllowed = flag;
    }

    public static boolean getProxyAllowed() {
        return gProxyAllowed;
    }

    /**
     * generalSysBlackList holds a JSON array of API levels compared as strings against SDK_INT;
     * for example ["19","21"] on API 21 returns true. A missing or malformed value throws
     * JSONException and counts as not blacklisted.
     */
    private static boolean isSystemBlacklisted() {
        if (settings != null) {
            String sysBlacklistString = settings.getString("generalSysBlackList", "");
            try {
                JSONArray sysBlacklistJsonArray = new JSONArray(sysBlacklistString);
                String sdkVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
                if (Collections.frequency(JsonListUtil.toList(sysBlacklistJsonArray), sdkVersion) > 0) {
                    return true;
                }
            } catch (JSONException e) {
                // Ignore
            }
        }
        return false;
    }

    /**
     * Gates both startProxyService calls. It requires an active order and token, a context, no
     * ElfHookAll file, and an SDK level not in the blacklist.
     */
    private static boolean isProxyUsable() {
        return isProxyEnabled() && !isSystemBlacklisted();
    }

    public static ProxyListener getProxyListener() {
        return proxyListener;
    }

    private static ScheduleManager getProxyHelper() {
        if (proxyHelper == null) {
            proxyHelper = new ScheduleManager();
        }

        return proxyHelper;
    }

    private static ScheduledHandle scheduleTask(TimedTask task) {
        return getProxyHelper().schedule(task);
    }

    /**
     * Never returns null, unlike getCurrentAddress, because it substitutes defaultAddress.
     */
    private static synchronized Address getProxyAddress() {
        Address addr = SdkContext.getProxyAddress();
        if (addr == null) {
            addr = defaultAddress;
        }

        return addr;
    }

    private static synchronized Address getCurrentAddress() {
        return SdkContext.getProxyAddress();
    }

    /**
     * May return null when SdkContext has no address; rewriteProxyUrl and getProxyPort both check
     * for that.
     */
    public static synchronized Address getAddress2() {
        return getCurrentAddress();
    }

    public static synchronized String getProxyIdentity() {
        return proxyRunning ? SdkContext.getProxyIdentity() : "";
    }

    /**
     * Returns null when the proxy is not running.
     */
    public static synchronized long[] getProxyStats() {
        return proxyRunning ? SdkContext.getProxyStats() : null;
    }

    /**
     * Produces a bare tunnel request with no Host header: host "example.com" and port 443 give
     * "CONNECT example.com:443 HTTP/1.1\r\n\r\n", where the blank line ends the headers.
     */
    public static String buildConnectRequest(final String host, final int port) {
        String sCRLF = "\r\n";
        StringBuilder request = (new StringBuilder("CONNECT ")).append(host)
                .append(":").append(String.valueOf(port))
                .append(" HTTP/1.1")
                .append(sCRLF)
                .append(sCRLF);

        return request.toString();
    }

    public static String rewriteProxyUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Address address = getAddress2();
            if (address != null) {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    String scheme = uri.getScheme();

                    if ((scheme != null && (scheme.equalsIgnoreCase("file")
                            || scheme.equalsIgnoreCase("jar") || scheme.equalsIgnoreCase("content")))
                            || (TextUtils.isEmpty(scheme) && url.indexOf("/") == 0)) {
                        return url;
                    }
                }

                try {
                    // Percent-encodes non-ASCII characters; if the url cannot be parsed, the error
                    // is logged and the original string is used.
                    url = URI.create(url).toASCIIString();
                } catch (Exception e) {
                    Log.e(logTag, "Create uri exception : " + e.getMessage() + ".revert url :" + url);
                }

                String httpPrefix = "";
                String urlNoPrefix = url;
                int index = url.indexOf("://");
                if (index != -1) {
                    httpPrefix = url.substring(0, index + 3);
                    urlNoPrefix = url.substring(index + 3);
                }

                // This is a plain substring test, so a url that mentions the proxy host anywhere,
                // even in its query, is not rewritten.
                if (url.indexOf(address.getHost()) == -1) {
                    // The port is passed as a String so MessageFormat does not apply number
                    // grouping, which would turn 8123 into "8,123".
                    url = MessageFormat.format("{0}{1}:{2}/{3}", httpPrefix,
                            address.getHost(), String.valueOf(address.getPort()), urlNoPrefix);
                }
            }
        }

        return url;
    }

    /**
     * Each call counts one attempt. onFailure re-enqueues until retryCount reaches 3, so one
     * round runs the job at most three times.
     */
    private static synchronized void runProxyTask() {
        retryCount += 1;
        CheckWspxJob task = new CheckWspxJob();
        task.setListener(new CheckWspxJob.WspxResultListener() {
            @Override
            public void onSuccess(int status, long expireTime) {
                // If settings is null the result is dropped. Otherwise the stored expiry, in
                // seconds, is what refreshWspxStatus later compares against the current time.
                if (settings != null) {
                    settings.putInt("generalWspxAvailable", status);
                    settings.putLong("generalExpired", expireTime);
                }
            }

            @Override
            public void onFailure() {
                if (retryCount < 3) {
                    runProxyTask();
                }
            }
        });

        getTaskQueue().enqueue(task);
    }

    /**
     * Returns 1 only when a non-empty token is stored and generalStatus is exactly 1.
     * isProxyEnabled and getServiceStatusCode both build on this.
     */
    public static synchronized int getProxyStatus() {
        if (settings != null) {
            String token = settings.getToken();
            int status = settings.getInt("generalStatus", 0);
            if (!TextUtils.isEmpty(token) && status == 1) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * Returns the cached availability before any new check completes. A new round starts only when
     * the stored expiry in seconds is at or before now and the last round began more than 5000 ms
     * ago. For example, with expiry 1000 and now 1000500 ms, a round started at 997000 ms is only
     * 3500 ms old, so nothing runs. A missing expiry reads as 0 and always passes the first test.
     */
    public static synchronized boolean refreshWspxStatus() {
        boolean res = false;
        if (settings != null) {
            res = settings.getInt("generalWspxAvailable", 0) == 1;
            long now = System.currentTimeMillis();
            if (settings.getLong("generalExpired", 0L) <= now / 1000L
                    && (now - lastCheckTime) > 5000L) {
                // Gives the new round a fresh budget of three attempts.
                retryCount = 0;
                // Recorded before the job is enqueued, so repeated calls within 5 seconds cannot
                // start overlapping rounds.
                lastCheckTime = now;

                runProxyTask();
            }
        }

        return res;
    }

    public static synchronized int getSimStatus() {
        return settings != null ? settings.getInt("generalSimStatus", 0) : 0;
    }

    public static synchronized String getPhoneNumber() {
        String number = "";
        if (settings != null) {
            number = settings.getString("generalPhoneNumber", "");
            // A stored "-" is treated the same as no number.
            if (number.equals("-")) {
                number = "";
            }
        }

        return number;
    }

    /**
     * Returns -1 when settings is missing or the proxy is not running. Otherwise it returns 1 only
     * for a stored service status of 1, and 0 for any other value.
     */
    public static synchronized int getServiceStatusFlag() {
        int result = -1;
        if (settings != null && proxyRunning) {
            int status = settings.getInt("generalServicStatus", 0);
            result = status == 1 ? 1 : 0;
        }
        return result;
    }

    public static synchronized int getCompatibleStatus() {
        return settings != null ? settings.getInt("generalCompatibleStatus", 0) : 0;
    }

    /**
     * Runs only when the xiaowo flag is 1, and sends the order url, flow url and auth result that
     * orderCallback stored.
     */
    public static synchronized void reportFlowStatus() {
        if (getSettings() != null && getSettings().getXiaowo() == 1) {
            ProxyStatusReporter.reportFlow(gContext, 1, 0, 0, getSettings().getXiaowoOrderUrl(),
                    getSettings().getXiaowoFlowUrl(), getSettings().getXiaowoAuthResult());
        }
    }

    /**
     * Checked in order. Without an active order it gives 1 or 2 by wspx availability. A stored
     * service status other than 0 gives 3, not connected gives 4, and not enabled gives 5. After
     * that, compatible status 1 gives 6, blacklisted gives 7, and SIM status 3, 4 and 2 give 8, 9
     * and 10; anything else stays 0. For example, an active order with service status 0, the proxy
     * stopped, compatible 0, no blacklist and SIM status 1 yields 0.
     */
    private static synchronized int getServiceStatusCode() {
        int result = 0;
        if (getProxyStatus() == 1) {
            if (settings != null && settings.getInt("generalServicStatus", 0) == 0) {
                if (isProxyConnected()) {
                    // getProxyStatus is already 1 here, so this branch fails only when gContext is
                    // null or the ElfHookAll file exists.
                    if (isProxyEnabled()) {
                        if (getCompatibleStatus() == 1) {
                            result = 6;
                        } else if (isSystemBlacklisted()) {
                            result = 7;
                        } else if (getSimStatus() == 3) {
                            result = 8;
                        } else if (getSimStatus() == 4) {
                            result = 9;
                        } else if (getSimStatus() == 2) {
                            result = 10;
                        }
                    } else {
                        result = 5;
                    }
                } else {
                    result = 4;
                }
            } else {
                result = 3;
            }
        } else {
            result = settings != null && settings.getInt("generalWspxAvailable", 0) == 1
                    ? 1 : 2;
        }

        return result;
    }

    /**
     * Returns "" when settings or context is null, or when any lookup or put throws. orderStatus
     * and serviceStatus are added only when those keys are stored, and wspxStatus is the same code
     * refreshAndGetStatus reports.
     */
    private static synchronized String buildStatusJson() {
        String str = "";
        if (settings != null && gContext != null) {
            JSONObject data = new JSONObject();
            try {
                data.put("networkType", NetworkInfo2.getInstance(gContext).getNetworkType());
                data.put("carrier", CarrierUtil.getCarrier(getImsi()));
                data.put("imsi", getImsi());
                data.put("imei", ClientUtils.getImei(gContext));
                data.put("token", settings.getToken());
                data.put("packageName", ClientUtils.getPackageName(gContext));
                data.put("model", android.os.Build.MODEL);
                data.put("systemVersion", android.os.Build.VERSION.RELEASE);
                data.put("clientVersion", ClientUtils.getVersionName(gContext));
                data.put("systemName", "android");
                data.put("versionCode", ClientUtils.getVersionCode(gContext));
                data.put("wspxStatus", getServiceStatusCode());
                data.put("sdkVersion", "pub_" + SdkContext.getSdkVersion());
                if (settings.contains("generalStatus")) {
                    data.put("orderStatus", settings.getInt("generalStatus", 0));
                }
                if (settings.contains("generalServicStatus")) {
                    data.put("serviceStatus", settings.getInt("generalServicStatus", 0));
                }

                str = data.toString();
            } catch (Exception e) {
                // Ignore
            }
        }
        return str;
    }

    /**
     * Any failure yields "" instead of an exception; getEncryptedStatusAlt differs only in the key
     * it passes.
     */
    public static synchronized String getEncryptedStatus() {
        String str = "";
        try {
            str = CryptoUtil.encrypt("YOUR_STATUS_KEY", buildStatusJson());
        } catch (Exception e) {
        }
        return str;
    }

    public static synchronized String getEncryptedStatusAlt() {
        String str = "";
        try {
            str = CryptoUtil.encrypt("YOUR_XIAOWO_KEY", buildStatusJson());
        } catch (Exception e) {
        }
        return str;
    }

    public static synchronized String getBase64Status() {
        if (settings != null && gContext != null) {
            // Flag 2 is Base64.NO_WRAP, so the result is one line with no trailing newline.
            return Base64.encodeToString(buildStatusJson().getBytes(), 2);
        }
        return "";
    }

    /**
     * Creates the store lazily only once gContext is known, and returns null before that, which is
     * why callers check the result for null.
     */
    public static SettingsStore getSettings() {
        if (settings == null && gContext != null) {
            settings = new SettingsStore(gContext);
        }
        return settings;
    }

    /**
     * A non-empty cached gImsi takes priority; otherwise the IMSI is read from the context on each
     * call, or "" without a context.
     */
    private static String getImsi() {
        return !TextUtils.isEmpty(gImsi) ? gImsi
                : gContext != null ? ClientUtils.getImsi(gContext) : "";
    }

    /**
     * Starts the proxy while holding an exclusive lock on files/lock.tmp, so start attempts in
     * different processes of the app take turns; synchronized does the same for threads in this
     * process. It returns 0 when started or already running, the ProxyInitException error code, -6
     * for any other throwable, or -1 when the lock file cannot be opened or locked.
     */
    private static synchronized int startProxyService(Context appContext) {
        initProxyContext(appContext);
        int res = -1;
        FileOutputStream fis = null;
        FileLock lock = null;
        FileChannel fc = null;
        try {
            String imsi = ClientUtils.getImsi(appContext);
            // ProxyAgent.start always receives a non-null IMSI.
            if (TextUtils.isEmpty(imsi)) {
                imsi = "";
            }
            String file = appContext.getFilesDir().getAbsolutePath() + File.separator + "lock.tmp";
            File lockFile = new File(file);
            fis = new FileOutputStream(lockFile);
            fc = fis.getChannel();
            lock = fc.lock();
            // Checked while the lock is held, so two callers cannot both start the agent.
            if (proxyRunning) {
                Log.d(logTag, "Maa proxy is already running.");
                res = 0;
            } else {
                try {
                    ProxyAgent.start(appContext, imsi, proxyEnabled);
                    proxyRunning = true;
                    res = 0;
                } catch (ProxyInitException e) {
                    Log.e(logTag, "Fialed to initialize the proxy: " + e.getMessage());
                    // SdkContext is shut down after a failed start, and proxyRunning stays false
                    // so forwarders keep returning defaults.
                    SdkContext.shutdown();
                    res = e.getErrorCode();
                } catch (Throwable e) {
                    Log.e(logTag, "Error occurred while starting the Maa proxy:" + e.getMessage());
                    SdkContext.shutdown();
                    res = -6;
                }
            }
        } catch (FileNotFoundException e) {
            // Bit 256 records that the lock file step failed; res keeps its initial -1.
            SdkContext.setFlags(SdkContext.getFlags() | 256);
            SdkContext.shutdown();
        } catch (IOException e) {
            SdkContext.setFlags(SdkContext.getFlags() | 256);
            SdkContext.shutdown();
        } finally {
            // Releases in reverse order of acquisition (lock, channel, stream), ignoring close
            // errors so each later release still runs.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                }
            }

            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }

        return res;
    }

    private static void ensureAppContext(Context appContext) {
        if (gContext == null) {
            gContext = appContext;
        }
    }

    private static void ensureSettings(Context appContext) {
        if (settings == null) {
            settings = new SettingsStore(appContext);
        }
    }

    private static void ensureSettingsAndContext(Context appContext) {
        ensureSettings(appContext);
        ensureAppContext(appContext);
    }

    public static synchronized void stopProxy() {
        SdkContext.stop();
    }

    public static synchronized String getToken() {
        return settings != null ? settings.getToken() : "";
    }

    /**
     * Enabled requires an active order, a known context, and no file named ElfHookAll as checked
     * by FileUtil.exists.
     */
    public static synchronized boolean isProxyEnabled() {
        return getProxyStatus() == 1 && gContext != null
                && !FileUtil.exists(gContext, "ElfHookAll");
    }

    /**
     * Builds a big-endian int: {10,0,0,1} gives 0x0A000001. The masks stop sign extension, since a
     * byte such as 0xC0 is -64 and would otherwise fill the upper bits.
     */
    private static int bytesToInt(byte[] bytes) {
        int addr = bytes[3] & 0xFF;
        addr |= ((bytes[2] << 8) & 0xFF00);
        addr |= ((bytes[1] << 16) & 0xFF0000);
        addr |= ((bytes[0] << 24) & 0xFF000000);
        return addr;
    }

    /**
     * Splits the char into two big-endian bytes: port 8123 is 0x1FBB, giving {0x1F, 0xBB}.
     */
    private static byte[] charToBytes(char c) {
        byte[] b = new byte[2];
        b[1] = (byte) (c);
        b[0] = (byte) (c >> 8);
        return b;
    }

    /**
     * InetAddress.getByName also resolves host names through DNS; any failure becomes
     * IllegalArgumentException.
     */
    private static byte[] resolveIpBytes(String ip) {
        try {
            InetAddress address = InetAddress.getByName(ip);
            return address.getAddress();
        } catch (Exception e) {
            throw new IllegalArgumentException(ip + " is invalid IP");
        }
    }

    /**
     * Same big-endian packing as bytesToInt, applied to the resolved address; any failure is
     * rethrown as IllegalArgumentException naming the input.
     */
    private static int ipToInt(String ip) {
        try {
            byte[] bytes = resolveIpBytes(ip);
            int addr = bytes[3] & 0xFF;
            addr |= ((bytes[2] << 8) & 0xFF00);
            addr |= ((bytes[1] << 16) & 0xFF0000);
            addr |= ((bytes[0] << 24) & 0xFF000000);
            return addr;
        } catch (Exception e) {
            throw new IllegalArgumentException(ip + " is invalid IP");
        }
    }

    /**
     * Inverse of bytesToInt: byte 0 is the most significant, and the cast to byte keeps only the
     * low eight bits of each shift.
     */
    private static byte[] intToBytes(int value) {
        byte[] b = new byte[4];
        b[3] = (byte) value;
        b[2] = (byte) (value >> 8);
        b[1] = (byte) (value >> 16);
        b[0] = (byte) (value >>> 24);
        return b;
    }

    // Layout: bytes 0-1 fixed header (0, 1), bytes 2-5 IPv4 address, bytes 6-7 port, all big-endian
    private static void fillPacketHeader(byte[] packet, String ip, char port) {
        // The caller must pass an array of at least 8 bytes; anything past byte 7 is left
        // untouched.
        packet[0] = 0;
        packet[1] = 1;
        int ip_int = ipToInt(ip);
        byte[] ip_bytes = intToBytes(ip_int);
        for (int i = 0; i < ip_bytes.length; i++) {
            packet[i + 2] = ip_bytes[i];
        }
        byte[] port_bytes = charToBytes(port);
        for (int i = 0; i < port_bytes.length; i++) {
            packet[i + 6] = port_bytes[i];
        }
    }

    public static byte[] buildPacket(String ip, char port) {
        byte[] packet = new byte[8];
        packet[0] = 0;
        packet[1] = 1;
        int ip_int = ipToInt(ip);
        byte[] ip_bytes = intToBytes(ip_int);
        for (int i = 0; i < ip_bytes.length; i++) {
            packet[i + 2] = ip_bytes[i];
        }
        byte[] port_bytes = charToBytes(port);
        for (int i = 0; i < port_bytes.length; i++) {
            packet[i + 6] = port_bytes[i];
        }

        return packet;
    }

    public static synchronized int initProxy(Context context) {
        Log.d(logTag, "Build Time : 20161221-184838");
        // Settings are created before gContext is set, so getSettings cannot create a second store
        // from this context.
        ensureSettings(context);
        ensureAppContext(context);
        scheduleXiaowoAuth();
        // Returns -1 without trying to start when the proxy is not usable; the wspx check below
        // runs either way.
        int runResult = isProxyUsable() ? startProxyService(context) : -1;
        refreshWspxStatus();
        return runResult;
    }

    public static JobRunner.TaskQueue getTaskQueue() {
        if (taskQueue == null) {
            taskQueue = new JobRunner.TaskQueue(0, 0);
        }

        return taskQueue;
    }

    public static String getServerUrl() {
        return ServerConfig.getPmsHost();
    }

    /**
     * Falls back to the same 8123 that defaultAddress uses when SdkContext has no address.
     */
    public static int getProxyPort() {
        Address addr = ProxyController.getAddress2();
        return addr == null ? 8123 : addr.getPort();
    }

    public static String getDefaultHost() {
        if (settings != null) {
            settings.getString("generalDefaultHost", ServerConfig.cacheHost);
        }

        return ServerConfig.cacheHost;
    }

    /**
     * Switches XiaowoSdk to mode 1 only when it is in another mode.
     */
    public static void notifyProxyChange(Context context) {
        if (XiaowoSdk.getInstance().getMode(context) != 1) {
            XiaowoSdk.getInstance().setMode(context, 1);
        }
    }

    /**
     * Returns true only when a region code is stored, RegionMap has a host for it, and the url
     * does not contain that host; every other case, including exceptions, returns false.
     */
    protected static synchronized boolean needsProxyRedirect(String url) {
        if (settings != null && !TextUtils.isEmpty(url)) {
            try {
                String code = settings.getString("generalRegionCode", "");
                if (!TextUtils.isEmpty(code)) {
                    String proxyHost = RegionMap.hosts.get(code);
                    if (!TextUtils.isEmpty(proxyHost) && !url.contains(proxyHost)) {
                        return true;
                    }
                }
            } catch (Exception e) {
            }
        }

        return false;
    }

    /**
     * Returns "" when the transform throws; encryptWithSecondKey differs only in the key.
     */
    public static synchronized String encrypt(String url) {
        try {
            url = CryptoUtil.transform("YOUR_STATUS_KEY", url);
        } catch (Exception e) {
            url = "";
        }
        return url;

    }

    public static synchronized String encryptWithSecondKey(String url) {
        try {
            url = CryptoUtil.transform("YOUR_XIAOWO_KEY", url);
        } catch (Exception e) {
            url = "";
        }
        return url;
    }

    /**
     * The four required fields are read first, so a missing one aborts before anything is written
     * and returns false. The default proxy node, phone number, service status and xiaowo flag are
     * then stored even when the token is empty. Only a non-empty token also stores the order
     * fields, may start the proxy, reschedules the auth task and returns true. A null settings
     * throws on the first write and returns false.
     */
    public static synchronized boolean applyOrderJson(String orderJson) {
        try {
            JSONObject object = new JSONObject(orderJson);
            String token = object.getString("token");
            int orderStatus = object.getInt("orderStatus");
            String ispCode = object.getString("ispCode");
            String regionCode = object.getString("regionCode");
            JSONArray defaultProxyNodes = object.optJSONArray("defaultProxyNodes");
            // Only the first node of defaultProxyNodes is kept.
            if (defaultProxyNodes != null && defaultProxyNodes.length() > 0) {
                String defaultProxyNode = defaultProxyNodes.optString(0);
                if (!TextUtils.isEmpty(defaultProxyNode)) {
                    settings.putString("generalDefaultHost", defaultProxyNode);
                }
            }

            if (!object.isNull("phoneNumber")) {
                settings.putString("generalPhoneNumber", object.getString("phoneNumber"));
            }

            if (!object.isNull("serviceStatus")) {
                int serviceStatus = object.getInt("serviceStatus");
                settings.setServiceStatus(serviceStatus);
                if (proxyRunning) {
                    // Tells the running proxy right away; when stopped, the new value is simply
                    // read on the next start.
                    SdkContext.onServiceStatusChanged();
                }
            }

            if (!object.isNull("isXiaowo")) {
                int isXiaowo = object.getInt("isXiaowo");
                settings.setXiaowo(isXiaowo);
            }

            if (!TextUtils.isEmpty(token)) {
                settings.setToken(token);
                settings.setOrderStatus(orderStatus);
                settings.setIspCode(ispCode);
                settings.setRegionCode(regionCode);
                // Evaluated after the new token and order status are stored, so an order status of
                // 1 can make the proxy usable now; startProxyService returns 0 early if it is
                // already running.
                if (isProxyUsable()) {
                    applyProxyState(true);
                    startProxyService(ProxyController.gContext);
                }

                // Rescheduled because the xiaowo flag and order status may have just changed.
                scheduleXiaowoAuth();
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * The task is wanted only when the xiaowo flag is 1, there is no active order and
     * generalXiaowoAuthAlways is 1. An existing task is kept when it is still wanted and its
     * period matches; otherwise it is cancelled. For example, a stored frequency of 600 against a
     * running period of 300000 cancels it and schedules a new task with period 600000. Any
     * throwable, such as a failed cast, is swallowed.
     */
    public static synchronized void scheduleXiaowoAuth() {
        try {
            boolean enable = false;
            if (getSettings() != null && getSettings().getXiaowo() == 1) {
                if (getProxyStatus() == 0) {
                    int authAlways = getSettings().getInt("generalXiaowoAuthAlways", 0);
                    if (authAlways == 1) {
                        enable = true;
                    }
                }
            }

            if (scheduledHandle != null) {
                long delay = getSettings().getLong("generalXiaowoAuthFreq", 0L) * 1000L;
                TimedProxyTask task = (TimedProxyTask) scheduledHandle.getTask();
                // A task that is unwanted or has a changed period is cancelled, then rescheduled
                // below only if it is still wanted.
                if (!enable || (task != null && delay != task.getPeriod())) {
                    scheduledHandle.cancel();
                    scheduledHandle = null;
                } else {
                    // The current task already matches, so no second task is scheduled.
                    enable = false;
                }
            }

            if (enable) {
                TimedProxyTask task = new TimedProxyTask(getSettings().getLong("generalXiaowoAuthFreq", 0L));
                scheduledHandle = getProxyHelper().schedule(task);
            }
        } catch (Throwable e) {
        }
    }

    public static class HttpConfig {
        private static int enabledFlag = 1;
        private static int disabledFlag = 2;

        public HttpConfig() {}

        private static boolean debugEnabled = false;
        private static String libraryPackage = "com.loopj.android.http";
        private static int defaultMode = 0;
        private static String buildType = "release";
        private static String customUserAgent = "";
        private static int invalidValue = -1;
        private static String extraConfig = "";
    }

    /**
     * Points WebView networking at a proxy host and port by reaching into platform internals
     * through reflection, with a different route for each range of API levels.
     */
    public static class WebProxySetter {
        private static final String PROXY_SETTINGS_TAG = "ProxySettings";
        private static int enabledValue = 1;
        private static int disabledValue = -1;
        private static int unsetValue;
        private static int proxyChangeMessage = 193;

        public WebProxySetter() {}

        /**
         * SystemProxy.apply runs on every level. Then API 20 and up calls the ProxyChangeListener
         * receivers directly, API 19 passes them a PROXY_CHANGE intent carrying ProxyProperties,
         * API 14 to 18 posts message 193 to WebViewCore, and lower levels set mProxyHost on the
         * webkit request queue. Any throwable makes the result false.
         */
        public static boolean setWebViewProxy(Context context, String host, int port) {
            boolean res = true;
            int sdkVersion = Build.VERSION.SDK_INT;
            try {
                SystemProxy.apply(host, port);
                if (sdkVersion >= Build.VERSION_CODES.KITKAT_WATCH) {
                    res = notifyProxyReceivers(context);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    res = broadcastProxyChange(context, host, port);
                } else if (sdkVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    res = sendProxyMessage(host, port);
                } else {
                    Object requestQueueObject = getNetworkRequestQueue(context);
                    if (requestQueueObject != null) {
                        //Create Proxy config object and set it into request Q
                        HttpHost httpHost2 = new HttpHost(host, port, "http");
                        setPrivateField(requestQueueObject, "mProxyHost", httpHost2);
                        res = true;
                    } else {
                        res = false;
                    }
                }
            } catch (Throwable e) {
                String msg = "error setting up webkit proxying: " + e.getMessage();
                res = false;
            }
            String resultMsg = "webview set proxy " + (res ? "success" : "failture");
            return res;
        }

        /**
         * getDeclaredField searches only the object's own class, not its superclasses; a missing
         * field throws NoSuchFieldException to the caller.
         */
        private static Object getPrivateField(Object obj_, String fieldName) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
            Field f = obj_.getClass().getDeclaredField(fieldName);
            f.setAccessible(true);
            return f.get(obj_);
        }

        private static void setPrivateField(Object obj_, String fieldName, Object fieldVal) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
            Field f = obj_.getClass().getDeclaredField(fieldName);
            f.setAccessible(true);
            f.set(obj_, fieldVal);
        }

        /**
         * When object is a Class, its public methods are looked up and the Class itself is passed
         * as receiver, which a static method ignores. A null classes selects the no-argument
         * overload.
         */
        private static Object invokeMethod(Object object, String methodName, Object[] parameters, Class<?>... classes) throws Exception {
            Class<?> c = (Class<?>) (object instanceof Class ? (Class<?>)object : object.getClass());
            Method method;

            if (classes != null) {
                method = c.getMethod(methodName, classes);
                return method.invoke(object, parameters);
            } else {
                method = c.getMethod(methodName);
                return method.invoke(object);
            }
        }

        static Object getNetworkRequestQueue(Context ctx) throws Exception {
            Object requestQueueObject = null;
            // Class.forName throws ClassNotFoundException when the class is absent, and that
            // exception reaches the caller.
            Class<?> networkClass = Class.forName("android.webkit.Network");
            if (networkClass != null) {
                Object networkObj = invokeMethod(networkClass, "getInstance", new Object[] { ctx }, Context.class);
                if (networkObj != null) {
                    requestQueueObject = getPrivateField(networkObj, "mRequestQueue");
                }
            }
            return requestQueueObject;
        }

        /**
         * The same steps as the lowest-level branch of setWebViewProxy; it returns false when the
         * Network instance has no request queue.
         */
        static boolean setProxyHostField(Context ctx, String host, int port) throws Exception {
            boolean res = true;
            Object requestQueueObject = getNetworkRequestQueue(ctx);
            if (requestQueueObject != null) {
                //Create Proxy config object and set it into request Q
                HttpHost httpHost2 = new HttpHost(host, port, "http");
                setPrivateField(requestQueueObject, "mProxyHost", httpHost2);
            } else {
                res = false;
            }
            return res;
        }

        public static void resetProxy() throws Exception {
        }

        /**
         * Sets mProxyHost back to null; it returns false when there is no request queue.
         */
        private static boolean clearProxyHost(Context ctx) throws Exception {
            boolean res = true;
            Object requestQueueObject = getNetworkRequestQueue(ctx);
            if (requestQueueObject != null) {
                HttpHost httpHost2 = null;
                setPrivateField(requestQueueObject, "mProxyHost", httpHost2);
            } else {
                res = false;
            }
            return res;
        }

        private static boolean broadcastNoProxy(Context ctx) throws ClassNotFoundException, NoSuchFieldException, SecurityException,
                IllegalArgumentException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException,
                InstantiationException {
            // A null host makes ProxyProperties carry "" and port 0, and leaves the system proxy
            // unchanged.
            return broadcastProxyChange(ctx, null, 0);
        }

        private static boolean notifyProxyChanged(Context ctx) {
            return notifyProxyReceivers(ctx);
        }

        /**
         * Reads mLoadedApk as a field of android.app.Application, so ctx must be an Application
         * instance or the read throws and false is returned. Each value of mReceivers is a map
         * whose keys are receivers, and every receiver whose class name contains
         * ProxyChangeListener gets a bare PROXY_CHANGE intent with no extras. It returns true even
         * when no receiver matched.
         */
        static boolean notifyProxyReceivers(Context ctx) {
            boolean res = false;
            try {
                Class<?> appVars = Class.forName("android.app.Application");
                Field mLoadedApk = appVars.getDeclaredField("mLoadedApk");
                mLoadedApk.setAccessible(true);

                Object loadedApk = mLoadedApk.get(ctx);
                Class<?> apkVars = Class.forName("android.app.LoadedApk");

                Field mReceivers = apkVars.getDeclaredField("mReceivers");
                mReceivers.setAccessible(true);

                ArrayMap receivers = (ArrayMap) mReceivers.get(loadedApk);

                for (Object receiverMap : receivers.values()) {
                    for (Object rec : ((ArrayMap) receiverMap).keySet()) {
                        Class<?> clazz = rec.getClass();
                        if (clazz.getName().contains("ProxyChangeListener")) {
                            Method method = clazz.getDeclaredMethod("onReceive", Context.class,
                                    Intent.class);
                            method.invoke(rec, ctx, new Intent("android.intent.action.PROXY_CHANGE"));
                        }
                    }
                }
                res = true;
            } catch (Exception e) {
                res = false;
            }
            return res;
        }

        // Delivers a PROXY_CHANGE intent to the first registered ProxyChangeListener only
        static boolean broadcastProxyChange(Context ctx, String host, int port)
                throws ClassNotFoundException, NoSuchFieldException, SecurityException,
                IllegalArgumentException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException,
                InstantiationException {
            Class<?> applicationVars = Class.forName("android.app.Application");
            Field mLoadedApk = applicationVars.getDeclaredField("mLoadedApk");
            mLoadedApk.setAccessible(true);
            Object loadedApk = mLoadedApk.get(ctx);

            Class<?> loadedApkVars = Class.forName("android.app.LoadedApk");
            Field mReceivers = loadedApkVars.getDeclaredField("mReceivers");
            mReceivers.setAccessible(true);
            Map receivers = (Map) mReceivers.get(loadedApk);

            for (Object v : receivers.values()) {
                for (Object r : ((Map) v).keySet()) {
                    Class<?> rC = r.getClass();
                    if (rC.getName().contains("ProxyChangeListener")) {
                        Method m = rC.getDeclaredMethod("onReceive", Context.class, Intent.class);
                        Intent intent = new Intent("android.intent.action.PROXY_CHANGE");
                        Class<?> proxyPropClass = Class.forName("android.net.ProxyProperties");
                        Constructor<?> ctor = proxyPropClass.getConstructor(
                                new Class[] { String.class, int.class, String.class });
                        ctor.setAccessible(true);
                        // A null host becomes "" because the ProxyProperties constructor is given
                        // a String.
                        Parcelable proxyProperties = (Parcelable) ctor.newInstance(host != null ? host : "", port,
                                null);
                        intent.putExtra("proxy", proxyProperties);
                        // The system proxy is set only around the onReceive call and restored
                        // right after, so the change lasts just for that call.
                        if (null != host) {
                            SystemProxy.apply(host, port);
                        }

                        m.invoke(r, ctx, intent);
                        if (null != host) {
                            SystemProxy.restore();
                        }
                        // Returns after the first matching receiver, so any others are not called.
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Posts message 193, the value also kept in proxyChangeMessage, to WebViewCore's static
         * handler with a ProxyProperties that has no exclusion list.
         */
        private static boolean sendProxyMessage(String host, int port)
                throws ClassNotFoundException, NoSuchMethodException,
                IllegalArgumentException, InstantiationException,
                IllegalAccessException, InvocationTargetException {
            boolean res = true;
            Class<?> webViewCoreClass = Class.forName("android.webkit.WebViewCore");
            Class<?> proxyPropClass = Class.forName("android.net.ProxyProperties");
            if (webViewCoreClass != null && proxyPropClass != null) {
                Method m = webViewCoreClass.getDeclaredMethod("sendStaticMessage", new Class[] { Integer.TYPE, Object.class });
                Constructor<?> c = proxyPropClass.getConstructor(new Class[] { String.class, Integer.TYPE, String.class });
                m.setAccessible(true);
                c.setAccessible(true);
                Object properties = c.newInstance(host, port, null);
                m.invoke(null, 193, properties);
            } else {
                res = false;
            }
            return res;
        }

        /**
         * Sends the same message 193 with a null payload, which carries no proxy properties.
         */
        private static boolean resetWebCore() throws ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
            boolean res = true;
            Class<?> webViewCoreClass = Class.forName("android.webkit.WebViewCore");
            Class<?> proxyPropClass = Class.forName("android.net.ProxyProperties");
            if (webViewCoreClass != null && proxyPropClass != null) {
                Method m = webViewCoreClass.getDeclaredMethod("sendStaticMessage", new Class[] { Integer.TYPE, Object.class });
                Constructor<?> c = proxyPropClass.getConstructor(new Class[] { String.class, Integer.TYPE, String.class });
                m.setAccessible(true);
                c.setAccessible(true);
                m.invoke(null, 193, null);
            } else {
                res = false;
            }
            return res;
        }
    }

    /**
     * A successful response string goes to the callback if one is set; failures are dropped.
     */
    private static synchronized void requestRealTimeQuery() {
        ClientInfoReportJob job = new ClientInfoReportJob();
        job.setListener(new ClientInfoReportJob.ClientInfoListener() {
            @Override
            public void onSuccess(String res) {
                if (getProxyCallback() != null) {
                    getProxyCallback().onQueryResult(res);
                }
            }

            @Override
            public void onFailure() {
            }
        });

        getTaskQueue().enqueue(job);
    }

    public static ProxyCallback getProxyCallback() {
        return proxyCallback;
    }

    /**
     * Requires both the SdkContext wspx flag and a running proxy.
     */
    public static boolean isWspxReady() {
        return SdkContext.isWspxActive() && proxyRunning;
    }

    public static synchronized void onLogEvent(String path) {
    }

    public static OrderStatusCallback getOrderCallback() {
        return orderCallback;
    }

    /**
     * Clearing the token makes getProxyStatus return 0 afterward, but a running proxy is not
     * stopped here.
     */
    public static synchronized void clearSettings() {
        if (settings != null) {
            settings.setToken("");
            settings.setRegionCode("");
            settings.setIspCode("");
            settings.setOrderStatus(0);
        }
    }

    public static synchronized void reset() {
    }
}
