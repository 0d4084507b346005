/*
 * Base class for push handlers. It supplies intent selection and notification posting with a sound
 * throttle. Subclasses implement handle, to claim or decline a push, and createIntent, to pick the
 * target screen. getIntent falls back to the main activity when no user token is stored. The
 * showNotification overloads fill defaults and end in one method. That method either posts a
 * system notification or, for a foreground app, only plays a sound.
 */
package com.lorrarex.kratos.receiver.process;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.util.SoundManager;
import com.lorrarex.kratos.view.activity.MainActivity;

abstract class PushHandler {
    /**
     * Kept per handler instance, so the throttle works per handler; it starts at 0, so the first
     * push may always play.
     */
    private long lastSoundTime;
    private static final long NOTIFY_INTERVAL_MS = 3500;

    /**
     * With no stored user token the tap opens MainActivity with ACTION_MAIN; otherwise the
     * subclass chooses the target.
     */
    public Intent getIntent(Context context, String url) {
        Intent intent = null;
        if (TextUtils.isEmpty(AppPreferences.getUserToken())) {
            try {
                intent = new Intent(context, MainActivity.class);
                intent.setAction(Intent.ACTION_MAIN);
            } catch (Exception e) {
                e.printStackTrace();
                intent = null;
            }
        } else {
            intent = createIntent(context, url);
        }
        return intent;
    }

    public void showNotification(Context context, Intent intent, int notificationId, String message, int messageId, boolean shouldPlaySound,String url) {
        // background is false here, and the nine-argument overload then uses message as both title
        // and text.
        showNotification(context, intent, notificationId, message, messageId, false, shouldPlaySound,url);
    }

    public void showNotification(Context context, Intent intent, int notificationId, String title, int pushId, boolean background, boolean shouldPlaySound,String url) {
            showNotification(context, intent, notificationId, title, title, pushId, background, shouldPlaySound, url);
    }

    public void showNotification(Context context, Intent intent, int notificationId, String title, String text, int pushId, boolean background, boolean shouldPlaySound,String url) {
        // An empty sound name falls through getSoundUri to the default resource.
        showNotification(context, intent, notificationId, title, text, pushId, background, shouldPlaySound,"",url);

    }

    public void showNotification(Context context, Intent intent, int notificationId, String title, String text, int pushId, boolean background, boolean shouldPlaySound,String sound,String url) {
        if(!background) {
            // A tap goes to NotificationClickReceiver, which gets the push id, the URL and the
            // real target intent as extras.
            Intent clickIntent = new Intent(context, NotificationClickReceiver.class);
            clickIntent.setAction("notification_clicked");
            clickIntent.putExtra("pushid", pushId);
            clickIntent.putExtra("url", url);
            clickIntent.putExtra("realIntent", intent);
            // The push id is the request code, so only pushes sharing it update one
            // PendingIntent's extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, pushId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification notification = new Notification.Builder(context)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(text)
                .setSmallIcon(R.mipmap.ic_launcher)
                .getNotification();

            long now = System.currentTimeMillis();
            // A sound plays only when app sound is on, the caller asked for it and more than 3500
            // ms have passed, e.g. pushes at 0 ms, 2000 ms and 4000 ms give sound, silence, sound.
            if (!AppPreferences.isClosedAppSound() && shouldPlaySound && (now - lastSoundTime) > NOTIFY_INTERVAL_MS) {
                lastSoundTime = now;
                notification.sound = getSoundUri(context, sound);
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // notify is keyed by pushId, so a later push with the same id replaces the shown
            // notification.
            notificationManager.notify(pushId, notification);
        } else {
            // App is in the foreground: only play the push sound
            if(KratosApplication.getAppContext()!= null) {
                long now = System.currentTimeMillis();
                if (!AppPreferences.isClosedAppSound() && shouldPlaySound && (now - lastSoundTime) > NOTIFY_INTERVAL_MS) {
                    lastSoundTime = now;
                    SoundManager.getInstance().play(R.raw.push);
                }
            }
        }
    }

    /**
     * Returns true when the push is claimed, which makes PushDispatcher skip the remaining
     * handlers; thrown exceptions are caught there.
     */
    abstract boolean handle(String content, Context context) throws Exception;

    protected abstract Intent createIntent(Context context, String url);

    // Every sound name currently maps to the same bundled resource
    private Uri getSoundUri(Context context, String value){
        // A null sound name falls through to the default resource.
        switch (value == null ? "" : value){
            case "coin":
            case "coin_sound":
            default:
                return Uri.parse("android.resource://" + context.getPackageName() + "/2131165231");
        }
    }

}
