/*
 * Wraps the AMap location client for the app. startLocation lazily builds the options and the
 * client, starts repeated battery-saving fixes with address lookup, and reports any cached fix.
 * Each update arrives in handleLocation through LocationCallbackAdapter. There updateLatLong
 * stores the fix (app-wide location plus a LocationChangeEvent on the default EventBus), and the
 * fix is then pushed to the registered listeners. stopLocation pauses the client, and destroy
 * releases it so the next startLocation rebuilds it; static helpers check provider state and
 * coarse location permission.
 */
package com.lorrarex.kratos.manager;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.request.LatLong;
import com.lorrarex.kratos.event.LocationChangeEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:用于管理应用的和定位有关的功能
 */

public class KratosLocationManager {
    private static KratosLocationManager instance;

    //默认的定位间隔时间
    public final static long INTERVAL_MILLIS = 10 * 60 * 1000;

    /**
     * Synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized KratosLocationManager getInstance() {
        if (instance == null) {
            instance = new KratosLocationManager();
        }

        return instance;
    }

    /**
     * 用于控制当前的状态（成功，失败，正在加载）
     */
    public enum LocationStatus {
        SUCCESS, FAIL, LOADING
    }

    //用于记录当前的状态
    private LocationStatus status = LocationStatus.LOADING;
    private LocationOpenStatus openStatus = LocationOpenStatus.ALL_OPENED;
    /**
     * Listeners are notified in insertion order.
     */
    private List<LocationListener> listeners = new ArrayList<>();
    /**
     * Last coordinates passed to updateLatLong, compared there by reference.
     */
    private LatLong lastLatLong;

    /**
     * Reset to -1 after each successful fix and exposed through getPendingIndex.
     */
    private int pendingIndex = -1;

    private com.amap.api.location.AMapLocationClient amapClient;
    /**
     * One adapter instance is kept so the same listener object is both set on the client and
     * unregistered in destroy.
     */
    private com.amap.api.location.AMapLocationListener locationCallback = com.lorrarex.kratos.manager.LocationCallbackAdapter.of(this);

    private AMapLocationClientOption clientOption;

    private KratosLocationManager() {
    }

    /**
     * 获取最新的位置
     */
    public void refreshLocation() {
        // Does nothing before startLocation creates the client or after destroy. Listeners get the
        // cached coordinates before updateLatLong stores them, and a fix with latitude or
        // longitude exactly 0.0 is ignored.
        if (amapClient != null) {
            AMapLocation location = amapClient.getLastKnownLocation();
            if (location != null && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                LatLong latLong = new LatLong(location.getLatitude(), location.getLongitude());
                com.annimon.stream.Stream.of(listeners).forEach(RefreshLatLongCallback.create(latLong));
                updateLatLong(latLong);
            }
        }
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // The options are built once and kept until destroy: a fix every 10 * 60 * 1000 = 600000
        // ms, battery-saving mode, repeated rather than single fixes, with an address.
        if (clientOption == null) {
            clientOption = new AMapLocationClientOption();
            clientOption.setInterval(INTERVAL_MILLIS);
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            clientOption.setOnceLocation(false);
            clientOption.setNeedAddress(true);
        }

        // The client is created once per destroy cycle, so later calls reuse it and its listener.
        if (amapClient == null) {
            //注意一定要传入applicationContext
            amapClient = new com.amap.api.location.AMapLocationClient(KratosApplication.getAppContext().getApplicationContext());
            amapClient.setLocationOption(clientOption);
            amapClient.setLocationListener(locationCallback);
        }

        // Guarding on isStarted lets startLocation be called repeatedly without restarting the
        // client.
        if (!amapClient.isStarted()) {
            amapClient.startLocation();
        }

        //尝试获取最近的一个定位
        AMapLocation location = amapClient.getLastKnownLocation();
        if (location != null && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
            LatLong latLong = new LatLong(location.getLatitude(), location.getLongitude());
            com.annimon.stream.Stream.of(listeners).forEach(StartLatLongCallback.create(latLong));
            updateLatLong(latLong);
        }
    }

    /**
     * Handles each client update. A usable fix is stored first; listeners then get its coordinates
     * and afterwards the full location through AMapLocationCallback. A null fix, or one with a 0.0
     * coordinate, sets status to FAIL, and only a non-null failed fix still reaches listeners
     * through AMapLocationCallback.
     */
    void handleLocation(AMapLocation location) {
        if (location != null && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
            LatLong latLong = new LatLong(location.getLatitude(), location.getLongitude());
            updateLatLong(latLong);
            com.annimon.stream.Stream.of(listeners).forEach(NewFixLatLongCallback.create(latLong));
            com.annimon.stream.Stream.of(listeners).forEach(AMapLocationCallback.create(location));
            pendingIndex = -1;
        } else {
            status = LocationStatus.FAIL;
            if (location != null) {
                com.annimon.stream.Stream.of(listeners).forEach(AMapLocationCallback.create(location));
            }
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        if (amapClient != null && amapClient.isStarted()) {
            amapClient.stopLocation();
        }
    }

    /**
     * 释放定位相关的资源
     */
    public void destroy() {
        // Unregisters the shared listener and destroys the client, then drops both the client and
        // the options so a later startLocation builds fresh ones; registered listeners are kept.
        if (amapClient != null) {
            amapClient.unRegisterLocationListener(locationCallback);
            amapClient.onDestroy();
            //销毁资源
            clientOption = null;
            amapClient = null;

        }
    }

    /**
     * 增加位置监听器
     *
     * @param listener 用于监听定位变化
     */
    public void addListener(LocationListener listener) {
        // The duplicate check uses equals, so adding the same listener twice keeps one entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 删除位置监听器
     *
     * @param listener 用于监听定位变化
     */
    public void removeListener(LocationListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * 更换保存地理位置，并告知界面更新
     *
     * @param latLong 当前的地理位置
     */
    private void updateLatLong(LatLong latLong) {
        // Status becomes SUCCESS on every call, even when the coordinates are not new.
        status = LocationStatus.SUCCESS;

        //修改位置
        Log.d("location", "location:" + latLong.toString());
        // The check compares references, and each caller builds a new LatLong. So every call
        // updates the app location and posts a LocationChangeEvent, even when the coordinates
        // equal the last ones.
        if (latLong != lastLatLong) {
            lastLatLong = latLong;

            //通知界面用户位置变化
            KratosApplication.setLocation(lastLatLong);
            org.greenrobot.eventbus.EventBus.getDefault().post(new LocationChangeEvent(latLong));
        }
    }

    /**
     * The three coordinate helpers behave identically: each passes the coordinates to
     * onLatLongChanged.
     */
    static void deliverLatLong(LatLong latLong, LocationListener listener) {
        listener.onLatLongChanged(latLong);
    }

    static void deliverLatLongAgain(LatLong latLong, LocationListener listener) {
        listener.onLatLongChanged(latLong);
    }

    static void deliverLatLongCached(LatLong latLong, LocationListener listener) {
        listener.onLatLongChanged(latLong);
    }

    /**
     * Delivers only the text address of the fix, through onAddressChanged.
     */
    static void deliverLocation(AMapLocation location, LocationListener listener) {
        listener.onAddressChanged(location.getAddress());
    }

    public int getPendingIndex() {
        return pendingIndex;
    }

    /**
     * Puts longitude first, then latitude, each cut to at most five decimals: latitude 39.9087243
     * and longitude 116.3974281 give "116.39742,39.90872". Null input returns null.
     */
    public String formatLatLong(LatLong latLong) {
        if (latLong != null) {
            String longitude = truncateCoordinate(String.valueOf(latLong.getLongitude()));
            String latitude = truncateCoordinate(String.valueOf(latLong.getLatitude()));
            return longitude + "," + latitude;
        }

        return null;
    }

    /**
     * 用于截取位置的后5位小数
     *
     * @return 截取小数点的后五位
     */
    private String truncateCoordinate(String latLong) {

        // Cuts only when more than five digits follow the point, and never rounds. "116.39742" has
        // index 3 and 3 + 6 = 9, which is not below length 9, so it is returned unchanged. A
        // string with no point, or with the point at index 0, is also unchanged.
        int index = latLong.indexOf(".");
        if (index > 0 && index + 6 < latLong.length()) {

            //截取小数点后五位
            latLong = latLong.substring(0, index + 6);
        }
        return latLong;
    }

    /**
     * 根据现有的位置打开方式，显示对应的界面
     */
    public static void showOpenStatusDialog(LocationOpenStatus openStatus, Context context) {
        // ALL_OPENED has no case, so nothing is shown for it.
        switch (openStatus) {
            case ALL_CLOSED:
                getInstance().buildSettingsDialog(LocationOpenStatus.ALL_CLOSED, context).show();
                break;
            case GPS_CLOSE_ONLY:
                getInstance().buildSettingsDialog(LocationOpenStatus.GPS_CLOSE_ONLY, context).show();
                break;
            case WLAN_CLOSE_ONLY:
                getInstance().buildSettingsDialog(LocationOpenStatus.WLAN_CLOSE_ONLY, context).show();
                break;
        }
    }

    /**
     * 获取开启定位的dialog
     *
     * @param openStatus 用于判断当前状态到底如何
     */
    public Dialog buildSettingsDialog(LocationOpenStatus openStatus, Context context) {
        Intent intent = null;

        // Picks a settings screen for the closed state: Wi-Fi settings when everything is off or
        // only WLAN is off, location source settings when only GPS is off.
        if (openStatus == LocationOpenStatus.ALL_CLOSED) {

            //全部都没有开启，申请打开
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);

        } else if (openStatus == LocationOpenStatus.GPS_CLOSE_ONLY) {

            //没有打开gps
            intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        } else if (openStatus == LocationOpenStatus.WLAN_CLOSE_ONLY) {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        return null;
    }

    /**
     * 判断当前手机是否开启定位
     *
     * @param context 用于获取管理器并判断定位是否开启
     * @return 定位是否开启
     */
    public static boolean isLocationEnabled(Context context) {
        // Each provider check is wrapped separately, so an exception from one counts as disabled
        // without hiding the other; location counts as on when either GPS or network is on.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = false;
        boolean network = false;
        try {
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }
        try {
            network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }
        return gps || network;
    }

    public static boolean hasLocationPermission(Context context) {
        // Only coarse location permission is checked.
        int softPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        return softPermission == PackageManager.PERMISSION_GRANTED;
    }

    public enum LocationOpenStatus {
        ALL_OPENED, WLAN_CLOSE_ONLY, GPS_CLOSE_ONLY, ALL_CLOSED
    }

    /**
     * 用于接收定位的结果
     */
    public interface LocationListener {
        /**
         * 当地理位置发生变化的时候回调
         *
         * @param latLong 返回的地理位置
         */
        void onLatLongChanged(LatLong latLong);

        /**
         * 当地址发生变化的时候回调
         *
         * @param address 返回具体文字地址
         */
        void onAddressChanged(String address);
    }
}
