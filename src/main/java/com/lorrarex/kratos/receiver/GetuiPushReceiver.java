/*
 * Handles broadcasts from the push SDK, branching on the int "action" extra. A data payload is
 * turned into a string, acknowledged to the server and, if push is enabled in AppPreferences,
 * handed to PushDispatcher. A new client id is saved, kept in clientId and bound to the server,
 * with results reported through RegisterSuccessCallback and RegisterResultCallback. A null result
 * code, or any code outside the four user-state codes, posts a RegisterRetryTask on the main
 * looper after 15 seconds, and that task calls registerDevice again.
 */
package com.lorrarex.kratos.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.receiver.process.PushDispatcher;
import com.lorrarex.kratos.util.LogUtil;

public class GetuiPushReceiver extends BroadcastReceiver {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Delay between a failed bind and the next attempt, 15 × 1000 ms.
     */
    private static final long RETRY_DELAY_MS = 15 * 1000;
    private String clientId;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        switch (bundle.getInt("action")) {
            case 10001:
                // 透传数据
                byte[] payload = bundle.getByteArray("payload");
                String data = new String(payload);
                LogUtil.info("push content:" + data);
                handlePush(data, KratosApplication.getAppContext());
                break;

            case 10002:
                // 获取ClientID(CID)
                LogUtil.info("push registerDevice");
                clientId = bundle.getString("clientid");
                AppPreferences.setPushClientId(clientId);
                registerDevice();
                break;

            default:
                break;
        }
    }

    /**
     * Synchronized on the receiver so that overlapping calls to bindPushClient from here run one
     * at a time. It reads clientId when it runs, so a retry sends whatever id was stored last.
     */
    final void registerDevice() {
        synchronized (this) {
            DataClient.bindPushClient(clientId, RegisterSuccessCallback.getInstance(), RegisterResultCallback.create(this));
        }
    }

    static void onRegisterSuccess(Void nil) {
        LogUtil.info("push registerDevice suc");
    }

    final void onRegisterResult(DataClient.Code responseCode, String message, Void nil) {
        // A missing code is treated like a failure and retried.
        if (responseCode == null) {
            scheduleRetry();
            return;
        }
        switch (responseCode) {
            case USER_DOES_NOT_EXIST:
            case USER_STATE_INVALID:
            case USER_LACK_TOKEN:
            case USER_SEALED:
                // 用户状态异常时不重试
                break;
            default:
                scheduleRetry();
                break;
        }
    }

    private void scheduleRetry() {
        mainHandler.postDelayed(RegisterRetryTask.create(this), RETRY_DELAY_MS);
    }

    private void handlePush(String data, Context context) {
        // The acknowledgement is sent for every payload, before the push-enabled setting is
        // checked.
        DataClient.postAcknowledge(NoOpAckCallback.getInstance(), null);

        if (AppPreferences.isPush()) {
            PushDispatcher.dispatch(data, context);
        }
    }

    static void onNoOpAck(Void nil) {
    }

}
