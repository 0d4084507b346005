/*
 * Renders one selectable row for either a user or a group, inflating its layout and binding its
 * child views by id in every constructor. A caller fills the row with bindUser or bindGroup. Each
 * one chooses which avatar area is shown and indents the bottom divider for child rows. The caller
 * then sets the check icon with setSelect. bindGroup splits its comma-separated avatar string and
 * hands it to setUrls, which shows up to three tiled images sized by avatarSize, read once at
 * construction.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.User;
import com.facebook.drawee.view.SimpleDraweeView;

public class PrivateSettingSelectItemView extends RelativeLayout {

    @BindView(R.id.name)
    NormalTypeFaceTextView name;
    @BindView(R.id.last_message)
    NormalTypeFaceTextView lastMessage;
    @BindView(R.id.avatars_image_view1)
    SimpleDraweeView avatarsImageView1;
    @BindView(R.id.avatars_image_view2)
    SimpleDraweeView avatarsImageView2;
    @BindView(R.id.avatars_image_view3)
    SimpleDraweeView avatarsImageView3;
    @BindView(R.id.follow_avatars_image_view)
    SimpleDraweeView followAvatarsImageView;
    @BindView(R.id.avatar_layout)
    RelativeLayout avatarLayout;
    @BindView(R.id.group_session_avatar_layout)
    RelativeLayout groupSessionAvatarLayout;
    @BindView(R.id.bottom_spit_line)
    View bottomSpitLine;
    @BindView(R.id.left_b)
    View leftBView;
    @BindView(R.id.right_b)
    View rightBView;
    @BindView(R.id.imageview_select)
    ImageView imageviewSelect;
    @BindView(R.id.text_content)
    View textContent;
    @BindView(R.id.sub_name)
    NormalTypeFaceTextView subName;

    /**
     * Pixel size of the mid avatar dimension, cached by each constructor and used by setUrls as
     * both width and height of every group avatar request.
     */
    private int avatarSize;

    public PrivateSettingSelectItemView(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true puts the layout's children under this view, so
        // ButterKnife.bind(this) on the next line can find the @BindView ids; binding before
        // inflating would find none of them.
        layoutInflater.inflate(R.layout.private_setting_select_item, this, true);
        ButterKnife.bind(this);
        avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);
    }

    public PrivateSettingSelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.private_setting_select_item, this, true);
        ButterKnife.bind(this);
        avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);
    }

    public PrivateSettingSelectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.private_setting_select_item, this, true);
        ButterKnife.bind(this);

        avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);
    }

    /**
     * Fills the row for a single user. The divider is flush left for top-level rows and indented
     * by the item margin when isChild is true. The follow avatar is shown in place of the group
     * avatar tiles.
     */
    public void bindUser(boolean isChild, User userProfile) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomSpitLine.getLayoutParams();
        if (!isChild) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.private_live_setting_item_margin_left);
        }
        bottomSpitLine.setLayoutParams(layoutParams);
        bottomSpitLine.setVisibility(View.VISIBLE);
        // With an alias, the alias becomes the title and the nickname moves to the sub name line
        // along with its two side views; without one, the nickname is the title and those three
        // views are removed from the layout with GONE.
        if (!TextUtils.isEmpty(userProfile.getAliasName())) {
            this.name.setText(userProfile.getAliasName());
            this.subName.setText(userProfile.getNickName());
            subName.setVisibility(VISIBLE);
            leftBView.setVisibility(VISIBLE);
            rightBView.setVisibility(VISIBLE);
        } else {
            this.name.setText(userProfile.getNickName());
            subName.setVisibility(GONE);
            leftBView.setVisibility(GONE);
            rightBView.setVisibility(GONE);
        }
        lastMessage.setVisibility(VISIBLE);
        lastMessage.setText(userProfile.getDescription());
        groupSessionAvatarLayout.setVisibility(GONE);
        followAvatarsImageView.setVisibility(VISIBLE);
        // Requests the avatar at the mid avatar size in both dimensions, passing the trailing -1
        // through unchanged, the same way setUrls does.
        followAvatarsImageView.setImageURI(
                DataClient.buildImageUri(userProfile.getAvatar(),
                        getResources().getDimensionPixelSize(R.dimen.mid_avatar_size),
                        getResources().getDimensionPixelSize(R.dimen.mid_avatar_size),
                        -1));
    }

    /**
     * Fills the row for a group: the description line and follow avatar are hidden and the group
     * tile area is shown; the divider indent follows the same isChild rule as bindUser.
     */
    public void bindGroup(boolean isChild, Group group) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomSpitLine.getLayoutParams();
        if (!isChild) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.private_live_setting_item_margin_left);
        }
        bottomSpitLine.setLayoutParams(layoutParams);
        bottomSpitLine.setVisibility(View.VISIBLE);
        this.name.setText(group.getName());
        lastMessage.setVisibility(GONE);
        groupSessionAvatarLayout.setVisibility(GONE);
        followAvatarsImageView.setVisibility(GONE);
        groupSessionAvatarLayout.setVisibility(VISIBLE);

        // TextUtils.isEmpty is true for both null and "", and in either case setUrls is skipped,
        // so the tiles keep whatever visibility and images an earlier bind left on this row.
        if (!TextUtils.isEmpty(group.getAvatar())) {
            String[] urls = group.getAvatar().split(",");
            setUrls(urls);
        }
    }

    /**
     * Hides all three tiles with INVISIBLE, which keeps their space in the layout, then reveals
     * one tile per URL through the fall-through cases. Example: two URLs enter case 2, set tile 2
     * from urls[1], fall into case 1 for urls[0], and tile 3 stays invisible.
     */
    public void setUrls(String[] urls){
        int count = urls.length;
        avatarsImageView1.setVisibility(View.INVISIBLE);
        avatarsImageView2.setVisibility(View.INVISIBLE);
        avatarsImageView3.setVisibility(View.INVISIBLE);
        switch (count) {

            // Four URLs are handled like three, so the fourth entry is not shown; zero, or five or
            // more, match no case and leave all three tiles invisible.
            case 4:
            case 3:
                avatarsImageView3.setVisibility(View.VISIBLE);
                avatarsImageView3.setImageURI(DataClient.buildImageUri(urls[2], avatarSize, avatarSize, -1));

                // fall through

            case 2:

                avatarsImageView2.setVisibility(View.VISIBLE);
                avatarsImageView2.setImageURI(DataClient.buildImageUri(urls[1], avatarSize, avatarSize, -1));
            // fall through

            case 1:
                avatarsImageView1.setVisibility(View.VISIBLE);
                avatarsImageView1.setImageURI(DataClient.buildImageUri(urls[0], avatarSize, avatarSize, -1));
                break;
        }
    }

    /**
     * 1 shows the selected icon, 2 shows the unselected icon, 0 removes the icon, and any other
     * value leaves the icon as it was.
     */
    public void setSelect(int isSelect) {
        switch (isSelect){
            case 1:
                imageviewSelect.setBackgroundResource(R.drawable.icon_selected);
                imageviewSelect.setVisibility(VISIBLE);
                break;
            case 2:
                imageviewSelect.setBackgroundResource(R.drawable.icon_btn_unselected);
                imageviewSelect.setVisibility(VISIBLE);
                break;
            case 0:
                imageviewSelect.setVisibility(GONE);
                break;
            default:
                break;

        }
    }
}
