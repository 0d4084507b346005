/*
 * POSTs the host app's package name and platform as JSON to the DS host's
 * /frontoffice/updateAction path, then decrypts the reply with CryptoUtil.decrypt. When the
 * decrypted JSON has non-empty jsAction and actionVersion, only actionVersion is saved into the
 * ConfigStore. The constructor and setCallback are private, so instances can only be made inside
 * this class. Nothing is saved unless callback is non-null.
 */
package com.tm.sdk.job;

import android.text.TextUtils;

import com.tm.core.session.SessionInfo;
import com.tm.sdk.info.AppInfo;
import com.tm.sdk.info.DeviceInfo;
import com.tm.sdk.proxy.ConfigStore;
import com.tm.sdk.proxy.SdkContext;
import com.tm.sdk.utils.CryptoUtil;
import com.tm.sdk.utils.ServerConfig;
import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HTTP;
import org.json.JSONException;
import org.json.JSONObject;

public class JsUpdateJob extends BaseJob {

    private static final String jobName = "JsUpdateJob";

    private final ConfigStore actionStore;

    private SessionInfo callback;

    private JsUpdateJob(ConfigStore actionStore) {
        super(JsUpdateJob.class.getSimpleName());
        // The store into which a received actionVersion is written under the key "actionVersion".
        this.actionStore = actionStore;
    }

    private void setCallback(SessionInfo callback) {
        this.callback = callback;
    }

    @Override
    protected final String getUrl() {
        // The path is appended directly, so a host ending in '/' would give a double slash.
        return ServerConfig.getDsHost() + "/frontoffice/updateAction";
    }

    @Override
    protected final void onFailure(int responseCode, String responseBody) {
        if (callback != null) {
        }
    }

    @Override
    protected final void onSuccess(String responseBody) {
        try {
            String result = CryptoUtil.decrypt("RESPONSE_KEY_PLACEHOLDER", responseBody);
            if (callback != null) {
                // A decrypted reply that is blank after trimming is skipped without any write.
                if (!TextUtils.isEmpty(result.trim())) {
                    JSONObject content = new JSONObject(result);
                    // getString throws if either key is missing; the catch below swallows it, so
                    // nothing is stored.
                    String jsAction = content.getString("jsAction");
                    String actionVersion = content.getString("actionVersion");
                    if (!TextUtils.isEmpty(jsAction) && !TextUtils.isEmpty(actionVersion)) {
                        actionStore.setValue("actionVersion", actionVersion);
                    }
                }
            }
        } catch (JSONException e) {
        } catch (Exception e) {
        }
    }

    @Override
    protected final String getMethod() {
        return "POST";
    }

    @Override
    protected final HttpEntity getBody() {
        StringEntity entity = null;
        // These lookups sit outside the try; a null AppInfo or DeviceInfo only fails inside it,
        // where the body becomes null.
        AppInfo appInfo = SdkContext.getAppInfo();
        DeviceInfo deviceInfo = SdkContext.getDeviceInfo();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("packageName", appInfo.getPackageName());
            jsonObject.put("platform", deviceInfo.getPlatform());
            // The JSON text is sent as a UTF-8 string entity.
            entity = new StringEntity(jsonObject.toString(), HTTP.UTF_8);
        } catch (Exception ignored) {
        }
        return entity;
    }
}
