/*
 * Opens the package installer for the downloaded APK when a finished download's id equals the id
 * stored in AppPreferences; every other download is ignored.
 */
package com.lorrarex.kratos.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.util.StorageUtil;

public class DownloadBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is the fallback when the broadcast carries no id, so such a broadcast installs only
        // if the stored id is also -1.
        long extraDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (AppPreferences.getDownloadApkId() == extraDownloadId) {
            installApk(context);
        }
    }

    public void installApk(Context context) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The file name is appended to StorageUtil's root path with no separator added.
        String filePath = StorageUtil.getRootPath() + "kratos.apk";
        i.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
        context.startActivity(i);
    }
}
