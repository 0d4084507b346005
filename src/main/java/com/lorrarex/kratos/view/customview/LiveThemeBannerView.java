/*
 * Shows a theme banner by reusing the game header layout. initView sets the cover height to 62.5%
 * of the screen width, installs a Fresco hierarchy with a pie progress indicator and a
 * placeholder, and restyles the text views. bindBanner loads the banner image at that size, shows
 * the online count, and sets a click handler that opens the theme detail screen. initView runs
 * from every constructor, so bindBanner can assume the views are already bound and styled.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.LiveThemeBanner;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.view.activity.LiveThemeDetailActivity;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveThemeBannerView extends RelativeLayout {

  @BindView(R.id.game_header_cover)
  SimpleDraweeView gameHeaderCover;

  @BindView(R.id.sign_in_get_game_coin_layout)
  RelativeLayout signInGetGameCoinLayout;
  @BindView(R.id.sign_in_get_game_coin)
  TextView signInGetGameCoin;
  @BindView(R.id.all_live_plugin)
  TextView allLivePlugin;
  @BindView(R.id.des_layout)
  RelativeLayout desLayout;

  private static final int screenWidth = DisplayUtil.getScreenWidth();
  /**
   * A 1080 px wide screen gives a banner 675 px tall.
   */
  private static final int bannerHeight = (int) (screenWidth * 0.625);


  public LiveThemeBannerView(Context context) {
    super(context);
    initView();
  }

  public LiveThemeBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public LiveThemeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.game_common_header, this, true);
    ButterKnife.bind(this);

    // The cast needs the cover's parent in game_common_header to be a LinearLayout, or it throws
    // ClassCastException.
    LinearLayout.LayoutParams bannerLayoutParam = (LinearLayout.LayoutParams) gameHeaderCover.getLayoutParams();
    bannerLayoutParam.height = bannerHeight;

    desLayout.setBackgroundResource(R.color.white);

    gameHeaderCover.setLayoutParams(bannerLayoutParam);
    // Until the image loads, a center-cropped placeholder is shown, with PieProgressDrawable as
    // the progress indicator.
    GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
        .setProgressBarImage(new PieProgressDrawable())
        .setPlaceholderImage(getResources().getDrawable(R.drawable.default_cover1))
        .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        .build();
    gameHeaderCover.setHierarchy(hierarchy);

    // These lines restyle the sign-in label as plain gray text with no padding on a translucent
    // background, and give the second label the theme description.
    signInGetGameCoin.setBackgroundResource(R.color.translucent);
    signInGetGameCoin.setPadding(0,0,0,0);
    signInGetGameCoin.setTextColor(getResources().getColor(R.color.gray));
    allLivePlugin.setText(getResources().getString(R.string.theme_banner_des));
  }

  public void bindBanner(LiveThemeBanner liveThemeBanner,LiveTheme liveTheme,int onlineCount) {
    // The image is requested at exactly the banner's width and height, with default_cover1 as the
    // fallback drawable.
    ImageLoader.loadSizedImageWithTag(getContext(), liveThemeBanner.getBannerImageUrl(), gameHeaderCover, screenWidth, bannerHeight, R.drawable.default_cover1);
    // onlineCount is placed into the live_theme_size format string.
    signInGetGameCoin.setText(String.format(getResources().getString(R.string.live_theme_size),onlineCount));
    // Each bind replaces the click handler, so a clicked banner uses the theme from its latest
    // bind.
    setOnClickListener(LiveThemeBannerClickListener.create(this,liveTheme));
  }
  final void onBannerClick(LiveTheme theme ,View v){
    // With a null theme, the click does nothing.
    if(theme != null){
      // The detail screen opens on the CENTER tab.
      getContext().startActivity(LiveThemeDetailActivity.newIntent(getContext(),theme, LiveThemeFragment.ThemeTabType.CENTER));
    }
  }
}
