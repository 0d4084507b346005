/*
 * Starts KratosSocketService on each broadcast it receives, but only while a network is available
 * and KratosApplication has a current user; otherwise it only logs.
 */
package com.lorrarex.kratos.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.service.KratosSocketService;
import com.lorrarex.kratos.util.NetworkUtils;

public class KratosReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("SocketController", "onReceive");
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (KratosApplication.getCurrentUser() != null) {
                Log.v("SocketController", "start service");
                Intent i = new Intent(context, KratosSocketService.class);
                // Each call is a new start request to the service, even if it is already running.
                context.startService(i);
            }
        }
    }

}
