// Stand-in for the Weibo SDK 3.x (com.sina.weibo.sdk.api.share.WeiboShareSDK): makes the share
// API object. Weibo counts as installed when the package manager knows "com.sina.weibo"; its
// version code stands for the share API level it supports. A request sent while Weibo is
// installed is kept in the list getSentRequests returns (the app asks for no share answer).
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WeiboShareSDK {
    private static final List<BaseRequest> SENT = Collections.synchronizedList(new ArrayList<BaseRequest>());

    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new ShareApi(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static List<BaseRequest> getSentRequests() {
        synchronized (SENT) {
            return new ArrayList<BaseRequest>(SENT);
        }
    }

    private static final class ShareApi implements IWeiboShareAPI {
        private final Context context;
        private boolean registered;

        ShareApi(Context context) {
            this.context = context;
        }

        private PackageInfo weibo() {
            try {
                return context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        @Override
        public boolean registerApp() {
            registered = weibo() != null;
            return registered;
        }

        @Override
        public boolean isWeiboAppSupportAPI() {
            return weibo() != null;
        }

        @Override
        public int getWeiboAppSupportAPI() {
            PackageInfo info = weibo();
            return info == null ? -1 : info.versionCode;
        }

        /**
         * This stub only records the request, where the real SDK opens the Weibo app to show the
         * share.
         */
        @Override
        public boolean sendRequest(Activity activity, BaseRequest request) {
            if (request == null || !registered || weibo() == null) {
                return false;
            }
            SENT.add(request);
            return true;
        }
    }
}
