package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.PictureDictResponse;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.VipResponse;

import java.util.List;

/**
 * View contract for user info; showUserInfo takes its arguments positionally, with two boolean
 * flags placed between the lists.
 */
public interface UserInfoView extends BaseView {
    void showUserInfo(PictureDictResponse arg0, List<UserDetailInfo> arg1, boolean arg2, List<VipResponse> arg3, boolean arg4);

    void setInfoFlags(boolean arg0, boolean arg1);

    Context getContext();
}
