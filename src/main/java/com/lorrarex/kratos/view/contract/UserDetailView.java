/*
 * Contract for a user detail screen. The presenter pushes the profile User with its UserDetailInfo
 * and an id, a level position, a follow count, an operation status and the page fragments, and
 * toggles loading and enabled state.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.view.fragment.V4BaseFragment;

import java.util.List;

public interface UserDetailView extends BaseView {
    void showUserDetailLoading();

    void showUserLevel(int position);

    void showUserDetailInfo(int id, User profile, UserDetailInfo userDetailInfo);

    void showOperationState(PopularUserOperationEvent.OperationStatus status);

    void showUserFragments(List<V4BaseFragment> fragments);

    void setDetailEnabled(boolean enable);

    void showFollowCount(int count);

    Context getContext();
}
