/*
 * Holds the recharge that is being paid for, meaning the chosen package, order id, amount and pay
 * type, in static fields guarded by the class lock. refresh clears all four once payment succeeds
 * and then asks the server for the current user's details so the balance shown is updated.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Currency;
import com.lorrarex.kratos.data.api.response.User;

/**
 * 正在支付的充值：所选套餐、订单号、金额和支付方式；支付成功后从服务器刷新用户余额
 */
public class CurrencyCache {
    private static Currency currency;
    private static String payId;
    private static int payAmount;
    private static int payType;

    public static synchronized void saveCurrency(Currency selected) {
        currency = selected;
    }

    public static synchronized void savePayId(String id) {
        payId = id;
    }

    public static synchronized void recordPayment(int amount, int type) {
        payAmount = amount;
        payType = type;
    }

    /**
     * 支付成功：清掉待支付记录，重新获取当前用户的详情（余额）
     */
    @SuppressWarnings("unchecked")
    public static void refresh() {
        // Only the reset is done under the lock, so the network request below does not hold the
        // lock.
        synchronized (CurrencyCache.class) {
            currency = null;
            payId = null;
            payAmount = 0;
            payType = 0;
        }
        User user = KratosApplication.getCurrentUser();
        if (user != null) {
            // The request is skipped when nobody is logged in. Its result goes to the shared
            // success and error listener instances.
            DataClient.getUserDetail(user.getUserId(), UserDetailSuccessListener.getInstance(), UserDetailErrorListener.getInstance());
        }
    }
}
