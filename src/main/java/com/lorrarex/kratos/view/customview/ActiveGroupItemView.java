/*
 * A fixed-size card that shows one group's avatar, name and member count and opens the group
 * application screen when tapped. Each constructor sets 130 by 180 dp layout params, inflates the
 * item layout into itself, binds the annotated child views, sets the background and registers the
 * click handler. setGroup then fills the children and stores the group that the click handler
 * later passes on. Navigation happens only when the network is available; otherwise a short toast
 * is shown.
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

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings("WeakerAccess")
public class ActiveGroupItemView extends RelativeLayout {

    /**
     * The three view fields are filled by ButterKnife.bind, so they stay null until inflation and
     * binding have run in the constructor.
     */
    @BindView(R.id.group_avatar_view)
    SimpleDraweeView groupAvatarView;

    @BindView(R.id.group_name_view)
    TextView groupNameView;

    @BindView(R.id.group_member_count_view)
    TextView countView;

    private Group group;

    public ActiveGroupItemView(Context context) {
        super(context);
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setLayoutParams(
                new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(130.0F), DisplayUtil.dpToPx(180.0F)));
        // Inflation must come before ButterKnife.bind, because binding looks up the child views by
        // id inside this layout.
        inflater.inflate(R.layout.active_group_item, this, true);
        ButterKnife.bind(this);
        this.setBackgroundResource(R.drawable.active_group_shape);
        // The handler reads the group field at click time, so it passes the group from the most
        // recent setGroup call.
        this.setOnClickListener(this::onGroupClick);
    }

    public ActiveGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setLayoutParams(
                new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(130.0F), DisplayUtil.dpToPx(180.0F)));
        inflater.inflate(R.layout.active_group_item, this, true);
        ButterKnife.bind(this);
        this.setBackgroundResource(R.drawable.active_group_shape);
        this.setOnClickListener(this::onGroupClick);
    }

    public ActiveGroupItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setLayoutParams(
                new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(130.0F), DisplayUtil.dpToPx(180.0F)));
        inflater.inflate(R.layout.active_group_item, this, true);
        ButterKnife.bind(this);
        this.setBackgroundResource(R.drawable.active_group_shape);
        this.setOnClickListener(this::onGroupClick);
    }

    final void onGroupClick(View v) {
        // Network state is checked on every click through the application context. An offline tap
        // shows the shared short toast instead of navigating.
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            ActivityNavigator.startApplyGroup(getContext(), group);
        } else {
            AppToast.showShortRes(R.string.no_network);
        }
    }

    /**
     * Requires a non-null group, because its avatar is read at once. A new call replaces the group
     * used by later clicks.
     */
    public void setGroup(Group group) {
        this.group = group;
        String avatarUrl = group.getAvatar();
        if (!TextUtils.isEmpty(avatarUrl)) {
            // The avatar field may hold several URLs separated by commas, and only the first is
            // shown. Example: "a.jpg,b.jpg" yields "a.jpg".
            if (avatarUrl.contains(",")) {
                String[] avatarUrls = group.getAvatar().split(",");
                avatarUrl = avatarUrls[0];
            }
        }

        // With an empty or null avatar no image request is made, and the image view keeps whatever
        // it currently shows.
        if (!TextUtils.isEmpty(avatarUrl)) {
            // The request asks for an image sized to the 130 by 122 dp avatar area.
            groupAvatarView.setImageURI(DataClient.buildImageUri(avatarUrl,
                    DisplayUtil.dpToPx(130.0F),
                    DisplayUtil.dpToPx(122.0F), -1));
        }

        groupNameView.setText(group.getName());
        // The count is formatted into the group_member_count string resource.
        countView.setText(getResources().getString(R.string.group_member_count, group.getCount()));
    }
}
