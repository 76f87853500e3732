/*
 * Walks through the login alert that init shows on the Unity activity. Cancelling toasts a
 * must-log-in warning and opens a new alert; confirming logs in, toasts success and reports role
 * info to VivoUnionSDK. A later loginVivoAccount then only toasts that login is done, with no new
 * alert.
 */
package com.gallefen.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void cancelAsksAgainThenLoginOnlyOnce() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();

        click(first, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("该游戏是VIVO渠道游戏，必须登录账号才能游玩！", ShadowToast.getTextOfLatestToast());
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // assertNotSame shows that cancelling builds a fresh alert rather than reshowing the first
        // one.
        assertNotSame(first, again);

        click(again, AlertDialog.BUTTON_POSITIVE);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The role report is read from the "VivoUnionSDK" log tag, with the fields in the order
        // id, level, name, server id and server name.
        assertTrue(ShadowLog.getLogsForTag("VivoUnionSDK").toString().contains("reportRoleInfo 角色ID/角色等级/角色名称/区服ID/区服名称"));

        UnityApi.getInstance().loginVivoAccount();
        assertEquals("已登录成功，禁止重复登录", ShadowToast.getTextOfLatestToast());
        // assertSame with the earlier alert proves that the repeated login opened no new dialog.
        assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * An AlertDialog button posts its click to a Handler, so idling is what runs the listener
     * before the toast is read.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
