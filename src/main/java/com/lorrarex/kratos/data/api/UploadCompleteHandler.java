/*
 * Qiniu completion handler bound to one UploadCallback: when an upload finishes, complete() passes
 * that callback with the key, ResponseInfo and JSON body to DataClient.onUploadResult, leaving all
 * handling of the outcome to that method.
 */
package com.lorrarex.kratos.data.api;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

final class UploadCompleteHandler implements UpCompletionHandler {
    private final UploadCallback client;

    private UploadCompleteHandler(UploadCallback client) {
        this.client = client;
    }

    public static UpCompletionHandler create(final UploadCallback client) {
        return new UploadCompleteHandler(client);
    }

    private static UpCompletionHandler createPrivate(final UploadCallback client) {
        return new UploadCompleteHandler(client);
    }

    @Override
    public void complete(final String key, final ResponseInfo info, final JSONObject response) {
        DataClient.onUploadResult(this.client, key, info, response);
    }
}
