/*
 * POSTs a tmUrl and an access type as a URL-encoded form to the PMS host's
 * /pms/is/app/webReqAccess path. Only failures reach the listener; a successful reply is ignored.
 */
package com.tm.sdk.job;

import java.util.ArrayList;
import java.util.List;

import com.tm.sdk.utils.ServerConfig;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class WebReqAccessJob extends BaseJob {

    private WebReqAccessListener listener;

    /**
     * Sent under the form field isXiaowo as a decimal string; for example, 1 becomes "1".
     */
    private int accessType;

    private String tmUrl;

    public WebReqAccessJob(int accessType, String tmUrl) {
        super(WebReqAccessJob.class.getSimpleName());
        this.accessType = accessType;
        this.tmUrl = tmUrl;
    }

    @Override
    protected final String getUrl() {
        // The host comes from ServerConfig on each call, and the path is appended directly.
        return ServerConfig.getPmsHost() + "/pms/is/app/webReqAccess";
    }

    @Override
    protected final void onFailure(int responseCode, String responseBody) {
        if (listener != null) listener.onFailure();
    }

    public final void setListener(WebReqAccessListener listener) {
        this.listener = listener;
    }

    @Override
    protected final void onSuccess(String responseBody) {
    }

    @Override
    protected final String getMethod() {
        return "POST";
    }

    @Override
    protected final HttpEntity getBody() {
        // Stays null if encoding the form throws, and null is then returned as the body.
        UrlEncodedFormEntity reqEntity = null;
        try {
            List<NameValuePair> elePairList = new ArrayList<NameValuePair>();
            elePairList.add(new BasicNameValuePair("tmUrl", tmUrl));
            elePairList.add(new BasicNameValuePair("isXiaowo", String.valueOf(accessType)));
            reqEntity = new UrlEncodedFormEntity(elePairList, HTTP.UTF_8);
        } catch (Exception e) {
        }
        return reqEntity;
    }

    public interface WebReqAccessListener {
        /**
         * The only callback, called with no detail about the failed request.
         */
        abstract void onFailure();
    }
}
