// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: an HTTP job the task queue
// runs: it sends getBody to getUrl with getMethod, then calls onSuccess with the answer (2xx) or
// onFailure. The job files come from two versions of the SDK that name these steps differently
// (getReportUrl, getHttpMethod, buildEntity, onResponse); each name falls back to the other.
package com.tm.sdk.job;

import android.text.TextUtils;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;

public abstract class BaseJob {
    private static final int TIMEOUT_MILLIS = 15000;

    private final String name;

    protected BaseJob(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    protected String getUrl() {
        return getReportUrl();
    }

    protected String getReportUrl() {
        return null;
    }

    protected String getMethod() {
        return getHttpMethod();
    }

    protected String getHttpMethod() {
        return "GET";
    }

    protected HttpEntity getBody() {
        return buildEntity();
    }

    protected HttpEntity buildEntity() {
        return null;
    }

    protected void onSuccess(String responseBody) {
        onResponse(responseBody);
    }

    protected void onResponse(String responseBody) {
    }

    protected abstract void onFailure(int responseCode, String responseBody);

    protected static JSONArray toJsonArray(Collection<String> values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (String value : values) {
                array.put(value);
            }
        }
        return array;
    }

    /** Sends the request and reports the answer; called on the task queue's thread. */
    final void run() {
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            onFailure(-1, "no server address");
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            String method = getMethod();
            connection.setRequestMethod(method == null ? "GET" : method);
            HttpEntity body = "POST".equalsIgnoreCase(method) ? getBody() : null;
            if (body != null) {
                Header type = body.getContentType();
                if (type != null) {
                    connection.setRequestProperty("Content-Type", type.getValue());
                }
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                body.writeTo(out);
                out.close();
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String answer = in == null ? "" : readAll(in);
            if (code >= 200 && code < 300) {
                onSuccess(answer);
            } else {
                onFailure(code, answer);
            }
        } catch (IOException e) {
            onFailure(-1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
