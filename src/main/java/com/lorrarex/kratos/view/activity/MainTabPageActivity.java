/*
 * Hosts the main screen: a bottom bar of tabs whose clicks select a page, and one container where
 * fragments are swapped in. onCreate binds the views and attaches a MainTabPageActivityPresenter.
 * It then wires the tab click listeners and a connectivity receiver. The activity implements the
 * MainTabView callbacks (selectTab, showFragmentTab, showTab, showSystemIcon and others) for that
 * presenter. The selected tab and the shown fragment are kept in currentTab and currentFragment,
 * and the unread fan count in unreadCount, which the profile tab adds into the cached user
 * details. The presenter must be attached before any tab is selected, because selectTab forwards
 * to it.
 */
package com.lorrarex.kratos.view.activity;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.HeartSource;
import com.lorrarex.kratos.data.api.SocketManager;
import com.lorrarex.kratos.data.api.response.SystemIcon;
import com.lorrarex.kratos.data.api.response.SystemIconSignType;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.NetworkChangedEvent;
import com.lorrarex.kratos.event.RefreshEvent;
import com.lorrarex.kratos.event.UnReadNumEvent;
import com.lorrarex.kratos.event.UpdateMyAvatarEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.MainTabPageActivityPresenter;
import com.lorrarex.kratos.receiver.ConnectionReceiver;
import com.lorrarex.kratos.service.KratosSocketService;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.util.WeiboLoginManager;
import com.lorrarex.kratos.view.animation.ViewAnimator;
import com.lorrarex.kratos.view.contract.MainTabView;
import com.lorrarex.kratos.view.customview.MainTabIconImageView;
import com.lorrarex.kratos.view.customview.MainTabNameTextView;
import com.lorrarex.kratos.view.customview.PopRelativeLayout;
import com.lorrarex.kratos.view.customview.UnReadFansView;
import com.lorrarex.kratos.view.customview.customDialog.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class MainTabPageActivity extends BaseActivity implements ConnectionReceiver.NetworkStateListener,
        MainTabView {

    /**
     * Pages the bottom bar can select; the live button has no entry here, so it never becomes
     * currentTab.
     */
    public enum PagesTabType {
        HOME, DISCOVER, MESSAGE, PROFILE
    }

    @BindView(R.id.bottom_bar)
    LinearLayout bottomBar;
    @BindView(R.id.unread_view)
    View unreadView;
    @BindView(R.id.home_fragment_container)
    FrameLayout homeFragmentContainer;
    @BindView(R.id.home_tab)
    RelativeLayout homeTab;
    @BindView(R.id.home_tab_icon)
    MainTabIconImageView homeTabIcon;
    @BindView(R.id.home_tab_text)
    MainTabNameTextView homeTabText;
    @BindView(R.id.discover_tab)
    RelativeLayout discoverTab;
    @BindView(R.id.discover_tab_icon)
    MainTabIconImageView discoverTabIcon;
    @BindView(R.id.discover_tab_text)
    MainTabNameTextView discoverTabText;
    @BindView(R.id.live_tab)
    RelativeLayout liveTab;
    @BindView(R.id.live_tab_icon_image_view)
    MainTabIconImageView liveTabIconImageView;
    @BindView(R.id.live_tab_icon)
    PopRelativeLayout liveTabIcon;
    @BindView(R.id.message_tab)
    RelativeLayout messageTab;
    @BindView(R.id.message_tab_icon)
    MainTabIconImageView messageTabIcon;
    @BindView(R.id.message_tab_text)
    MainTabNameTextView messageTabText;
    @BindView(R.id.profile_tab)
    RelativeLayout profileTab;
    @BindView(R.id.profile_tab_icon)
    MainTabIconImageView profileTabIcon;
    @BindView(R.id.profile_tab_text)
    MainTabNameTextView profileTabText;
    @BindView(R.id.unread_num)
    UnReadFansView unreadNum;
    /**
     * Null until the first selectTab call, so that first call always goes through; after that it
     * lets selectTab skip reselecting the same page.
     */
    private PagesTabType currentTab;
    private MainTabPageActivityPresenter presenter;
    /**
     * Created and registered in applyStartTransition, unregistered in onDestroy.
     */
    private ConnectionReceiver connectionReceiver;
    /**
     * Network-error dialog built on the last loss of connection, if any; set back to null after
     * dismissal so the next loss builds a fresh one.
     */
    private CustomDialog networkDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("MainTabPageActivity", "onCreate:" + getClass().getName() + "   savedInstanceState=null?" + (savedInstanceState == null));
        setContentView(R.layout.main_tab_page_view);
        ButterKnife.bind(MainTabPageActivity.this);
        HeartSource.getInstance().init();
        // The presenter is created before the click listeners and the receiver are wired, since
        // their handlers call into it.
        initPresenterAndTabs(savedInstanceState);
        applyStartTransition();
    }

    private void initPresenterAndTabs(Bundle savedInstanceState) {
        presenter = new MainTabPageActivityPresenter();
        presenter.attachView(this);
        // With no stored user the session is cleared and the rest of setup, tab widths included,
        // is skipped; the presenter is still attached, so onStart and onStop have an instance to
        // call.
        if (AppPreferences.getUser() == null) {
            clearSession(MainTabPageActivity.this);
        } else {
            // Tells the presenter whether the activity is being recreated from saved state.
            presenter.initialize2(savedInstanceState != null);
            presenter.handleIntent(getIntent());
            // Follows load only while the first-start flag is set, and the flag is cleared right
            // after, so later creations skip this.
            if (AppPreferences.isFirstStart() && UserManager.getInstance().getCurrentUser() != null) {
                presenter.loadFollows(UserManager.getInstance().getCurrentUser().getUserId());
                AppPreferences.setFirstStart(false);
            }
            // Only the four page tabs are resized; the live tab keeps its layout width.
            adjustTabWidth(homeTab);
            adjustTabWidth(discoverTab);
            adjustTabWidth(messageTab);
            adjustTabWidth(profileTab);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Guards a new intent arriving when there is no presenter to handle it.
        if (presenter != null) {
            presenter.handleIntent(intent);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Location updates started here are stopped in onStop, so they run only while the activity
        // is visible.
        presenter.refreshLocation();
        checkClipboardPrivateLive();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.unregisterLocation();
    }

    /**
     * Starts KratosSocketService only when the network is available and the socket manager reports
     * it is not already connecting; otherwise it does nothing.
     */
    private void checkClipboardPrivateLive() {
        if (!NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) return;
        if (!SocketManager.getInstance().isConnecting()) {
            KratosApplication.getAppContext().startService(new Intent(KratosApplication.getAppContext(), KratosSocketService.class));
        }
    }

    @Override
    public void initDataIfNeeded() {
        selectTab(PagesTabType.HOME);
    }

    /**
     * Sets the bottom-bar click handlers and registers the connectivity receiver for
     * CONNECTIVITY_ACTION broadcasts, with this activity as its listener.
     */
    private void applyStartTransition() {
        // last click times of the home and discover tabs, used to detect double taps
        final long[] time = new long[2];
        // Both handlers share the one array: home uses index 0, discover index 1.
        homeTab.setOnClickListener(view -> onHomeTabClick(time, view));
        discoverTab.setOnClickListener(view -> onDiscoverTabClick(time, view));
        liveTabIcon.setOnClickListener(view -> onLiveTabClick(view));
        messageTab.setOnClickListener(view -> onMessageTabClick(view));
        profileTab.setOnClickListener(view -> onProfileTabClick(view));
        connectionReceiver = new ConnectionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectionReceiver, filter);
        connectionReceiver.setListener(this);

    }

    /**
     * Selects home and, if this tap comes within 500 ms of the previous one, posts
     * RefreshEvent(1). Example: taps at t=1000 and t=1300 are 300 ms apart, so a refresh is
     * posted. The first tap is compared against 0 and never triggers one.
     */
    final void onHomeTabClick(long[] time, View view) {
        selectTab(PagesTabType.HOME);
        ViewAnimator.animateClick(homeTabIcon);
        long now = System.currentTimeMillis();
        if ((now - time[0]) < 500) {
            EventBus.getDefault().post(new RefreshEvent(1));
        }
        // Stored after the check, so three taps 300 ms apart post two refreshes.
        time[0] = now;
    }


    /**
     * Same double-tap rule as the home tab, but it reads and writes time[1] and posts
     * RefreshEvent(2); it also reports the tab click.
     */
    void onDiscoverTabClick(long[] time, View view) {
        selectTab(PagesTabType.DISCOVER);
        ViewAnimator.animateClick(discoverTabIcon);
        EventUtils.getInstance().reportTabDiscover(this);
        long now = System.currentTimeMillis();
        if ((now - time[1]) < 500) {
            EventBus.getDefault().post(new RefreshEvent(2));
        }
        time[1] = now;
    }

    /**
     * The presenter starts observing the keyboard before its state is read. setTabBadge then picks
     * the path from that state: keyboard visible leads to feed home, otherwise the grade dialog.
     */
    void onLiveTabClick(View view) {
        liveTabIcon.playPopAnimation();
        presenter.observeKeyboard();
        setTabBadge(presenter.isKeyboardVisible(), presenter.getKeyboardHeight());
        EventUtils.getInstance().reportLiveButton(this);
    }

    void onMessageTabClick(View view) {
        selectTab(PagesTabType.MESSAGE);
        ViewAnimator.animateClick(messageTabIcon);
        EventUtils.getInstance().reportTabMessage(this);
    }

    /**
     * Last positive count passed to showTab, or 0; added into the cached fan total when the
     * profile tab clears the badge.
     */
    private int unreadCount;

    void onProfileTabClick(View view) {
        selectTab(PagesTabType.PROFILE);
        ViewAnimator.animateClick(profileTabIcon);
        EventUtils.getInstance().reportTabProfile(this);
        EventBus.getDefault().post(new UpdateMyAvatarEvent());
        // Only a visible badge triggers the update, so a second profile tap adds nothing. Example:
        // cached fans 10 and unreadCount 3 store 13, then UnReadNumEvent(0) is posted.
        if (unreadNum.getVisibility() == View.VISIBLE) {
            unreadNum.setVisibility(View.GONE);
            UserDetailInfo userDetailInfo = AppPreferences.getUserDetailInfo();
            // Without cached details, the badge is still hidden and the event still posted.
            if (userDetailInfo != null) {
                userDetailInfo.setFans(userDetailInfo.getFans() + unreadCount);
                AppPreferences.setUserDetailInfo(userDetailInfo);
            }
            EventBus.getDefault().post(new UnReadNumEvent(0));
        }
    }

    @Override
    public void setTabBadge(boolean isKeyboardVisible, int grade) {
        if (isKeyboardVisible) {
            AppPreferences.setClickAuthSkip(false);
            getSessionManager();
            ActivityNavigator.startFeedHome(getActivity());
        } else {
            new CustomDialog.CustomDialogBuilder(getActivity())
                    .setIconRes(R.drawable.lvx)
                    .setTitle((CharSequence) getString(R.string.live_grade_need, String.valueOf(grade)))
                    .setDescriptionRes(R.string.live_grade_need_des)
                    .setButton(R.string.got_it, null)
                    .build();
        }
    }

    /**
     * Gives a tab one fifth of the screen width that remains after the bar's side padding on both
     * edges; integer division drops the remainder. Example: a 1080 px screen with 40 px padding
     * gives (1080 - 80) / 5 = 200 px.
     */
    private void adjustTabWidth(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (DisplayUtil.screenWidth() -
                getResources().getDimensionPixelOffset(R.dimen.main_tab_bottom_bar_plr) * 2) / 5;
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads all five tab icons, including the live button's.
        homeTabIcon.reloadIcon();
        discoverTabIcon.reloadIcon();
        liveTabIconImageView.reloadIcon();
        messageTabIcon.reloadIcon();
        profileTabIcon.reloadIcon();
    }

    @Override
    public void showSystemIcon(SystemIconSignType systemIconType, SystemIcon icon) {
        switch (systemIconType) {
            case HOME:
                homeTabIcon.setSystemIcon(icon);
                homeTabText.setSystemIcon(icon);
                break;
            case DISCOVER:
                discoverTabIcon.setSystemIcon(icon);
                discoverTabText.setSystemIcon(icon);
                break;
            case CAMERA:
                liveTabIconImageView.setSystemIcon(icon);
                break;
            case MESSAGE:
                messageTabIcon.setSystemIcon(icon);
                messageTabText.setSystemIcon(icon);
                break;
            case PROFILE:
                profileTabIcon.setSystemIcon(icon);
                profileTabText.setSystemIcon(icon);
                break;
        }
    }

    @Override
    public void selectTab(PagesTabType pagesTabType) {
        if (this.currentTab != null)
            Log.e("pagesTabType", "pagesTabType:" + this.currentTab.name());
        // Reselecting the current tab returns before touching views or the presenter, so the
        // presenter hears only about real changes.
        if (currentTab == pagesTabType) return;
        this.currentTab = pagesTabType;
        // Each case marks one tab and its label selected, clears the other three, and sets the
        // main status bar.
        switch (pagesTabType) {
            case HOME:
                homeTab.setSelected(true);
                homeTabText.setSelected(true);
                discoverTab.setSelected(false);
                discoverTabText.setSelected(false);
                messageTab.setSelected(false);
                messageTabText.setSelected(false);
                profileTab.setSelected(false);
                profileTabText.setSelected(false);
                setStatusBar(StatusBarType.MAIN);
                break;
            case DISCOVER:
                homeTab.setSelected(false);
                homeTabText.setSelected(false);
                discoverTab.setSelected(true);
                discoverTabText.setSelected(true);
                messageTab.setSelected(false);
                messageTabText.setSelected(false);
                profileTab.setSelected(false);
                profileTabText.setSelected(false);
                setStatusBar(StatusBarType.MAIN);
                break;
            case MESSAGE:
                homeTab.setSelected(false);
                homeTabText.setSelected(false);
                discoverTab.setSelected(false);
                discoverTabText.setSelected(false);
                messageTab.setSelected(true);
                messageTabText.setSelected(true);
                profileTab.setSelected(false);
                profileTabText.setSelected(false);
                setStatusBar(StatusBarType.MAIN);
                break;
            case PROFILE:
                homeTab.setSelected(false);
                homeTabText.setSelected(false);
                discoverTab.setSelected(false);
                discoverTabText.setSelected(false);
                messageTab.setSelected(false);
                messageTabText.setSelected(false);
                profileTab.setSelected(true);
                profileTabText.setSelected(true);
                setStatusBar(StatusBarType.MAIN);
                break;
        }
        presenter.selectTab(pagesTabType);
    }

    @Override
    public void showTab(int unreadNumber) {
        // Zero or negative counts hide the badge and reset unreadCount to 0, so a later profile
        // tap adds nothing to the fan total.
        if (unreadNumber > 0) {
            unreadCount = unreadNumber;
            unreadNum.setVisibility(View.VISIBLE);
            unreadNum.setNum(unreadCount);
        } else {
            unreadCount = 0;
            unreadNum.setVisibility(View.GONE);
        }
    }

    /**
     * Fragment last shown through showFragment or showFragmentTab; it is hidden before the next
     * one appears.
     */
    private Fragment currentFragment;

    /**
     * Hides the previous fragment, then attaches the new one if it is detached or shows it if it
     * is hidden. A fragment that is already attached and visible gets no transaction. State-loss
     * commits let this run even after state has been saved.
     */
    @Override
    public void showFragment(Fragment fragment) {
        try {
            if (currentFragment != null) {
                getFragmentManager().beginTransaction().hide(currentFragment).commitAllowingStateLoss();
            }
            if (fragment.isDetached()) {
                getFragmentManager().beginTransaction().attach(fragment).commitAllowingStateLoss();
            } else if (fragment.isHidden()) {
                getFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
            }
            // Reached only if no transaction threw; on an exception the earlier fragment stays
            // recorded and the error is dropped.
            currentFragment = fragment;
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void showFragmentTab(Fragment fragment, PagesTabType pagesType) {
        if (currentFragment != null) {
            getFragmentManager().beginTransaction().hide(currentFragment).commitAllowingStateLoss();
        }
        switch (pagesType) {
            case HOME:
                if (getFragmentManager().findFragmentByTag(fragment.getClass().getName()) != null) {
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.home_fragment_container, fragment, fragment.getClass().getName())
                            .commitAllowingStateLoss();
                } else {
                    getFragmentManager()
                            .beginTransaction()
                            .add(R.id.home_fragment_container, fragment, fragment.getClass().getName())
                            .commitAllowingStateLoss();
                }
                break;
            case DISCOVER:
                if (getFragmentManager().findFragmentByTag(fragment.getClass().getName()) != null) {
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.home_fragment_container, fragment, fragment.getClass().getName())
                            .commitAllowingStateLoss();
                } else {
                    getFragmentManager()
                            .beginTransaction()
                            .add(R.id.home_fragment_container, fragment, fragment.getClass().getName())
                            .commitAllowingStateLoss();
                }
                break;
            case MESSAGE:
                if (getFragmentManager().findFragmentByTag(fragment.getClass().getName()) != null) {
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.home_fragment_container, fragment, fragment.getClass().getName())
                            .commitAllowingStateLoss();
                } else {
                    getFragmentManager()
                            .beginTransaction()
                            .add(R.id.home_fragment_container, fragment, fragment.getClass().getName())
                            .commitAllowingStateLoss();
                }
                break;
            case PROFILE:
                if (getFragmentManager().findFragmentByTag(fragment.getClass().getName()) != null) {
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.home_fragment_container, fragment, fragment.getClass().getName())
                            .commitAllowingStateLoss();
                } else {
                    getFragmentManager()
                            .beginTransaction()
                            .add(R.id.home_fragment_container, fragment, fragment.getClass().getName())
                            .commitAllowingStateLoss();
                }
                break;
        }
        currentFragment = fragment;
    }

    @Override
    public void onNetworkChanged(boolean isAvailable) {
        if (!isAvailable) {
            // The dialog is built on the app's current activity when there is one, else on this
            // activity, so it appears over whichever screen is on top.
            BaseActivity currentActivity = KratosApplication.getCurrentActivity() == null ?
                    this != null ? this : null : KratosApplication.getCurrentActivity();
            if (currentActivity != null) {
                // A new dialog is built only when none is showing, so repeated loss broadcasts
                // don't stack dialogs.
                if (networkDialog == null || !networkDialog.isShowing()) {
                    networkDialog = new CustomDialog.CustomDialogBuilder(currentActivity)
                            .setIconRes(R.drawable.net_status_icon)
                            .setTitleRes(R.string.net_connect_error_title)
                            .setDescriptionRes(R.string.net_connect_error_des)
                            .setButton(R.string.got_it, null)
                            .build();
                }
            }
        } else {
            // The reference is cleared in finally, so even a failed dismiss lets a new dialog be
            // built next time.
            if (networkDialog != null && networkDialog.isShowing()) {
                try {
                    networkDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    networkDialog = null;
                }
            }
        }
        // Posted on both loss and recovery.
        EventBus.getDefault().post(new NetworkChangedEvent());
    }


    public static Intent createIntent(Context context) {
        return new Intent(context, MainTabPageActivity.class);
    }


    @Override
    public Context getActivity() {
        return this;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(nonRoot);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.e("MainTabPageActivity", "onTrimMemory level:" + level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.e("MainTabPageActivity", "onLowMemory");
    }

    @Override
    protected void onDestroy() {
        Log.e("MainTabPageActivity", "onDestroy");
        // Null only if onCreate stopped before applyStartTransition; the receiver is unregistered
        // before super.onDestroy runs.
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
        super.onDestroy();
        // After the base teardown, the presenter is detached, IntentUtils releases this activity,
        // and the UserManager singleton that initPresenterAndTabs reads is cleared.
        presenter.detachView();
        IntentUtils.release(this);
        UserManager.getInstance().clear();
    }

    @Override
    public void setTabBarVisible(boolean isVisible) {
        if (unreadView != null) {
            unreadView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("onSaveInstanceState", "onSaveInstanceState:" + getClass().getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WeiboLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
