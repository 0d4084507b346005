/*
 * Reads the current user's bind flags to tell whether a phone number, Weibo or WeChat account is
 * linked.
 */
package com.lorrarex.kratos.util;

import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.view.activity.PreBindActivity;

/**
 * 当前用户是否已绑定手机、微博或微信
 */
public class BindStateUtil {

    public static boolean isBound(PreBindActivity.BindType type) {
        User user = KratosApplication.getCurrentUser();
        // With no logged-in user or no type, the answer is false and never an exception.
        if (user == null || type == null) {
            return false;
        }
        switch (type) {
            case PHONE:
                // A phone counts as bound when the phone number is non-empty; Weibo and WeChat are
                // bound only when their flag equals 1.
                return !TextUtils.isEmpty(user.getPhoneNum());
            case WEIBO:
                return user.getBindWeibo() == 1;
            case WECHAT:
                return user.getBindWeixin() == 1;
            default:
                return false;
        }
    }
}
