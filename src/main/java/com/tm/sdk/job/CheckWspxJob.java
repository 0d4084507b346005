/*
 * Asks the server whether the Wspx service is available by POSTing the client's Base64 status as a
 * form field. On a reply whose returnCode is 1, it copies each optional field of the nested
 * content object into ProxyController's settings. It then calls ProxyController.reportFlowStatus
 * and scheduleXiaowoAuth, and finally passes available and expired to the listener. Any other
 * returnCode, or an HTTP failure, reaches the listener's onFailure. A JSON or other error while
 * handling the reply is caught, so the listener then gets neither callback.
 */
package com.tm.sdk.job;

import java.util.ArrayList;
import java.util.List;

import com.tm.sdk.proxy.ProxyController;
import com.tm.sdk.utils.ServerConfig;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckWspxJob extends BaseJob {

    private static final String jobName = "generalCheckWspxAvailableJob";

    /**
     * The simple class name, "CheckWspxJob", is what gets passed to BaseJob.
     */
    public CheckWspxJob() {
        super(CheckWspxJob.class.getSimpleName());
    }

    /**
     * May stay null; every callback checks it first, and settings are still written without one.
     */
    private WspxResultListener listener;


    @Override
    public final String getUrl() {
        // Read from the static field on every call, so a change to ServerConfig.checkWspxUrl
        // applies to later requests.
        return ServerConfig.checkWspxUrl;
    }

    @Override
    protected final void onFailure(int responseCode, String responseBody) {
        // The status code and body are dropped; the listener only learns that the request failed.
        if (listener != null) listener.onFailure();
    }

    public final void setListener(WspxResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected final void onSuccess(String responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            // Starts at 0, so a reply with no returnCode takes the failure branch below.
            int status = 0;
            if (jsonObject.has("returnCode")) {
                status = jsonObject.getInt("returnCode");
            }
            if (status == 1) {
                // content is read as text and parsed a second time as its own JSON object.
                JSONObject contentObject = new JSONObject(jsonObject.getString("content"));
                // available and expired are required: if either is missing, getInt or getLong
                // throws before any setting is written, and no callback runs.
                int available = contentObject.getInt("available");
                long timeLeft = contentObject.getLong("expired");
                // isNull is true both for a missing key and for JSON null, so each absent optional
                // field leaves its stored setting unchanged.
                if (!contentObject.isNull("simStatus")) {
                    int simStatus = contentObject.getInt("simStatus");
                    ProxyController.getSettings().setSimStatus(simStatus);
                }
                if (!contentObject.isNull("microRegCode")) {
                    String microRegCode = contentObject.getString("microRegCode");
                    // Some values go through dedicated setters; others are stored with putString,
                    // putInt or putLong under these "general" key strings.
                    ProxyController.getSettings().putString("generalMicroRegCode", microRegCode);
                }

                if (!contentObject.isNull("microIspCode")) {
                    String microIspCode = contentObject.getString("microIspCode");
                    ProxyController.getSettings().setMicroIspCode(microIspCode);
                }

                if (!contentObject.isNull("isXiaowo")) {
                    int isXiaowo = contentObject.getInt("isXiaowo");
                    ProxyController.getSettings().setXiaowo(isXiaowo);
                }

                if (!contentObject.isNull("cpOrderUrl")) {
                    String cpOrderUrl = contentObject.getString("cpOrderUrl");
                    ProxyController.getSettings().putString("generalCpOrderUrl", cpOrderUrl);
                }
                if (!contentObject.isNull("xiaowoAuthAlways")) {
                    int xiaowoAuthAlways = contentObject.getInt("xiaowoAuthAlways");
                    ProxyController.getSettings().putInt("generalXiaowoAuthAlways", xiaowoAuthAlways);
                }
                if (!contentObject.isNull("xiaowoAuthFreq")) {
                    long xiaowoAuthFreq = contentObject.getLong("xiaowoAuthFreq");
                    ProxyController.getSettings().putLong("generalXiaowoAuthFreq", xiaowoAuthFreq);
                }
                if (!contentObject.isNull("xiaowoOrderUrl")) {
                    String xiaowoOrderUrl = contentObject.getString("xiaowoOrderUrl");
                    ProxyController.getSettings().putString("generalDefaultXiaowoOrderUrl", xiaowoOrderUrl);
                }
                if (!contentObject.isNull("xiaowoFlowUrl")) {
                    String xiaowoFlowUrl = contentObject.getString("xiaowoFlowUrl");
                    ProxyController.getSettings().putString("generalDefaultXiaowoFlowUrl", xiaowoFlowUrl);
                }
                if (!contentObject.isNull("cpID")) {
                    String cpID = contentObject.getString("cpID");
                    ProxyController.getSettings().putString("generalXiaowoCpID", cpID);
                }
                if (!contentObject.isNull("appID")) {
                    String appID = contentObject.getString("appID");
                    ProxyController.getSettings().putString("generalXiaowoAppID", appID);
                }
                if (!contentObject.isNull("appKey")) {
                    String appKey = contentObject.getString("appKey");
                    ProxyController.getSettings().putString("generalXiaowoAppKey", appKey);
                }
                if (!contentObject.isNull("dsHost")) {
                    String ds_host = contentObject.getString("dsHost").trim();
                    if (ds_host.length() > 0 && ds_host.charAt(ds_host.length() - 1) == '/') {
                        ds_host = ds_host.substring(0, ds_host.length() - 1);
                    }
                    if (ds_host.startsWith("http://") || ds_host.startsWith("https://")) {
                        ProxyController.getSettings().putString("generalDsHost", ds_host);
                    }
                }
                if (!contentObject.isNull("pmsHost")) {
                    String pms_host = contentObject.getString("pmsHost").trim();
                    if (pms_host.length() > 0 && pms_host.charAt(pms_host.length() - 1) == '/') {
                        pms_host = pms_host.substring(0, pms_host.length() - 1);
                    }
                    if (pms_host.startsWith("http://") || pms_host.startsWith("https://")) {
                        ProxyController.getSettings().putString("generalPmsHost", pms_host);
                    }
                }
                if (!contentObject.isNull("sysBlackList")) {
                    // getJSONArray throws if the value is not an array; the array is stored as its
                    // JSON text.
                    JSONArray sysBlackList = contentObject.getJSONArray("sysBlackList");
                    ProxyController.getSettings().putString("generalSysBlackList", sysBlackList.toString());
                }
                // These two calls run only after every field above has been stored, and before the
                // listener is notified.
                ProxyController.reportFlowStatus();
                ProxyController.scheduleXiaowoAuth();

                if (listener != null) listener.onSuccess(available, timeLeft);
            } else {
                // Reached for any returnCode other than 1, including the default 0.
                if (listener != null) listener.onFailure();
            }
        } catch (JSONException e) {
        } catch (Exception e) {
        } catch (Throwable e) {
        }
    }

    @Override
    public final String getMethod() {
        return "POST";
    }

    @Override
    public final HttpEntity getBody() {
        // Stays null if building the form throws, and null is what is then returned.
        UrlEncodedFormEntity reqEntity = null;
        try {
            List<NameValuePair> elePairList = new ArrayList<NameValuePair>();
            // The only form field is clientParam, which carries ProxyController.getBase64Status().
            elePairList.add(new BasicNameValuePair("clientParam", ProxyController.getBase64Status()));
            reqEntity = new UrlEncodedFormEntity(elePairList, HTTP.UTF_8);
        } catch (Exception e) {
        }
        return reqEntity;
    }

    /**
     * onSuccess receives the content's available value and its expired value, which is passed as
     * timeLeft.
     */
    public interface WspxResultListener {
        abstract void onSuccess(int available, long timeLeft);

        abstract void onFailure();
    }
}
