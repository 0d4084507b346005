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

/**
 * Posts the measured speed-test nodes together with app, device and network details to the report
 * endpoint.
 */
public class SpeedTestReportJob
        extends BaseJob {
    private static final String LOG_TAG = "SpeedTestReportJob";

    private final SessionInfo listener;

    private final List<SpeedTestNode> nodes;

    public SpeedTestReportJob(SessionInfo paramSessionInfo, List<SpeedTestNode> paramList) {
        super(SpeedTestReportJob.class.getSimpleName());
        this.listener = paramSessionInfo;
        this.nodes = paramList;
    }

    @Override
    protected final HttpEntity buildEntity()
    {
        // Stays null if any step below throws, so the job can be handed a null entity.
        StringEntity localStringEntity = null;
        AppInfo localAppInfo = SdkContext.getAppInfo();
        DeviceInfo localDeviceInfo = SdkContext.getDeviceInfo();
        String str2 = SdkContext.getSdkVersion();
        String str3 = localAppInfo.getPackageName();
        String str4 = ClientUtils.getTimestamp();
        // The auth key hashes the timestamp, the salt and the package name in that order; the
        // server must rebuild the same concatenation to check it.
        String str5 = HashUtils.hash((str4 + "YOUR_AUTH_SALT" + str3).getBytes());
        String str6 = SdkContext.getNetworkMonitor().getNetworkType();
        String str7 = SdkContext.getCarrier();
        JSONObject localJSONObject = new JSONObject();
        try
        {
            localJSONObject.put("imei", localDeviceInfo.getImei());
            localJSONObject.put("packageName", str3);
            localJSONObject.put("timestamp", str4);
            localJSONObject.put("authKey", str5);
            localJSONObject.put("sdkVersion", str2);
            localJSONObject.put("platform", localDeviceInfo.getPlatform());
            localJSONObject.put("appVersion", localAppInfo.getVersion());
            localJSONObject.put("networkType", str6);
            localJSONObject.put("carrier", str7);
            localJSONObject.put("imsi", localDeviceInfo.getImsi());
            // With a null node list the nodeInfoList field is left out entirely; an empty list
            // still sends an encrypted empty array.
            if (this.nodes != null)
            {
                JSONArray localJSONArray = new JSONArray();
                Iterator localIterator = this.nodes.iterator();
                while (localIterator.hasNext())
                {
                    SpeedTestNode localSpeedTestNode = (SpeedTestNode)localIterator.next();
                    localJSONArray.put(localSpeedTestNode.toJson());
                }
                String str9 = localJSONArray.toString();
                String str10 = "nodeInfoList: " + str9;
                // Only the node array is encrypted; the other fields travel as plain JSON.
                String str11 = CryptoUtil.encrypt("YOUR_NODE_REPORT_KEY", str9);
                localJSONObject.put("nodeInfoList", str11);
            }
            String str8 = "speed report request: " + localJSONObject.toString();
            // Sent as UTF-8 so that non-ASCII carrier or app names are encoded the same on every
            // device.
            localStringEntity = new StringEntity(localJSONObject.toString(), "UTF-8");
        }
        catch (Exception localException)
        {
        }
        return localStringEntity;
    }

    @Override
    protected final String getHttpMethod()
    {
        return "POST";
    }

    @Override
    protected final String getReportUrl()
    {
        return ServerConfig.getDsHost() + "/frontoffice/reportNodeList";
    }

    /**
     * The failure code and message are not passed on.
     */
    @Override
    protected final void onFailure(int paramInt, String paramString)
    {
        if (this.listener != null)
        {
            SessionInfo localSessionInfo = this.listener;
        }
    }

    @Override
    protected final void onResponse(String paramString)
    {
        boolean bool;
        try
        {
            // The response body is expected to be encrypted with the same key as the report; a
            // decrypt or parse failure ends up as a failed result.
            String str2 = CryptoUtil.decrypt("YOUR_NODE_REPORT_KEY", paramString);
            String str3 = "human readable response:" + str2;
            JSONObject localJSONObject = new JSONObject(str2);
            // A response without "success", or a success without "node", or a failure without
            // "errorMsg", returns early and skips the listener branch below.
            if (!localJSONObject.has("success"))
                return;
            bool = localJSONObject.getBoolean("success");
            if (bool)
            {
                if (!localJSONObject.has("node"))
                    return;
                String str4 = localJSONObject.getString("node");
                String str8 = "the best node is: " + str4;
            }
            else
            {
                if (!localJSONObject.has("errorMsg"))
                    return;
                String str7 = localJSONObject.getString("errorMsg");
            }
        }
        catch (JSONException localJSONException)
        {
            bool = false;
        }
        catch (Exception localException)
        {
            bool = false;
        }
        // Reached only when the success flag was read or an exception set it false.
        if (this.listener != null)
        {
            if (bool)
            {
                SessionInfo localSessionInfo = this.listener;
            }
            else
            {
                SessionInfo localSessionInfo = this.listener;
            }
        }
    }
}
