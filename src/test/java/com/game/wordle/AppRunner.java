package com.game.wordle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.google.android.gms.games.PlayGames;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dictionary.DictionaryServer;

/**
 * Runs the app under Robolectric as the device does: the dictionary server from stubs/ on
 * 127.0.0.1 (its base URL handed to the app through the "dictionary.base_url" setting), the
 * manifest's launcher activity, the main looper, and each activity the app starts in turn.
 */
public final class AppRunner {
    private static DictionaryServer server;
    /** The activities this runner started, newest last. */
    public static final List<Activity> started = new ArrayList<>();
    private static final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    private AppRunner() {
    }

    public static synchronized void startServices() {
        // Frames wait for the clock, so the app's endless animations don't keep idle() busy.
        ShadowChoreographer.setPaused(true);
        if (server == null) {
            try {
                server = DictionaryServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("dictionary.base_url", server.getBaseUrl());
        }
    }

    /**
     * Gives every stand-in its starting state (the stand-ins live as long as the JVM, while
     * Robolectric gives each test a fresh app), and lets the device's MediaPlayer play any sound.
     */
    public static void reset() {
        FirebaseFirestore.resetForTests();
        FirebaseAuth.resetForTest();
        PlayGames.resetForTest();
        started.clear();
        controllers.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** Starts the manifest's MAIN/LAUNCHER activity and lets the app move on by itself. */
    public static Activity launch(long millis) {
        startServices();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(intent), millis);
    }

    /** Builds, creates and resumes the activity that intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        startServices();
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            Activity activity = controller.get();
            started.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper for about millis of app time, waiting for background work such as the
     * dictionary's HTTP calls, and opens each activity of this app that is started meanwhile.
     * Returns the activity on top.
     */
    public static Activity follow(Activity current, long millis) {
        Application app = RuntimeEnvironment.getApplication();
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null
                        && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    current = start(next);
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return current;
    }

    /** Destroys the started activities that have finished, as the system does once they are gone. */
    public static void destroyFinished() {
        controllers.removeIf(controller -> {
            if (!controller.get().isFinishing()) {
                return false;
            }
            controller.pause().stop().destroy();
            return true;
        });
    }

    /** Runs the main looper for a while on the activity on top. */
    public static void idle(long millis) {
        follow(null, millis);
    }

    /** The showing dialog, if any, else null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts of the visible TextViews below view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws view into a PNG file. */
    public static void savePng(View view, File file) throws Exception {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
