/*
 * Renders one group cell from a RealmGroup: its name, a member count formatted through the
 * group_count string, and either a composite of several avatars or one large avatar. The group's
 * useAvatar value decides which avatar form is shown. setData stores the group, which
 * getRealmGroup later returns to whoever handles the cell.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.realm.RealmGroup;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 公会item的view
 */
public class GroupItemView extends RelativeLayout {
    @BindView(R.id.avatar_group_view)
    AvatarGroupItemView avatarGroupItemView;
    @BindView(R.id.group_name_textview)
    TextView groupNameTextView;
    @BindView(R.id.group_count_textview)
    TextView groupCountTextView;
    @BindView(R.id.big_avatar_imageview)
    SimpleDraweeView bigAvatarView;
    @BindView(R.id.big_avatar_parent_layout)
    RelativeLayout bigAvatarLayout;
    /**
     * Last group passed to setData, returned as is by getRealmGroup. It is null until setData
     * runs.
     */
    private RealmGroup group;

    public GroupItemView(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.group_item, this, true);
        setBackgroundResource(R.drawable.group_shape);
        ButterKnife.bind(this);
    }

    public GroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.group_item, this, true);
        setBackgroundResource(R.drawable.group_shape);
        ButterKnife.bind(this);
    }

    public GroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.group_item, this, true);
        setBackgroundResource(R.drawable.group_shape);
        ButterKnife.bind(this);
    }

    public void setData(RealmGroup group) {
        this.group = group;
        groupNameTextView.setText(group.getName());
        int count = group.getCount();
        groupCountTextView.setText(getResources().getString(R.string.group_count, count));
        // When useAvatar is 0, the avatar field is split on commas. For example, "a,b,c" gives
        // three entries and "a" gives a one-entry array, and Java's split drops trailing empty
        // parts, so "a,b," gives two. The large avatar is then hidden with GONE, so it takes no
        // space.
        if (group.getUseAvatar() == 0) {
            String[] avatars;
            if (group.getAvatar().contains(",")) {
                avatars = group.getAvatar().split(",");
            } else {
                avatars = new String[]{group.getAvatar()};
            }
            bigAvatarLayout.setVisibility(GONE);
            avatarGroupItemView.setVisibility(VISIBLE);
            avatarGroupItemView.setData(avatars);
        } else {
            // With an empty avatar in this mode, both avatar views are hidden,
            // which matters when the cell is recycled.
            if (!TextUtils.isEmpty(group.getAvatar())) {
                // The composite view is INVISIBLE rather than GONE here, so it keeps its layout
                // space while the single large avatar is shown.
                avatarGroupItemView.setVisibility(INVISIBLE);
                bigAvatarLayout.setVisibility(VISIBLE);
                // The avatar string is parsed directly as the image URI, with no size parameters
                // added.
                bigAvatarView.setImageURI(Uri.parse(group.getAvatar()));
            } else {
                avatarGroupItemView.setVisibility(INVISIBLE);
                bigAvatarLayout.setVisibility(INVISIBLE);
            }
        }


    }

    public RealmGroup getRealmGroup() {
        return group;
    }
}
