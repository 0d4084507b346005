/*
 * Contract for a paged user-info list. One call carries the picture dictionary, the detail infos,
 * the VIP responses, whether more pages exist and whether it is a refresh.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.PictureDictResponse;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.VipResponse;

import java.util.List;

public interface UserInfoView extends BaseView {
    void showUserInfo(PictureDictResponse pictureDict, List<UserDetailInfo> userDetailInfos, boolean hasNext, List<VipResponse> vipResponses, boolean isRefresh);

    /**
     * Sets the more and empty flags apart from a data push.
     */
    void setInfoFlags(boolean hasMore, boolean showEmpty);

    Context getContext();
}
