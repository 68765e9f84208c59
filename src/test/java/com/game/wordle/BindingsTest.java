/*
 * Checks every generated view-binding class at once: it lists the compiled classes in the build
 * output, loads each one whose file name ends in "Binding.class", calls its static one-argument
 * inflate and expects a root view, so a binding that no longer matches its layout fails here.
 */
package com.game.wordle;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Each binding class inflates its layout, and its bind() finds every view it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // The path is relative to the working directory, so this only works once the main classes
        // are compiled into target/classes; anywhere else list returns null and the next assertion
        // fails.
        String[] names = new File("target/classes/com/game/wordle/databinding").list();
        assertNotNull(names);
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int count = 0;
        for (String name : names) {
            // Nested classes such as "XBinding$1.class" end differently and are skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.game.wordle.databinding." + name.replace(".class", ""));
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            count++;
        }
        // The floor keeps the test from passing when the directory exists but holds few or none of
        // the bindings.
        assertTrue(count >= 38);
    }
}
