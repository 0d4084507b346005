/*
 * Lists the members of a group under a pull-zoom header that shows the group's avatar, name,
 * description and member count. Position 0 belongs to the base class, members fill positions 1 to
 * n, and when there are five or more members a single tip row follows them. The header view is
 * either built by the base class from a layout id or passed in ready-made, and onHeaderReady fills
 * it from the group.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.ApplyGroupMemberItemView;
import com.lorrarex.kratos.view.customview.GroupIntroduceHeaderView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

public class GroupMemberAdapter extends PullZoomHeaderAdapter<RecyclerView.ViewHolder> {


    /**
     * Replaced in each constructor by the list passed in.
     */
    private List<GroupMember> members = Collections.EMPTY_LIST;
    private Context context;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_MEMBER = 2;
    private static final int TYPE_TIP = 3;
    private Group group;

    public GroupMemberAdapter(Context context, List members, int layoutId, Group group) {
        super(context, layoutId);
        this.context = context;
        this.members = members;
        this.group = group;
    }

    /**
     * Takes a ready-made header; a GroupIntroduceHeaderView also receives the group so it can fill
     * itself.
     */
    public GroupMemberAdapter(Context context, List members, RelativeLayout relativeLayout, Group group) {
        super(relativeLayout);
        if (relativeLayout instanceof GroupIntroduceHeaderView) {
            GroupIntroduceHeaderView introduceHeaderView = (GroupIntroduceHeaderView) relativeLayout;
            introduceHeaderView.setGroup(group);
        }
        this.context = context;
        this.members = members;
        this.group = group;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only member rows are bound; title and tip rows keep what onCreateItemViewHolder gave
        // them.
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                break;
            case TYPE_MEMBER:
                ApplyGroupMemberItemView applyGroupMemberItemView = (ApplyGroupMemberItemView) viewHolder.itemView;
                // Shifted by one for position 0, so position 1 shows the first member.
                applyGroupMemberItemView.setUserInfo(members.get(position - 1));
                applyGroupMemberItemView.setBackgroundColor(context.getResources().getColor(R.color.red));
                break;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_TITLE:
                TextView view = new TextView(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(45)));
                view.setText(context.getResources().getString(R.string.member_current_count));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(context.getResources().getColor(R.color.font_black));
                // Uses anonymous subclasses because RecyclerView.ViewHolder is abstract.
                viewHolder = new RecyclerView.ViewHolder(view) {
                };
                break;
            case TYPE_MEMBER:
                ApplyGroupMemberItemView applyGroupMemberItemView = new ApplyGroupMemberItemView(context);
                viewHolder = new RecyclerView.ViewHolder(applyGroupMemberItemView) {
                };
                break;
            case TYPE_TIP:
                View tipLayout = LayoutInflater.from(context).inflate(R.layout.apply_group_tip, null, false);
                viewHolder = new RecyclerView.ViewHolder(tipLayout) {
                };
                break;
        }
        // Null for any view type not listed above.
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The tip row appears at five members or more: 4 members give 5 rows, and 5 members give 7
        // (position 0, five members, one tip).
        boolean isShowTip = members.size() >= 5;
        return members.size() + 1 + (!isShowTip ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 members, positions 1 to 5 are members, 6 is the tip, and position 0 falls to the
        // base class; with fewer than 5, only position 0 does.
        boolean isShowTip = members.size() >= 5;
        if (!isShowTip) {
            if (position >= 1) {
                return TYPE_MEMBER;
            }
        } else {
            if (position >= 1 && position < members.size() + 1) {
                return TYPE_MEMBER;
            } else if (position == members.size() + 1) {
                return TYPE_TIP;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void onHeaderReady(View headerView) {
        SimpleDraweeView avatarView = (SimpleDraweeView) ButterKnife.findById(headerView, R.id.avatar_view);
        TextView nameView = (TextView) ButterKnife.findById(headerView, R.id.group_name);
        TextView mContentView = (TextView) ButterKnife.findById(headerView, R.id.description);
        TextView mCountView = (TextView) ButterKnife.findById(headerView, R.id.member_count_view);
        // The avatar may hold several comma-separated URLs, and only the first is shown, so "a,b"
        // gives "a".
        String imageUrls = group.getAvatar();
        if (!TextUtils.isEmpty(imageUrls) && imageUrls.contains(",")) {
            imageUrls = group.getAvatar().split(",")[0];
        }
        if (!TextUtils.isEmpty(imageUrls)) {
            // Requested at the screen width by 80 percent of it, so 1080 gives 1080 by 864 px.
            avatarView.setImageURI(DataClient.buildImageUri(imageUrls, DisplayUtil.getScreenWidth(), (int) ((DisplayUtil.getScreenWidth()) * 0.8f), -1));
        }
        nameView.setText(group.getName());
        mContentView.setText(group.getInfo());
        // The member count is formatted into the group_member_count string.
        mCountView.setText(context.getResources().getString(R.string.group_member_count, group.getCount()));
    }
}
