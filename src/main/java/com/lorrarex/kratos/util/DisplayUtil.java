/*
 * Static helpers for sizes, screen metrics, the soft keyboard, outlined text, bitmaps, file names
 * taken from URLs, device and package information, and a remembered game id. Display metrics and
 * the status bar height are read once from the application's resources and cached in static
 * fields. onLanguageChanged and onPause clear that cache so the next call reads the values again.
 * Many methods are aliases that forward to a single implementation, so a change to dpToPx,
 * getFileName, hideKeyboard or setGameId reaches all of their aliases.
 */
package com.lorrarex.kratos.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lorrarex.doraemon.util.UDIDUtils;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.List;
import java.util.Locale;

/**
 * 尺寸、屏幕、键盘、设备信息等显示相关的工具方法
 */
public class DisplayUtil {
    /**
     * 对话框按 375dp 宽的设计稿缩放
     */
    private static final float DESIGN_WIDTH_DP = 375F;

    /**
     * Lazily filled by metrics(); null means the next read fetches fresh metrics.
     */
    private static DisplayMetrics displayMetrics;
    /**
     * -1 marks the height as not yet read; any real height is zero or more.
     */
    private static int statusBarHeight = -1;
    /**
     * -1 means no game is recorded, and checkGameEntry never matches it.
     */
    private static int gameId = -1;

    private static Context context() {
        return KratosApplication.getAppContext();
    }

    private static Resources resources() {
        Context context = context();
        // Falls back to the system resources when the application context is not yet available, so
        // early calls still get a density.
        return context != null ? context.getResources() : Resources.getSystem();
    }

    /**
     * Synchronized so the check and the fill happen as one step with respect to the resets below.
     */
    private static synchronized DisplayMetrics metrics() {
        if (displayMetrics == null) {
            displayMetrics = resources().getDisplayMetrics();
        }
        return displayMetrics;
    }

    /**
     * 语言或界面变化后重新读取屏幕参数
     */
    public static synchronized void onLanguageChanged() {
        // Clears both cached values; the status bar height is read again on its next use.
        displayMetrics = null;
        statusBarHeight = -1;
    }

    public static synchronized void onPause() {
        // Only the metrics are dropped here; the cached status bar height is kept.
        displayMetrics = null;
    }

    // ---------------- 尺寸转换 ----------------

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28px.
        return (int) (dp * metrics().density + 0.5F);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dpToPxFloat(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dip2px(float dp) {
        return dpToPx(dp);
    }

    public static int dipToPx(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    /**
     * Another alias of dpToPx.
     */
    public static int a(float dp) {
        return dpToPx(dp);
    }

    public static int toPixels(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static int spToPx(float sp) {
        // Uses the same rounding as dpToPx but also applies the user's font scale. For example,
        // 14sp at scaledDensity 3.3 gives 46.2 + 0.5, which truncates to 46px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()) + 0.5F);
    }

    public static int getColor(int resId) {
        return resources().getColor(resId);
    }

    public static float getDimen(int resId) {
        return resources().getDimension(resId);
    }

    // ---------------- 屏幕 ----------------

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    public static int getScreenBottom() {
        return getScreenHeight();
    }

    public static Point getScreenSize() {
        return new Point(getScreenWidth(), getScreenHeight());
    }

    public static int getScreenWidthDp() {
        // Width in dp, truncated. For example, 1080px at density 2.75 gives 392.7, so 392.
        return (int) (getScreenWidth() / metrics().density);
    }

    public static int getStatusBarHeight() {
        // The lookup happens once; later calls return the cached value until onLanguageChanged
        // resets it.
        if (statusBarHeight < 0) {
            Resources res = resources();
            int id = res.getIdentifier("status_bar_height", "dimen", "android");
            // If the platform dimen cannot be found, 25dp converted to pixels is used instead.
            statusBarHeight = id > 0 ? res.getDimensionPixelSize(id) : dpToPx(25);
        }
        return statusBarHeight;
    }

    public static int statusBarHeight() {
        return getStatusBarHeight();
    }

    /**
     * 屏幕宽度相对 375dp 设计稿的比例
     */
    public static float getScale() {
        // Screen width in dp divided by 375. For example, 1080px at density 3 gives 1080 / 1125 =
        // 0.96, so designs are drawn slightly smaller than on a 375dp screen.
        return getScreenWidth() / (DESIGN_WIDTH_DP * metrics().density);
    }

    public static float getScaleFactor() {
        return getScale();
    }

    /**
     * 底部对话框高度：屏幕高度的一半
     */
    public static float getDialogHeight() {
        return getScreenHeight() / 2.0F;
    }

    public static String getResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Formatted as width*height in pixels, such as 1080*1920, from the given context rather
        // than the cache.
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /**
     * 6.0 及以上把状态栏图标设为深色（用于白色状态栏），成功返回 true
     */
    public static boolean isLightStatusBar(Activity activity) {
        // Below API 23 the flag does not exist, so nothing changes and the method returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        // ORs the flag into the current visibility so that other system UI flags already set are
        // kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    // ---------------- 键盘 ----------------

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // A null input manager is skipped quietly instead of throwing.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // The view takes focus first, since the input method shows its keyboard for the focused
        // view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInput(View view) {
        showKeyboard(view);
    }

    // ---------------- 文字绘制 ----------------

    /**
     * 以 (x, y) 为文字中心点绘制描边文字
     */
    public static void drawStrokeText(String text, Canvas canvas, Typeface typeface, float x, float y, int fontSize,
                                      int color, int strokeColor, float strokeWidth) {
        drawText(text, canvas, typeface, x, y, fontSize, color, strokeColor, strokeWidth, null);
    }

    public static void drawText(String text, Canvas canvas, Typeface typeface, float x, float y, int fontSize,
                                int color, int strokeColor, float strokeWidth) {
        drawText(text, canvas, typeface, x, y, fontSize, color, strokeColor, strokeWidth, null);
    }

    /**
     * 文字填充使用渐变
     */
    public static void drawText(String text, Canvas canvas, Typeface typeface, float x, float y, int fontSize,
                                LinearGradient gradient, int strokeColor, float strokeWidth) {
        // Fill colour is opaque white so the gradient shader, which replaces the RGB, is drawn at
        // full alpha.
        drawText(text, canvas, typeface, x, y, fontSize, 0xFFFFFFFF, strokeColor, strokeWidth, gradient);
    }

    public static void drawGradientText(String text, Canvas canvas, Typeface typeface, float x, float y, int fontSize,
                                        int color, int strokeColor, LinearGradient gradient, float strokeWidth) {
        drawText(text, canvas, typeface, x, y, fontSize, color, strokeColor, strokeWidth, gradient);
    }

    private static void drawText(String text, Canvas canvas, Typeface typeface, float x, float y, int fontSize,
                                 int color, int strokeColor, float strokeWidth, Shader shader) {
        if (text == null || canvas == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Shifts the baseline so the text's vertical centre lies on y. For example, with ascent
        // -30 and descent 8, the baseline is y + 11.
        float baseline = y - (fm.ascent + fm.descent) / 2;
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            // The stroke straddles the glyph outline and the inner half is later covered by the
            // fill, so doubling the width leaves strokeWidth visible outside.
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setColor(strokeColor);
            canvas.drawText(text, x, baseline, paint);
        }
        // The fill is drawn after the stroke so that it sits on top. Resetting the stroke width
        // and setting the shader, which may be null, makes this pass independent of the stroke
        // pass.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setColor(color);
        paint.setShader(shader);
        canvas.drawText(text, x, baseline, paint);
    }

    public static String formatFloat(float value) {
        // Locale.US keeps a dot as the decimal separator whatever the device language; for
        // example, 3.14159 becomes "3.14".
        return String.format(Locale.US, "%.2f", value);
    }

    // ---------------- 图片 ----------------

    /**
     * 缩小一半
     */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Halves each side with integer division. The floor of 1 stops a 1px side from becoming 0,
        // which createScaledBitmap rejects.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
    }

    /**
     * 灰色（未激活）图
     */
    public static Bitmap toInactiveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Draws into a new ARGB_8888 bitmap, so the input bitmap is left unchanged.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        ColorMatrix matrix = new ColorMatrix();
        // Zero saturation maps each pixel to grey while keeping its alpha.
        matrix.setSaturation(0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    // ---------------- 文件名 ----------------

    /**
     * url 最后一段去掉查询参数和扩展名，作为本地目录名
     */
    public static String getFileName(String url) {
        if (url == null) {
            return null;
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name that only starts with a dot, such as ".cfg", whole.
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return name;
    }

    public static String getFileKey(String url) {
        return getFileName(url);
    }

    public static String toFileKey(String url) {
        return getFileName(url);
    }

    public static String toFileName(String name) {
        return getFileName(name);
    }

    // ---------------- 设备与应用 ----------------

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceInfo(Context context) {
        // Builds one line with a leading space: model, Android release, resolution, then version
        // name and code, such as " Model Android 10 1080*1920 v1.2(12)".
        return " " + getDeviceModel() + " Android " + getOsVersion() + " " + getResolution(context)
                + " v" + getVersionName(context) + "(" + getVersionCode(context) + ")";
    }

    public static String getVersionName() {
        return getVersionName(context());
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Returns an empty string instead of null when the package info or its version name is
        // missing.
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    private static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId can throw without the phone-state permission; the catch below turns any
            // such failure into "".
            String imei = tm != null ? tm.getDeviceId() : null;
            return imei != null ? imei : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm != null ? tm.getSubscriberId() : null;
            return imsi != null ? imsi : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * IMEI，取不到时用 ANDROID_ID
     */
    public static String getDeviceId(Activity activity) {
        String id = getImei(activity);
        if (TextUtils.isEmpty(id)) {
            // ANDROID_ID is only used when no IMEI was obtained.
            id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id != null ? id : "";
    }

    /**
     * 终端码：设备唯一标识
     */
    public static String getTerminalCode() {
        return UDIDUtils.getUdid();
    }

    public static int getUserId() {
        // Reads the logged-in user's id directly, so a current user must exist.
        return KratosApplication.getCurrentUser().getUserId();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Package lookup succeeds only when that package is installed; NameNotFoundException
            // means it is not.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isMainProcess(Application application) {
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        int pid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    // The main process is the one whose name equals the package name; other
                    // processes of the app carry a suffix.
                    return application.getPackageName().equals(info.processName);
                }
            }
        }
        // If this process is not in the list, or the list cannot be read, the method treats it as
        // the main process.
        return true;
    }

    public static boolean canOpenMarket(Context context, String marketUrl) {
        return canResolveMarket(context, marketUrl);
    }

    public static boolean canResolveMarket(Context context, String marketUrl) {
        if (context == null || TextUtils.isEmpty(marketUrl)) {
            return false;
        }
        // Returns true only when some installed app can handle the URL as a VIEW intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static void openMarket(Context context, String marketUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
        // NEW_TASK lets a non-Activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showError(String message) {
        Context context = context();
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 服务器返回用户状态异常（如被封禁）时提示
     */
    public static void handleUserStateError() {
        // The toast is handed to TaskRunner.post rather than shown directly from the calling
        // thread.
        TaskRunner.post(() -> AppToast.showShortRes(R.string.user_state_error));
    }

    public static void showUnsupportedTip(Context context) {
        Toast.makeText(context, R.string.message_not_support, Toast.LENGTH_SHORT).show();
    }

    // ---------------- 游戏 ----------------

    /**
     * 记录当前显示的游戏
     */
    public static void setGameId(Context context, int id) {
        // Only the id is kept; the context is not used.
        gameId = id;
    }

    public static void init(Context context, int id) {
        setGameId(context, id);
    }

    public static void initGameDisplay(Context context, int id) {
        setGameId(context, id);
    }

    public static void setupForGame(Context context, int id) {
        setGameId(context, id);
    }

    public static void applyGameStyle(Context context, int id) {
        setGameId(context, id);
    }

    /**
     * 该游戏已在显示中时返回 true
     */
    public static boolean checkGameEntry(Context context, int id) {
        // -1 never counts as shown, even before any game has been recorded.
        return id != -1 && id == gameId;
    }
}
