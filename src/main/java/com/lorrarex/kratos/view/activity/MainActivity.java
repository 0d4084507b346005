/*
 * Picks the first screen from the login state. With no stored user token it shows WelcomeFragment
 * under a filled status bar; otherwise it shows SplashFragment full screen. When
 * KratosApplication.ready is false, the fragment is added after a 500 ms delay, and each onCreate
 * then clears ready. It also installs a launcher shortcut once, uploads the device token until
 * that succeeds, and forwards login activity results to EventBus.
 */
package com.lorrarex.kratos.view.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.QQSSOCancelEvent;
import com.lorrarex.kratos.event.QQSSOComleteEvent;
import com.lorrarex.kratos.event.QQSSOErrorEvent;
import com.lorrarex.kratos.event.WeiboSSOResultEvent;
import com.lorrarex.kratos.view.fragment.ChatDetailFragment;
import com.lorrarex.kratos.view.fragment.SplashFragment;
import com.lorrarex.kratos.view.fragment.WelcomeFragment;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户端的主控制器
 * 不属于 MVP 结构
 * 主要负责展示 {@link SplashFragment} {@link WelcomeFragment}
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.container)
    ViewGroup container;

    public boolean normalTransition;

    public boolean fromSplash;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (TextUtils.isEmpty(AppPreferences.getUserToken())) {
            setStatusBar(StatusBarType.FILL_MAIN);
            setContentView(R.layout.main_container_activity);
            ButterKnife.bind(this);
            // A null savedInstanceState means a fresh start; on re-creation the fragment manager
            // restores the earlier fragment, and adding another would stack a second one.
            if (savedInstanceState == null) {
                if (KratosApplication.ready) {
                    showWelcome();
                } else {
                    // new Handler() binds to the main looper here because onCreate runs on it.
                    new Handler().postDelayed(this::showWelcome, 500);
                }
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.main_container_activity);
            ButterKnife.bind(this);
            if (savedInstanceState == null) {
                if (KratosApplication.ready) {
                    showSplash();
                } else {
                    new Handler().postDelayed(this::showSplash, 500);
                }
            }
        }
        // Runs on every onCreate after the ready check above has read it;
        // ChatDetailFragment.instanceCount is reset to 0 at the same point.
        KratosApplication.ready = false;
        ChatDetailFragment.instanceCount = 0;
        createShortcut();
        ensureDeviceTokenUploaded();
    }

    /**
     * Both entry points go through onNetworkChanged: false adds WelcomeFragment and true adds
     * SplashFragment.
     */
    final void showWelcome() {
        onNetworkChanged(false);
    }

    final void showSplash() {
        onNetworkChanged(true);
    }

    /**
     * Uses add, not replace, so the container must be empty to avoid stacking; onCreate and
     * onNewIntent ensure this. Exceptions from the transaction are printed and swallowed.
     */
    public void onNetworkChanged(boolean create) {
        try {
            if (create) {
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction()
                            .add(R.id.container, new SplashFragment())
                            .commitAllowingStateLoss();
                }
            } else {
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction()
                            .add(R.id.container, new WelcomeFragment())
                            .commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to a running instance adds a fragment only when the container holds none,
        // chosen by the token state.
        if (getFragmentManager().findFragmentById(R.id.container) == null) {
            onNetworkChanged(!TextUtils.isEmpty(AppPreferences.getUserToken()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ 登录回调
        if (requestCode == Tencent.REQUEST_LOGIN) {
            // onActivityResultData parses the login result and calls one of the three methods
            // below; each outcome becomes a separate EventBus event.
            Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    EventBus.getDefault().post(new QQSSOComleteEvent(o));
                }

                @Override
                public void onError(UiError uiError) {
                    EventBus.getDefault().post(new QQSSOErrorEvent(uiError));
                }

                @Override
                public void onCancel() {
                    EventBus.getDefault().post(new QQSSOCancelEvent());
                }
            });
        } else {
            // Every other request code, whatever its source, is posted unchanged as a
            // WeiboSSOResultEvent.
            EventBus.getDefault().post(new WeiboSSOResultEvent(requestCode, resultCode, data));
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    public OverridePendingType getOverridePendingType() {
        // NORMAL is returned only while normalTransition is true; otherwise the base class
        // decides.
        return normalTransition
                ? OverridePendingType.NORMAL
                : super.getOverridePendingType();
    }

    private void createShortcut() {
        // The preference makes this run once per install. The flag is set right after the
        // broadcast, whatever any launcher does with it.
        if (!AppPreferences.isShortCut()) {
            Intent i = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            // duplicate=false asks the launcher not to add a second identical shortcut.
            i.putExtra("duplicate", false);
            i.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
            Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(
                    getApplicationContext(), R.mipmap.ic_launcher);
            i.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
            // Rebuilds the full class name. Example: with package com.lorrarex.kratos and local
            // name view.activity.MainActivity, this gives
            // com.lorrarex.kratos.view.activity.MainActivity.
            ComponentName cn = new ComponentName(getPackageName(), getPackageName() + "." + getLocalClassName());
            Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(cn);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            i.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            sendBroadcast(i);
            AppPreferences.setShortCut(true);
        }
    }

    private void ensureDeviceTokenUploaded() {
        // Repeats on every launch until the success callback sets the flag; null is passed as the
        // second argument.
        if (!AppPreferences.isUploadDeviceToken()) {
            DataClient.uploadDevice(MainActivity::onInitialDataLoaded, null);
        }
    }

    /**
     * Sets the flag for any response delivered here; the response contents are not inspected.
     */
    static void onInitialDataLoaded(BaseResponse result) {
        AppPreferences.setUploadDeviceToken(true);
    }
}
