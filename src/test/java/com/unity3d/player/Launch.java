/*
 * Launches whatever activity the manifest's launcher intent names, as a device launcher would. It
 * then lets five simulated seconds pass, which covers the stub's 1 s init and 3 s ad dismiss, and
 * prints the activity started next.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start as its host does it; run as the README says. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        HcxxApplication app = HcxxApplication.hcxxApplication;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // This throws NullPointerException, failing the run, if no activity was started during
        // those five seconds.
        System.out.println("Next activity: " + shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
