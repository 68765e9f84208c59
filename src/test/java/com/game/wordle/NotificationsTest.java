/*
 * Robolectric tests of the app's alarms and notifications, run the way Android would run them.
 * Resuming the home screen sets alarms on the shadow AlarmManager; deliver and deliverDue then
 * play AlarmManager's part by sending an alarm's PendingIntent. The tests then read what the
 * receivers posted to the shadow NotificationManager and stored in the mypref preferences, and
 * what a tapped notification opens. The clock moves only through the default TimeZone: clockAt and
 * moveClock swap in a SimpleTimeZone whose raw offset shifts local readings while leaving
 * System.currentTimeMillis untouched, and tearDown puts the original zone back.
 */
package com.game.wordle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.game.wordle.activity.FullscreenActivity;
import com.game.wordle.activity.GamePage;
import com.game.wordle.activity.OnBoardingPage;
import com.game.wordle.Utils.AlarmReceiver;
import com.game.wordle.Utils.wordDayReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * The notifications as Android runs them: the home screen sets the alarms, the test stands for
 * AlarmManager and sends each alarm's PendingIntent when it is due, the receivers named in the
 * manifest post to the device's NotificationManager. The app reads the wall clock through
 * java.util.Date/Calendar (the JVM's clock), so the test sets the device's time zone so that the
 * clock reads the wanted time now, before the home screen schedules.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /** The weekly reminders as the home screen sets them: weekday, hour, minute, request code. */
    private static final int[][] REMINDERS = {
            {Calendar.MONDAY, 8, 30, 10}, {Calendar.TUESDAY, 12, 0, 20}, {Calendar.WEDNESDAY, 13, 30, 30},
            {Calendar.THURSDAY, 17, 0, 40}, {Calendar.FRIDAY, 18, 0, 50}, {Calendar.SATURDAY, 19, 30, 60},
            {Calendar.SUNDAY, 21, 0, 70}};
    /**
     * Day, month, year and 12-hour time with an AM/PM marker; a requestTime extra must equal the
     * trigger time formatted this way in the current default zone.
     */
    private static final String FORMAT = "dd/MM/yyyy hh:mm:ss a";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when JUnit builds this instance, which happens once per test method, so it holds
     * the zone in force before any clockAt or moveClock call.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        AppRunner.reset();
        AppRunner.startServices();
    }

    @After
    public void tearDown() {
        // TimeZone.setDefault is JVM-wide, so without this a shifted clock would carry into the
        // next test.
        TimeZone.setDefault(zone);
    }

    @Test
    public void resumingHomeSetsTheDailyWordAndTheWeeklyReminders() throws Exception {
        // Runs the launcher, the tour and home without entering a username; resuming home is what
        // sets the alarms checked below.
        home(false);
        // The daily word alarm is the one aimed at wordDayReceiver with request code 10.
        ScheduledAlarm word = alarm(wordDayReceiver.class, 10);
        assertEquals("10:00:00 AM", time(word.getTriggerAtMs(), "hh:mm:ss a"));
        assertEquals(AlarmManager.INTERVAL_DAY, word.getIntervalMs());
        // The extra must equal the trigger time as formatted in the current zone.
        assertEquals(time(word.getTriggerAtMs(), FORMAT), extras(word).getStringExtra("requestTime"));
        for (int[] r : REMINDERS) {
            ScheduledAlarm a = alarm(AlarmReceiver.class, r[3]);
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(a.getTriggerAtMs());
            assertEquals(r[0], at.get(Calendar.DAY_OF_WEEK));
            // Compares minutes since midnight: {MONDAY, 8, 30} needs 8 * 60 + 30 = 510.
            assertEquals(r[1] * 60 + r[2], at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
            // Each reminder is set for its next occurrence, not for one already passed.
            assertTrue(a.getTriggerAtMs() > System.currentTimeMillis());
            assertEquals(7 * AlarmManager.INTERVAL_DAY, a.getIntervalMs());
            assertEquals(AlarmManager.RTC_WAKEUP, a.getType());
            // The request code travels twice: as the PendingIntent's code and as a string extra.
            assertEquals("" + r[3], extras(a).getStringExtra("requestCode"));
            assertEquals(time(a.getTriggerAtMs(), FORMAT), extras(a).getStringExtra("requestTime"));
        }
        // One daily word alarm plus seven weekly reminders; a duplicate or a leftover alarm would
        // raise the count.
        assertEquals(8, alarms().size());
    }

    @Test
    public void wordOfTheDayPostsAtTenOnlyAndTakesTheNextWord() throws Exception {
        // Local time now reads 09:59:00, a minute before the word alarm.
        clockAt(new int[] {0, 9, 59});
        ActivityController<FullscreenActivity> home = Robolectric.buildActivity(
                FullscreenActivity.class, new Intent(app, FullscreenActivity.class)).setup();
        ScheduledAlarm armed = alarm(wordDayReceiver.class, 10);
        // deliver moves the clock on to 10:00 and then sends the alarm.
        deliver(armed);
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        assertEquals("Today's mystery, solve it now! ⏱️", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Starts with S and contains u", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1, prefs().getInt("wordOfDay_counter", 0));
        // Reference comparison: setting the alarm again replaces its ScheduledAlarm entry, so
        // getting back the same object would mean nothing was re-armed.
        assertTrue("the receiver sets the next alarm", armed != alarm(wordDayReceiver.class, 10));

        clockAt(new int[] {0, 22, 0}); // resumed at 10 PM: the alarm is set for tomorrow's 10 AM
        home.pause().resume();
        // Resuming at 22:00 must not set an alarm for today's 10:00, which has passed.
        assertTrue(alarm(wordDayReceiver.class, 10).getTriggerAtMs() > System.currentTimeMillis());
        // With nothing due, no second notification is posted and the counter stays at 1.
        deliverDue();
        assertEquals(1, notifications().size());
        assertEquals(1, prefs().getInt("wordOfDay_counter", 0));
    }

    @Test
    public void wordOfTheDayRearmsForTheNextDay() throws Exception {
        clockAt(new int[] {0, 9, 59});
        Robolectric.buildActivity(FullscreenActivity.class, new Intent(app, FullscreenActivity.class)).setup();
        deliver(alarm(wordDayReceiver.class, 10));
        // After delivery at 10:00 the receiver has re-armed; this is the replacement entry.
        ScheduledAlarm next = alarm(wordDayReceiver.class, 10);
        deliverDue(); // AlarmManager sends at once what is due: the re-armed alarm is not
        assertEquals(1, notifications().size());
        assertEquals(1, prefs().getInt("wordOfDay_counter", 0));
        // The re-armed PendingIntent must be created immutable.
        assertTrue(shadowOf(next.operation).isImmutable());

        long ahead = next.getTriggerAtMs() - System.currentTimeMillis();
        // Delivered at 10:00:00, the next 10:00 is one day on; the window also accepts up to a
        // minute less than a full day.
        assertTrue(ahead > AlarmManager.INTERVAL_DAY - 60000 && ahead <= AlarmManager.INTERVAL_DAY);
        moveClock(ahead + 60000); // the next day at 10:01: the inexact alarm comes a minute late
        next.operation.send();
        AppRunner.idle(500);
        assertEquals("Ends with E and contains S", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(2, prefs().getInt("wordOfDay_counter", 0));
    }

    @Test
    public void reminderPostsAtItsTimeOrLaterAndOpensTheApp() throws Exception {
        // Sets the clock to the nearest reminder time and returns that row, so due[3] is its
        // request code.
        int[] due = clockAt(REMINDERS);
        moveClock(-60000); // a minute before it
        ActivityController<FullscreenActivity> home = Robolectric.buildActivity(
                FullscreenActivity.class, new Intent(app, FullscreenActivity.class)).setup();
        ScheduledAlarm alarm = alarm(AlarmReceiver.class, due[3]);
        moveClock(alarm.getTriggerAtMs() - System.currentTimeMillis() + 60000); // the inexact alarm comes a minute late
        alarm.operation.send();
        AppRunner.idle(500);
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        assertEquals(app.getString(R.string.reminder_title), posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Looks up the string resource named reminder_ plus the code (reminder_10 for the Monday
        // row) and expects it as the text.
        int text = app.getResources().getIdentifier("reminder_" + due[3], "string", app.getPackageName());
        assertEquals(app.getString(text), posted.get(0).extras.getString(Notification.EXTRA_TEXT));

        home.pause().resume(); // resumed a minute after it: none is due
        deliverDue();
        assertEquals(1, notifications().size());

        // Tapping the notification sends its content intent, which must start FullscreenActivity.
        posted.get(0).contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FullscreenActivity.class.getName(), opened.getComponent().getClassName());
        // Starts the recorded intent and follows it to the screen that ends up on top within a
        // second; that screen must show a Play label.
        Activity shown = AppRunner.follow(AppRunner.start(opened), 1000);
        assertTrue(AppRunner.texts(shown.getWindow().getDecorView()).contains("Play"));
    }

    @Test
    public void tappingTheWordOfTheDayPlaysItInGamePage() throws Exception {
        // Goes through the tour and the username entry once, before the clock is set.
        home(true);
        clockAt(new int[] {0, 9, 59});
        AppRunner.launch(3000); // the player comes back just before 10:00
        deliver(alarm(wordDayReceiver.class, 10));
        notifications().get(0).contentIntent.send();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(FullscreenActivity.class.getName(), tapped.getComponent().getClassName());
        // The tap's intent carries the day's game as string extras: dayWord "1", the word and the
        // same hint the notification showed.
        assertEquals("1", tapped.getStringExtra("dayWord"));
        assertEquals("sound", tapped.getStringExtra("word"));
        assertEquals("Starts with S and contains u", tapped.getStringExtra("hint"));
        Activity game = AppRunner.follow(AppRunner.start(tapped), 3000);
        assertTrue(game instanceof GamePage);
        // The game screen receives type 1 along with the word.
        assertEquals(1, game.getIntent().getIntExtra("type", 0));
        assertEquals("sound", game.getIntent().getStringExtra("word"));
        for (char ch : "sound".toCharArray()) {
            // Types the word key by key through views whose ids are key_ plus the letter, idling
            // 100 ms after each.
            game.findViewById(app.getResources().getIdentifier("key_" + ch, "id", app.getPackageName())).performClick();
            AppRunner.idle(100);
        }
        AppRunner.idle(4000);
        game.findViewById(R.id.submit).performClick();
        AppRunner.idle(6000);
        List<String> result = AppRunner.texts(AppRunner.dialog().getWindow().getDecorView());
        // The failure message prints every text found, to show what the dialog held instead.
        assertTrue(result.toString(), result.contains("You got it!") && result.contains("sound"));
        // The finished game is counted once in total_games.
        assertEquals(1, prefs().getInt("total_games", 0));
    }

    /** AlarmManager's part on resume: every alarm whose time has come is sent now. */
    private void deliverDue() throws Exception {
        // Iterates over a copy because sending can make a receiver replace its alarm, which
        // changes the shadow's list mid-loop.
        for (ScheduledAlarm a : new ArrayList<>(alarms())) {
            // A second of slack still counts an alarm that falls right on the boundary; later
            // alarms, such as a next-day re-arm, are left unsent.
            if (a.getTriggerAtMs() <= System.currentTimeMillis() + 1000) {
                deliver(a);
            }
        }
    }

    private static String time(long millis, String pattern) {
        // SimpleDateFormat uses the current default zone, so the text follows clockAt and
        // moveClock.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** Makes the device's clock read, now, the nearest of these times ({weekday or 0, hour, minute}). */
    private static int[] clockAt(int[]... times) {
        long now = System.currentTimeMillis();
        long best = Long.MAX_VALUE;
        int[] pick = null;
        // Candidates are set on a UTC calendar, so each candidate's distance from now is exactly
        // the zone offset that makes local time read it.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        for (int day = -1; day <= 1; day++) {
            for (int[] t : times) {
                c.setTimeInMillis(now);
                c.add(Calendar.DATE, day);
                c.set(Calendar.HOUR_OF_DAY, t[1]);
                c.set(Calendar.MINUTE, t[2]);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                // Example: at 14:20:30 UTC with {0, 9, 59}, today gives -15,690,000 ms, tomorrow
                // +70,710,000 and yesterday -102,090,000; today's is the smallest and wins.
                long offset = c.getTimeInMillis() - now;
                // A weekday of 0 accepts any day; otherwise the candidate's UTC date must fall on
                // that weekday. The strict < keeps the first of two equal distances.
                if ((t[0] == 0 || c.get(Calendar.DAY_OF_WEEK) == t[0]) && Math.abs(offset) < Math.abs(best)) {
                    best = offset;
                    pick = t;
                }
            }
        }
        // The offset becomes the zone's raw offset; SimpleTimeZone built this way has no daylight
        // saving, so local time reads now plus best exactly.
        TimeZone.setDefault(new SimpleTimeZone((int) best, "Device"));
        return pick;
    }

    /** From the launcher through the first-run tour to the home screen; signIn enters a username. */
    private Activity home(boolean signIn) {
        Activity a = AppRunner.launch(5000);
        // Taps the board at most eight times while the tour is on top, following to the next
        // screen after each tap.
        for (int i = 0; i < 8 && a instanceof OnBoardingPage; i++) {
            a.findViewById(R.id.board_23).performClick();
            a = AppRunner.follow(a, 2000);
        }
        if (signIn) {
            ((EditText) a.findViewById(R.id.nameedit)).setText("Alice");
            a.findViewById(R.id.submit_name).performClick();
            a = AppRunner.follow(a, 3000);
        }
        return a;
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private ScheduledAlarm alarm(Class<?> receiver, int code) {
        for (ScheduledAlarm a : alarms()) {
            // Matches on the receiver class named in the saved intent and on the PendingIntent's
            // request code; the first match wins.
            if (extras(a).getComponent().getClassName().equals(receiver.getName())
                    && shadowOf(a.operation).getRequestCode() == code) {
                return a;
            }
        }
        // Throwing AssertionError fails the test with the receiver and code it looked for.
        throw new AssertionError("no alarm " + receiver.getSimpleName() + " " + code);
    }

    private static Intent extras(ScheduledAlarm a) {
        return shadowOf(a.operation).getSavedIntent();
    }

    /** Moves the device's clock on by millis (back, if negative). */
    private static void moveClock(long millis) {
        // Adds to the raw offset: -15,690,000 moved by 60,000 becomes -15,630,000, so the clock
        // reads one minute later. The int cast limits a move to about 24 days either way.
        TimeZone.setDefault(new SimpleTimeZone(TimeZone.getDefault().getRawOffset() + (int) millis, "Device"));
    }

    /** AlarmManager's part: at the alarm's time (the clock moves on to it) or now, if that has passed, it sends the PendingIntent. */
    private static void deliver(ScheduledAlarm a) throws Exception {
        long wait = a.getTriggerAtMs() - System.currentTimeMillis();
        // Refuses alarms more than 61 seconds ahead, so a test cannot jump the clock a long way
        // unnoticed.
        assertTrue("alarm due within a minute", wait < 61000);
        // An overdue alarm is sent at once; the clock is never moved back.
        if (wait > 0) {
            moveClock(wait);
        }
        a.operation.send();
        AppRunner.idle(500);
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private android.content.SharedPreferences prefs() {
        // The preference file these tests read the app's stored values from.
        return app.getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }
}
