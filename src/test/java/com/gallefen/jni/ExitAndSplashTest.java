/*
 * Checks two ways of leaving a screen: showExitApp's alert finishes the activity only through its
 * positive button, and LandSplashActivity finishes itself on its timer. Both tests idle the main
 * looper by hand so that posted work and the dialog's click handling run before the assertions.
 */
package com.gallefen.jni;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExitAndSplashTest {

    @Test
    public void exitFinishesTheGameOnlyOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        UnityApi.getInstance().showExitApp(activity);
        // Cancelling must leave the game running; the latest dialog is fetched again for the
        // second call.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        UnityApi.getInstance().showExitApp(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button ends the game by finishing the activity that was passed to
        // showExitApp.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashReturnsToTheGame() {
        LandSplashActivity splash = Robolectric.buildActivity(LandSplashActivity.class).setup().get();
        assertFalse(splash.isFinishing());
        // idleFor moves the looper clock on 3 s, past the 2000 ms delay, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
    }
}
