/*
 * Resolves a distribution channel string and keeps it for the process. It first tries default
 * shared preferences, which count only if saved under the current app version code. Otherwise it
 * reads the name of a META-INF entry inside the installed APK and saves that result for later
 * launches. A found value is cached in a static field, so later calls return it without any I/O.
 * An empty result is never cached or saved, and the caller's default is returned instead.
 */
package com.lorrarex.kratos.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Channel Utils.
 */
public class ChannelUtil {
  private static final String CHANNEL_KEY = "cztchannel";
  private static final String CHANNEL_VERSION_KEY = "cztchannel_version";
  /**
   * Stays null or empty until a non-empty channel is found, so a failed lookup is retried on every
   * call rather than remembered.
   */
  private static String cachedChannel;

  public static String getChannel(Context context) {
    return getChannelOrDefault(context, "");
  }

  public static String getChannelOrDefault(Context context, String defaultChannel) {
    if (!TextUtils.isEmpty(cachedChannel)) {
      return cachedChannel;
    }

    // A saved value is used only when its stored version code equals the current one, so an app
    // update forces a fresh read from the APK.
    cachedChannel = readSavedChannel(context);
    if (TextUtils.isEmpty(cachedChannel)) {
      cachedChannel = readChannelFromApk(context, CHANNEL_KEY);
      if (TextUtils.isEmpty(cachedChannel)) {
        return defaultChannel;
      }
      saveChannel(context, cachedChannel);
    }

    return cachedChannel;
  }

  /**
   * Scans the APK's zip entries and takes the first whose name starts with META-INF/ plus key; the
   * channel is everything after the first underscore. For example, an entry named
   * META-INF/cztchannel_abc_1 splits into three parts, and substring after the first part plus one
   * character yields abc_1. Returns an empty string when there is no match, when the name has no
   * underscore or only a trailing one, or on an I/O error.
   */
  private static String readChannelFromApk(Context context, String key) {
    String channel = "";
    String apk = context.getApplicationInfo().sourceDir;
    String channelPreffix = "META-INF/" + key;

    ZipFile apkZipFile = null;
    try {
      apkZipFile = new ZipFile(apk);
      Enumeration<?> entries = apkZipFile.entries();
      while (entries.hasMoreElements()) {
        ZipEntry entry = (ZipEntry) entries.nextElement();
        String entryName = entry.getName();
        if (entryName.startsWith(channelPreffix)) {
          channel = entryName;
          break;
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (apkZipFile != null) {
        try {
          apkZipFile.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    String[] split = channel.split("_");
    if (split == null || split.length < 2) {
      return "";
    }
    return channel.substring(split[0].length() + 1);
  }

  private static void saveChannel(Context context, String channel) {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor editor = sp.edit();
    editor.putString(CHANNEL_KEY, channel);
    // Storing the version code next to the channel lets readSavedChannel discard the value after
    // an upgrade.
    editor.putInt(CHANNEL_VERSION_KEY, getVersionCode(context));
    editor.commit();
  }

  private static String readSavedChannel(Context context) {
    int curVersionCode = getVersionCode(context);
    // -1 is both the failure value of getVersionCode and the default for a missing stored version,
    // so either case counts as nothing saved.
    if (curVersionCode == -1) return "";

    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    int oldVersionCode = sp.getInt(CHANNEL_VERSION_KEY, -1);
    if (oldVersionCode == -1) return "";
    if (curVersionCode != oldVersionCode) return "";
    return sp.getString(CHANNEL_KEY, "");
  }

  /**
   * Returns the installed versionCode, or -1 when the package manager cannot find this package.
   */
  private static int getVersionCode(Context ctx) {
    int versioncode = -1;
    try {
      PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
      versioncode = pi.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versioncode;
  }
}
