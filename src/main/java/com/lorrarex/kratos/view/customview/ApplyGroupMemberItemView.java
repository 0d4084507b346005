/*
 * Shows one member of a group as a list row: avatar, nickname, level and VIP badges, description,
 * and a role note. setUserInfo fills every field from a GroupMember and wires a click on the row
 * to open that user's profile. The layout is inflated and its views bound once, in each
 * constructor, so setUserInfo can be called again when the row is reused.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplyGroupMemberItemView extends RelativeLayout {

    @BindView(R.id.follow_avatars_image_view)
    SimpleDraweeView itemIcon;
    @BindView(R.id.name)
    NormalTypeFaceTextView itemTitleHeader;
    @BindView(R.id.last_message)
    NormalTypeFaceTextView itemDetail;
    @BindView(R.id.textview_note)
    TextView noteTextView;
    @BindView(R.id.user_vip)
    LevelIcon userVip;
    @BindView(R.id.item_container)
    RelativeLayout itemContainer;
    @BindView(R.id.level_icon)
    LevelIcon levelIcon;
    @BindView(R.id.content)
    RelativeLayout content;

    public ApplyGroupMemberItemView(Context context) {
        super(context);
        initView();
    }

    public ApplyGroupMemberItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ApplyGroupMemberItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.apply_group_member_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * groupMember and its user info must be non-null. Every field is overwritten on each call,
     * including the role note, so a recycled row never keeps stale data.
     */
    public void setUserInfo(GroupMember groupMember) {
        User user = groupMember.getUserInfo();
        // levelIcon draws the grade and is also given the separate userVip view to update with the
        // VIP value.
        levelIcon.setLevelAndIcon(userVip, user.getGrade(), user.getVip());
        itemTitleHeader.setText(user.getNickName());
        // A null or empty description shows the localized "no description" text instead of a blank
        // line.
        String description = TextUtils.isEmpty(user.getDescription()) ? getResources().getString(R.string.no_description_message) : user.getDescription();
        itemDetail.setText(description);
        // The avatar URI asks for an image of mid_avatar_size pixels in both dimensions, the same
        // size the view is laid out at.
        itemIcon.setImageURI(DataClient.buildImageUri(user.getAvatar(), getResources().getDimensionPixelSize(R.dimen
                .mid_avatar_size), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), -1));
        // The listener captures this groupMember, so rebinding replaces it and clicks always open
        // the member most recently set.
        itemContainer.setOnClickListener(view -> openProfile(groupMember, view));
        // Level 1 is labelled group holder and level 2 group manager. Every other level clears the
        // note, so a reused row cannot keep an old label.
        if (groupMember.getLevel() == 1) {
            noteTextView.setText(R.string.group_holder);
        } else if (groupMember.getLevel() == 2) {
            noteTextView.setText(R.string.group_manager);
        } else {
            noteTextView.setText("");
        }
    }

    final void openProfile(GroupMember groupMember, View view) {
        ActivityNavigator.startUserProfileById(getContext(), groupMember.getUserInfo().getUserId());
    }
}
