/*
 * View contract for a per-user chat settings screen. The presenter pushes the user's details,
 * relation, follower count and level, and the followed, blocked and muted states, and can show
 * loading.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

public interface ChatUserSetView extends BaseView {

    Context getContext();

    void showUserInfo(UserDetailInfo info);

    void setRelation(RelationType relation);

    void showFollowCount(int fansNum);

    void setFollowed(boolean isFollowed);

    void setLevel(int level);

    void setBlocked(boolean value);

    void setMuted(boolean value);

    void showLoading();
}
