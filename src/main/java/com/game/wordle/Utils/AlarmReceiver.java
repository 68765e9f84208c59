package com.game.wordle.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.game.wordle.R;
import com.game.wordle.activity.FullscreenActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Handles the seven weekly reminder alarms that FullscreenActivity.setNotification schedules
 * (request codes "10" for Monday to "70" for Sunday). The alarms repeat every week, and a delivery
 * posts its reminder only on the weekday it was scheduled for, at or after its time.
 */
public class AlarmReceiver extends BroadcastReceiver {
    String requestTime = "", requestCode = "";

    // The same channel as wordDayReceiver.
    public static final String NOTIFICATION_CHANNEL_ID = "100";

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // A missing extra makes toString throw, and the catch below only logs it.
            requestCode = intent.getStringExtra("requestCode").toString();
            requestTime = intent.getStringExtra("requestTime").toString();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
            Date requestTime_date = simpleDateFormat.parse(requestTime);
            SimpleDateFormat s = new SimpleDateFormat("EEEE HH:mm");
            String requestTime_new = s.format(requestTime_date);
            String time_new = s.format(new Date());

            // Same weekday, and at or after the scheduled time: an inexact alarm can come late.
            if (time_new.startsWith(requestTime_new.substring(0, requestTime_new.indexOf(' ') + 1)) && time_new.compareTo(requestTime_new) >= 0) {
                createNotification(context, getReminderText(requestCode));
            }
        } catch (Exception ex) {
            Log.d(Utils.TAG, "AlarmReceiver Exception:" + ex.getMessage());
        }
    }

    /**
     * The reminder text of a request code, 0 for an unknown code.
     */
    private int getReminderText(String requestCode) {
        switch (requestCode) {
            case "10":
                return R.string.reminder_10;
            case "20":
                return R.string.reminder_20;
            case "30":
                return R.string.reminder_30;
            case "40":
                return R.string.reminder_40;
            case "50":
                return R.string.reminder_50;
            case "60":
                return R.string.reminder_60;
            case "70":
                return R.string.reminder_70;
        }
        return 0;
    }

    /**
     * Posts the reminder; tapping it opens FullscreenActivity. Each request code has its own
     * notification id and PendingIntent, so the reminders don't replace the word of the day.
     */
    public void createNotification(Context context, int text) {
        if (text == 0) {
            return;
        }
        try {
            int code = Integer.parseInt(requestCode);
            Intent resultIntent = new Intent(context, FullscreenActivity.class);
            PendingIntent resultPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                resultPendingIntent = TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(resultIntent)
                        .getPendingIntent(code, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                resultPendingIntent = TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(resultIntent)
                        .getPendingIntent(code, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.logo)
                    .setContentTitle(context.getString(R.string.reminder_title))
                    .setContentText(context.getString(text))
                    .setContentIntent(resultPendingIntent)
                    .setAutoCancel(true);

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mChannel);
            mNotificationManager.notify(code, builder.build());
        } catch (Exception e) {
            Log.d(Utils.TAG, "AlarmReceiver createNotification Exception :" + e.getMessage());
        }
    }
}
