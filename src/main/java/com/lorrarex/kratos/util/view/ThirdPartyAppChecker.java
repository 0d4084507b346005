/*
 * Reports whether each of three apps, identified by fixed package names, is installed, always
 * checking through the application context with DisplayUtil.isAppInstalled.
 */
package com.lorrarex.kratos.util.view;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.util.DisplayUtil;

public class ThirdPartyAppChecker {

    public static boolean isQqInstalled () {
        return DisplayUtil.isAppInstalled(KratosApplication
                .getAppContext(), "com.tencent.mobileqq");
    }

    public static boolean isWechatInstalled() {
        return DisplayUtil.isAppInstalled(KratosApplication
                .getAppContext(), "com.tencent.mm");
    }

    public static boolean isWeiboInstalled() {
        return DisplayUtil.isAppInstalled(KratosApplication
                .getAppContext(), "com.sina.weibo");
    }
}
