/*
 * Header for a game page: a full-width banner cover sized from the screen, plus a sign-in button
 * that starts today's sign-in through the session manager. initView inflates and binds the layout,
 * sizes the cover, gives it a placeholder and a progress drawable, styles the sign-in text and
 * wires its click. setBanner loads the banner image and wires a cover click. That click shows a
 * toast when the game has no description URL and otherwise opens the game's rules screen.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.data.api.response.GameBanner;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

public class GameCommonHeaderView extends RelativeLayout {

    /**
     * Read once when the class loads, so both constants stay fixed even if the screen width
     * changes later.
     */
    private static final int screenWidth = DisplayUtil.screenWidth();

    /**
     * Cover height is 62.5% of the screen width; for example, 1080 px wide gives (int)(1080 *
     * 0.625) = 675 px.
     */
    private static final int coverHeight = (int) (screenWidth * 0.625);

    @BindView(R.id.game_header_cover)
    SimpleDraweeView gameHeaderCover;

    @BindView(R.id.all_live_plugin)
    TextView allLivePlugin;
    @BindView(R.id.sign_in_get_game_coin)
    TextView signInGetGameCoin;
    @BindView(R.id.sign_in_get_game_coin_layout)
    RelativeLayout signInGetGameCoinLayout;

    public GameCommonHeaderView(Context context) {
        super(context);
        initView();
    }

    public GameCommonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameCommonHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.game_common_header, this, true);
        ButterKnife.bind(this);
        // The cast requires the cover's parent in game_common_header to be a LinearLayout; any
        // other parent type throws ClassCastException.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) gameHeaderCover.getLayoutParams();
        param.height = coverHeight;
        gameHeaderCover.setLayoutParams(param);
        PieProgressDrawable progressDrawable = new PieProgressDrawable();
        // Until the banner arrives, the cover shows default_cover1 center-cropped, with a pie
        // progress drawable as its progress image.
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources()).setProgressBarImage(progressDrawable).setPlaceholderImage(getResources().getDrawable(R.drawable.default_cover1)).setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        GenericDraweeHierarchy hierarchy = builder.build();
        gameHeaderCover.setHierarchy(hierarchy);
        signInGetGameCoin.setBackgroundResource(R.drawable.yellow_storke_rectangle_oval_shape);
        signInGetGameCoin.setTextColor(getResources().getColor(R.color.font_black));
        signInGetGameCoin.setText(getResources().getString(R.string.game_common_sign_in_get_game_coin_button));
        // The whole layout takes the sign-in click, not only the text.
        signInGetGameCoinLayout.setOnClickListener(GameCommonHeaderClickListener.create(this));
    }

    /**
     * Requires the context to be a BaseActivity; the view argument is not read.
     */
    final void onSignInClick(View view){
        BaseActivity activity = ((BaseActivity) getContext());
        activity.getSessionManager().startSignToday(getContext());
    }

    public void setBanner(GameBanner gameBanner, Game game) {
        // Passes the same width and height the cover was sized to in initView, with default_cover1
        // as the placeholder.
        ImageLoader.loadPlaceholderImage(getContext(), gameBanner.getBannerUrl(),gameHeaderCover,screenWidth,coverHeight,R.drawable.default_cover1);
        gameHeaderCover.setOnClickListener(GameCommonHeaderGameClickListener.create(this,game));
    }

    void onCoverClick(Game game, View view) {
        // A null or empty description URL shows a short "stay tuned" toast instead of opening the
        // rules screen.
        if(TextUtils.isEmpty(game.getDescriptionUrl())){
            Toast.makeText(getContext(), R.string.stay_tuned,Toast.LENGTH_SHORT).show();
        }else {
            ((BaseActivity) getContext()).getSessionManager();
            ActivityNavigator.startGameRules(getContext(),game);
        }
    }
}
