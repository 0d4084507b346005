/*
 * Runs as a started, unbound Android service that puts itself in the foreground and, if the device
 * has a network connection, sets up the Realm database and then the data socket. Setup happens
 * only inside onStartCommand, so a start with no network leaves both untouched until the next
 * start.
 */
package com.lorrarex.kratos.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.realm.RealmManager;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.util.NetworkUtils;

public class KratosSocketService extends Service {

    /**
     * Returning null means clients cannot bind to this service; it works only through
     * startService-style starts.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Foreground id 1 with a notification that carries only the launcher icon; this must run
        // on every start so the service is promoted before any setup work.
        startForeground(1, new Notification.Builder(this).setSmallIcon(R.mipmap.ic_launcher).build());
        boolean isNetworkAvailable = NetworkUtils.isConnected(KratosApplication.getAppContext());
        // Realm is initialized before the socket, and both are skipped entirely when offline.
        if(isNetworkAvailable) {
            RealmManager.getInstance().initRealm(KratosApplication.getAppContext());
            DataClient.initSocket();
        }
        // START_STICKY asks the system to recreate the service after it is killed, which repeats
        // this foreground-and-setup sequence.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the foreground notification.
        stopForeground(true);
        super.onDestroy();
    }
}
