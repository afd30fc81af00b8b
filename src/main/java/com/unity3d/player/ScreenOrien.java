/*
 * Reads one integer orientation from the application's manifest meta-data and registers lifecycle
 * callbacks that request it for each activity as it is created. It must be called before the
 * activities it should affect are created, because activities that already exist are never
 * changed.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Applies the manifest's meta-data "screen_orientation" to each activity. */
public class ScreenOrien {
    public static void initializeMetaData(Application application) {
        int orientation;
        try {
            // If the key is absent, the value is SCREEN_ORIENTATION_UNSPECIFIED (-1), which leaves
            // the choice to the system. The value is read once here and captured by the callback
            // below.
            orientation = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("screen_orientation", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package's own info can't be found, no callbacks are registered, so every
            // activity keeps the orientation it declares itself.
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // This runs in onActivityCreated, so it applies to each activity created after
                // registration, including ones recreated after a configuration change.
                activity.setRequestedOrientation(orientation);
            }
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            public void onActivityDestroyed(Activity activity) {}
        });
    }
}
