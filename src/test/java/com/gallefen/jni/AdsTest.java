/*
 * Robolectric tests of UnityApi's ad calls on a plain Activity. setUp wires the activity in as
 * init would (the static mActivity, the config store and the vivo SDKs) but starts no timer. Each
 * test calls a UnityApi method, idles the main looper so posted work runs, and then reads the
 * outcome from the activity's content views, the "UnityApi" log tag and the static counter
 * timecount_video. store writes straight into the "preferences" file that SettingSp reads, so a
 * test can override a position id before making the call.
 */
package com.gallefen.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;

/** The ad jobs, on an activity joined as init joins it, without init's timers. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final UnityApi api = UnityApi.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        // setup() drives create, start and resume, so the content view exists for ads to be added
        // to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityApi.mActivity = activity;
        SdkConfig.initSdkConfig(activity);
        // mApp comes from the application's onCreate, which runs before the test; initVIVOSDK then
        // inits both SDKs with the Constants ids.
        ButcherApplication.mApp.initVIVOSDK();
    }

    @Test
    public void bannerLandsBottomCentreAndHideShowToggleIt() throws Exception {
        api.addBannerAds(activity);
        idle();
        View container = lastContentChild();
        // The banner sits in a FrameLayout container added last to the content view and placed at
        // the bottom centre; its first child carries the default position id as text.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals("广告 banner-position-id", ((TextView) ((ViewGroup) container).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, container.getVisibility());

        // Hiding sets INVISIBLE, not GONE, so the container keeps its place, and showing turns it
        // back to VISIBLE.
        callPrivate("hideBannerAds");
        assertEquals(View.INVISIBLE, container.getVisibility());
        callPrivate("showBannerAds");
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void floatIconShowsWithTheStoredIdOverTheDefault() {
        store("float_icon", "stored-icon");
        api.addFloatIcon(activity);
        idle();
        assertEquals("广告 stored-icon", ((TextView) lastContentChild()).getText().toString());
    }

    @Test
    public void interstitialOnlyAboveThirtyAndCounterResetWhenReady() {
        // 30 is the edge: at 30 neither interstitial call logs anything and the counter stays,
        // while at 31 a ready video ad sets it to 0.
        UnityApi.timecount_video = 30;
        api.showInterAds(activity);
        api.showNewImageAds(activity);
        idle();
        assertTrue(ShadowLog.getLogsForTag("UnityApi").isEmpty());
        assertEquals(30, UnityApi.timecount_video);

        UnityApi.timecount_video = 31;
        api.showInterAds(activity);
        idle();
        assertTrue(logs().contains("InterVideoAd onAdReady"));
        assertEquals(0, UnityApi.timecount_video);
    }

    @Test
    public void interstitialFallsBackFromVideoToNewImageToOldImage() throws Exception {
        // A stored empty id overrides the default and makes the video interstitial fail; the chain
        // then tries the new image ad, which becomes ready and resets the counter.
        store("inters_video_position_id", "");
        UnityApi.timecount_video = 31;
        api.showInterAds(activity);
        idle();
        assertTrue(logs().contains("InterVideoAd onAdFailed"));
        assertTrue(logs().contains("ImageAd onAdReady"));
        assertEquals(0, UnityApi.timecount_video);

        // With both ids empty, the chain reaches the old image ad, whose failure arrives later.
        // The loop therefore sleeps and idles up to 100 times at 100 ms each, 10 s in all, and
        // after every failure the counter stays at 31.
        store("interstitial_position_id", "");
        UnityApi.timecount_video = 31;
        api.showInterAds(activity);
        idle();
        assertTrue(logs().contains("ImageAd onAdFailed"));
        for (int i = 0; i < 100 && !logs().contains("OldImageAd onAdFailed"); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(logs().contains("OldImageAd onAdFailed"));
        assertEquals(31, UnityApi.timecount_video);
    }

    @Test
    public void oldInterstitialResetsCounterAndClosingShowsTheBannerAgain() throws Exception {
        api.addBannerAds(activity);
        idle();
        View container = lastContentChild();
        callPrivate("hideBannerAds");
        // 5 is far below the limit of 31 that showInterAds needs, but the old image ad is called
        // directly and still resets the counter, and closing it shows the hidden banner again.
        UnityApi.timecount_video = 5;

        api.showOldImageAds(activity);
        // This polls like the failure above: the counter reaches 0 only once the ad has run, which
        // can take up to 10 s.
        for (int i = 0; i < 100 && UnityApi.timecount_video != 0; i++) {
            Thread.sleep(100);
            idle();
        }
        assertFalse(logs().contains("OldImageAd onAdFailed"));
        assertEquals(0, UnityApi.timecount_video);
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    /**
     * Runs the tasks already due on the main looper, which is where the ad callbacks and view
     * changes are posted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String logs() {
        return ShadowLog.getLogsForTag("UnityApi").toString();
    }

    /**
     * The ad calls add their views to android.R.id.content, so the newest is its last child.
     */
    private View lastContentChild() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * commit finishes the write before returning, so SettingSp's next read sees the value.
     */
    private void store(String key, String value) {
        activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /** The game calls these private methods through JNI. */
    private void callPrivate(String name) throws Exception {
        // getDeclaredMethod finds private methods and setAccessible lets invoke call them; a
        // renamed method fails here with NoSuchMethodException.
        Method method = UnityApi.class.getDeclaredMethod(name);
        method.setAccessible(true);
        method.invoke(api);
        idle();
    }
}
