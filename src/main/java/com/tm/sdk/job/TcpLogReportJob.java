/*
 * Uploads gzip TCP log bytes in a multipart form, with type wspx-tcp, to the log collector URL
 * captured at construction. It sends fewer fields than LogReportJob: package name, timestamp,
 * authKey, codec, IMEI, app version and SDK version. The SessionInfo passed in is kept in the
 * listener field.
 */
package com.tm.sdk.job;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.tm.core.session.SessionInfo;
import com.tm.sdk.info.AppInfo;
import com.tm.sdk.info.DeviceInfo;
import com.tm.sdk.proxy.SdkContext;
import com.tm.sdk.utils.HashUtils;
import org.apache.http.HttpEntity;

public class TcpLogReportJob extends BaseJob {

    private static final String jobName = "TcpLogReportJob";

    private final SessionInfo listener;

    private final byte[] logBytes;

    private final String serverUrl;

    public TcpLogReportJob(SessionInfo callback, byte[] logBytes) {
        super(TcpLogReportJob.class.getSimpleName());
        this.listener = callback;
        this.logBytes = logBytes;
        this.serverUrl = SdkContext.getServerConfig().getLogCollector().getUrl();
    }

    @Override
    protected final String getUrl() {
        return serverUrl;
    }

    @Override
    protected final void onFailure(int responseCode, String responseBody) {
        if (listener != null) {
        }
    }

    @Override
    protected final void onSuccess(String responseBody) {
        try {
            if (responseBody.equals("success")) {
                if (listener != null) {
                }
            } else {
                if (listener != null) {
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    protected final String getMethod() {
        return "POST";
    }

    @Override
    protected final HttpEntity getBody() {
        FormDataEntity reqEntity = null;
        // These calls and the authKey computation run outside the try, so an exception here leaves
        // getBody instead of producing a null body.
        AppInfo appInfo = SdkContext.getAppInfo();
        DeviceInfo deviceInfo = SdkContext.getDeviceInfo();

        //Base info
        String packageName = appInfo.getPackageName();
        // The timestamp is the current time in milliseconds from Date, unlike LogReportJob, which
        // uses ClientUtils.getTimestamp.
        String timestamp = String.valueOf(new Date().getTime());
        StringBuilder stringBuilder = new StringBuilder();
        String apiKey = "API_KEY_PLACEHOLDER";
        // Same formula as in LogReportJob: timestamp, API key and package name concatenated in
        // that order, then digested.
        String authKeyOri = String.valueOf(stringBuilder.append(timestamp).append(apiKey).append(packageName));
        String authKey = HashUtils.digest(authKeyOri.getBytes());

        //set params
        try {
            Map<String, String> elePairList = new HashMap<String, String>();
            elePairList.put("packageName", packageName);
            elePairList.put("timestamp", timestamp);
            elePairList.put("authKey", authKey);
            elePairList.put("codec", "gzip");

            // The IMEI is sent as read, without the CryptoUtil.encode step used in LogReportJob.
            elePairList.put("imei", deviceInfo.getImei());
            elePairList.put("appVersion", appInfo.getVersion());
            elePairList.put("sdkVersion", SdkContext.getSdkVersion());

            elePairList.put("type", "wspx-tcp");

            //Transform by multipart body
            reqEntity = new FormDataEntity();
            Set<java.util.Map.Entry<String, String>> entrySet = elePairList.entrySet();
            for (java.util.Map.Entry<String, String> ent : entrySet) {
                reqEntity.addField(ent.getKey(), ent.getValue());
            }

            // The log goes in as a file part named "filename", with the file name tcplog.gzip.
            reqEntity.addFile("filename", "tcplog.gzip", logBytes, true);
        } catch (Exception e) {
            // A failure while building the fields or the file part gives a null body.
            reqEntity = null;
        }
        return reqEntity;
    }
}
