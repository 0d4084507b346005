// Stand-in for ShareSDK's QZone platform (cn.sharesdk.tencent.qzone.QZone): shares go through the
// QQ app.
package cn.sharesdk.tencent.qzone;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    public QZone(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String[] clientPackages() {
        return new String[]{"com.tencent.mobileqq"};
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
