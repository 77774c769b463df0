/*
 * Starts the app's launcher activity under Robolectric and checks that its web view loads
 * sports.php under hostdns.panelurl, with JavaScript, wide viewport and overview mode enabled.
 */
package com.galdano.ibotv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.hostdns;

@RunWith(RobolectricTestRunner.class)
public class GaldanoSportsActivityTest {

    private GaldanoSportsActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher intent names another activity.
        assertEquals(GaldanoSportsActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs the lifecycle through resume, so the page load has happened before any check.
        return Robolectric.buildActivity(GaldanoSportsActivity.class, intent).setup().get();
    }

    @Test
    public void launcherScreenLoadsSportsPageUnderPanelUrl() {
        GaldanoSportsActivity activity = launch();
        // The shipped panel URL ends in /api/, so sports.php is appended directly.
        assertEquals("https://panel.example/api/sports.php", shadowOf(activity.webView).getLastLoadedUrl());
        WebSettings settings = activity.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getLoadWithOverviewMode());

        String shipped = hostdns.panelurl;
        // Swapping the mutable static before a second launch shows the URL is read at launch, not
        // fixed earlier.
        hostdns.panelurl = "https://other.example/";
        try {
            assertEquals("https://other.example/sports.php", shadowOf(launch().webView).getLastLoadedUrl());
        } finally {
            // Restored in finally so later tests in the same JVM see the shipped value even if the
            // check fails.
            hostdns.panelurl = shipped;
        }
    }
}
