/*
 * Shows one group manager in a list: an avatar, a nickname, a row that opens the user's profile,
 * and a side button that removes the user's manager role. setRealmUser must supply the member
 * before either tap, because both handlers read the stored user and member. removeManager sends
 * setGroupAdmins with the value 0 for the member's group. On a success code it shows a toast and
 * hands deleteGroupMember to TaskRunner, which resets the level of the user's stored membership
 * records in Realm.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.Realm;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 经纪人管理的item,可以删除经纪人，点击跳到个人详情页面
 */
public class GroupManagerItemView extends RelativeLayout {
    /**
     * Fraction of the screen width given to the swiper_content button; for example, (int)(1080 *
     * 0.17) = 183 px on a 1080 px wide screen.
     */
    public static final float AVATAR_WIDTH_RATIO = 0.17f;
    /**
     * Pixel size read from mid_avatar_size, used as both width and height when the avatar URI is
     * built.
     */
    private int avatarSize;
    private RealmUser user;
    private RealmGroupMember member;
    @BindView(R.id.avatars_image_view)
    SimpleDraweeView avatarsImageView;
    @BindView(R.id.name)
    NormalTypeFaceTextView name;
    @BindView(R.id.item_container)
    RelativeLayout itemContainer;
    @BindView(R.id.swiper_content)
    RelativeLayout swiperContent;

    public GroupManagerItemView(Context context) {
        super(context);
        final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.group_manager_item, this, true);
        ButterKnife.bind(this);
        // The swiper's width depends on the screen width at runtime. It is set only after binding
        // has assigned swiperContent.
        RelativeLayout.LayoutParams swiperContentLp = (RelativeLayout.LayoutParams) swiperContent.getLayoutParams();
        swiperContentLp.width = (int) (DisplayUtil.screenWidth() * AVATAR_WIDTH_RATIO);
        swiperContent.setLayoutParams(swiperContentLp);
        this.avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);
        itemContainer.setOnClickListener(this::onItemClick);
        setupSwipeListener();
    }

    public GroupManagerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.group_manager_item, this, true);
        ButterKnife.bind(this);
        RelativeLayout.LayoutParams swiperContentLp = (RelativeLayout.LayoutParams) swiperContent.getLayoutParams();
        swiperContentLp.width = (int) (DisplayUtil.screenWidth() * AVATAR_WIDTH_RATIO);
        swiperContent.setLayoutParams(swiperContentLp);
        this.avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);
        itemContainer.setOnClickListener(this::onItemClick);
        setupSwipeListener();
    }

    public GroupManagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.group_manager_item, this, true);
        ButterKnife.bind(this);
        RelativeLayout.LayoutParams swiperContentLp = (RelativeLayout.LayoutParams) swiperContent.getLayoutParams();
        swiperContentLp.width = (int) (DisplayUtil.screenWidth() * AVATAR_WIDTH_RATIO);
        swiperContent.setLayoutParams(swiperContentLp);
        this.avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);
        itemContainer.setOnClickListener(this::onItemClick);
        setupSwipeListener();
    }

    private void setupSwipeListener() {
        swiperContent.setOnClickListener(this::onRemoveClick);
    }

    @SuppressWarnings("all")
    private void onRemoveClick(View v) {
        removeManager();
    }

    private void onItemClick(View v) {
        ActivityNavigator.startUserProfileById(getContext(), user.getUserId());
    }

    /**
     * Keeps both the membership and its user, loads the avatar at avatarSize by avatarSize, and
     * re-enables the remove button on each bind.
     */
    public void setRealmUser(RealmGroupMember member) {
        this.user = member.getUserInfo();
        this.member = member;
        avatarsImageView.setImageURI(DataClient.buildImageUri(user.getAvatar(), avatarSize, avatarSize, -1));
        name.setText(user.getNickName());
        swiperContent.setEnabled(true);
    }

    public RelativeLayout getItemContainer() {
        return itemContainer;
    }

    public void removeManager() {
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            // The id is sent to the API as a string and parsed back to an int for the local
            // update; for example, 42 becomes "42" and then 42 again.
            final String userId = String.valueOf(user.getUserId());
            // The final argument 0 is the value sent to setGroupAdmins for this user. A failure
            // is ignored without any message.
            DataClient.api.setGroupAdmins(member.getGroupId(), userId, 0).enqueue(new Callback<BaseSingleResponse<Void>>() {
                @Override
                public void onResponse(Call<BaseSingleResponse<Void>> call, Response<BaseSingleResponse<Void>> response) {
                    // Both the response and its body are null-checked before reading the code.
                    if (response != null && response.body() != null && response.body().getCode() == DataClient.Code.SUCCESS) {
                        postRemoveUserEvent(Integer.parseInt(userId));
                        AppToast.showShortRes(R.string.remove_manager_success);
                    }
                }

                @Override
                public void onFailure(Call<BaseSingleResponse<Void>> call, Throwable t) {

                }
            });
        } else {
            AppToast.showShortRes(R.string.no_network);
        }
    }

    /**
     * Hands the Realm update to TaskRunner instead of running it inside the network callback.
     */
    public void postRemoveUserEvent(int userId) {
        TaskRunner.execute(() -> deleteGroupMember(userId));
    }

    // 把该用户的成员记录的等级重置并写回数据库
    static void deleteGroupMember(final int userId) {
        // Opens and closes its own default Realm instance, because Realm instances belong to the
        // thread that opens them. The query has no group filter, so every stored membership of
        // this user is reset, whatever its group. With no matches, the transaction commits without
        // changes.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmGroupMember> groupMembers = realm.where(RealmGroupMember.class).equalTo("userInfo.userId", Integer.valueOf(userId)).findAll();
        realm.beginTransaction();
        com.annimon.stream.Stream.of(groupMembers).forEach(GroupManagerItemView::resetLevel);
        // Writes the reset members back inside the open transaction; commitTransaction then
        // persists them.
        realm.copyToRealmOrUpdate(groupMembers);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Runs once for each matched member, through the stream in deleteGroupMember, while the
     * transaction is open.
     */
    private static void resetLevel(RealmGroupMember member) {
        member.setLevel(0);
    }

}
