// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK): the entry point that hands out the
// QQ and QZone platforms.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;

public final class ShareSDK {
    private static Context appContext;

    private ShareSDK() {
    }

    public static void initSDK(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The platform of that name, or null for a name this stand-in does not know. */
    public static Platform getPlatform(Context context, String name) {
        Context ctx = appContext != null ? appContext : context;
        if (QQ.NAME.equals(name)) {
            return new QQ(ctx);
        }
        if (QZone.NAME.equals(name)) {
            return new QZone(ctx);
        }
        return null;
    }
}
