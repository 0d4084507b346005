/*
 * Runs when a notification is tapped. A non-zero "pushid" extra is reported through
 * DataClient.reportEvent together with the "url" extra. If a user token is stored but
 * KratosApplication has no app context, MainTabPageActivity is started first. The wrapped
 * "realIntent" extra is then launched only if it resolves to an activity in this app's own
 * package.
 */
package com.lorrarex.kratos.receiver.process;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            int pushId = intent.getIntExtra("pushid", 0);
            String value = intent.getStringExtra("url");
            if (pushId != 0) {
                DataClient.reportEvent(pushId, value);
            }

            // 登录校验
            if (!TextUtils.isEmpty(AppPreferences.getUserToken())) {
                if (KratosApplication.getAppContext() == null) {
                    //先验首页
                    Intent realIntent = new Intent(context, MainTabPageActivity.class);
                    realIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(realIntent);
                }
            }

            Intent realIntent = intent.getParcelableExtra("realIntent");
            if (realIntent == null) {
                return;
            }
            // Clearing the selector makes resolution use the intent's own fields, and setComponent
            // pins the launch to exactly the activity that was checked.
            realIntent.setSelector(null);
            ComponentName target = realIntent.resolveActivity(context.getPackageManager());
            if (target == null || !context.getPackageName().equals(target.getPackageName())) {
                return;
            }
            realIntent.setComponent(target);
            // setFlags replaces any flags the wrapped intent carried; NEW_TASK is needed to start
            // an activity from a receiver's context.
            realIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(realIntent);
        }
    }

}
