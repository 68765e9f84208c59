/*
 * Posts a daily word puzzle notification when an alarm broadcast arrives, and keeps that alarm
 * scheduled. onReceive reads the scheduled time and request code from the intent extras. When the
 * clock time has reached the scheduled one and the code is "10", it hands off to
 * createNotification. createNotification asks get_word for the entry at the stored
 * "wordOfDay_counter" position, re-arms the alarm through setEveryDay_Notification, advances the
 * counter and posts a notification that opens FullscreenActivity with the word and hint. That
 * counter is the only state carried between deliveries, so each posted word moves on to the next
 * one until the list runs out.
 */
package com.game.wordle.Utils;

import android.app.AlarmManager;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Handles the daily word alarm. Each delivery checks that it arrived at or after the scheduled time,
 * shows one word from a fixed list chosen by a stored counter, and re-arms the alarm for 10:00 AM.
 */
public class wordDayReceiver extends BroadcastReceiver {
    Calendar calendar,calSet;
    Date date =new Date();
    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("EEEE");
    /**
     * Hold the raw extras of the current delivery. onReceive overwrites both each time, and
     * requestTime carries the text that setEveryDay_Notification formatted.
     */
    String requestTime="",requestCode="";
    /**
     * Filled by get_word in a fixed order, so an entry's index equals the counter value at which
     * it is shown.
     */
    ArrayList<HashMap<String, Object>> word_list = new ArrayList<HashMap<String, Object>>();
    /**
     * Assigned in onReceive, but createNotification and get_word each build their own
     * CustomSharedPreference from the context instead of reading this field.
     */
    CustomSharedPreference Pref;
    private static final String default_notification_channel_id = "default";
    static final int id = 1;

    // The id of the channel.
    public static final String NOTIFICATION_CHANNEL_ID = "100";
    NotificationChannel mChannel;

    /**
     * Runs on each alarm broadcast. A missing extra or an unparseable time ends in the catch
     * block, which writes a log line and posts nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // getStringExtra returns null when the extra is absent. The toString call then throws,
            // and this delivery is dropped without posting or re-arming.
            requestCode = intent.getStringExtra("requestCode").toString();
            requestTime= intent.getStringExtra("requestTime").toString();
            Pref=new CustomSharedPreference(context);
            calendar = Calendar.getInstance();

            // Must match the pattern setEveryDay_Notification uses to write requestTime, or parse
            // throws and the delivery is dropped. This local shadows the day-name formatter field.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
            Date requestTime_date = simpleDateFormat.parse(requestTime);
            Date cal_date= new Date();
            // Both times become zero-padded 24-hour "HH:mm" strings, so plain string comparison
            // orders them like clock times; for example "09:59" sorts before "10:00".
            SimpleDateFormat s = new SimpleDateFormat("HH:mm");
            String requestTime_new =s.format(requestTime_date);
            String time_new =s.format(cal_date);

            // Only the hour (0-23) and minute are compared. The date is dropped, so the check
            // passes whenever delivery falls at or after the scheduled clock time, on any day. An
            // inexact alarm delivered late, for example a 10:00 trigger that arrives at 10:01,
            // still shows the word.
            if (time_new.compareTo(requestTime_new) >= 0) {
                // Only the code that setEveryDay_Notification stores, "10", leads to a
                // notification. Any other code passes the time check and does nothing.
                if (requestCode.equals("10")) {
                    createNotification(context,"my_channel_01");

                }

            }
        } catch (Exception ex) {
            Log.d(Utils.TAG, "wordDayReceiver Exception:" + ex.getMessage());
        }
    }

    /**
     * Posts the word at the current counter, or only logs when get_word has no entry for it. In
     * that case the alarm is not re-armed and the counter stays put, so later deliveries also find
     * no word. Exceptions are logged and swallowed.
     */
    public void createNotification(Context context ,String channel_id ) {

        try{
            Log.d(Utils.TAG, "createNotification if :");
            CustomSharedPreference Pref=new CustomSharedPreference(context);
            // Null once the counter reaches the list length, or if building the list threw.
            HashMap<String ,Object> today_word=  get_word(context);
            if(today_word!=null){
                // Re-arming happens before the notification is built, so the next alarm is already
                // scheduled even if a later step in this block throws.
                setEveryDay_Notification(context);
                Log.d(Utils.TAG, "today_word not null: ");

                // Every entry built by get_word holds both keys, so neither lookup returns null
                // for them.
                String word = today_word.get("word").toString();
                String hint = today_word.get("hint").toString();

                Intent resultIntent = new Intent(context, FullscreenActivity.class);
                // FullscreenActivity receives the answer and hint through these extras, together
                // with a "dayWord" value of "1".
                resultIntent.putExtra("dayWord","1");
                resultIntent.putExtra("word", word);
                resultIntent.putExtra("hint", hint);
                PendingIntent resultPendingIntent;

                // From Android 12 (Build.VERSION_CODES.S) every PendingIntent needs a mutability
                // flag, so FLAG_IMMUTABLE is added there. Older releases get FLAG_UPDATE_CURRENT
                // alone.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // addNextIntentWithParentStack puts the activity's declared parents beneath it
                    // in the back stack. Request code 0 with FLAG_UPDATE_CURRENT reuses one
                    // PendingIntent and swaps in the latest word's extras.
                    resultPendingIntent = TaskStackBuilder.create(context)
                            .addNextIntentWithParentStack(resultIntent)
                            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    resultPendingIntent = TaskStackBuilder.create(context)
                            .addNextIntentWithParentStack(resultIntent)
                            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                }


                // Reads the same counter that get_word just used, so counter_d is the index of the
                // word being posted. Example: a stored 0 selects the "sound" entry and then
                // becomes 1.
                int counter_d = Pref.getintkeyvalue("wordOfDay_counter");
                Log.d(Utils.TAG, "get_word: before pos :" + counter_d);
                // The counter advances before notify. If a later step here throws, this word is
                // still skipped on the next delivery.
                Pref.setintkeyvalue("wordOfDay_counter", counter_d + 1);

                // Only the hint is shown as body text. The answer reaches the app only through the
                // intent extras.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel_id)
                        .setSmallIcon(R.mipmap.logo)
                        .setContentTitle("Today's mystery, solve it now! ⏱️")
                        .setContentText(hint);
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                builder.setContentIntent(resultPendingIntent);
                builder.setAutoCancel(true);  //Dismiss the notification

                int importance = NotificationManager.IMPORTANCE_HIGH;


                // Registering the channel on every post makes sure the id set on the builder
                // exists before notify. The name string is what the system lists for this channel.
                NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);

                // Overrides the channel_id given to the builder constructor, so the notification
                // always goes to channel "100" whatever the caller passed.
                builder.setChannelId(NOTIFICATION_CHANNEL_ID);

                mNotificationManager.createNotificationChannel(mChannel);

                // A fixed id of 0, which shadows the static id, makes each new daily notification
                // replace the previous one if it is still showing instead of stacking.
                int id = 0;

                mNotificationManager.notify(id, builder.build());
            }
            else {
                // Reached once the counter has moved past the last entry. Nothing is posted, and
                // the repeating alarm keeps firing daily with its last extras.
                Log.d(Utils.TAG, "today_word null: ");
            }

        }
        catch (Exception e){
            Log.d(Utils.TAG, "createNotification Exception :" + e.getMessage());
        }
    }

    /**
     * Builds the word list and returns the entry whose index equals the stored counter. It returns
     * null when the counter is past the end or anything throws. Entries are appended on each call,
     * so a second call on the same instance adds copies after the first 89. Indices 0 to 88 still
     * pick the same words.
     */
    private HashMap<String, Object> get_word(Context context) {
        try {

            // Each entry maps "word" to the answer and "hint" to the notification body text.
            // Letter case varies between entries.
            HashMap<String ,Object>words=new HashMap<>();
            words.put("word", "sound");
            words.put("hint", "Starts with S and contains u");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "caste");
            words.put("hint", "Ends with E and contains S");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "salad");
            words.put("hint", "Contains L and D");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "Weird");
            words.put("hint", "Starts with W and contains R");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "beige");
            words.put("hint", "Ends with E and contains G");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "bathe");
            words.put("hint", "Contains A and H");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "bible");
            words.put("hint", "Starts with B and contains L");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "blade");
            words.put("hint", "Ends with E and contains D");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "Venue");
            words.put("hint", "Contains N and E");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "virus");
            words.put("hint", "Starts with V and contains U");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "cache");
            words.put("hint", "Ends with E and contains H");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "chase");
            words.put("hint", "Contains H and S");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "teeth");
            words.put("hint", "Starts with T and contains E");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "crane");
            words.put("hint", "Ends with E and contains A");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "curve");
            words.put("hint", "Contains U and V");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "dense");
            words.put("hint", "Starts with D and contains N");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "media");
            words.put("hint", "Ends with A and contains D");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "faces");
            words.put("hint", "Contains A and C");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "zonal");
            words.put("hint", "Starts with Z and contains N");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "false");
            words.put("hint", "Ends with E and contains S");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "vocal");
            words.put("hint", "Contains O and A");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "fancy");
            words.put("hint", "Starts with F and contains C");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "greek");
            words.put("hint", "Ends with K and contains E");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "fairy");
            words.put("hint", "Contains A and R");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "galop");
            words.put("hint", "Starts with G and contains O");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "gauge");
            words.put("hint", "Ends with E and contains U");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "games");
            words.put("hint", "Contains A and M");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "grain");
            words.put("hint", "Starts with G and contains A");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "gifts");
            words.put("hint", "Ends with S and contains T");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "grade");
            words.put("hint", "Contains R and D");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "grace");
            words.put("hint", "Starts with G and contains C");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "graph");
            words.put("hint", "Ends with H and contains P");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "wheel");
            words.put("hint", "Contains E and E");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "gravy");
            words.put("hint", "Starts with G and contains V");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "goose");
            words.put("hint", "Ends with E and contains S");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "greet");
            words.put("hint", "Starts with G and contains E");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "groom");
            words.put("hint", "Ends with M and contains O");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "guard");
            words.put("hint", "Contains U and R");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "guava");
            words.put("hint", "Starts with G and contains U");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "grown");
            words.put("hint", "Ends with N and contains W");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "guild");
            words.put("hint", "Contains U and L");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "guilt");
            words.put("hint", "Starts with G and contains I");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "habit");
            words.put("hint", "Ends with T and contains B");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "hault");
            words.put("hint", "Contains A and L");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "melon");
            words.put("hint", "Starts with M and contains L");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "Think");
            words.put("hint", "Ends with K and contains I");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "vivid");
            words.put("hint", "Contains I and V");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "heist");
            words.put("hint", "Starts with H and contains S");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "hence");
            words.put("hint", "Ends with E and contains N");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "hobby");
            words.put("hint", "Contains O and B");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "hints");
            words.put("hint", "Starts with H and contains N");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "icons");
            words.put("hint", "Ends with S and contains C");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "ideas");
            words.put("hint", "Contains D and A");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "joker");
            words.put("hint", "Starts with J and contains K");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "juice");
            words.put("hint", "Ends with E and contains U");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "jeans");
            words.put("hint", "Contains E and N");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "irony");
            words.put("hint", "Starts with I and contains O");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "jumbo");
            words.put("hint", "Ends with O and contains M");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "kicks");
            words.put("hint", "Contains C and K");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "knock");
            words.put("hint", "Starts with K and contains C");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "kills");
            words.put("hint", "Ends with S and contains L");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "labor");
            words.put("hint", "Contains B and O");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "leafy");
            words.put("hint", "Starts with L and contains F");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "login");
            words.put("hint", "Ends with N and contains G");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "logic");
            words.put("hint", "Contains G and I");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "lungs");
            words.put("hint", "Starts with L and contains G");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "idiom");
            words.put("hint", "Ends with M and contains I");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "jelly");
            words.put("hint", "Contains E and L");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "madam");
            words.put("hint", "Starts with M and contains D");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "manly");
            words.put("hint", "Ends with Y and contains N");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "unbox");
            words.put("hint", "Contains N and B");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "marks");
            words.put("hint", "Starts with M and contains K");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "medal");
            words.put("hint", "Ends with L and contains D");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "jesus");
            words.put("hint", "Contains S and U");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "manor");
            words.put("hint", "Starts with M and contains N");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "mayor");
            words.put("hint", "Ends with R and contains Y");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "wheat");
            words.put("hint", "Contains H and A");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "merit");
            words.put("hint", "Starts with M and contains R");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "moist");
            words.put("hint", "Ends with T and contains I");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "sauce");
            words.put("hint", "Contains A and C");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "scarf");
            words.put("hint", "Starts with S and contains R");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "ocean");
            words.put("hint", "Ends with N and contains E");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "odour");
            words.put("hint", "Contains D and U");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "organ");
            words.put("hint", "Starts with O and contains G");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "paint");
            words.put("hint", "Ends with T and contains I");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "paste");
            words.put("hint", "Contains A and T");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "razor");
            words.put("hint", "Starts with R and contains Z");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "rebel");
            words.put("hint", "Ends with L and contains B");
            word_list.add(words);

            words=new HashMap<>();
            words.put("word", "thief");
            words.put("hint", "Contains I and E");
            word_list.add(words);



            // Read after the list is complete. createNotification increments the same key after it
            // takes each word.
            int counter = new CustomSharedPreference(context).getintkeyvalue("wordOfDay_counter");
            Log.d(Utils.TAG, "get_word: after pos :" + counter);
            // Counter values from 0 to 88 select an entry; 89 or more fall through to null.
            // Example: 88 returns the "thief" entry. A negative value makes get throw, and the
            // catch also turns that into null.
            if (counter < word_list.size()) {
                return word_list.get(counter);
            }


        } catch (Exception e) {
        }
        // Reached when the counter is out of range or building the list threw.
        return null;

    }

    /**
     * Schedules the daily broadcast back to this receiver, with the trigger time and code "10" as
     * extras. Exceptions are swallowed, and any alarm set earlier stays as it was.
     */
    public void setEveryDay_Notification(Context context) {

        try {
            Calendar updateTime = Calendar.getInstance();
            // Calendar.HOUR is the 12-hour field and AM_PM is set below, so this gives 10:00:00 AM
            // today, or tomorrow once today's has passed.
            updateTime.set(Calendar.HOUR, 10);
            updateTime.set(Calendar.MINUTE, 0);
            updateTime.set(Calendar.SECOND, 0);
            updateTime.set(Calendar.AM_PM, Calendar.AM);
            // Example: called at 10:00:30 AM after a delivery, today's 10:00:00 AM is not after
            // now, so the trigger moves to 10:00:00 AM tomorrow. Called at 9:00 AM, it stays
            // today.
            if (!updateTime.after(Calendar.getInstance())) updateTime.add(Calendar.DATE, 1);

                Intent intent = new Intent(context, wordDayReceiver.class);
                // The trigger time travels in the intent so that onReceive can compare it with the
                // delivery time. This pattern must match the one onReceive parses.
                intent.putExtra("requestTime", new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a").format(updateTime.getTime()));
                // onReceive posts only when it sees this exact code.
                intent.putExtra("requestCode", "10");
                Log.d(Utils.TAG, "setEveryDay_Notification: new date  " + new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a").format(updateTime.getTime()));

                // Request code 10 with the same target class yields the same PendingIntent each
                // time. FLAG_UPDATE_CURRENT refreshes its extras, and setRepeating replaces the
                // earlier alarm rather than adding a second one.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                        10, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                // The alarm repeats every INTERVAL_DAY from the trigger time above. Each
                // successful notification re-runs this method, which resets the trigger to the
                // next 10:00 AM.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, updateTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

        } catch (Exception e) {
        }

    }


}
