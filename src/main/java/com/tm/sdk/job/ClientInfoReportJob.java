/*
 * POSTs the client's encrypted status as a single form field, clientInfo, to the real-time traffic
 * URL supplied by ProxyController, and hands the raw response body to the listener. onFailure is
 * empty, so failures are dropped here and ClientInfoListener.onFailure is never called from this
 * class.
 */
package com.tm.sdk.job;

import java.util.ArrayList;
import java.util.List;

import com.tm.sdk.proxy.ProxyController;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class ClientInfoReportJob extends BaseJob {

    private ClientInfoListener listener;

    public ClientInfoReportJob() {
        super(ClientInfoReportJob.class.getSimpleName());
    }

    @Override
    protected final String getUrl() {
        // Asked from ProxyController on every call rather than cached in the job.
        return ProxyController.getRealTimeTrafficUrl();
    }

    @Override
    protected final void onFailure(int responseCode, String responseBody) {
    }

    public final void setListener(ClientInfoListener listener) {
        this.listener = listener;
    }

    @Override
    protected final void onSuccess(String responseBody) {
        if (listener != null) listener.onSuccess(responseBody);
    }

    @Override
    protected final String getMethod() {
        return "POST";
    }

    @Override
    protected final HttpEntity getBody() {
        UrlEncodedFormEntity reqEntity = null;
        try {
            List<NameValuePair> elePairList = new ArrayList<NameValuePair>();
            // If getEncryptedStatus or building the entity throws, the exception is caught and
            // getBody returns null.
            String clientInfo = ProxyController.getEncryptedStatus();
            elePairList.add(new BasicNameValuePair("clientInfo", clientInfo));
            reqEntity = new UrlEncodedFormEntity(elePairList, HTTP.UTF_8);
        } catch (Exception e) {
        }
        return reqEntity;
    }

    public interface ClientInfoListener {
        /**
         * Receives the whole response body unparsed.
         */
        abstract void onSuccess(String modifiedBytes);

        abstract void onFailure();
    }
}
