/*
 * A card in a three-column grid of live themes. Each constructor sizes the cover, content column
 * and button from the screen width. bindTheme fills in the name and cover, then picks the button's
 * look and action from the tab and the theme's bought and using flags. A click opens the detail
 * screen or sends a use request. currentTheme is set by bindTheme and read by useTheme and the
 * no-argument overloads, so bindTheme must run before any click. On success the theme is marked as
 * using in memory, LiveThemeService is told, and a task rewrites Realm so that only this theme
 * holds the using status.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.LiveThemeUseStatus;
import com.lorrarex.kratos.data.api.response.UseThemeResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveTheme;
import com.lorrarex.kratos.event.UseThemeEvent;
import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.LiveThemeDetailActivity;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import io.realm.Realm;

public class LiveThemeCardItemView extends RelativeLayout {

    @BindView(R.id.live_cover)
    SimpleDraweeView liveCover;
    @BindView(R.id.button)
    NormalTypeFaceTextView button;
    @BindView(R.id.name)
    NormalTypeFaceTextView name;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    /**
     * The theme from the last bindTheme call. It is null until the first bind.
     */
    private LiveTheme currentTheme;

    /**
     * These four sizes are final, so every constructor computes them before it inflates the
     * layout.
     */
    private final int margin;
    private final int itemWidth;
    private final int coverHeight;
    private final int buttonWidth;

    /**
     * All four constructors run the same sizing, inflation and binding steps, so a change to one
     * must be copied to the other three.
     */
    public LiveThemeCardItemView(Context context) {
        super(context);
        margin = getResources().getDimensionPixelOffset(R.dimen.small_margin_size);
        // Three columns share the screen width minus four margins. For example, a 1080 px screen
        // with a 16 px margin gives (1080 - 64) / 3 = 338.67, which truncates to 338.
        itemWidth = (int) ((DisplayUtil.screenWidth() - margin * 4) / 3f);
        // The cover's width is 9/16 of its height. For a 338 px width, 338 / 0.5625 = 600.9, which
        // truncates to 600.
        coverHeight = (int) (itemWidth / 0.5625f);
        // The button leaves the smallest margin on each side within the card width.
        buttonWidth = itemWidth - getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size) * 2;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_theme_card_item, this, true);
        // Binding must follow the inflate, or the @BindView fields stay null. The casts below need
        // live_cover's parent to be a LinearLayout and content_layout's parent to be this
        // RelativeLayout; otherwise they throw ClassCastException.
        ButterKnife.bind(this);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) liveCover.getLayoutParams();
        layoutParams1.height = coverHeight;
        layoutParams1.width = itemWidth;
        liveCover.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = margin;
        layoutParams.leftMargin = margin;
        contentLayout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams buttonLayout = (LinearLayout.LayoutParams) button.getLayoutParams();
        buttonLayout.width = buttonWidth;
        button.setLayoutParams(buttonLayout);

        // Fresco shows this progress drawable while the cover image loads.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setProgressBarImage(new PieProgressDrawable())
                .build();
        liveCover.setHierarchy(hierarchy);
    }

    public LiveThemeCardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        margin = getResources().getDimensionPixelOffset(R.dimen.small_margin_size);
        itemWidth = (int) ((DisplayUtil.screenWidth() - margin * 4) / 3f);
        coverHeight = (int) (itemWidth / 0.5625f);
        buttonWidth = itemWidth - getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size) * 2;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_theme_card_item, this, true);
        ButterKnife.bind(this);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) liveCover.getLayoutParams();
        layoutParams1.height = coverHeight;
        layoutParams1.width = itemWidth;
        liveCover.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = margin;
        layoutParams.leftMargin = margin;
        contentLayout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams buttonLayout = (LinearLayout.LayoutParams) button.getLayoutParams();
        buttonLayout.width = buttonWidth;
        button.setLayoutParams(buttonLayout);

        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setProgressBarImage(new PieProgressDrawable())
                .build();
        liveCover.setHierarchy(hierarchy);
    }

    public LiveThemeCardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        margin = getResources().getDimensionPixelOffset(R.dimen.small_margin_size);
        itemWidth = (int) ((DisplayUtil.screenWidth() - margin * 4) / 3f);
        coverHeight = (int) (itemWidth / 0.5625f);
        buttonWidth = itemWidth - getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size) * 2;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_theme_card_item, this, true);
        ButterKnife.bind(this);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) liveCover.getLayoutParams();
        layoutParams1.height = coverHeight;
        layoutParams1.width = itemWidth;
        liveCover.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = margin;
        layoutParams.leftMargin = margin;
        contentLayout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams buttonLayout = (LinearLayout.LayoutParams) button.getLayoutParams();
        buttonLayout.width = buttonWidth;
        button.setLayoutParams(buttonLayout);

        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setProgressBarImage(new PieProgressDrawable())
                .build();
        liveCover.setHierarchy(hierarchy);
    }

    /**
     * The four-argument super constructor exists only from API 21, which is why this constructor
     * carries the Lollipop target.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LiveThemeCardItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        margin = getResources().getDimensionPixelOffset(R.dimen.small_margin_size);
        itemWidth = (int) ((DisplayUtil.screenWidth() - margin * 4) / 3f);
        coverHeight = (int) (itemWidth / 0.5625f);
        buttonWidth = itemWidth - getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size) * 2;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_theme_card_item, this, true);
        ButterKnife.bind(this);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) liveCover.getLayoutParams();
        layoutParams1.height = coverHeight;
        layoutParams1.width = itemWidth;
        liveCover.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = margin;
        layoutParams.leftMargin = margin;
        contentLayout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams buttonLayout = (LinearLayout.LayoutParams) button.getLayoutParams();
        buttonLayout.width = buttonWidth;
        button.setLayoutParams(buttonLayout);

        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setProgressBarImage(new PieProgressDrawable())
                .build();
        liveCover.setHierarchy(hierarchy);
    }

    public void bindTheme(LiveTheme theme, LiveThemeFragment.ThemeTabType tabType) {
        currentTheme = theme;
        // The check reads the small preview URL, which is the image loaded. When it is empty, the
        // previous cover stays in place.
        if (!TextUtils.isEmpty(theme.getPreviewImgSmallUrl())) {
            // The image is requested at half the displayed cover size, so a 338 × 600 cover asks
            // for 169 × 300.
            liveCover.setImageURI(DataClient.buildHungerImageUriIfAbsent(theme.getPreviewImgSmallUrl(),
                    itemWidth / 2,
                    coverHeight / 2,
                    -1));
        }
        name.setText(theme.getName());
        // On the CENTER tab a bought theme shows using or use-now, and an unbought one shows
        // preview. Other tabs never check isBuy and go by isUsing alone.
        if (tabType == LiveThemeFragment.ThemeTabType.CENTER) {
            if (theme.isBuy()) {
                if (theme.isUsing()) {
                    button.setBackgroundResource(R.drawable.live_theme_card_green_shape);
                    button.setText(R.string.theme_using);
                    button.setEnabled(false);
                } else {
                    // The same view can be rebound, so each enabled branch turns enabled back on
                    // after an earlier using-state bind disabled it.
                    button.setEnabled(true);
                    button.setBackgroundResource(R.drawable.live_theme_card_yellow_shape);
                    button.setText(R.string.theme_now_use);
                    button.setOnClickListener(this::onUseClick);
                }
            } else {
                button.setEnabled(true);
                button.setBackgroundResource(R.drawable.live_theme_card_white_shape);
                button.setText(R.string.theme_preview);
                button.setOnClickListener(v -> onPreviewClick(theme, tabType, v));
            }
        } else if (theme.isUsing()) {
            button.setBackgroundResource(R.drawable.live_theme_card_green_shape);
            button.setText(R.string.theme_using);
            button.setEnabled(false);
        } else {
            button.setEnabled(true);
            button.setBackgroundResource(R.drawable.live_theme_card_yellow_shape);
            button.setText(R.string.theme_now_use);
            button.setOnClickListener(this::onUseButtonClick);
        }
        // A tap anywhere on the card opens the detail screen in every button state.
        setOnClickListener(v -> onCardClick(theme, tabType, v));
    }


    /**
     * The CENTER tab's use-now listener.
     */
    void onUseClick(View v) {
        useTheme();
    }

    void onPreviewClick(LiveTheme theme,
                                LiveThemeFragment.ThemeTabType tabType,
                                View v) {
        getContext().startActivity(LiveThemeDetailActivity.newIntent(getContext(), theme, tabType));
    }

    /**
     * The listener for use-now on tabs other than CENTER. It sends the same request as onUseClick.
     */
    void onUseButtonClick(View v) {
        useTheme();
    }

    final void onCardClick(LiveTheme theme, LiveThemeFragment.ThemeTabType tabType, View v) {
        getContext().startActivity(LiveThemeDetailActivity.newIntent(getContext(), theme, tabType));
    }

    private void useTheme() {
        // Copying the theme into a local final ties the success callback to the theme bound at
        // click time, even if the card is rebound before the response arrives. theme.getId()
        // throws NullPointerException if bindTheme never ran.
        final LiveTheme theme = currentTheme;
        DataClient.useTheme(theme.getId(),
                data -> onUseSuccess(theme, data),
                LiveThemeCardItemView::handleUseError);
    }


    //处理使用主题请求失败function
    static void handleUseError(DataClient.Code code,
                                       String message,
                                       final UseThemeResponse data) {
        // A null code shows nothing. SERVER_FAILED always shows a toast: the server's message, or
        // the use_theme_error string when that message is empty. Any other code shows the message
        // only when it is non-empty and is otherwise silent.
        if (code != null) {
            switch (code) {
                case SERVER_FAILED:
                    if (TextUtils.isEmpty(message)) {
                        AppToast.showShortRes(R.string.use_theme_error);
                    } else {
                        AppToast.showShort(message);
                    }
                    break;
                default:
                    if (!TextUtils.isEmpty(message)) {
                        AppToast.showShort(message);
                    }
                    break;
            }
        }
    }


    /**
     * This overload reads currentTheme when it is called, not when the request was sent.
     */
    void onUseSuccess(UseThemeResponse data) {
        onUseSuccess(currentTheme, data);
    }

    private void onUseSuccess(LiveTheme theme, UseThemeResponse data) {
        // The success toast shows before any state changes.
        AppToast.showShortRes(R.string.use_theme_suss_toast);
        if (theme != null) {
            theme.setUserStatus(LiveThemeUseStatus.USING.getCode());
        }
        // With no response body the service resets its using theme. Otherwise it receives an event
        // that wraps the response.
        if (data == null) {
            LiveThemeService.getInstance().resetUsingTheme();
        } else {
            LiveThemeService.getInstance().onUseTheme(new UseThemeEvent(data));
        }
        // The task gets the theme captured at request time, not currentTheme.
        TaskRunner.execute(() -> saveUsingStatus(theme));
    }

    /**
     * Uses whatever theme is bound when it is called.
     */
    final void saveUsingStatus() {
        saveUsingStatus(currentTheme);
    }

    /**
     * Opens the default Realm and makes both changes in one transaction, so the reset and the new
     * mark are committed together. The instance is closed after the commit.
     */
    private void saveUsingStatus(LiveTheme usedTheme) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Every row that currently holds USING is set back to NONE before the new theme is marked.
        com.annimon.stream.Stream.of(realm
                .where(RealmLiveTheme.class)
                .equalTo("userStatus", LiveThemeUseStatus.USING.getCode())
                .findAll())
                .forEach(LiveThemeCardItemView::resetStatusInRealm);
        // Uses the theme passed in when the task was posted, so a rebind in between does not
        // change which theme is marked.
        RealmLiveTheme theme = realm
                .where(RealmLiveTheme.class)
                .equalTo("id", usedTheme.getId())
                .findFirst();
        // If no row has this id, the commit still goes ahead and no theme is left marked as using.
        if (theme != null) {
            theme.setUserStatus(LiveThemeUseStatus.USING.getCode());
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Static so it can serve as the method reference in the forEach above.
     */
    static void resetStatusInRealm(RealmLiveTheme theme) {
        theme.setUserStatus(LiveThemeUseStatus.NONE.getCode());
    }
}
