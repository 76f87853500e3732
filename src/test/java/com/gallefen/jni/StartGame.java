/*
 * Plays the start of the game end to end under Robolectric and prints each step instead of
 * asserting. It resolves the launcher activity from the package manager, builds it, agrees to the
 * privacy dialog and confirms login. It then waits out init's delay and prints the started splash
 * activity, the bottom banner's text and the counter. It depends on the order of the launcher's
 * onCreate calls.
 */
package com.gallefen.jni;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.agent.oppo.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start, left out of the default test run: Robolectric launches the manifest's
 * launcher activity, a player agrees and logs in, and this prints what the player sees.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("launch: " + launch.getComponent().getClassName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Activity game = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        // getLatestDialog finds the privacy dialog because it is shown after the login alert,
        // while getLatestAlertDialog below still finds the login alert, since the privacy dialog
        // is not an AlertDialog.
        Dialog privacy = ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + ((TextView) privacy.findViewById(R.id.tv_title)).getText());
        privacy.findViewById(R.id.btn_agree).performClick();
        System.out.println("player taps 同意");

        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("dialog: " + shadowOf(login).getTitle());
        login.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The alert's click goes through a Handler, so idling runs the login before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("player taps 登录, toast: " + ShadowToast.getTextOfLatestToast());

        // This is a real 3.5 s sleep past init's 3 s delay, which runs on real time; the idle then
        // runs the work that the delay posted.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("started after 3 s: " + shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        ViewGroup content = game.findViewById(android.R.id.content);
        // As AdsTest checks, the banner container is the last child of the content view and its
        // first child is the text view.
        ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        System.out.println("bottom banner: " + ((TextView) banner.getChildAt(0)).getText());
        System.out.println("timecount_video: " + UnityApi.timecount_video);
    }
}
