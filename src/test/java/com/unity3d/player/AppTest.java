/*
 * Robolectric tests of the splash flow, run against the ad-SDK stubs. Three of the four tests
 * start SplanshActivity with the login flag cleared. Each test then advances the main looper's
 * clock so the stubs' delayed init and dismiss tasks run. It then checks the started intent,
 * HcxxApplication.isLogin, toasts and whether the process was killed. A lost network is simulated
 * through the shadow ConnectivityManager, which the stubs read.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private SplanshActivity splash;

    private void startSplash() {
        // Clears the static flag so that login state from an earlier test can't satisfy this
        // test's assertions.
        HcxxApplication.isLogin = null;
        splash = Robolectric.setupActivity(SplanshActivity.class);
    }

    private static void idle(int seconds) {
        // Moves the simulated clock forward and runs everything that becomes due. For example,
        // idle(1) fires the stub init's 1000 ms callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * This consumes the next intent from the shadow's queue and gives null when none is left, so
     * two calls never see the same start.
     */
    private Intent next() {
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void adDismissedOpensTheGame() {
        startSplash();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.getRequestedOrientation());
        // One second in, the test expects init to have reported success but no game to have
        // started yet. Two more seconds let the stub ad's 3000 ms dismiss fire.
        idle(1);
        assertTrue(HcxxApplication.isLogin);
        assertNull(next());
        idle(2);
        assertGameStartedOnce();
    }

    @Test
    public void skipBeforeInitWaitsForItThenOpensTheGameOnce() {
        startSplash();
        ViewGroup container = splash.findViewById(R.id.splash_container);
        // Child 1 is the stub's Skip button, which sits after the ad view. The second click is a
        // no-op in the stub because the first click clears the button's listener.
        container.getChildAt(1).performClick();
        container.getChildAt(1).performClick();
        idle(1);
        assertGameStartedOnce();
    }

    private void assertGameStartedOnce() {
        assertEquals(UnityPlayerActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Three more seconds cover the stub's 3000 ms dismiss, so the null next intent shows that
        // the game was not started a second time.
        idle(3);
        assertNull(next());
    }

    @Test
    public void noNetworkExitsAndInitRetriesUntilItIsBack() {
        ConnectivityManager network = HcxxApplication.hcxxApplication.getSystemService(ConnectivityManager.class);
        // The current network is kept so that it can be restored later. Setting null makes the
        // stub's isConnected return false, so init fails and load reports onError.
        var connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        startSplash();
        idle(1);
        assertEquals("登录失败，正在退出应用...", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(HcxxApplication.isLogin);
        // With the network restored, the test expects init to be retried and to succeed within two
        // seconds.
        shadowOf(network).setActiveNetworkInfo(connected);
        idle(2);
        assertTrue(HcxxApplication.isLogin);
    }

    @Test
    public void loginFailedDialogRetriesOrExits() {
        HcxxApplication.hcxxApplication.showLoginFailedDialog(Robolectric.setupActivity(UnityPlayerActivity.class));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        idle(1);
        // The flag is reset so that the next assertTrue can only pass if the retry button logged
        // in again.
        HcxxApplication.isLogin = null;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(1);
        assertTrue(HcxxApplication.isLogin);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // idle(0) runs only tasks due now. The test expects the exit toast and isLogin false at
        // once, but the process kill only after one more second.
        idle(0);
        assertEquals("正在退出应用...", ShadowToast.getTextOfLatestToast());
        assertFalse(HcxxApplication.isLogin);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        idle(1);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
