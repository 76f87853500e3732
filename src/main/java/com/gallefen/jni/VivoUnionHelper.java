/*
 * Static pass-throughs to VivoUnionSDK with no checks or state of their own: login, role reporting
 * and the query for missed orders by auth token.
 */
package com.gallefen.jni;

import android.app.Activity;

import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Passes the game's account calls on to the vivo union SDK.
 */
public class VivoUnionHelper {

    public static void login(Activity activity) {
        VivoUnionSDK.login(activity);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }

    public static void queryMissOrderResult(String authToken) {
        VivoUnionSDK.queryMissOrderResult(authToken);
    }
}
