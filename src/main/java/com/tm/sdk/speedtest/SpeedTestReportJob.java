/*
 * Posts speed-test results to the report endpoint as a background job. buildEntity builds a JSON
 * body with device and app identifiers, a timestamp, an auth key hashed from that timestamp, and
 * the node list serialised as a JSON array and then encrypted. onResponse decrypts the reply and
 * reads success, node and errorMsg from it. Any failure while building the body gives a null
 * entity instead of an exception.
 */
package com.tm.sdk.speedtest;

import com.tm.core.base.SessionInfo;
import com.tm.sdk.job.BaseJob;
import com.tm.sdk.proxy.SdkContext;
import com.tm.sdk.model.AppInfo;
import com.tm.sdk.model.DeviceInfo;
import com.tm.sdk.utils.ClientUtils;
import com.tm.sdk.utils.CryptoUtil;
import com.tm.sdk.utils.HashUtils;
import com.tm.sdk.utils.ServerConfig;

import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeedTestReportJob
        extends BaseJob {
    private static final String LOG_TAG = "SpeedTestReportJob";

    /**
     * Optional; each use of it is null-checked.
     */
    private final SessionInfo listener;

    private final List<SpeedTestNode> nodes;

    public SpeedTestReportJob(SessionInfo listener, List<SpeedTestNode> nodes) {
        super(SpeedTestReportJob.class.getSimpleName());
        this.listener = listener;
        this.nodes = nodes;
    }

    @Override
    protected final HttpEntity buildEntity()
    {
        StringEntity entity = null;
        AppInfo appInfo = SdkContext.getAppInfo();
        DeviceInfo deviceInfo = SdkContext.getDeviceInfo();
        String sdkVersion = SdkContext.getSdkVersion();
        String packageName = appInfo.getPackageName();
        String timestamp = ClientUtils.getTimestamp();
        // The auth key hashes the timestamp, a constant string and the package name, joined in
        // that order; the timestamp and package name are also sent as plain fields of the same
        // body.
        String authKey = HashUtils.hash((timestamp + "YOUR_AUTH_SALT" + packageName).getBytes());
        String networkType = SdkContext.getNetworkMonitor().getNetworkType();
        String carrier = SdkContext.getCarrier();
        JSONObject json = new JSONObject();
        try
        {
            json.put("imei", deviceInfo.getImei());
            json.put("packageName", packageName);
            json.put("timestamp", timestamp);
            json.put("authKey", authKey);
            json.put("sdkVersion", sdkVersion);
            json.put("platform", deviceInfo.getPlatform());
            json.put("appVersion", appInfo.getVersion());
            json.put("networkType", networkType);
            json.put("carrier", carrier);
            json.put("imsi", deviceInfo.getImsi());
            // A null node list leaves the nodeInfoList field out entirely, while an empty list
            // still sends an encrypted empty array.
            if (this.nodes != null)
            {
                JSONArray nodeArray = new JSONArray();
                Iterator iterator = this.nodes.iterator();
                while (iterator.hasNext())
                {
                    SpeedTestNode node = (SpeedTestNode)iterator.next();
                    nodeArray.put(node.toJson());
                }
                String nodeList = nodeArray.toString();
                String nodeListLog = "nodeInfoList: " + nodeList;
                // Only the node list is encrypted; all other fields travel as plain JSON.
                String encryptedNodeList = CryptoUtil.encrypt("YOUR_NODE_REPORT_KEY", nodeList);
                json.put("nodeInfoList", encryptedNodeList);
            }
            String requestLog = "speed report request: " + json.toString();
            entity = new StringEntity(json.toString(), "UTF-8");
        }
        catch (Exception e)
        {
        }
        // Null when any JSON put or entity construction throws, because that exception is
        // swallowed above.
        return entity;
    }

    @Override
    protected final String getHttpMethod()
    {
        return "POST";
    }

    @Override
    protected final String getReportUrl()
    {
        // The endpoint path is appended to the host that ServerConfig.getDsHost returns.
        return ServerConfig.getDsHost() + "/frontoffice/reportNodeList";
    }

    @Override
    protected final void onFailure(int responseCode, String responseBody)
    {
        if (this.listener != null)
        {
            SessionInfo sessionInfo = this.listener;
        }
    }

    @Override
    protected final void onResponse(String responseBody)
    {
        boolean success;
        try
        {
            // The reply is decrypted with the same key used for the node list. A decryption or
            // parse failure goes to the catch blocks and counts as a failure.
            String decrypted = CryptoUtil.decrypt("YOUR_NODE_REPORT_KEY", responseBody);
            String decryptedLog = "human readable response:" + decrypted;
            JSONObject json = new JSONObject(decrypted);
            // A reply without a success field returns early and skips the listener step below; so
            // does a successful reply without node, or a failed one without errorMsg.
            if (!json.has("success"))
                return;
            success = json.getBoolean("success");
            if (success)
            {
                if (!json.has("node"))
                    return;
                String node = json.getString("node");
                String nodeLog = "the best node is: " + node;
            }
            else
            {
                if (!json.has("errorMsg"))
                    return;
                String errorMsg = json.getString("errorMsg");
            }
        }
        catch (JSONException e)
        {
            success = false;
        }
        catch (Exception e)
        {
            success = false;
        }
        // success is assigned on every path that reaches here, either from the reply or as false
        // from one of the catch blocks.
        if (this.listener != null)
        {
            if (success)
            {
                SessionInfo sessionInfo = this.listener;
            }
            else
            {
                SessionInfo sessionInfo = this.listener;
            }
        }
    }
}
