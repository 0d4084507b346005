/*
 * Shows one user row with avatar, nickname, description and a delete action. The row can unfollow
 * the user or open their profile. A caller inflates it once through any constructor, then calls
 * bindData for each user. The delete button opens a confirmation dialog whose positive button
 * sends an unfollow request. The callback that receives the FollowResponse then broadcasts the
 * change on the default EventBus and to ChatSessionHelper.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class BlackItemView extends RelativeLayout {
    @BindView(R.id.avatars_image_view)
    SimpleDraweeView itemIcon;
    @BindView(R.id.name)
    NormalTypeFaceTextView itemTitleHeader;
    @BindView(R.id.last_message)
    NormalTypeFaceTextView itemDetail;
    @BindView(R.id.black_delete)
    NormalTypeFaceTextView tvDelete;
    @BindView(R.id.item_container)
    RelativeLayout itemContainer;
    @BindView(R.id.content_top_spit_line)
    View spitLine;

    public BlackItemView(Context context) {
        super(context);
        initView();
    }

    public BlackItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BlackItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates black_item with this view as the attached parent, so the bound fields exist only
     * after ButterKnife.bind runs; every constructor relies on this order.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.black_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Safe to call again on the same view: the separator margin, texts, image and both click
     * listeners are all replaced, so a reused row acts on the latest user. The header row draws
     * its separator flush left; other rows indent it by follows_line_offset_left.
     */
    public void bindData(boolean isHeader, RealmUser user) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) spitLine
                .getLayoutParams();
        if (isHeader) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(
                    R.dimen.follows_line_offset_left);
        }
        spitLine.setLayoutParams(layoutParams);
        itemTitleHeader.setText(user.getNickName());
        itemDetail.setText(user.getDescription());
        // Uses the icon's current size, which is 0 by 0 before the view has been laid out.
        itemIcon.setImageURI(DataClient.buildImageUri(user.getAvatar(), itemIcon.getWidth(),
                itemIcon.getHeight(), -1));

        tvDelete.setOnClickListener(view -> showDeleteConfirm(user, view));

        itemIcon.setOnClickListener(view -> openProfile(user, view));
    }

    private void showDeleteConfirm(RealmUser realmUser, View view) {
        new android.support.v7.app.AlertDialog.Builder(getContext())
                .setTitle(R.string.tips_text)
                .setMessage(R.string.makesure_delete)
                .setPositiveButton(R.string.sure_text, (dialogInterface, which) -> unfollowUser(realmUser, dialogInterface, which))
                .setNegativeButton(R.string.cancel_text, null)
                .create()
                .show();
    }

    /**
     * Sends the UNFOLLOW relation code for this user; the dialog and button arguments are not
     * used. The second callback takes a code, error text and response and does nothing.
     */
    private static void unfollowUser(RealmUser user, DialogInterface dialogInterface, int which) {
        DataClient.followUser(user.getUserId(),
                RelationType.UNFOLLOW.getCode(),
                User.realmValueOf(user), response -> postUnfollowEvents(user, response),
                BlackItemView::onUnfollowResponse);
    }

    private static void postUnfollowEvents(RealmUser user, FollowResponse response) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new FollowEvent(0, user.getUserId()));
        ChatSessionHelper.onRelationTypeChanged(new RelationTypeChangeEvent(user.getUserId(),
                                                                            RelationType.UNFOLLOW));
    }

    private static void onUnfollowResponse(DataClient.Code code, String error, FollowResponse response) {}

    /**
     * The context is cast to BaseActivity without a check, so any other context throws
     * ClassCastException. The profile opens with the RealmUser converted to a User.
     */
    private void openProfile(RealmUser user, View view) {
        ((BaseActivity) getContext()).getSessionManager();
        ActivityNavigator.startUserProfile(getContext(), User.realmValueOf(user));
    }
}
