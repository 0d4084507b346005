/*
 * Changes the user's Weibo bind and show flags on the server and keeps the locally cached
 * WeiboInfo in step. bindWeibo sends the request. On success, a cached object is updated in place
 * and stored again through UserManager. If nothing is cached yet, the full info is fetched and
 * stored by WeiboInfoSaveCallback through saveWeiboInfo. Both paths post a WeiboInfoChangedEvent
 * on the default EventBus after saving.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.WeiboInfo;
import com.lorrarex.kratos.event.WeiboInfoChangedEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.contract.ProgressView;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;

/**
 * kratos Project.
 */
public class WeiboBindPresenter extends BasePresenter<ProgressView> {

    @Override
    public void attachView(ProgressView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    public void bindWeibo(int weiboBind, int weiboShow) {
        DataClient.setWeiboStatus(weiboBind, weiboShow, WeiboBindCallback.create(this, weiboBind, weiboShow),
                WeiboBindErrorCallback.get());
    }

    final void onBindSuccess(int weiboBind, int weiboShow, Void aVoid) {
        LogUtil.info("微博绑定：修改绑定信息成功！");
        WeiboInfo weiboInfo = UserManager.getInstance().getWeiboInfo();
        if (weiboInfo != null) {
            weiboInfo.setWeiboBind(weiboBind);
            weiboInfo.setWeiboShow(weiboShow);
            UserManager.getInstance().setWeiboInfo(weiboInfo);
            EventBus.getDefault().post(new WeiboInfoChangedEvent());
        } else {
            DataClient.getWeiboInfo(WeiboInfoSaveCallback.get(), null);
        }
        // Only an unbind (weiboBind 0) shows the toast and hides the progress view, and only while
        // a view is attached; weiboBind 1, for example, leaves both untouched.
        if (weiboBind == 0 && getView() != null) {
            AppToast.showShort(KratosApplication.getStringById(R.string.unbinded_weibo));
            getView().hideProgress();
        }
    }

    static void saveWeiboInfo(WeiboInfo weiboInfo) {
        UserManager.getInstance().setWeiboInfo(weiboInfo);
        EventBus.getDefault().post(new WeiboInfoChangedEvent());
    }

    static void onBindError(DataClient.Code code, String msg, Void aVoid) {

    }
}
