/*
 * Checks that each view binding class in the databinding package can inflate its layout inside a
 * Robolectric AppCompatActivity. The test finds the classes by listing the package's directory on
 * the test classpath and calls each static inflate(LayoutInflater) by reflection. It gathers every
 * inflation error before failing, so one run reports all broken layouts at once.
 */
package com.miribex.courier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout through its view binding class (package databinding) in an activity with
 * the app theme: each layout must hold the views, ids and types its binding looks up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflateTest {

    private static final String PACKAGE = "com.miribex.courier.databinding";

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // new File(URI) accepts only file: URIs, so this works only while the databinding classes
        // sit in a classpath directory rather than a jar.
        File dir = new File(LayoutInflateTest.class.getClassLoader()
                .getResource(PACKAGE.replace('.', '/')).toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            // Dropping the 6 characters of ".class" turns "ActivityMainBinding.class" into the
            // class name "ActivityMainBinding".
            Class<?> binding = Class.forName(PACKAGE + "." + name.substring(0, name.length() - 6));
            count++;
            try {
                assertNotNull(binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // A floor on the count stops an empty or wrong directory from passing with zero failures.
        assertTrue("binding classes found: " + count, count > 100);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
