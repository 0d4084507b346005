/*
 * Resolves and applies the app's UI language, always as Chinese or English. The choice comes from
 * the stored preference or, for follow-system, from the current locale. setLanguage writes the
 * locale into the app Resources, informs DisplayUtil, notifies the listeners in a static list
 * through CallbackInvoker, and then relaunches MainActivity in a cleared task. The class also
 * translates zodiac sign names between English and Chinese using two parallel arrays.
 */
package com.lorrarex.kratos.util;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LanguageManager {

    /**
     * A plain ArrayList with no locking. It holds each listener until removeListener is called,
     * and because addListener does no check, the same listener can be added twice.
     */
    private static final List<LanguageManager.Listener> listeners = new ArrayList<>();

    private LanguageManager() {}

    /**
     * 获取系统语言
     *
     * @return CN:中文  EN:英文
     */
    public static String getSystemLanguageCode() {
        String language = KratosApplication.getAppContext().getResources().getConfiguration().locale.getLanguage();
        // Any language other than zh, including ones that are not recognised, falls back to EN.
        if (language.equals("zh"))
            return "CN";
        else if (language.equals("en"))
            return "EN";
        else
            return "EN";
    }

    /**
     * The locale is changed first, so DisplayUtil, the listeners and the relaunched activity all
     * see the new resources.
     */
    public static void setLanguage(Language language) {
        applyLanguage(language);
        DisplayUtil.onLanguageChanged();
        notifyListeners();
        restartMainActivity();
    }

    public static void applyLanguage(Language language) {
        Resources resources = KratosApplication.getAppContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // FOLLOW_SYSTEM resolves through getSystemLanguageCode; any value other than FOLLOW_SYSTEM
        // or CHINESE ends up as English.
        if (language == Language.FOLLOW_SYSTEM) {
            if (getSystemLanguageCode().equals("CN"))
                config.locale = Locale.CHINESE;
            else
                config.locale = Locale.ENGLISH;
        } else if (language == Language.CHINESE)
            config.locale = Locale.CHINESE;
        else
            config.locale = Locale.ENGLISH;
        // Pushes the changed locale into the application-wide Resources so later string lookups
        // use it.
        resources.updateConfiguration(config, dm);
    }


    private static void restartMainActivity() {
        // The clear-task flag needs a new task to work, so it is set together with
        // FLAG_ACTIVITY_NEW_TASK.
        System.gc();
        // If no activity is current, nothing is relaunched, although the locale and the listeners
        // have already been updated.
        BaseActivity currentResumeActivity = KratosApplication.getCurrentActivity();
        if(currentResumeActivity!=null){
            Intent intent = new Intent(currentResumeActivity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            currentResumeActivity.startActivity(intent);
            LogUtil.print("语言切换： currentResumeActivity = " + currentResumeActivity);
        }

    }

    private static void notifyListeners() {
        // Each registered listener receives onChanged through CallbackInvoker, which skips null
        // entries.
        com.annimon.stream.Stream.of(listeners)
                .forEach(CallbackInvoker.getInstance());
    }

    public static Language getLanguage() {
        // The preference stores a numeric code that is compared with each Language's code; any
        // unmatched code resolves to English.
        if (AppPreferences.getLanguage() == Language.FOLLOW_SYSTEM.code)
            return getSystemLanguageCode().equals("CN") ? Language.CHINESE : Language.ENGLISH;
        else if (AppPreferences.getLanguage() == Language.CHINESE.code)
            return Language.CHINESE;
        else
            return Language.ENGLISH;
    }

    public static String getLanguageCode() {
        return getLanguage() == Language.CHINESE ? "CN" : "EN";
    }

    /**
     * The two arrays are parallel, so the same index names the same sign. The search direction
     * depends only on origin, and a word with no match returns the empty string.
     */
    public static String translateZodiac(String words, Language origin, Language target) {

        String zodiacs[] = {"Aries", "Leo", "Sagittarius", "Capricorn", "Taurus", "Virgo",
                "Libra", "Aquarius", "Gemini", "Pisces", "Cancer", "Scorpio"};
        String zodiacsChinese[] = {"白羊座", "狮子座", "射手座", "摩羯座", "金牛座", "处女座",
                "天平座", "水瓶座", "双子座", "双鱼座", "巨蟹座", "天蝎座"};

        if(origin == Language.CHINESE) {
            for(int i = 0; i < zodiacsChinese.length; i++) {
                if(zodiacsChinese[i].equals(words)) {
                    return zodiacs[i];
                }
            }
        } else {
            for(int i = 0; i < zodiacsChinese.length; i++) {
                if(zodiacs[i].equals(words)) {
                    return zodiacsChinese[i];
                }
            }
        }
        return "";

    }

    public static String translate(String words) {
        // Only strings made entirely of ASCII letters count as English. Anything else, including
        // the empty string or text with spaces, is treated as Chinese.
        String pattern = "^[A-Za-z]+$";
        Matcher m = Pattern.compile(pattern).matcher(words);
        boolean found = m.find();
        Language origin = null;
        if(found) origin = Language.ENGLISH;
        else origin = Language.CHINESE;
        // Translation happens only when the detected language differs from the current one. For
        // example, "Leo" under Chinese returns 狮子座, while a non-zodiac word returns "".
        if(getLanguage() != origin) {
            return translateZodiac(words, origin, getLanguage());
        }
        return words;
    }

    public static void addListener(@NonNull Listener listener) {
        listeners.add(listener);
    }

    public static void removeListener(@NonNull Listener listener) {
        // remove drops only the first occurrence, so a listener that was added twice stays
        // registered once.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Called by CallbackInvoker for each listener, and skips null entries.
     */
    static void invokeListener(LanguageManager.Listener listener) {
        if(listener != null) {
            listener.onChanged();
        }
    }

    public interface Listener {

        void onChanged();
    }
}
