/*
 * Renders one recommended group as a white row 85dp tall. Each of the three constructors inflates
 * the row layout into the view itself, binds its child views and makes the whole row clickable.
 * setGroup stores the group and fills the avatar, name, member count, introduction and join badge
 * from it. It has to be called before a click, because the click handler passes that stored group
 * to the apply-group screen. A click opens that screen only when a network is available; otherwise
 * it shows a short toast.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorrarex.kratos.util.DrawableUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

public class RecommendGroupItemView extends RelativeLayout {

    @BindView(R.id.group_avatar_view)
    SimpleDraweeView groupAvatarView;

    @BindView(R.id.group_name_view)
    TextView groupNameView;

    @BindView(R.id.group_member_count_view)
    TextView countView;

    @BindView(R.id.join_group_view)
    TextView joinView;

    @BindView(R.id.group_introduce_view)
    TextView introduceView;

    private Group group;

    public RecommendGroupItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        // Makes the row as wide as its parent and 85dp high, with the dp value converted to
        // pixels.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(85.0F)));
        inflater.inflate(R.layout.recommend_group_item, this, true);
        // Binding has to come after inflation, because the annotated child views only exist once
        // the layout has been attached to this view.
        ButterKnife.bind(this);
        setBackgroundColor(getResources().getColor(R.color.white));
        // A click anywhere on the row goes through joinGroup, not only a click on the join label.
        setOnClickListener(this::joinGroup);
    }

    public RecommendGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(85.0F)));
        inflater.inflate(R.layout.recommend_group_item, this, true);
        ButterKnife.bind(this);
        setBackgroundColor(getResources().getColor(R.color.white));
        setOnClickListener(this::joinGroup);
    }

    public RecommendGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(85.0F)));
        inflater.inflate(R.layout.recommend_group_item, this, true);
        ButterKnife.bind(this);
        setBackgroundColor(getResources().getColor(R.color.white));
        setOnClickListener(this::joinGroup);
    }

    /**
     * If setGroup has not been called yet, group is still null at this point and null is what gets
     * passed to the navigator.
     */
    final void joinGroup(View view) {
        if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
            ActivityNavigator.startApplyGroup(getContext(), group);
        } else {
            AppToast.showShortRes(R.string.no_network);
        }
    }

    public void setGroup(Group group) {
        this.group = group;
        String uri = group.getAvatar();
        // The avatar may hold several comma-separated URIs; only the first is shown
        if (!TextUtils.isEmpty(uri) && uri.contains(",")) {
            // For an avatar of "a.jpg,b.jpg" the split keeps "a.jpg". A value with no comma is
            // used whole.
            uri = group.getAvatar().split(",")[0];
        }
        // A null or empty avatar leaves the image view as it was, so it keeps showing whatever
        // image it had before.
        if (!TextUtils.isEmpty(uri)) {
            // Requests the image at the pixel size of the 60dp avatar area, for both width and
            // height.
            groupAvatarView.setImageURI(DataClient.buildImageUri(uri, DisplayUtil.dpToPx(60.0F),
                    DisplayUtil.dpToPx(60.0F), -1));
        }

        groupNameView.setText(group.getName());
        countView.setText(getResources().getString(R.string.group_member_count, group
                .getCount()));

        introduceView.setText(group.getInfo());
        // Only a hasApplied value of 0 shows the pink join state; every other value shows the gray
        // applied state.
        if (group.getHasApplied() == 0) {
            joinView.setText(getResources().getString(R.string.join));
            joinView.setTextColor(getResources().getColor(R.color.main_pink));
            DrawableUtil.applyBackground(joinView, 0, R.color.main_pink);
        } else {
            joinView.setText(getResources().getString(R.string.applied_group));
            joinView.setTextColor(getResources().getColor(R.color.font_gray));
            DrawableUtil.applyBackground(joinView, 0, R.color.font_gray);
        }
    }
}
