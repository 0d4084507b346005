package com.lorrarex.kratos.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ShareInfo;
import com.lorrarex.kratos.data.api.response.ShareLiveResult;
import com.lorrarex.kratos.event.ShareLiveRewardEvent;
import com.lorrarex.kratos.event.WechatAuthResponseEvent;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat SDK callbacks for login and message sharing. onCreate and onNewIntent pass the
 * incoming intent to the SDK, which calls onResp. For auth responses it posts a
 * WechatAuthResponseEvent, carrying the code only on success and null otherwise. For a successful
 * send, it reports the share to the server using the static shareInfo, and the server's replies
 * come back through ShareRewardHandler and ShareResponseHandler. Every response ends by clearing
 * shareInfo and finishing the activity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    /**
     * Must be set before a share starts; onResp clears it whatever the outcome.
     */
    public static ShareInfo shareInfo;

    @Override
    public void onCreate(Bundle bundle) {
        Log.e("WXEntryActivity", "onCreate");
        super.onCreate(bundle);
        setContentView(R.layout.container_activity);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.e("WXEntryActivity", "onNewIntent");
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest one rather
        // than the launch intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // The string resource chosen here is only written to the log.
        int result = 0;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                if (resp instanceof SendAuth.Resp) {
                    String code = ((SendAuth.Resp) resp).code;
                    EventBus.getDefault().post(new WechatAuthResponseEvent(resp.errCode, code));
                } else if (resp instanceof SendMessageToWX.Resp
                        && shareInfo != null && !TextUtils.isEmpty(shareInfo.getShareId())) {
                    DataClient.postShareLiveResult(shareInfo.getShareId(), shareInfo.getShareType(),
                            shareInfo.getTarget().getCode(), 1,
                            ShareRewardHandler.getInstance(), ShareResponseHandler.getInstance());
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                if (resp instanceof SendAuth.Resp) {
                    EventBus.getDefault().post(new WechatAuthResponseEvent(resp.errCode, null));
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                if (resp instanceof SendAuth.Resp) {
                    EventBus.getDefault().post(new WechatAuthResponseEvent(resp.errCode, null));
                }
                break;
            default:
                result = R.string.errcode_unknown;
                if (resp instanceof SendAuth.Resp) {
                    EventBus.getDefault().post(new WechatAuthResponseEvent(resp.errCode, null));
                }
                break;
        }

        Log.d("WXEntryActivity", "result:" + result);
        // Cleared so that a later response cannot report the same share again.
        shareInfo = null;
        finish();
    }

    /**
     * Called by ShareRewardHandler once the server accepts the share result.
     */
    static void postShareLiveReward(ShareLiveResult result) {
        EventBus.getDefault().post(new ShareLiveRewardEvent(result));
    }

    static void onShareResponse(final DataClient.Code code, String msg, final ShareLiveResult data) {

    }

}
