/*
 * Uploads gzip access-log bytes in a multipart form to the log collector URL, together with
 * device, app, network, DNS and subscription fields. The URL is captured once in the constructor,
 * so a job keeps the collector it was built with. authKey is a digest of timestamp, API key and
 * package name, and the timestamp and packageName inputs are also sent as fields. The listener
 * gets onSuccess, or onFailure with the response body.
 */
package com.tm.sdk.job;

import android.os.Build;
import android.text.TextUtils;

import com.tm.sdk.info.AppInfo;
import com.tm.sdk.info.DeviceInfo;
import com.tm.sdk.info.DnsInfo;
import com.tm.sdk.proxy.SdkContext;
import com.tm.sdk.utils.ClientUtils;
import com.tm.sdk.utils.CryptoUtil;
import com.tm.sdk.utils.HashUtils;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;

public class LogReportJob extends BaseJob {

    private static final String jobName = "LogReportJob";

    /**
     * Stored by reference, not copied, so the caller should not change the array before the
     * upload.
     */
    private final byte[] logBytes;

    private final String serverUrl;

    /**
     * Sent as the text "true" or "false" in the reportFirstTime field.
     */
    private final boolean reportFirstTime;

    private LogReportListener listener;

    public LogReportJob(byte[] logBytes, boolean reportFirstTime) {
        super(LogReportJob.class.getSimpleName());
        this.logBytes = logBytes;
        this.reportFirstTime = reportFirstTime;
        // Resolved at construction; a later change to the server config does not affect this job.
        this.serverUrl = SdkContext.getServerConfig().getLogCollector().getUrl();
    }

    @Override
    public final String getUrl() {
        return serverUrl;
    }

    @Override
    protected final void onFailure(int responseCode, String responseBody) {
        if (listener != null) listener.onFailure(responseBody);
    }

    public final void setListener(LogReportListener listener) {
        this.listener = listener;
    }

    @Override
    protected final void onSuccess(String responseBody) {
        if (listener != null) listener.onSuccess();
    }

    @Override
    public final String getMethod() {
        return "POST";
    }

    @Override
    public final HttpEntity getBody() {
        FormDataEntity reqEntity = null;
        try {
            DeviceInfo deviceInfo = SdkContext.getDeviceInfo();
            AppInfo appInfo = SdkContext.getAppInfo();

            // IMEI and IMSI pass through CryptoUtil.encode before being sent.
            String imei = CryptoUtil.encode(deviceInfo.getImei());
            String imsi = CryptoUtil.encode(deviceInfo.getImsi());

            String packageName = appInfo.getPackageName();
            // The value of getNetworkType is sent under the networkType field.
            String packetCapture = SdkContext.getNetworkState().getNetworkType();

            String carrier = SdkContext.getCarrier();


            String timestamp = ClientUtils.getTimestamp();
            StringBuilder stringBuilder = new StringBuilder();
            String apiKey = "API_KEY_PLACEHOLDER";
            // Concatenates in the order timestamp, API key, package name. For example, timestamp
            // "T" and package "com.example.app" give "T" + key + "com.example.app", which is then
            // digested; any change of order gives a different authKey.
            String authKeyOri = String.valueOf(stringBuilder.append(timestamp).append(apiKey).append(packageName));
            String authKey = HashUtils.digest(authKeyOri.getBytes());

            // The token stays the empty string unless the subscription has a non-empty token and
            // is not expired.
            String subscribeId = "";
            if (!TextUtils.isEmpty(SdkContext.getSubscriptionManager().getSubscription().getToken())
                    && !SdkContext.getSubscriptionManager().getSubscription().isExpired()) {
                subscribeId = SdkContext.getSubscriptionManager().getSubscription().getToken();
            }

            // A HashMap, so the order of the multipart fields does not follow the order of these
            // puts.
            Map<String, String> elePairList = new HashMap<String, String>();
            elePairList.put("imei", imei);
            elePairList.put("packageName", packageName);
            elePairList.put("networkType", packetCapture);
            elePairList.put("carrier", carrier);
            elePairList.put("viaProxy", String.valueOf(SdkContext.getViaProxy()));
            elePairList.put("serviceType", String.valueOf(SdkContext.getServerConfig().getServiceType()));
            elePairList.put("timestamp", timestamp);
            elePairList.put("authKey", authKey);
            elePairList.put("platform", deviceInfo.getPlatform());
            elePairList.put("appVersion", appInfo.getVersion());
            elePairList.put("cpu", String.valueOf(ClientUtils.getCpuInfo()));
            elePairList.put("memory", String.valueOf(ClientUtils.getMemoryInfo()));
            elePairList.put("resolution", deviceInfo.getResolution());
            elePairList.put("sdkVersion", SdkContext.getSdkVersion());
            elePairList.put("reportFirstTime", String.valueOf(reportFirstTime));
            elePairList.put("model", Build.MANUFACTURER + " " + Build.MODEL);

            elePairList.put("type", "tm-sdk");
            elePairList.put("codec", "gzip");
            elePairList.put("imsi", imsi);
            elePairList.put("token", subscribeId);
            SdkContext.getNetworkInfo();
            // The DNS server list is sent as the text of a JSON array.
            elePairList.put("dnsList", toJsonArray(DnsInfo.getDnsServers()).toString());

            //Transform by multipart body
            reqEntity = new FormDataEntity();
            Set<java.util.Map.Entry<String, String>> entrySet = elePairList.entrySet();
            for (java.util.Map.Entry<String, String> ent : entrySet) {
                reqEntity.addField(ent.getKey(), ent.getValue());
            }

            // The log goes in as a file part named "filename", with the file name accesslog.gzip.
            reqEntity.addFile("filename", "accesslog.gzip", logBytes, true);
        } catch (Exception e) {
            // Any failure while building the body gives a null body, not a partial one.
            reqEntity = null;
        }
        return reqEntity;
    }

    public interface LogReportListener {
        abstract void onSuccess();

        abstract void onFailure(String msg);
    }
}
