// Stand-in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq.QQ): shares go to the QQ app.
package cn.sharesdk.tencent.qq;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ(Context context) {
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
