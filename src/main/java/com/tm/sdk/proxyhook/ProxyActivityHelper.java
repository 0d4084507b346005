/*
 * Sets up the proxy context and then the proxy from the activity, in that order, before inflating
 * the activity's layout.
 */
package com.tm.sdk.proxyhook;

import android.app.Activity;

import com.tm.sdk.proxy.ProxyController;

public class ProxyActivityHelper {
    public static void setContentViewWithProxy(Activity activity, int layoutResId) {
        ProxyController.initProxyContext(activity);
        ProxyController.initProxy(activity);
        activity.setContentView(layoutResId);
    }
}
