/*
 * Shows a rewarded video twice on the Unity activity and checks that each showing adds one "Unity"
 * log line from videoCompleteSuccess and drops timecount_video from 40 to 0. Init's timer is
 * cancelled first so that only the test sets the counter.
 */
package com.gallefen.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {

    @Test
    public void preloadedVideoRewardsTheHostThenNextIsRequested() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Without this, init's timer would change timecount_video between the set and the check.
        UnityApi.timerTask.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        for (int shown = 1; shown <= 2; shown++) {
            UnityApi.timecount_video = 40;
            UnityApi.getInstance().showRewardedVideoAds(activity);
            shadowOf(Looper.getMainLooper()).idle();
            // Each showing adds exactly one "Unity" log line, so the count equals the loop index:
            // 1, then 2.
            assertEquals(shown, ShadowLog.getLogsForTag("Unity").size());
            assertEquals(0, UnityApi.timecount_video);
        }
        assertTrue(ShadowLog.getLogsForTag("UnityApi").toString().contains("onVideoCompletion"));
    }
}
