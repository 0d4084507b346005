/*
 * Shows one row for a user or a group member, with avatar, name, description, level and VIP icon,
 * a divider and a selection marker. All three constructors inflate user_detail_item into this
 * RelativeLayout and bind its views. bindUser and bindGroupMember share the same margin and
 * divider logic, driven by their flags and itemPosition, and differ only in where the displayed
 * user and name come from. updateSpecialFocus writes a user's special-focus flag to the default
 * Realm, while postUserEvent instead submits a GroupFriendItemRunnable for the user to TaskRunner.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.Realm;

/**
 * 公会成员项 && 用户项
 */
public class ChatGroupFriendItemView extends RelativeLayout {
    @BindView(R.id.follow_avatars_image_view)
    SimpleDraweeView itemIcon;
    @BindView(R.id.name)
    NormalTypeFaceTextView itemTitleHeader;
    @BindView(R.id.last_message)
    NormalTypeFaceTextView itemDetail;
    @BindView(R.id.level_icon)
    LevelIcon levelIcon;
    @BindView(R.id.user_vip)
    LevelIcon userVip;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.imageview_select)
    ImageView imageviewSelect;
    @BindView(R.id.item_container)
    RelativeLayout itemContainer;
    @BindView(R.id.content_top_spit_line)
    View spitLine;
    @BindView(R.id.vv_top)
    View topView;

    /**
     * Starts at -1, which matches neither special case below: the top margin is applied normally,
     * and the divider is shown instead of topView.
     */
    private int itemPosition = -1;

    public ChatGroupFriendItemView(Context context) {
        super(context);
        initView();
    }

    public ChatGroupFriendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChatGroupFriendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot true, so the layout becomes a child of this view before
        // ButterKnife resolves the ids.
        inflater.inflate(R.layout.user_detail_item, this, true);
        ButterKnife.bind(this);
    }


    public void bindUser(boolean lineFullWidth, User user) {
        // Delegates with both margin flags false, so the top and bottom margins are reset to 0.
        bindUserDetail(false, false, lineFullWidth, user);
    }

    public void bindUserDetail(boolean showTopMargin, boolean showBottomMargin, boolean lineFullWidth, User user) {

        // The divider's parent must be a RelativeLayout, and content's parent a LinearLayout, or
        // these casts throw; both params objects are edited in place.
        RelativeLayout.LayoutParams linelayoutParams = (RelativeLayout.LayoutParams) spitLine.getLayoutParams();//取控件当前的布局参数
        if (lineFullWidth) {
            linelayoutParams.leftMargin = 0;
        } else {
            linelayoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.follows_line_offset_left);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) content.getLayoutParams();//取控件当前的布局参数
        if (showTopMargin) {
            // With showTopMargin true and itemPosition 1, the top margin is left as it was rather
            // than reset to 0.
            if (itemPosition != 1) {
                // Extra space is 2.5% of the screen width added to first_count_game_card_mt.
                // Example on a 1080 px screen: 1080 / 2 = 540, times 0.1 gives 54.0, halved gives
                // 27, so 27 px are added.
                layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.first_count_game_card_mt) + (int) (DisplayUtil.screenWidth() / 2 * 0.1 / 2);// 设置最上边的距离
            }

        } else {
            layoutParams.topMargin = 0;// 设置最上边的距离
        }
        // Positions 2 and 3 swap the divider for the top spacer view; any other position shows the
        // divider.
        if (itemPosition == 2 || itemPosition == 3) {
            topView.setVisibility(VISIBLE);
            spitLine.setVisibility(GONE);
        } else {
            topView.setVisibility(GONE);
            spitLine.setVisibility(VISIBLE);
        }

        if (showBottomMargin) {
            layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.first_count_game_card_mt) + (int) (DisplayUtil.screenWidth() / 2 * 0.1 / 2);// 设置最下边的距离
        } else {
            layoutParams.bottomMargin = 0;// 设置最下边的距离
        }

        // Logged-off users keep the level icon's space but hide it; otherwise setLevelAndIcon
        // fills it and the VIP icon from grade and vip.
        if (user.isLogoff()) {
            levelIcon.setVisibility(View.INVISIBLE);
        } else {
            levelIcon.setVisibility(View.VISIBLE);
            levelIcon.setLevelAndIcon(userVip, user.getGrade(), user.getVip());
        }
        itemTitleHeader.setText(user.getNickName());
        itemDetail.setText(user.getDescription());
        // The image is requested at mid_avatar_size in both dimensions rather than at the view's
        // measured size.
        itemIcon.setImageURI(DataClient.buildImageUri(user.getAvatar(), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), -1));
        arrow.setVisibility(INVISIBLE);
    }

    /**
     * Follows the same margin and divider steps as bindUserDetail; the shown user is
     * groupMember.getUserInfo(), which must not be null.
     */
    public void bindGroupMember(boolean showTopMargin, boolean showBottomMargin, boolean lineFullWidth, GroupMember groupMember) {

        RelativeLayout.LayoutParams linelayoutParams = (RelativeLayout.LayoutParams) spitLine.getLayoutParams();//取控件当前的布局参数
        if (lineFullWidth) {
            linelayoutParams.leftMargin = 0;
        } else {
            linelayoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.follows_line_offset_left);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) content.getLayoutParams();//取控件当前的布局参数
        if (showTopMargin) {
            if (itemPosition != 1) {
                layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.first_count_game_card_mt) + (int) (DisplayUtil.screenWidth() / 2 * 0.1 / 2);// 设置最上边的距离
            }

        } else {
            layoutParams.topMargin = 0;// 设置最上边的距离
        }
        if (itemPosition == 2 || itemPosition == 3) {
            topView.setVisibility(VISIBLE);
            spitLine.setVisibility(GONE);
        } else {
            topView.setVisibility(GONE);
            spitLine.setVisibility(VISIBLE);
        }

        if (showBottomMargin) {
            layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.first_count_game_card_mt) + (int) (DisplayUtil.screenWidth() / 2 * 0.1 / 2);// 设置最下边的距离
        } else {
            layoutParams.bottomMargin = 0;// 设置最下边的距离
        }

        User user = groupMember.getUserInfo();
        if (user.isLogoff()) {
            levelIcon.setVisibility(View.INVISIBLE);
        } else {
            levelIcon.setVisibility(View.VISIBLE);
            levelIcon.setLevelAndIcon(userVip, user.getGrade(), user.getVip());
        }
        // The member's group nickname wins when it is non-empty; otherwise the user's own nickname
        // is shown.
        String nameString = TextUtils.isEmpty(groupMember.getNickname()) ? user.getNickName() : groupMember.getNickname();
        itemTitleHeader.setText(nameString);
        itemDetail.setText(user.getDescription());
        itemIcon.setImageURI(DataClient.buildImageUri(user.getAvatar(), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), -1));
        arrow.setVisibility(INVISIBLE);
    }

    private void postUserEvent(User user, boolean focus) {
        // Wraps the user and focus flag in a GroupFriendItemRunnable and hands it to
        // TaskRunner.execute.
        TaskRunner.execute(GroupFriendItemRunnable.create(user, focus));
    }

    /**
     * This runs synchronously on the calling thread with the default Realm. An existing user only
     * gets the flag updated. An unknown user is inserted from its own realm data, and the focus
     * value is then applied to that new user.
     */
    static void updateSpecialFocus(User user, boolean focus) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Queried inside the open transaction, so the update or the insert is committed together
        // with it.
        RealmUser realmUser = realm.where(RealmUser.class).equalTo("userId", Integer.valueOf(user.getUserId())).findFirst();
        if (realmUser != null) {
            // The flag is stored as 1 for focused and 0 otherwise.
            realmUser.setSpecialFocus(focus ? 1 : 0);
        } else {
            realm.copyToRealmOrUpdate(user.getRealmData());
            // After copyToRealmOrUpdate, the record is fetched again by id so the flag is set on
            // the object held by this Realm.
            realm.where(RealmUser.class).equalTo("userId", Integer.valueOf(user.getUserId())).findFirst().setSpecialFocus(focus ? 1 : 0);
        }
        // Each call opens, commits and closes its own Realm instance.
        realm.commitTransaction();
        realm.close();
    }


    /**
     * 设置选择状态
     *
     * @param status 0:不显示; 1:选中; 2:未选中
     */
    public void setSelect(int status) {
        switch (status) {
            case 0:
                imageviewSelect.setVisibility(GONE);
                break;
            case 1:
                imageviewSelect.setBackgroundResource(R.drawable.icon_selected);
                imageviewSelect.setVisibility(VISIBLE);
                break;
            case 2:
                imageviewSelect.setBackgroundResource(R.drawable.icon_btn_unselected);
                imageviewSelect.setVisibility(VISIBLE);
                break;
            // Any other status leaves the marker's current image and visibility as they are.
            default:
                break;
        }
    }
}
