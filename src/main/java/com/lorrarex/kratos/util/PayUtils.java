/*
 * Starts WeChat and Alipay payments. payAlipay asks DataClient for an order, passing callbacks
 * from this package. openAlipayUrl saves a pay id cut from the order string, runs the Alipay SDK
 * on an io thread, and posts the parsed status code on the main thread as a WechatPayEvent.
 * payWechat checks that WeChat is installed and recent enough, then requests pay info from the
 * server; sendWechatRequest turns that info into a PayReq. The access$ methods are package-visible
 * forwarders to the private steps.
 */
package com.lorrarex.kratos.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.PayResult;
import com.lorrarex.kratos.data.api.response.PayInfoResponse;
import com.lorrarex.kratos.event.WechatPayEvent;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayUtils {

    public static final int PAY_TYPE_WECHAT = 0;
    public static final int PAY_TYPE_ALIPAY = 1;

    /**
     * 执行支付宝支付，这里是在子线程中操作
     *
     * @param orderInfo 支付宝支付内容的字符串
     */
    private static void runAlipay(final Activity activity, final String orderInfo, rx.Subscriber subscriber) {
        // pay blocks until the SDK returns, so this runs off the main thread, as openAlipayUrl
        // arranges with Schedulers.io().
        PayTask payTask = new PayTask(activity);
        String result = payTask.pay(orderInfo, true);
        Log.i("TAG", "code="+result);
        final PayResult payResult = new PayResult(result);
        Map<String,String> map=new HashMap<>();
        try {
            // The result is split on ";" into pieces like resultStatus={9000}. The key is the text
            // before the first "=", and the value is the text after the first "{" without the last
            // character, so that piece maps resultStatus to 9000. A malformed piece stops parsing,
            // keeping the entries read so far.
            String[] results=result.split(";");
            for(String res:results){
                map.put(res.substring(0,res.indexOf("=")),res.substring(res.indexOf("{")+1,res.length()-1));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // A status ending in 9000 refreshes CurrencyCache, and any status is then emitted. If
            // there is no resultStatus entry, the lookup throws, the exception is caught and
            // nothing is emitted.
            if(map.get("resultStatus").endsWith("9000")){
                Log.i("TAG", payResult.getResult()+"");
                CurrencyCache.refresh();
            }else {
                Log.i("TAG", payResult.getResult()+"");
            }
            subscriber.onNext(map.get("resultStatus"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 打开支付宝支付
     *
     * @param payCallbackUrl 支付宝订单信息字符串
     */
    static void openAlipayUrl(final Activity activity, final String payCallbackUrl) {
        if (!TextUtils.isEmpty(payCallbackUrl)) {
            // Takes the text between the first "=" and the first "&", dropping one character on
            // each side. For id="ab12"&x, the "=" is at 2 and the "&" at 9, so substring(4, 8)
            // gives ab12, which is saved as the pay id.
            int mRequestId = payCallbackUrl.indexOf("=");
            int mAlipayTransaction = payCallbackUrl.indexOf("&");

            if (mRequestId != 0 && mAlipayTransaction != 0 &&
                    mRequestId + 2 < mAlipayTransaction - 1) {
                String mCode = payCallbackUrl.substring
                        (mRequestId + 2, mAlipayTransaction - 1);
                CurrencyCache.savePayId(mCode);
            }
        }


        // The SDK call runs on an io thread and its result arrives on the main thread. onError is
        // empty, so errors are dropped.
        rx.Observable.create(PayObservableAction.create(activity, payCallbackUrl)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object result) {
                        handlePayResult((String) result);
                    }

                    public void handlePayResult(String resultCode) {
                        Log.i("TAG", ""+resultCode);
                        // The status string is parsed with Integer.valueOf and posted as a
                        // WechatPayEvent, with 1 as its second argument.
                        EventBus.getDefault().post(new WechatPayEvent(Integer.valueOf(resultCode),1));
                    }

                });

    }


    /**
     * 微信支付
     */
    public static void payWechat(final Context context, int PayType) {
        //创建一个属于微信的peyAPI
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "");

        //判断客户端微信是否安装
        if (api.isWXAppInstalled()) {
            // Pay info is requested only when the installed WeChat reports a support API level of
            // at least 0x22000001. Otherwise, or when WeChat is not installed, a toast is shown
            // and nothing else happens.
            boolean hasSupportAPI = api.getWXAppSupportAPI() >= 0x22000001;
            if (hasSupportAPI) {
                DataClient.requestWechatPayInfo(PayType, String.valueOf(DisplayUtil.getUserId()),
                        WeChatPayCallback.create(api, context), PayInfoErrorCallback.create(context));
            } else {
                Toast.makeText(context, R.string.wechat_version_not_support, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, R.string.uninstall_wechat, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 向微信发送支付请求
     */
    private static void sendWechatRequest(IWXAPI api, Context context, PayInfoResponse payInfo) {
        // Copies the server's pay info into the PayReq field by field. The partner id is also
        // saved through CurrencyCache.savePayId, the same call openAlipayUrl uses for its pay id.
        PayReq request = new PayReq();
        /**
         * 微信请求需要的参数
         */
        request.appId = payInfo.getAppId();
        request.partnerId = payInfo.getMchId();
        CurrencyCache.savePayId(request.partnerId);
        request.prepayId = payInfo.getPrepayId();
        request.nonceStr = payInfo.getNonceStr();
        request.timeStamp = String.valueOf(payInfo.getCurrentTime());
        /**
         * 固定字符串
         */
        request.packageValue = "Sign=WXPay";
        request.sign = payInfo.getSign();
        // The returned flag is only logged, not acted on.
        boolean success = api.sendReq(request);
        Log.d("request wechat", context.getString(R.string.request_wechat) + success);
    }

    /**
     * A null or empty message falls back to the ali_pay_error string resource, even for WeChat
     * failures.
     */
    private static void showWechatError(Context context, DataClient.Code errorCode,
                                        String errorMessage, PayInfoResponse errorResponse) {
        if (errorMessage == null || TextUtils.isEmpty(errorMessage)) {
            Toast.makeText(context, R.string.ali_pay_error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 支付宝支付
     */
    public static void payAlipay(Activity context, int PayType) {
        DataClient.requestAlipayOrder(PayType, PayStringCallback.create(context), PayErrorCallback.create(context));
    }

    private static void showAlipayError(Activity context, DataClient.Code errorCode,
                                        String errorMessage, String errorCause) {
        if (errorMessage == null || TextUtils.isEmpty(errorMessage)) {
            Toast.makeText(context, R.string.ali_pay_error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Package-visible forwarder so other classes in this package can reach the private
     * showAlipayError. The three methods below forward to their private methods the same way.
     */
    static void access$3400(Activity activity, DataClient.Code code, String s, String s1) {
        showAlipayError(activity, code, s, s1);
    }

    static void access$3600(Activity activity, String s, rx.Subscriber subscriber) {
        runAlipay(activity, s, subscriber);
    }

    static void access$3700(Context context, DataClient.Code code, String s, PayInfoResponse response) {
        showWechatError(context, code, s, response);
    }

    static void access$3800(IWXAPI api, Context context, PayInfoResponse response) {
        sendWechatRequest(api, context, response);
    }

    /**
     * Spend kinds, each holding a fixed code from 0 to 4 in code.
     */
    public enum SpendType {
        VOID(0),
        MEIPIAO(1),
        RMB(2),
        GOLD(3),
        JEWEL(4);

        public int code;

        SpendType(int code) {
            this.code = code;
        }
    }

    public interface PayCallback {
        void onFinish();
    }

}
