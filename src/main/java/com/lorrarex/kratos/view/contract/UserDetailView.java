package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.view.fragment.V4BaseFragment;

import java.util.List;

/**
 * View contract for user detail; operation statuses reuse
 * PopularUserOperationEvent.OperationStatus, the same type PopularUserView uses.
 */
public interface UserDetailView extends BaseView {
    void showUserDetailLoading();

    void showUserLevel(int arg0);

    /**
     * The leading int comes before the user and the detail info; its meaning is not stated here.
     */
    void showUserDetailInfo(int arg0, User arg1, UserDetailInfo arg2);

    void showOperationState(PopularUserOperationEvent.OperationStatus arg0);

    void showUserFragments(List<V4BaseFragment> arg0);

    void setDetailEnabled(boolean arg0);

    void showFollowCount(int arg0);

    Context getContext();
}
