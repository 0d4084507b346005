// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): the API object behind IWXAPI. A request is
// answered the way WeChat answers it: by starting the app's own entry activity
// (<package>.wxapi.WXEntryActivity, or WXPayEntryActivity for a payment) with the response in the
// intent; handleIntent there hands it to onResp. The plain answers: a sign-in gets ERR_OK and a
// code derived from the app id and the request's state, a share gets ERR_OK, a payment gets
// ERR_USER_CANCEL (never paid by itself); without WeChat installed every request gets
// ERR_USER_CANCEL. WXAPIFactory.answerNext lets a test choose the next answer.
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.UUID;

final class WXApiImpl implements IWXAPI {
    static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static final String EXTRA_TYPE = "wxapi.type";
    private static final String EXTRA_ERR_CODE = "wxapi.errCode";
    private static final String EXTRA_TRANSACTION = "wxapi.transaction";
    private static final String EXTRA_CODE = "wxapi.code";
    private static final String EXTRA_STATE = "wxapi.state";
    private static final String EXTRA_PREPAY_ID = "wxapi.prepayId";

    private final Context context;
    private final String appId;

    WXApiImpl(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId == null ? "" : appId;
    }

    private PackageInfo wechatPackage() {
        try {
            return context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public boolean isWXAppInstalled() {
        return wechatPackage() != null;
    }

    /** The installed WeChat's version code stands for the API level it supports; 0 without it. */
    @Override
    public int getWXAppSupportAPI() {
        PackageInfo info = wechatPackage();
        return info == null ? 0 : info.versionCode;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null) {
            return false;
        }
        boolean installed = isWXAppInstalled();
        Integer chosen = WXAPIFactory.takeNextErrCode();
        String chosenCode = WXAPIFactory.takeNextAuthCode();
        int errCode;
        if (chosen != null) {
            errCode = chosen;
        } else if (!installed || req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        } else {
            errCode = BaseResp.ErrCode.ERR_OK;
        }

        Intent intent = new Intent();
        String entry = req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX ? "WXPayEntryActivity" : "WXEntryActivity";
        intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi." + entry));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TYPE, req.getType());
        intent.putExtra(EXTRA_ERR_CODE, errCode);
        intent.putExtra(EXTRA_TRANSACTION, req.transaction);
        if (req instanceof SendAuth.Req) {
            String state = ((SendAuth.Req) req).state;
            intent.putExtra(EXTRA_STATE, state);
            if (errCode == BaseResp.ErrCode.ERR_OK) {
                String code = chosenCode != null ? chosenCode
                        : UUID.nameUUIDFromBytes((appId + ":" + state).getBytes()).toString().replace("-", "");
                intent.putExtra(EXTRA_CODE, code);
            }
        } else if (req instanceof PayReq) {
            intent.putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
        }
        try {
            // Unlike the WeChat SDK, which hands the request to the WeChat app, this stub starts
            // the app's own entry activity directly.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return installed;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) {
            return false;
        }
        BaseResp resp;
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_CODE);
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                resp = new SendMessageToWX.Resp();
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                PayResp pay = new PayResp();
                pay.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
                resp = pay;
                break;
            default:
                return false;
        }
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
        resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
        handler.onResp(resp);
        return true;
    }
}
