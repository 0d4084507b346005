/*
 * Holds process-wide state as statics on the Application subclass: the application context, a weak
 * reference to the foreground activity, the current user through UserManager, lists read from
 * AppPreferences, a location, gender labels and a flag. The static context, resource and string
 * helpers read appContext, which is set in onCreate, so they need onCreate to have run. The sealed
 * user ids and user grades are loaded lazily from preferences on first read and kept until
 * reloaded or replaced. A counter moved by acquireNotify and releaseNotify decides whether the
 * LiveNotifyView singleton is shown or hidden.
 */
package com.lorrarex.kratos;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;
import android.util.Log;

import com.lorrarex.kratos.data.api.request.LatLong;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserGrade;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.di.component.BaseActivityComponent;
import com.lorrarex.kratos.di.component.BaseActivityComponentImpl;
import com.lorrarex.kratos.di.fragment.AppModule;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.event.GenderTextChangeEvent;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.LiveNotifyView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class KratosApplication extends MultiDexApplication {

    /**
     * Net number of acquireNotify calls not matched by releaseNotify. Nothing clamps it, so from 0
     * two releases leave -2, and a following acquire leaves -1 and does not show the view.
     */
    public static int activeCount = 0;

    /**
     * Created when the class is first loaded; a no-argument Handler binds to the looper of the
     * thread that creates it, so that thread must have a looper, such as the main thread.
     */
    public static Handler mainHandler = new Handler();

    /**
     * Reset to false at each onCreate; this class never sets it to true.
     */
    public static boolean ready;

    /**
     * Weak, so holding the foreground activity here does not keep it from being garbage collected
     * after it is gone.
     */
    private static WeakReference<BaseActivity> currentActivity;

    public static boolean enabled = true;

    /**
     * Each call raises the count and shows the view whenever the count is then positive, so from 0
     * the first call shows it and later calls show it again.
     */
    public static void acquireNotify() {
        ++activeCount;
        if (activeCount > 0) {
            LiveNotifyView.getInstance().show();
        }
    }

    /**
     * With two acquires, the first release leaves 1 and keeps the view; the second leaves 0 and
     * hides it.
     */
    public static void releaseNotify() {
        --activeCount;
        if (activeCount <= 0) {
            LiveNotifyView.getInstance().hide();
        }
    }

    /**
     * Null drops the reference entirely instead of wrapping null, so getCurrentActivity then takes
     * its null branch.
     */
    public static void setCurrentActivity(BaseActivity activity) {
        if (activity == null) {
            currentActivity = null;
        } else {
            currentActivity = new WeakReference<>(activity);
        }
    }

    /**
     * Null when nothing was set, when null was set, or when the activity has been collected.
     */
    public static BaseActivity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    /**
     * Null means not loaded yet; if preferences return null it stays null and each isSpecialUser
     * call reads them again.
     */
    private static List<Integer> specialUserIds;

    /**
     * True only when a user is logged in and their id is in the sealed list; with no list or no
     * current user the answer is false.
     */
    public static boolean isSpecialUser() {
        if (specialUserIds == null) {
            specialUserIds = AppPreferences.getSealedUserList();
        }
        if (specialUserIds != null) {
            User user = getCurrentUser();
            return user != null && specialUserIds.contains(user.getUserId());
        } else {
            return false;
        }
    }

    /**
     * Rereads the list every time, so ids saved to preferences after the first isSpecialUser call
     * become visible.
     */
    public static void reloadSpecialUsers() {
        specialUserIds = AppPreferences.getSealedUserList();
    }

    private BaseActivityComponent component;
    /**
     * Set in onCreate; the static accessors below return or dereference it, so before onCreate
     * they give null or throw NullPointerException.
     */
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        com.tm.sdk.proxy.a_2.b(this);
        // Assigned before the rest of onCreate so the static helpers already work during it.
        appContext = this;
        ready = false;
        initComponent();
        LiveNotifyView.init(this);
        // Default gender labels from resources; setGenderTexts may replace them later.
        maleText = getResources().getString(R.string.male);
        femaleText = getResources().getString(R.string.female);
        // Runs after the labels above were read, so those defaults come from the configuration
        // locale in effect before the language preference is applied.
        updateLocale();
    }

    /**
     * Follow-system gives Chinese only when the system code is exactly "CN"; an explicit Chinese
     * choice gives Chinese; any other value, an unknown code included, gives English.
     */
    private void updateLocale() {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        Language language = Language.codeNumOf(AppPreferences.getLanguage());
        if (language == Language.FOLLOW_SYSTEM) {
            LogUtil.log("language = " + Language.FOLLOW_SYSTEM.code);
            if (LanguageManager.getSystemLanguageCode().equals("CN")) {
                config.locale = Locale.CHINESE;
            } else {
                config.locale = Locale.ENGLISH;
            }
        } else if (language == Language.CHINESE) {
            config.locale = Locale.CHINESE;
            LogUtil.log("language = " + Language.CHINESE.code);
        } else {
            config.locale = Locale.ENGLISH;
            LogUtil.log("language = " + Language.ENGLISH.code);
        }
        resources.updateConfiguration(config, dm);
    }

    /**
     * Builds the dependency component with an AppModule bound to this application; getComponent
     * returns null until this has run.
     */
    private void initComponent() {
        component = BaseActivityComponentImpl
                .builder()
                .initialize(new AppModule(this))
                .build();
    }

    public BaseActivityComponent getComponent() {
        return component;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * getContext and g return the same context as getAppContext.
     */
    public static Context getContext() {
        return appContext;
    }

    public static Context g() {
        return appContext;
    }

    public static Resources getAppResources() {
        return appContext.getResources();
    }

    public static String getStringById(int resId) {
        return appContext.getResources().getString(resId);
    }

    public static int getColorById(int resId) {
        return appContext.getResources().getColor(resId);
    }

    public static void setCurrentUser(User user) {
        if (user == null) {
            UserManager.getInstance().clearUser();
        } else {
            UserManager.getInstance().setUser(user);
        }
    }

    public static User getCurrentUser() {
        return UserManager.getInstance().getUser();
    }

    /**
     * Logging out is the null case of setCurrentUser, which clears the user held by UserManager.
     */
    public static void clearLoginUser() {
        setCurrentUser(null);
    }

    /**
     * The login of a sealed user no longer holds: true while the logged-in user is in the sealed
     * list.
     */
    public static boolean isLoginExpired() {
        return isSpecialUser();
    }

    /**
     * Read from preferences on first access; setUserGrades replaces only this in-memory value and
     * writes nothing to preferences.
     */
    private static List<UserGrade> userGrades;

    public static List<UserGrade> getUserGrades() {
        if (userGrades == null) {
            userGrades = AppPreferences.getUserGradeList();
        }
        return userGrades;
    }

    public static void setUserGrades(List<UserGrade> userGrades) {
        KratosApplication.userGrades = userGrades;
    }

    /**
     * Held only in memory; null until setLocation is called.
     */
    private static LatLong location;

    public static void setLocation(LatLong location) {
        KratosApplication.location = location;
    }

    public static LatLong getLocation() {
        return location;
    }

    /**
     * The memory and termination callbacks only log; nothing is released here.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.d(getClass().getName(), "WL_DEBUG onLowMemory");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Log.d(getClass().getName(), "WL_DEBUG onTerminate");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.d(getClass().getName(), "WL_DEBUG onTrimMemory");
    }

    /**
     * Seeded from resources in onCreate and replaced through setGenderTexts.
     */
    private static String maleText;
    private static String femaleText;

    /**
     * Takes entries 0 and 1 as the male and female labels and ignores a null or shorter array. The
     * event is posted only when a label changes: ["M","F"] after ["M","F"] returns early. A null
     * first entry throws NullPointerException at the comparison.
     */
    public static void setGenderTexts(String[] texts) {
        if (texts != null && texts.length >= 2) {
            String newMaleText = texts[0];
            String newFemaleText = texts[1];
            if (newMaleText.equals(maleText) && newFemaleText.equals(femaleText)) {
                return;
            }
            maleText = newMaleText;
            femaleText = newFemaleText;
            EventBus.getDefault().post(new GenderTextChangeEvent());
        }
    }

    public static String getMaleText() {
        return maleText;
    }

    public static String getFemaleText() {
        return femaleText;
    }

    /**
     * In-memory flag; false until setFlagState is called.
     */
    private static boolean flagState;

    public static boolean getFlagState() {
        return flagState;
    }

    public static void setFlagState(boolean flagState) {
        KratosApplication.flagState = flagState;
    }
}
