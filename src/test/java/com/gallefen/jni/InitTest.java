/*
 * Starts the Unity activity, whose onCreate calls UnityApi.initGalleFenSDK. It checks what init
 * leaves behind at once: the isFirstUse flag, hardware acceleration and the vivo login alert. It
 * then checks what follows the 3 s delay: the splash activity is started and the counter has moved
 * above zero.
 */
package com.gallefen.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Init as the host starts it; one init per forked test class, since timerTask schedules once. */
@RunWith(RobolectricTestRunner.class)
public class InitTest {

    @Test
    public void initSetsUpLoginThenSplashAndCounter() throws Exception {
        long start = System.nanoTime();
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        assertTrue(activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("isFirstUse", false));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0);
        assertEquals("vivo账号登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        // Polled, as a slow machine may take longer than the 3 s delay to set the activity up.
        Intent splash = null;
        // This uses a real sleep, not idleFor, because the splash start comes from init's timer on
        // real time. The loop waits up to 10 s, and the next assertion checks that at least 3 s
        // truly passed.
        for (int i = 0; splash == null && i < 100; i++) {
            Thread.sleep(100);
            splash = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue(System.nanoTime() - start >= 3_000_000_000L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LandSplashActivity.class.getName(), splash.getComponent().getClassName());
        // The counter has already been counting during the wait, so it is above its starting zero.
        assertTrue(UnityApi.timecount_video > 0);
    }
}
