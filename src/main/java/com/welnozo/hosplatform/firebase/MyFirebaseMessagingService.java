/*
 * Receives Firebase Cloud Messaging callbacks and turns data messages into a stored token,
 * launcher badge counts, local and global broadcasts, and system notifications. onNewToken saves
 * the token to the user_data preferences. onMessageReceived builds a PendingIntent to
 * HomeActivity. It then posts work to the main thread that either broadcasts to in-app receivers
 * when the app is in the foreground, or raises the persisted badge_count and pushes it to the
 * launcher when it is in the background. It also posts a notification if the user has
 * notifications enabled. The badge count is kept in StoreData under "badge_count" and is read by
 * onCreate, the background path and createNotification.
 */
package com.welnozo.hosplatform.firebase;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.util.Logger;
import com.welnozo.hosplatform.util.StoreData;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Id and visible name of the single notification channel that is registered on API 26 and
     * later.
     */
    private static final String CHANNEL_ID = "default";
    private static final String CHANNEL_NAME = "Default";

    /**
     * onMessageReceived assigns this field and createNotification attaches it as the content
     * intent, so a notification always opens the intent built for the latest message.
     */
    private PendingIntent pendingIntent;

    /**
     * set icon badge
     *
     * @param context    {@link android.content.Context}
     * @param badgeCount
     */
    public static void setBadge(Context context, int badgeCount) {
        // Without a launcher activity for this package there is no class name to put in the
        // extras, so no broadcast is sent.
        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }

    /**
     * get launcher activity class name
     *
     * @param context {@link android.content.Context}
     * @return
     */
    public static String getLauncherClassName(Context context) {

        PackageManager packageManager = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Queries every MAIN/LAUNCHER activity visible to the package manager and returns the
        // first one owned by this package, comparing names without regard to case. It returns null
        // if none matches.
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equalsIgnoreCase(context.getPackageName())) {
                return resolveInfo.activityInfo.name;
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Re-applies any persisted non-zero badge count each time the service is created, so the
        // launcher badge is restored after the process restarts. A count of 0 is not sent.
        StoreData storeData = new StoreData(this);
        int count = storeData.getIntValue("badge_count");
        if (count != 0) {
            setBadge(MyFirebaseMessagingService.this, count);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Logger.i("onNewToken : " + s);
        // The token is stored as firebase_token in the private user_data preferences. apply()
        // updates memory at once and writes to disk in the background.
        SharedPreferences userData = getSharedPreferences("user_data", MODE_PRIVATE);
        SharedPreferences.Editor editor = userData.edit();
        editor.putString("firebase_token", s);
        editor.apply();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.i("FCM : onMessageReceived");

        // Messages without a data payload are ignored entirely here, including any notification
        // part they carry.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();

            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity forward, removing
            // activities above it, instead of stacking a new one. Request code 0 with
            // FLAG_UPDATE_CURRENT reuses one PendingIntent across messages.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The foreground check and the badge update run later on the main thread, possibly
            // after this method has returned and the notification below has been posted.
            new Handler(Looper.getMainLooper()).post(() -> {
                // In the foreground the badge is left unchanged. Only broadcasts are sent, so open
                // screens can react.
                if (!isAppIsInBackground(this)) {
                    // Notify in-app receivers about the new notification
                    Intent intent1 = new Intent("NOTIFICATION_LOCAL_BROADCAST");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);

                    // Duplicate Login
                    if (Objects.equals(data.get("event"), "DUPLICATE_LOGIN")) {
                        Intent loginIntent = new Intent();
                        loginIntent.setAction("OPEN_NEW_ACTIVITY");
                        Logger.i("Broadcast : OPEN_NEW_ACTIVITY");
                        // Unlike the LocalBroadcastManager call above, this goes through the
                        // system, so it reaches receivers registered with a context for
                        // OPEN_NEW_ACTIVITY.
                        sendBroadcast(loginIntent);
                    }

                } else {
                    StoreData storeData = new StoreData(this);

                    // In the background the count is read, raised by one, persisted and pushed to
                    // the launcher. A stored 2 becomes 3, and the badge shows 3.
                    int badgeCount = storeData.getIntValue("badge_count");
                    badgeCount++;
                    storeData.addIntValue("badge_count", badgeCount);

                    setBadge(MyFirebaseMessagingService.this, badgeCount);
                }
            });

            // The user's notification setting controls only the system notification; the
            // broadcasts and badge update above run either way.
            if (StoreData.with(this).isOpenNotification()) {
                // getNotification() is null for a data-only message. createNotification only
                // serialises it for logging and takes its title and text from data.
                createNotification(this, remoteMessage.getNotification(), data);
            }
        }
    }

    /**
     * Reports foreground when any running process at IMPORTANCE_FOREGROUND lists this package in
     * pkgList. Otherwise, including when no process matches, it returns true.
     */
    public boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {

            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }

        return isInBackground;
    }

    /**
     * create normal notification
     *
     * @param context      {@link android.content.Context}
     * @param notification {@link com.google.firebase.messaging.RemoteMessage.Notification}
     * @param data         {@link Map}
     */
    private void createNotification(Context context, RemoteMessage.Notification notification, Map<String, String> data) {
        String logNotification = new Gson().toJson(notification);
        String logData = new Gson().toJson(data);
        Logger.i("createNotification : notification --> " + logNotification);
        Logger.i("createNotification : data --> " + logData);

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.ic_launcher);

        // Title and text come from the data keys "title" and "alert", not from the
        // RemoteMessage.Notification, so a message needs those keys for a filled-in notification.
        String title = data.get("title");
        String alert = data.get("alert");
        StoreData storeData = new StoreData(context);
        // The stored count is shown through setNumber on both paths, and on API 26+ also through
        // ShortcutBadger.
        int badgeCount = storeData.getIntValue("badge_count");

        int osVersion = Build.VERSION.SDK_INT;
        // API 26 (O) requires a channel for every notification. Creating a channel that already
        // exists only updates its name, so calling createNotificationChannel for each message is
        // harmless.
        if (osVersion >= 26) {

            Context applicationContext = getApplicationContext();
            // From API 26 the channel's IMPORTANCE_HIGH governs how the notification interrupts,
            // in place of the builder priority. The lights blink 5000 ms on and 5000 ms off.
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                            .setSmallIcon(R.drawable.ic_stat_noti)
                            .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                            .setContentTitle(title)
                            .setContentText(alert)
                            .setWhen(System.currentTimeMillis())
                            .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                            .setLights(ContextCompat.getColor(applicationContext, R.color.colorAccent), 5000, 5000)
                            .setNumber(badgeCount)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setContentIntent(pendingIntent);

            NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);

            mNotificationManager.createNotificationChannel(mChannel);

            // The tag (app_name) and id 0 are fixed, so each new notification replaces the
            // previous one instead of stacking.
            mNotificationManager.notify(context.getResources().getString(R.string.app_name), 0, mBuilder.build());
            ShortcutBadger.applyCount(context, badgeCount);

        } else {
            // Before API 26 there are no channels, so the default notification sound is set
            // directly on the builder.
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.ic_stat_noti)
                    .setContentTitle(title)
                    .setContentText(alert)
                    .setAutoCancel(true)
                    .setSound(sound)
                    .setNumber(badgeCount)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Id 0 again, so on older versions only the latest message stays in the notification
            // shade.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }
}
