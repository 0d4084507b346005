/*
 * Receives WeChat payment results. Every response is posted on EventBus as a WechatPayEvent
 * carrying its error code and 0. A successful one also refreshes the currency cache. The activity
 * finishes itself only for pay-command responses.
 */
package com.lorrarex.kratos.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.WechatPayEvent;
import com.lorrarex.kratos.util.CurrencyCache;
import com.lorrarex.kratos.util.LogUtil;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle bundle) {
		LogUtil.log("WXPayEntryActivity:onCreate");
		super.onCreate(bundle);
		setContentView(R.layout.container_activity);
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		LogUtil.log("WXPayEntryActivity:onNewIntent");
		super.onNewIntent(intent);
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		LogUtil.log(getClass().getName()+":onPayFinish, errCode = "+req.toString());
	}

	@Override
	public void onResp(BaseResp resp) {
		LogUtil.log(getClass().getName()+":onPayFinish, errCode = "+resp.errCode);
		// Posted for every outcome, including cancel and failure, so listeners must check the
		// code.
		EventBus.getDefault().post(new WechatPayEvent(resp.errCode, 0));
		if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
			CurrencyCache.refresh();
		}
		// Responses of any other type leave the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			finish();
		}
	}
}
