/*
 * Contract for the my-page screen, which the presenter fills through independent pushes:
 * certification state, banners, page config, network state, user and detail info, Weibo info and a
 * list of HandselUser entries. The remaining setters and show/hide pairs toggle loading, error,
 * visibility, badge and layout parts of the page. It also exposes a Context.
 */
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

public interface MyPageView extends BaseView {
    void showCertState(CertState certState);

    void showBanners(List<Banner> banners);

    void showMyPageConfig(MyPageConfig config);

    /**
     * NetworkSwitchEvent.State is nested in an event class, so this contract depends on the event
     * package.
     */
    void showNetworkState(NetworkSwitchEvent.State state);

    void showMyUser(User userInfoEntity);

    /**
     * This is one of three user pushes: showMyUser takes a bare User, this one takes a User with
     * its UserDetailInfo, and showMyUserInfo takes only the UserDetailInfo.
     */
    void showMyUserDetail(User me, UserDetailInfo userDetailInfo);

    void showMyUserInfo(UserDetailInfo detailInfo);

    void showWeiboInfo(WeiboInfo weiboInfo);

    void setMyPageEnabled(boolean enabled);

    void setMyPageFlags(boolean isFollowed, boolean changeRelation);

    void showMyPageCount(int num);

    void hideMyPage();

    /**
     * A second CertState entry point alongside showCertState, taking the same type.
     */
    void updateCertState(CertState certState);

    void showHandselUsers(List<HandselUser> handselUserList);

    void refreshMyPage();

    void setMyPageLoading(boolean isLoading);

    void setMyPageTab(int num);

    void clearMyPage();

    void setMyPageVisible(boolean isVisible);

    void setMyPageBadge(int badge);

    void setMyPageBanner(boolean visible);

    void setMyPageOffset(int userId);

    void setMyPageFooter(boolean visible);

    void showMyPageError();

    void setMyPageHeader(boolean visible);

    void hideMyPageError();

    void setMyPageMenu(boolean enabled);

    void setMyPageDivider(boolean mode);

    Context getContext();
}
