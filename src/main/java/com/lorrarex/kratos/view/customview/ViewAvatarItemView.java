/*
 * One entry in the live room viewer list: a square avatar with three LevelIcon overlays at
 * bottom-left, bottom-right and top-centre. The view sets its own RecyclerView.LayoutParams, so it
 * is meant to sit directly in a RecyclerView. Avatar loading and level icons are updated
 * separately, through setViewerData and updateLevelIcons.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoUserData;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 直播间观众列表item
 */
public class ViewAvatarItemView extends RelativeLayout {

    private SimpleDraweeView avatarView;
    private LevelIcon bottomRightIcon;
    private LevelIcon bottomLeftIcon;
    private LevelIcon topCenterIcon;

    public ViewAvatarItemView(Context context) {
        super(context);
        initViews();
    }

    public ViewAvatarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ViewAvatarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The item is 5dp taller than the avatar, and the avatar is pushed down by a 5dp top margin.
     * Views added later draw above earlier ones, so all three icons overlay the avatar. The
     * top-centre icon is two thirds of the avatar size, cast down, so a 30px avatar gives a 20x20
     * icon.
     */
    private void initViews() {
        avatarView = new SimpleDraweeView(getContext());
        int size = getResources().getDimensionPixelOffset(R.dimen.live_viewer_avatar_size);
        RecyclerView.LayoutParams avatarParams = new RecyclerView.LayoutParams(size, size + DisplayUtil.dpToPx(5));
        avatarParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.small_lest_margin_size);
        setLayoutParams(avatarParams);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        params.topMargin = DisplayUtil.dpToPx(5F);
        addView(avatarView, params);
        //Vip图标
        bottomRightIcon = new LevelIcon(getContext());
        bottomLeftIcon = new LevelIcon(getContext());
        topCenterIcon = new LevelIcon(getContext());
        //Vip图标左下方
        LayoutParams vipLeftBottom = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.live_viewer_list_item_vip_size)
                , getResources().getDimensionPixelSize(R.dimen.live_viewer_list_item_vip_size));
        vipLeftBottom.addRule(ALIGN_PARENT_BOTTOM);
        vipLeftBottom.addRule(ALIGN_PARENT_LEFT);
        addView(bottomLeftIcon, vipLeftBottom);
        //Vip图标右下方
        LayoutParams vipRightBottom = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.live_viewer_list_item_vip_size)
                , getResources().getDimensionPixelSize(R.dimen.live_viewer_list_item_vip_size));
        vipRightBottom.addRule(ALIGN_PARENT_BOTTOM);
        vipRightBottom.addRule(ALIGN_PARENT_RIGHT);
        addView(bottomRightIcon, vipRightBottom);
        //Vip图标顶部中心
        LayoutParams vipCenterTop = new LayoutParams((int) (size / 1.5), (int) (size / 1.5));
        vipCenterTop.addRule(ALIGN_PARENT_TOP);
        vipCenterTop.addRule(CENTER_HORIZONTAL);
        addView(topCenterIcon, vipCenterTop);
    }

    /**
     * All three icons are driven through bottomRightIcon's method, which receives the other two
     * icons and both gift values.
     */
    public void updateLevelIcons(int sentGift, int receiveGift) {
        bottomRightIcon.setLevelIconsWithDesc(topCenterIcon, bottomLeftIcon, sentGift, receiveGift);
    }

    /**
     * Only the avatar image is loaded here. The level icons keep their state until
     * updateLevelIcons is called.
     */
    public void setViewerData(RoomInfoUserData data) {
        ImageLoader.loadSmallAvatar(getContext(), data.getAvatarUri(), avatarView);
    }
}
