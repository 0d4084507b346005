/*
 * A square user cell for a three-column grid. Each constructor sets smallMargin and itemWidth
 * before initView, because initView sizes the avatar from itemWidth. bindData then fills the cell
 * from one UserDetailInfo in a fixed order: avatar, distance, live and game badges, star sign,
 * padding by grid position, and VIP icon. Every section except the avatar is either shown with
 * fresh content or hidden, depending on the record and the two flags.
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

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.VipResponse;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Random;

public class PopularUsersItemView extends RelativeLayout{

    /**
     * Largest distance, in the same unit as getDistance, that is still displayed. The km branch
     * divides by 1000, so 20000 is shown as 20 km.
     */
    private static final int MAX_DISTANCE = 20000;

    @BindView(R.id.background_view)
    SimpleDraweeView imgAvatar;
    @BindView(R.id.distance)
    TextView         tvDistance;
    @BindView(R.id.live_status)
    TextView         tvLiveStatus;
    @BindView(R.id.game_status)
    TextView         gameStatus;
    @BindView(R.id.textview_constellation)
    TextView         textviewConstellation;
    @BindView(R.id.content)
    ViewGroup        content;
    @BindView(R.id.vip_icon)
    SimpleDraweeView vipIcon;

    /**
     * Side of the square avatar in pixels. It is sized so that three cells and four margins fill
     * the screen width.
     */
    private final int itemWidth;
    private final int smallMargin;

    public PopularUsersItemView(Context context) {
        super(context);
        smallMargin = getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_2);
        // Example: a 1080 px screen with a 6 px margin gives (1080 - 24) / 3 = 352 px.
        itemWidth = (DisplayUtil.getScreenWidth() - smallMargin * 4) / 3;
        initView();
    }

    public PopularUsersItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        smallMargin = getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_2);
        itemWidth = (DisplayUtil.getScreenWidth() - smallMargin * 4) / 3;
        initView();
    }

    public PopularUsersItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        smallMargin = getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_2);
        itemWidth = (DisplayUtil.getScreenWidth() - smallMargin * 4) / 3;
        initView();
    }


    /**
     * The cast on the avatar's layout params means the avatar must be a direct child of a
     * RelativeLayout in popular_user_item. ButterKnife.bind must follow inflate, because the bound
     * views are looked up in the inflated tree.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.popular_user_item, this, true);
        ButterKnife.bind(this);
        LayoutParams params = (LayoutParams) imgAvatar.getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth;
        imgAvatar.setLayoutParams(params);
        tvLiveStatus.setTypeface(FontUtils.getTypeface());
        gameStatus.setTypeface(FontUtils.getTypeface());
        textviewConstellation.setTypeface(FontUtils.getTypeface());
    }

    /**
     * position is the cell's index in the grid and decides the padding. showGameName allows the
     * record's game name in place of the generic playing text. showStar allows the star sign
     * badge.
     */
    public void bindData(UserDetailInfo info, int position, List<VipResponse> vipResponses, boolean
            showGameName, boolean showStar) {
        loadAvatar(info);
        final int distance = info.getDistance();
        // Trace: 350 uses the metre string with 350. 1500 uses the km string with 1500 / 1000D =
        // 1.5. 0, negative values and values above 20000 hide the label.
        if(distance > 0 && distance < 1000) {
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText(String.format(getResources().getString(R.string.distance_m), distance));
        } else if(distance >= 1000D && distance <= MAX_DISTANCE) {
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText(String.format(getResources().getString(R.string.distance_km),
                    distance / 1000D));
        } else {
            tvDistance.setVisibility(View.GONE);
        }

        // The live badge depends only on a non-empty room id. Inside it, game id 0 hides the game
        // badge and game id 5 always shows the KTV text. Any other id shows the record's game name
        // only when showGameName is set and the name is non-empty; otherwise it shows the generic
        // text.
        if(!TextUtils.isEmpty(info.getRoomId())) {
            tvLiveStatus.setVisibility(View.VISIBLE);
            if(info.getGameId() == 0){
                gameStatus.setVisibility(View.GONE);
            } else {
                gameStatus.setVisibility(View.VISIBLE);
                if(info.getGameId() == 5){
                    gameStatus.setText(getResources().getString(R.string.live_ktv_ing));
                } else if(showGameName && !TextUtils.isEmpty(info.getGameName())){
                    gameStatus.setText(info.getGameName());
                } else{
                    gameStatus.setText(getResources().getString(R.string.playing_game));
                }
            }
        } else {
            tvLiveStatus.setVisibility(View.GONE);
            gameStatus.setVisibility(View.GONE);
        }
        if(showStar && !TextUtils.isEmpty(info.getUserBasicInfo().getStarSign())){
            textviewConstellation.setVisibility(View.VISIBLE);
            textviewConstellation.setText(info.getUserBasicInfo().getStarSign());
        } else {
            textviewConstellation.setVisibility(View.GONE);
        }
        // Every cell gets right and bottom padding. The first row also gets top padding, and the
        // first column (index divisible by 3) also gets left padding. So each gap between cells is
        // one margin wide and the outer edges match. Example: position 4 gives 4 % 3 = 1, so right
        // and bottom only.
        if (position == 0) {
            content.setPadding(smallMargin, smallMargin, smallMargin, smallMargin);
        } else if (position == 1 || position == 2) {
            content.setPadding(0, smallMargin, smallMargin, smallMargin);
        } else if (position % 3 == 0) {
            content.setPadding(smallMargin, 0, smallMargin, smallMargin);
        } else {
            content.setPadding(0, 0, smallMargin, smallMargin);
        }
        // The icon is shown only for a non-zero VIP level with a non-empty list of VIP entries.
        // The match uses the predicate built from info, and the logo is requested at the vip_icon
        // dimensions.
        if(info.getUserBasicInfo() != null && info.getUserBasicInfo().getVip() != 0 && vipResponses != null && !vipResponses.isEmpty()){
            // first VIP entry whose level matches the user's VIP level
            VipResponse match = (VipResponse) com.annimon.stream.Stream.of(vipResponses)
                    .filter(PopularUsersVipPredicate.create(info))
                    .findFirst()
                    .orElse(null);
            if (match != null) {
                vipIcon.setVisibility(View.VISIBLE);
                final int iconWidth = getResources().getDimensionPixelSize(R.dimen.vip_icon_width);
                final int iconHeight = getResources().getDimensionPixelSize(R.dimen.vip_icon_height);
                String url = match.getBigLogoUrl();
                vipIcon.setImageURI(DataClient.buildImageUri(url, iconWidth, iconHeight, -1));
            }
        } else{
            vipIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the entry's level with the user's VIP level. It reads getUserBasicInfo without a
     * null check, so callers must already know it is present.
     */
    static boolean isSameVipLevel(UserDetailInfo userInfo, VipResponse response){
        return response.getLevel() == userInfo.getUserBasicInfo().getVip();
    }

    /**
     * If the user has covers, one is picked at random on each bind. With 3 covers, nextInt(3)
     * gives an index from 0 to 2, so rebinding the same user can show a different image. Without
     * covers, the basic-info avatar is loaded.
     */
    private void loadAvatar(UserDetailInfo userInfo){
        if(userInfo.getUserCoverList() != null && !userInfo.getUserCoverList().isEmpty()) {
            List<String> covers = userInfo.getUserCoverList();
           String coverUrl = covers.get(new Random().nextInt(covers.size()));
            ImageLoader.loadOwnerAvatar(getContext(), coverUrl, imgAvatar);
        } else {
            ImageLoader.loadOwnerAvatar(getContext(), userInfo.getUserBasicInfo().getAvatar(), imgAvatar);
        }
    }
}
