/*
 * Shows the detail screen of one live theme: a full-screen background, three preview images, and
 * buy, present and level rows whose labels depend on purchase state. onCreate binds the views,
 * creates a LiveThemeDetailPresenter, attaches this activity to it and has it read the extras
 * written by newIntent. The LiveThemeView methods (showTheme, showThemeName, applyTheme and the
 * preview show/hide pair) update the screen when they are called. The presenter is detached in
 * onDestroy.
 */
package com.lorrarex.kratos.view.activity;

import android.support.v4.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.LiveThemePurchaseType;
import com.lorrarex.kratos.presenter.LiveThemeDetailPresenter;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.view.contract.LiveThemeView;
import com.lorrarex.kratos.view.fragment.FollowAndFansFragment;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class LiveThemeDetailActivity extends BaseActivity implements LiveThemeView {
    /**
     * Extra keys written by newIntent; tabTypeKey carries the enum's name() string, not the enum
     * value.
     */
    public static final String themeKey = "live_theme";
    public static final String tabTypeKey = "theme_tab_tape";
    @BindView(R.id.back_icon)
    View backIcon;
    @BindView(R.id.background_image)
    SimpleDraweeView backgroundImage;
    @BindView(R.id.back_text)
    TextView backText;
    @BindView(R.id.back_button)
    RelativeLayout backButton;
    @BindView(R.id.level_left_text)
    TextView levelLeftText;
    @BindView(R.id.level_right_text)
    TextView levelRightText;
    @BindView(R.id.level_button)
    RelativeLayout levelButton;
    @BindView(R.id.buy_button)
    RelativeLayout buyButton;
    @BindView(R.id.buy_left_text)
    TextView buyLeftText;
    @BindView(R.id.buy_right_text)
    TextView buyRightText;
    @BindView(R.id.present_button)
    RelativeLayout presentButton;
    @BindView(R.id.present_left_text)
    TextView presentLeftText;
    @BindView(R.id.present_right_text)
    TextView presentRightText;
    /**
     * These three views are package-private so the $1, $2 and $3 subscribers can resize them. They
     * are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.bottom_image)
    SimpleDraweeView bottomImage;
    @BindView(R.id.game_image)
    SimpleDraweeView gameImage;
    @BindView(R.id.top_image)
    SimpleDraweeView topImage;
    /**
     * Created in applyStartTransition and detached in onDestroy; the click handlers call it
     * without a null check.
     */
    private LiveThemeDetailPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_detail_layout);
        // 页面全屏显示并保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN + WindowManager.LayoutParams
                .FLAG_KEEP_SCREEN_ON);
        // Binding must follow setContentView and come before applyStartTransition and
        // bindClickListeners, because both of those touch bound views.
        ButterKnife.bind(this);
        applyStartTransition();
        bindClickListeners();
    }

    /**
     * Calls attachView before setupFromIntent, so the presenter already holds this view when it
     * reads the intent. It then sets the back label font and tints the back arrow white.
     */
    private void applyStartTransition() {
        presenter = new LiveThemeDetailPresenter();
        presenter.attachView(this);
        presenter.setupFromIntent(getIntent());
        backText.setTypeface(FontUtils.getRegularTypeface());
        Drawable unwrappedDrawable = getResources().getDrawable(R.drawable.back_white);
        // Wrapping with DrawableCompat lets setTintList work on older API levels before the arrow
        // is set as the view background.
        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
        ColorStateList colorStateList = getResources().getColorStateList(R.color.white);
        DrawableCompat.setTintList(wrappedDrawable, colorStateList);
        backIcon.setBackground(wrappedDrawable);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void bindClickListeners() {
        // Back finishes the activity; the buy button calls presenter.onThemeClick and the present
        // button calls presenter.onBuyClick.
        backButton.setOnClickListener(this::onBackClicked);
        buyButton.setOnClickListener(this::onBuyClicked);
        presentButton.setOnClickListener(this::onPresentClicked);
    }

    private void onBuyClicked(View view) {
        presenter.onThemeClick();
    }

    private void onPresentClicked(View view) {
        presenter.onBuyClick();
    }

    @Override
    public void showTheme(LiveTheme theme) {
        // Four loads start independently, so the order of these calls does not set the order in
        // which the images arrive.
        loadBackground(theme);
        loadBottomImage(theme);
        loadTopImage(theme);
        loadGameImage(theme);
    }

    @Override
    public void showThemeName(String name) {
        backText.setText(name);
    }

    /**
     * The level row always shows the unlock grade. The buy and present rows then branch on isBuy,
     * then isUsing or id, then purchase type. Example: an unbought theme with id 7, type COIN and
     * price 30 shows "30" with coin_buy on the buy row and "30" with coin_present on the present
     * row.
     */
    @Override
    public void applyTheme(LiveTheme theme) {
        levelLeftText.setTypeface(FontUtils.getBoldTypeface());
        levelLeftText.getPaint().setFakeBoldText(true);
        levelLeftText.setText(String.valueOf(theme.getUnlockGrade()));
        levelRightText.setTypeface(FontUtils.getRegularTypeface());
        levelRightText.setText(R.string.level_use);
        levelLeftText.setTypeface(FontUtils.getBoldTypeface());
        levelLeftText.getPaint().setFakeBoldText(true);
        levelLeftText.setText(String.valueOf(theme.getUnlockGrade()));
        // 如果已经购买
        if (theme.isBuy()) {
            // When bought, the buy row only switches between theme_using and theme_now_use, with
            // the theme name on the right.
            if (theme.isUsing()) {
                buyLeftText.setTypeface(FontUtils.getRegularTypeface());
                buyLeftText.getPaint().setFakeBoldText(true);
                buyLeftText.setText(R.string.theme_using);
                buyRightText.setTypeface(FontUtils.getRegularTypeface());
                buyRightText.getPaint().setFakeBoldText(true);
                buyRightText.setText(theme.getName());
            } else {
                buyLeftText.setTypeface(FontUtils.getRegularTypeface());
                buyLeftText.getPaint().setFakeBoldText(true);
                buyLeftText.setText(R.string.theme_now_use);
                buyRightText.setTypeface(FontUtils.getRegularTypeface());
                buyRightText.getPaint().setFakeBoldText(true);
                buyRightText.setText(theme.getName());
            }
            // The present row stays visible for a bought theme only when id is nonzero and the
            // type is not FREE.
            if (theme.getId() != 0 && theme.getPurchaseType() != LiveThemePurchaseType.FREE) {
                presentButton.setVisibility(View.VISIBLE);
                presentLeftText.setTypeface(FontUtils.getBoldTypeface());
                presentLeftText.getPaint().setFakeBoldText(true);
                presentLeftText.setText(String.valueOf(theme.getPrice()));
                presentRightText.setTypeface(FontUtils.getRegularTypeface());
                presentRightText.getPaint().setFakeBoldText(true);
                if (theme.getPurchaseType() == LiveThemePurchaseType.COIN) {
                    presentRightText.setText(R.string.coin_present);
                } else {
                    // Any purchase type other than COIN gets the dim_ strings, here and in the
                    // matching branches below.
                    presentRightText.setText(R.string.dim_present);
                }
            } else {
                presentButton.setVisibility(View.GONE);
            }
        } else {
            // 未购买,且 theme.getId() != 0
            if (theme.getId() != 0) {
                // Unbought and FREE: the present row is hidden and the buy row reads free_buy
                // followed by the name.
                if (theme.getPurchaseType() == LiveThemePurchaseType.FREE) {
                    presentButton.setVisibility(View.GONE);
                    buyLeftText.setTypeface(FontUtils.getRegularTypeface());
                    buyLeftText.getPaint().setFakeBoldText(true);
                    buyLeftText.setText(R.string.free_buy);
                    buyRightText.setTypeface(FontUtils.getRegularTypeface());
                    buyRightText.getPaint().setFakeBoldText(true);
                    buyRightText.setText(theme.getName());
                } else {
                    // Unbought and paid: the price goes in bold on the left and the currency label
                    // on the right.
                    buyLeftText.setTypeface(FontUtils.getBoldTypeface());
                    buyLeftText.getPaint().setFakeBoldText(true);
                    buyLeftText.setText(String.valueOf(theme.getPrice()));
                    buyRightText.setTypeface(FontUtils.getRegularTypeface());
                    buyRightText.getPaint().setFakeBoldText(true);
                    if (theme.getPurchaseType() == LiveThemePurchaseType.COIN) {
                        buyRightText.setText(R.string.coin_buy);
                    } else {
                        buyRightText.setText(R.string.dim_buy);
                    }
                    presentButton.setVisibility(View.VISIBLE);
                    presentLeftText.setTypeface(FontUtils.getBoldTypeface());
                    presentLeftText.getPaint().setFakeBoldText(true);
                    presentLeftText.setText(String.valueOf(theme.getPrice()));
                    presentRightText.setTypeface(FontUtils.getRegularTypeface());
                    presentRightText.getPaint().setFakeBoldText(true);
                    if (theme.getPurchaseType() == LiveThemePurchaseType.COIN) {
                        presentRightText.setText(R.string.coin_present);
                    } else {
                        presentRightText.setText(R.string.dim_present);
                    }
                }
            } else {
                // Unbought with id 0: only the present row is hidden; the buy row texts keep
                // whatever they held before.
                presentButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the preview bottom image URL, not the icon, and has no custom subscriber, so the view
     * keeps its layout size.
     */
    private void loadBackground(LiveTheme theme) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(DataClient.buildHungerUri(theme.getPreviewBottomImgUrl()))
                .setLocalThumbnailPreviewsEnabled(true)
                .setProgressiveRenderingEnabled(true)
                .build();

        com.facebook.drawee.controller.AbstractDraweeController controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .setOldController(backgroundImage.getController())
                .build();
        // FIT_XY stretches the image to both view dimensions and ignores its aspect ratio.
        backgroundImage.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY);
        backgroundImage.setController(controller);
    }

    /**
     * The subscriber gets this activity and the theme so that its failure path can rebuild the
     * request from the same icon field.
     */
    private void loadBottomImage(LiveTheme theme) {
        ImageLoader.loadWithListener(DataClient.buildHungerUrl(theme.getPreviewBottomIconUrl()),
                new LiveThemeDetailActivity$1(this, theme), bottomImage);
    }

    private void loadTopImage(LiveTheme theme) {
        ImageLoader.loadWithListener(DataClient.buildHungerUrl(theme.getPreviewTopIconUrl()),
                new LiveThemeDetailActivity$2(this, theme), topImage);
    }

    private void loadGameImage(LiveTheme theme) {
        ImageLoader.loadWithListener(DataClient.buildHungerUrl(theme.getPreviewGameImgUrl()),
                new LiveThemeDetailActivity$3(this, theme), gameImage);
    }

    /**
     * putExtra needs LiveTheme to be Parcelable or Serializable; the tab type is stored as its
     * enum name string.
     */
    public static Intent newIntent(Context context, LiveTheme theme, LiveThemeFragment.ThemeTabType tabType) {
        Intent intent = new Intent(context, LiveThemeDetailActivity.class);
        intent.putExtra(themeKey, theme);
        intent.putExtra(tabTypeKey, tabType.name());
        return intent;
    }

    @Override
    public Context getThemeContext() {
        return this;
    }

    /**
     * Adds nothing to the base behaviour; the back button reaches it through onBackClicked.
     */
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy; presenter is non-null here because onCreate always
        // creates it.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showThemePreview() {
        // Replace drops whatever fragment already sits in fragment_container. The arguments pass
        // requestPageCode 0 and "from" set to themeKey.
        FollowAndFansFragment followAndFansFragment = new FollowAndFansFragment();
        Bundle data = new Bundle();
        data.putInt("requestPageCode", 0);
        data.putString("from", themeKey);
        followAndFansFragment.setArguments(data);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, followAndFansFragment)
                .commit();
    }

    @Override
    public void hideThemePreview() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            // commitAllowingStateLoss lets the removal run even after state has been saved. The
            // null check makes a second hide call a no-op.
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
    }
}
