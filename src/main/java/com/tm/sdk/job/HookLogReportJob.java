/*
 * Uploads one ElfHookLog as a file part of a multipart form to ServerConfig.collectUrlBackup. The
 * fields sent with it are type tm-debug, codec gzip and the URL-encoded encrypted client status.
 * The listener hears onPrepared once the body is built, then onSuccess or onFailure when the reply
 * arrives. setListener must be called before the body is built for onPrepared to reach it.
 */
package com.tm.sdk.job;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.tm.sdk.info.ElfHookLog;
import com.tm.sdk.proxy.ProxyController;
import com.tm.sdk.utils.ServerConfig;
import org.apache.http.HttpEntity;
import org.apache.http.protocol.HTTP;

public class HookLogReportJob extends BaseJob {

    private static final String jobName = "hookLogReportJob";

    public HookLogReportJob(ElfHookLog elfHook) {
        super(HookLogReportJob.class.getSimpleName());
        // getBody calls elfHook.getData, so a null log makes that call throw; the exception is
        // caught and the body is null.
        this.elfHook = elfHook;
    }

    private ElfHookLog elfHook = null;

    private HookLogListener listener;

    @Override
    public final String getUrl() {
        return ServerConfig.collectUrlBackup;
    }

    @Override
    protected final void onFailure(int responseCode, String responseBody) {
        if (listener != null) listener.onFailure();
    }

    public final void setListener(HookLogListener listener) {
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

            Map<String, String> elePairList = new HashMap<String, String>();
            elePairList.put("type", "tm-debug");
            elePairList.put("codec", "gzip");
            String clientInfo = ProxyController.getEncryptedStatus();
            // Unlike the other fields, clientInfo is URL-encoded as UTF-8 before it is added.
            elePairList.put("clientInfo", URLEncoder.encode(clientInfo, HTTP.UTF_8));

            reqEntity = new FormDataEntity();
            Set<java.util.Map.Entry<String, String>> entrySet = elePairList.entrySet();
            for (java.util.Map.Entry<String, String> ent : entrySet) {
                reqEntity.addField(ent.getKey(), ent.getValue());
            }

            // The log data goes in as a file part named "filename", with the file name
            // elfHook.gzip.
            reqEntity.addFile("filename", "elfHook.gzip", elfHook.getData(true), true);

            // Runs only if every step above succeeded; on an exception the catch skips it and
            // returns null.
            if (listener != null) listener.onPrepared();
        } catch (Exception e) {
            reqEntity = null;
        }
        return reqEntity;
    }

    public interface HookLogListener {
        abstract void onSuccess();

        abstract void onFailure();

        abstract void onPrepared();
    }
}
