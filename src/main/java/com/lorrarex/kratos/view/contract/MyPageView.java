package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.data.api.response.HandselUser;
import com.lorrarex.kratos.data.api.response.MyPageConfig;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.WeiboInfo;
import com.lorrarex.kratos.event.NetworkSwitchEvent;

import java.util.List;

/**
 * View contract for the user's own page, with many separate visibility and state setters.
 */
public interface MyPageView extends BaseView {
    void showCertState(CertState arg0);

    void showBanners(List<Banner> arg0);

    void showMyPageConfig(MyPageConfig arg0);

    void showNetworkState(NetworkSwitchEvent.State arg0);

    void showMyUser(User arg0);

    /**
     * Passes a User and a UserDetailInfo together; showMyUser and showMyUserInfo each pass only
     * one of them.
     */
    void showMyUserDetail(User arg0, UserDetailInfo arg1);

    void showMyUserInfo(UserDetailInfo arg0);

    void showWeiboInfo(WeiboInfo arg0);

    void setMyPageEnabled(boolean arg0);

    void setMyPageFlags(boolean arg0, boolean arg1);

    void showMyPageCount(int arg0);

    void hideMyPage();

    /**
     * Has the same signature as showCertState; callers pick one of the two by name only.
     */
    void updateCertState(CertState arg0);

    void showHandselUsers(List<HandselUser> arg0);

    void refreshMyPage();

    void setMyPageLoading(boolean arg0);

    void setMyPageTab(int arg0);

    void clearMyPage();

    void setMyPageVisible(boolean arg0);

    void setMyPageBadge(int arg0);

    void setMyPageBanner(boolean arg0);

    void setMyPageOffset(int arg0);

    void setMyPageFooter(boolean arg0);

    void showMyPageError();

    void setMyPageHeader(boolean arg0);

    void hideMyPageError();

    void setMyPageMenu(boolean arg0);

    void setMyPageDivider(boolean arg0);

    Context getContext();
}
