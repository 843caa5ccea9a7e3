/*
 * Shows a reminder to come back and practise, driven by a stage counter and a stored timestamp
 * kept in PreferenceHelper. onReceive checks the action, measures the elapsed seconds and, if the
 * current stage's threshold has passed, calls showNotification and advances the stage.
 * showNotification picks the screen the tap opens from the current user's session and region
 * catalog. On the last stage it also asks the application to cancel its alarm. The stage only
 * moves forward, from 1 to 2 to 3, and stage 3 or an unset stage produces nothing.
 */
package com.galtarel.tiku.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.MainSlidingMenuActivity;
import com.galtarel.tiku.activity.RegionCatalogActivity;
import com.galtarel.tiku.activity.account.LoginOrRegistActivity;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.helper.TikuDatabaseHelper;
import com.galtarel.tiku.model.UserProfile;

public class AlarmReceiver extends BroadcastReceiver {

    private NotificationManager notificationManager;
    private Notification notification;

    private String logTag = getClass().getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.debug(logTag, "闹铃，action====>" + action);
        // Broadcasts with any other action are logged and otherwise ignored.
        if ("com.galtarel.tiku.activity.alarmAction".equals(action)) {
            PreferenceHelper pUtils = PreferenceHelper
                    .getInstance(context);
            // A missing stage reads as -1, which matches neither branch below, so nothing is shown
            // until a stage has been stored.
            int number = pUtils.getInt("alarm_key_number");
            pUtils = PreferenceHelper
                    .getInstance(context);
            long time = pUtils.getLong("alarm_key_time");
            // Current time in whole seconds, so the stored time must also be in seconds; the
            // thresholds are 172800 = 2 × 86400 and 432000 = 5 × 86400.
            long now = System.currentTimeMillis() / 1000;
            long dif = now - time;
            TikuDatabaseHelper dbHelper = new TikuDatabaseHelper(context);
            UserProfile profile = dbHelper.loadUserInfo();
            // Without a stored profile a fixed default pet name is used; otherwise the name is
            // looked up by the profile's pet id.
            String petName = profile == null ? "团团"
                    : TikuApplication.groupNames.get(profile.getPetId());
            LogUtil.debug(logTag, "number ==> " + number);
            LogUtil.debug(logTag, "time ==> " + time);
            LogUtil.debug(logTag, "dif ==> " + dif);
            // first reminder after two days, second after five days
            if (number == 1 && dif >= 172800) {
                LogUtil.debug(logTag, "两天没过来刷题");
                showNotification(context, petName + "需要你！快回来刷题吧！", false);
                pUtils = PreferenceHelper
                        .getInstance(context);
                // Moving to stage 2 stops the two-day reminder from repeating on later broadcasts
                // and arms the five-day check.
                pUtils.putInt("alarm_key_number", 2);
            } else if (number == 2 && dif >= 432000) {
                LogUtil.debug(logTag, "五天没过来刷题");
                showNotification(context, petName + "已经不理你了，快来刷题挽回好感吧！", true);
                pUtils = PreferenceHelper
                        .getInstance(context);
                // Stage 3 matches no branch, so no further reminders follow.
                pUtils.putInt("alarm_key_number", 3);
            }
        }
    }

    private void showNotification(Context context, String tip,
                                  boolean isAlarmNeedClose) {
        // cancelAll clears every notification this app has posted, so only the new reminder,
        // posted under id 1, stays visible.
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        Intent appIntent = null;
        UserProfile user = TikuApplication.getCurrentUser();
        if (user != null) {
            String email = user.getSessionId();
            // A null or empty session id counts as logged out and leaves appIntent null, which
            // sends the tap to the login screen below.
            if (!"".equals(email) && email != null) {
                // Logged-in users with a region catalog open the main screen, and those without
                // one are sent to choose it first.
                if (user.getRegionCatalogId() != null
                        && !"".equals(user.getRegionCatalogId())) {
                    appIntent = new Intent(context, MainSlidingMenuActivity.class);
                } else {
                    appIntent = new Intent(context, RegionCatalogActivity.class);
                }
            }
        }
        if (appIntent == null) {
            appIntent = new Intent(context, LoginOrRegistActivity.class);
        }
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                appIntent, 0);
        // setAutoCancel removes the notification once it is tapped, and DEFAULT_SOUND plays only
        // the default sound.
        notification = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.icon)
                .setTicker("天天爱刷题发来消息").setWhen(System.currentTimeMillis())
                .setContentTitle("天天爱刷题").setContentText(tip).setContentIntent(contentIntent)
                .setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true).build();
        notificationManager.notify(1, notification);
        // Only the five-day reminder passes true, so the alarm keeps running after the first
        // reminder and stops after the second.
        if (isAlarmNeedClose) {
            TikuApplication.getInstance().cancelAlarm();
        }
    }
}
