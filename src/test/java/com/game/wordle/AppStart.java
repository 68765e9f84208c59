package com.game.wordle;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command (excluded from the test run): starts the app from the manifest's
 * launcher, lets it run for -Dapp.millis (default 15000) of app time, prints the activity on
 * screen with its visible texts (and those of a showing dialog), and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppRunner.reset();
        Activity activity = AppRunner.launch(Long.getLong("app.millis", 15000));
        System.out.println("Activity on screen: " + activity.getClass().getName());
        System.out.println("Texts: " + AppRunner.texts(activity.getWindow().getDecorView()));
        Dialog dialog = AppRunner.dialog();
        if (dialog != null) {
            System.out.println("Dialog texts: " + AppRunner.texts(dialog.getWindow().getDecorView()));
        }
        AppRunner.savePng(activity.getWindow().getDecorView(), new File("target/screen.png"));
        System.out.println("Screen saved to target/screen.png");
    }
}
