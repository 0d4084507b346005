/*
 * Shows a bottom-anchored panel of live-stream tools above a grid of games. The constructor binds
 * the views, then runs initWindow for layout, camera icon state and the user lookup. It then runs
 * loadLiveGames, which renders the Realm-cached games and asks the network for a fresh list, and
 * finally attaches the click handlers. The fetched list is written back into Realm, which fires
 * the change listener and re-renders the grid. Most tool clicks dismiss and post an EventBus
 * event; sound effect, mic and mirror first check LiveActivity.hasPlugin. release() has to be
 * called to detach the listener and close the Realm instance.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.request.ShowGameType;
import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.data.api.response.GameData;
import com.lorrarex.kratos.data.api.response.LiveGradeResponse;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveInGame;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.ChangeUserDataEvent;
import com.lorrarex.kratos.event.LiveCommentLevelRestrictionEvent;
import com.lorrarex.kratos.event.LivePluginMicMixEvent;
import com.lorrarex.kratos.event.LivePluginMirrorEvent;
import com.lorrarex.kratos.event.LivePluginRedpocketEvent;
import com.lorrarex.kratos.event.LivePluginShareEvent;
import com.lorrarex.kratos.event.LivePluginSoundEffectEvent;
import com.lorrarex.kratos.event.LivePluginSwitchCameraEvent;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.live.kits.LivePluginType;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.adapter.LivePluginGameAdapter;
import com.lorrarex.kratos.view.toast.AppToast;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LivePluginsDialog extends Dialog {
    /**
     * bindClickListeners casts this to LiveActivity, so the constructor throws ClassCastException
     * for any other BaseActivity.
     */
    private final BaseActivity activity;
    @BindView(R.id.gd_games)
    GridView gamesGridview;
    @BindView(R.id.view_flag)
    View viewFlag;
    @BindView(R.id.imageview_share)
    ImageView imageviewShare;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.imageview_send_redPocket)
    ImageView imageviewSendRedPocket;
    @BindView(R.id.layout_send_redPocket)
    LinearLayout layoutSendRedPocket;
    @BindView(R.id.imageview_switch_camera)
    ImageView imageviewSwitchCamera;
    @BindView(R.id.layout_switch_camera)
    LinearLayout layoutSwitchCamera;
    @BindView(R.id.imageview_sound_effect)
    ImageView imageviewSoundEffect;
    @BindView(R.id.layout_sound_effect)
    LinearLayout layoutSoundEffect;
    @BindView(R.id.imageview_mic)
    ImageView imageviewMic;
    @BindView(R.id.layout_mic)
    LinearLayout layoutMic;
    @BindView(R.id.imageview_switch_mirror)
    ImageView imageviewSwitchMirror;
    @BindView(R.id.layout_switch_mirror)
    LinearLayout layoutSwitchMirror;
    @BindView(R.id.layout_base_tools)
    LinearLayout layoutBaseTools;
    @BindView(R.id.live_comment_level_restriction)
    ImageView liveCommentLevelRestriction;
    @BindView(R.id.layout_live_comment_level_restriction)
    LinearLayout layoutLiveCommentLevelRestriction;

    /**
     * The same list object is handed to the adapter; refreshGameList clears and refills it in
     * place instead of replacing it.
     */
    private List<Game> games = new ArrayList<>();
    private LivePluginGameAdapter gameAdapter;
    /**
     * realm, liveGames and realmListener are set in loadLiveGames and torn down in release.
     */
    private Realm realm;
    private final String pageTitle;
    private RealmResults<RealmLiveInGame> liveGames;
    private RealmChangeListener realmListener;
    private final UserLiveCharacterType characterType;
    private int selectedIndex = 0;
    /**
     * The camera icon is shown selected when this is false, and that selected state later blocks
     * the mirror toggle.
     */
    private boolean isFrontCamera;

    public LivePluginsDialog(BaseActivity context, String pageTitle, UserLiveCharacterType characterType, int selectedIndex, boolean isFrontCamera) {
        super(context, R.style.transparent_dialog_in_bottom_theme);
        this.activity = context;
        setContentView(R.layout.live_plugins_dialog);
        // Binding must precede initWindow and loadLiveGames, which both touch bound views.
        ButterKnife.bind(this);
        this.pageTitle = pageTitle;
        this.characterType = characterType;
        this.selectedIndex = selectedIndex;
        this.isFrontCamera = isFrontCamera;
        initWindow();
        loadLiveGames();
        bindClickListeners();
    }

    private void bindClickListeners() {
        layoutShare.setOnClickListener(this::onShareClick);
        layoutSendRedPocket.setOnClickListener(this::onRedPocketClick);

        LiveActivity liveActivity = (LiveActivity) activity;
        layoutSwitchCamera.setOnClickListener(this::onSwitchCameraClick);
        layoutSoundEffect.setOnClickListener(v -> onSoundEffectClick(liveActivity, v));
        layoutMic.setOnClickListener(v -> onMicClick(liveActivity, v));
        // The lambdas capture the cast activity so that each click can ask it which plugins are
        // present.
        layoutSwitchMirror.setOnClickListener(v -> onMirrorClick(liveActivity, v));
        viewFlag.setOnClickListener(this::onDismissClick);
        layoutLiveCommentLevelRestriction.setOnClickListener(this::onRestrictionClick);
    }

    final void onShareClick(View v) {
        dismiss();
        EventBus.getDefault().post(new LivePluginShareEvent());
    }

    final void onRedPocketClick(View v) {
        dismiss();
        EventBus.getDefault().post(new LivePluginRedpocketEvent());
    }

    final void onSwitchCameraClick(View v) {
        // The selected flag is toggled first, so the icon picked on the next line reflects the new
        // state.
        imageviewSwitchCamera.setSelected(!imageviewSwitchCamera.isSelected());
        imageviewSwitchCamera.setImageResource(imageviewSwitchCamera.isSelected() ? R.drawable.icon_live_plugin_camera_select : R.drawable.icon_live_plugin_camera);
        dismiss();
        EventBus.getDefault().post(new LivePluginSwitchCameraEvent());
    }

    final void onSoundEffectClick(LiveActivity liveActivity, View v) {
        // Without the plugin, a toast is shown, the icon state is unchanged and the dialog stays
        // open.
        if (liveActivity.hasPlugin(LivePluginType.MIX_MUSIC)) {
            imageviewSoundEffect.setSelected(!imageviewSoundEffect.isSelected());
            imageviewSoundEffect.setImageResource(imageviewSoundEffect.isSelected() ? R.drawable.icon_live_plugin_sound_effect_select : R.drawable.icon_live_plugin_sound_effect);
            dismiss();
            EventBus.getDefault().post(new LivePluginSoundEffectEvent());
        } else {
            AppToast.showShortRes(R.string.live_plugin_no_support_hint);
        }

    }

    private void onMicClick(LiveActivity liveActivity, View v) {
        if (liveActivity.hasPlugin(LivePluginType.REVERB)) {
            imageviewMic.setSelected(!imageviewMic.isSelected());
            imageviewMic.setImageResource(imageviewMic.isSelected() ? R.drawable.icon_live_plugin_mic_select : R.drawable.icon_live_plugin_mic);
            dismiss();
            EventBus.getDefault().post(new LivePluginMicMixEvent());
        } else {
            AppToast.showShortRes(R.string.live_plugin_no_support_hint);
        }
    }

    private void onMirrorClick(LiveActivity liveActivity, View v) {
        if (liveActivity.hasPlugin(LivePluginType.MIRROR)) {
            // Mirroring is allowed only while the camera icon is unselected, which initWindow sets
            // for the front camera: isFrontCamera true gives unselected, so the mirror toggles.
            if (!imageviewSwitchCamera.isSelected()) {
                imageviewSwitchMirror.setSelected(!imageviewSwitchMirror.isSelected());
                imageviewSwitchMirror.setImageResource(imageviewSwitchMirror.isSelected() ? R.drawable.icon_live_plugin_mirror_select : R.drawable.icon_live_plugin_mirror);
                dismiss();
                EventBus.getDefault().post(new LivePluginMirrorEvent());
            } else {
                AppToast.showShortRes(R.string.valid_by_front_camera);
            }
        } else {
            AppToast.showShortRes(R.string.live_plugin_no_support_hint);
        }
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    private void onRestrictionClick(View v) {
        dismiss();
        EventBus.getDefault().post(new LiveCommentLevelRestrictionEvent());
    }

    private void initWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundResource(R.color.translucent);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The edited attributes take effect only through this call, which anchors the window to
        // the bottom at full width.
        onWindowAttributesChanged(layoutParams);
        imageviewSwitchCamera.setSelected(!isFrontCamera);
        imageviewSwitchCamera.setImageResource(imageviewSwitchCamera.isSelected() ? R.drawable.icon_live_plugin_camera_select : R.drawable.icon_live_plugin_camera);
        gamesGridview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) viewFlag.getLayoutParams();
        // The top spacer is a third of the screen height, e.g. 640 px on a 1920 px screen; tapping
        // it dismisses the dialog.
        layoutParams1.height = DisplayUtil.getScreenHeight() / 3;
        viewFlag.setLayoutParams(layoutParams1);
        fetchUserInfo();
    }

    private void fetchUserInfo() {
        // -1 is passed as the id to getUserDetail (the current user); no error callback is given, so a failed load
        // leaves the restriction button as laid out.
        DataClient.getUserDetail(-1, this::onUserInfoLoaded, null);
    }

    private void onUserInfoLoaded(UserDetailInfo info) {
        // A null result changes nothing, so the restriction button keeps its layout visibility.
        if (info != null) {
            UserManager.getInstance().setUserDetailInfo(info);
            EventBus.getDefault().post(new ChangeUserDataEvent(info.getUserBasicInfo()));
            // The grade threshold comes from getPubmsgGrade; on failure the cached threshold is used
            // instead.
            DataClient.getPubmsgGrade(grade -> onUserGradeLoaded(info, grade), (code, message, grade) -> onUserInfoFailed(info, code, message, grade));
        }
    }

    /**
     * A successful but null grade also falls back to the cached threshold; a non-null one is
     * cached first.
     */
    private void onUserGradeLoaded(UserDetailInfo info, Integer grade) {
        if (grade != null) {
            AppPreferences.setCanSetLiveCommentLevel(grade);
            updateRestrictionVisibility(info, grade);
        } else {
            updateRestrictionVisibility(info, AppPreferences.getCanSetLiveCommentLevel());
        }
    }

    final void onUserInfoFailed(UserDetailInfo info, DataClient.Code code, String message, Integer grade) {
        updateRestrictionVisibility(info, AppPreferences.getCanSetLiveCommentLevel());
    }

    /**
     * The button shows when the user's grade is at least the threshold: grade 10 against 10 shows
     * it, 9 hides it. Missing basic info or an unbound layout leaves it untouched.
     */
    private void updateRestrictionVisibility(UserDetailInfo info, int grade) {
        if (layoutLiveCommentLevelRestriction != null && info.getUserBasicInfo() != null) {
            if (info.getUserBasicInfo().getGrade() >= grade) {
                layoutLiveCommentLevelRestriction.setVisibility(View.VISIBLE);
            } else {
                layoutLiveCommentLevelRestriction.setVisibility(View.GONE);
            }
        }
    }

    public void loadLiveGames() {
        realm = Realm.getDefaultInstance();
        liveGames = realm.where(RealmLiveInGame.class).findAll();
        // The listener is registered before the network request, so the later rewrite of the Realm
        // table re-renders the grid.
        liveGames.addChangeListener(realmListener = this::onRealmChanged);
        refreshGameList(liveGames, pageTitle);
        requestGameList();
    }

    /**
     * The callback argument is ignored; the live liveGames results are re-read instead.
     */
    private void onRealmChanged(Object rst) {
        refreshGameList(liveGames, pageTitle);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // gameAdapter is non-null here because the constructor's loadLiveGames always creates it.
        // The dialog is then shown with the new selection.
        gameAdapter.update(games, selectedIndex);
        gameAdapter.notifyDataSetChanged();
        show();
    }

    /**
     * The games parameter shadows the field; this.games is the adapter's backing list.
     */
    private void refreshGameList(RealmResults<RealmLiveInGame> games, String title) {
        this.games.clear();
        LiveGradeResponse liveGradeResponse = AppPreferences.getLiveGrade();
        com.annimon.stream.Stream.of(games).forEach(game -> addSupportedGame(liveGradeResponse, game));
        if (gameAdapter != null) {
            gameAdapter.update(LivePluginsDialog.this.games, selectedIndex);
            gameAdapter.notifyDataSetChanged();
        } else {
            // The adapter is created only once, so title and characterType are taken from the
            // first call.
            gameAdapter = new LivePluginGameAdapter(activity, this.games, characterType, selectedIndex, title);
            gamesGridview.setAdapter(gameAdapter);
        }
    }

    // Skips games listed as unsupported in the cached live grade settings
    private void addSupportedGame(LiveGradeResponse liveGradeResponse, RealmLiveInGame game) {
        boolean isAddGame = true;
        if (liveGradeResponse != null &&  liveGradeResponse.getNoSupportGameIds() != null) {
            for (String noSupportId : liveGradeResponse.getNoSupportGameIds()) {
                // The numeric id is compared as text, so id 12 is skipped only when the list holds
                // exactly "12".
                if (("" + game.getId()).equals(noSupportId)) {
                    isAddGame = false;
                    break;
                }
            }
        }

        if (isAddGame) {
            this.games.add(Game.liveInRealmValueOf(game));
        }
    }

    // 获取游戏列表
    public void requestGameList() {
        // Both callbacks are static, so the response never references this dialog and reaches it
        // only through the Realm change listener.
        DataClient.getGameDiscover(ShowGameType.LIVE_GAME_LIST, LivePluginsDialog::saveGamesToRealm, LivePluginsDialog::onGameListError);
    }

    // Replaces the stored live games with the fetched list
    private static void saveGamesToRealm(GameData gameData) {
        if (gameData != null && gameData.getGames() != null) {
            final Realm realm = Realm.getDefaultInstance();
            // Deleting and re-inserting inside one transaction replaces the stored list as a
            // whole, so readers never see a half-replaced table.
            realm.beginTransaction();
            realm.where(RealmLiveInGame.class).findAll().deleteAllFromRealm();
            com.annimon.stream.Stream.of(gameData.getGames()).forEach(game -> saveGame(realm, game));
            realm.commitTransaction();
            // This instance is local and separate from the dialog's realm field, so closing it
            // does not affect the dialog's listener.
            realm.close();
        }
    }

    private static void saveGame(Realm realm, Game game) {
        // copyToRealmOrUpdate inserts a new record or overwrites the one with the same primary
        // key.
        RealmLiveInGame realmLiveInGame = realm.copyToRealmOrUpdate(game.getLiveInRealmData());
    }

    /**
     * Failures are ignored, so the grid keeps showing whatever is already stored in Realm.
     */
    static void onGameListError(DataClient.Code code, String message, GameData data) {

    }

    /**
     * Detaches the change listener before closing Realm; the isClosed check keeps a second close
     * from being attempted.
     */
    public void release() {
        if (liveGames != null && realmListener != null) {
            liveGames.removeChangeListener(realmListener);
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
