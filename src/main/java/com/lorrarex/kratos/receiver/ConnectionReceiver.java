/*
 * Reacts to connectivity broadcasts in two ways. It tells an optional listener, set through
 * setListener, whether a mobile or Wi-Fi link is connected. When NetworkUtils reports a usable
 * network, it posts a NetworkSwitchEvent naming the link type on the default EventBus. On Wi-Fi it
 * also sets KratosApplication.enabled to true, and on mobile it also posts a ShowDataTipEvent.
 */
package com.lorrarex.kratos.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.event.NetworkSwitchEvent;
import com.lorrarex.kratos.event.ShowDataTipEvent;
import com.lorrarex.kratos.util.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

public class ConnectionReceiver extends BroadcastReceiver {

    private ConnectionReceiver.NetworkStateListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // The listener gets true if either link type reports connected; a null NetworkInfo counts
        // as not connected.
        if (listener != null) {
            listener.onNetworkChanged((mobNetInfo != null && mobNetInfo.isConnected())|| (wifiNetInfo != null && wifiNetInfo.isConnected()));
        }

        // With no available network nothing is posted at all, so the NONE event is sent only when
        // a network exists that is neither Wi-Fi nor mobile by these checks.
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (NetworkUtils.isWifiNetwork(context)) {
                EventBus.getDefault().post(new NetworkSwitchEvent(NetworkSwitchEvent.State.WIFI));
                KratosApplication.enabled = true;

            } else if (NetworkUtils.isMobileNetwork(context)) {
                EventBus.getDefault().post(new NetworkSwitchEvent(NetworkSwitchEvent.State.GPRS));
                EventBus.getDefault().post(new ShowDataTipEvent());

            } else {
                EventBus.getDefault().post(new NetworkSwitchEvent(NetworkSwitchEvent.State.NONE));
            }
        }
    }

    public void setListener(NetworkStateListener listener) {
        this.listener = listener;
    }

    public interface NetworkStateListener {

        void onNetworkChanged(boolean isNetWorkAvailable);
    }
}
